package com.fenvotor.android.myuhaul;

public final class R {
  private R() {}

  public static final class color {
    public static final int colorAccent = 0x7f060064;

    public static final int colorPrimary = 0x7f06006a;

    public static final int colorPrimaryDark = 0x7f06006b;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_baseline_person_24 = 0x7f0800c5;

    public static final int ic_launcher_background = 0x7f0800e3;

    public static final int ic_launcher_foreground = 0x7f0800e4;

    public static final int ic_location = 0x7f0800e6;

    public static final int ic_logo_fenvotor_panel = 0x7f0800e8;

    public static final int fenvotor_panel_logo = 0x7f08019b;

    private drawable() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_foreground = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f130038;

    public static final int bottom_nav_home = 0x7f130041;

    public static final int bottom_nav_location = 0x7f130042;

    public static final int bottom_nav_support = 0x7f130045;

    public static final int bottom_nav_tools = 0x7f130046;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130078;

    public static final int default_web_client_id = 0x7f1300ca;

    public static final int disabled_shortcut_message = 0x7f1300dc;

    public static final int error_reload_message = 0x7f130110;

    public static final int firebase_database_url = 0x7f130129;

    public static final int gcm_defaultSenderId = 0x7f13012c;

    public static final int google_api_key = 0x7f130132;

    public static final int google_app_id = 0x7f130133;

    public static final int google_crash_reporting_api_key = 0x7f130134;

    public static final int google_storage_bucket = 0x7f130135;

    public static final int locations_shortcut = 0x7f13015a;

    public static final int my_account_shortcut = 0x7f1301d7;

    public static final int my_orders_shortcut = 0x7f1301d9;

    public static final int order_now_shortcut = 0x7f1301f4;

    public static final int project_id = 0x7f130248;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f14000b;

    public static final int AppTheme_AppBarOverlay = 0x7f14000c;

    public static final int AppTheme_PopupOverlay = 0x7f14000d;

    public static final int AppTheme_Splash = 0x7f14000e;

    private style() {}
  }
}
