package com.fenvotor.android.myuhaul.feature.selfcheckout;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int ic_barcode_orange = 2131230912;

    public static final int ic_location = 2131230950;

    public static final int ic_logo_cart = 2131230951;

    public static final int ic_star = 2131230977;

    public static final int ic_star_white = 2131230978;

    private drawable() {
    }
  }

  public static final class id {
    public static final int fragment_barcode_scanner_view = 2131296569;

    private id() {
    }
  }

  public static final class layout {
    public static final int fragment_self_checkout_barcode_scanner = 2131492933;

    private layout() {
    }
  }

  public static final class string {
    public static final int cancel = 2131951720;

    public static final int cart = 2131951722;

    public static final int closed_today = 2131951734;

    public static final int continue_ = 2131951768;

    public static final int continue_shopping = 2131951770;

    public static final int continue_shopping_desc = 2131951771;

    public static final int distance_in_miles = 2131951837;

    public static final int enter_zip_code_message = 2131951882;

    public static final int enter_zip_code_title = 2131951883;

    public static final int open_24_hours = 2131952112;

    public static final int open_today = 2131952114;

    public static final int rating_label_no_reviews = 2131952206;

    public static final int s_and_g_entity_url = 2131952238;

    public static final int s_and_g_query_url = 2131952239;

    public static final int search = 2131952244;

    public static final int select_location = 2131952251;

    public static final int self_checkout = 2131952254;

    public static final int start_over = 2131952307;

    public static final int status_closed = 2131952310;

    public static final int status_open = 2131952311;

    private string() {
    }
  }
}
