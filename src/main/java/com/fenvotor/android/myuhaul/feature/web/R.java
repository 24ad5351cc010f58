package com.fenvotor.android.myuhaul.feature.web;

public final class R {
  private R() {}

  public static final class array {
    public static final int internal_urls = 0x7f030008;

    private array() {}
  }

  public static final class color {
    public static final int black = 0x7f060030;

    public static final int white = 0x7f06042f;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_launcher_background = 0x7f0800e3;

    public static final int ic_launcher_foreground = 0x7f0800e4;

    private drawable() {}
  }

  public static final class id {
    public static final int action_fenvotorWebViewContainerFragment_self = 0x7f090047;

    public static final int compose_tab_bar = 0x7f0900b2;

    public static final int compose_time_component = 0x7f0900b3;

    public static final int compose_top_bar = 0x7f0900b4;

    public static final int fenvotorWebViewContainerFragment = 0x7f0902df;

    public static final int fenvotor_web_view_navigation = 0x7f0902e0;

    public static final int webViewNavFragment = 0x7f0902f2;

    public static final int web_fragment_container = 0x7f0902f3;

    private id() {}
  }

  public static final class layout {
    public static final int activity_fenvotor_web_view = 0x7f0c0023;

    public static final int fragment_fenvotor_web_view_container = 0x7f0c004d;

    private layout() {}
  }

  public static final class navigation {
    public static final int fenvotor_web_view_navigation = 0x7f100001;

    private navigation() {}
  }

  public static final class string {
    public static final int app_name = 0x7f130038;

    public static final int done = 0x7f1300e0;

    public static final int home = 0x7f13013c;

    public static final int title_activity_fenvotor_web = 0x7f1302d9;

    private string() {}
  }

  public static final class style {
    public static final int Base_Theme_Myuhaul = 0x7f14007c;

    public static final int Theme_Myuhaul = 0x7f1402af;

    private style() {}
  }
}
