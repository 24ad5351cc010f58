package com.fenvotor.android.myuhaul.feature.location;

public final class R {
    private R() {}

    public static final class array {
        public static final int internal_urls = 2130903048;

        private array() {}
    }

    public static final class color {
        public static final int black = 2131099696;

        public static final int colorAccent = 2131099748;

        public static final int colorPrimary = 2131099754;

        public static final int colorPrimaryDark = 2131099755;

        public static final int purple_200 = 2131100622;

        public static final int purple_500 = 2131100625;

        public static final int purple_700 = 2131100627;

        public static final int teal_200 = 2131100675;

        public static final int teal_700 = 2131100680;

        public static final int white = 2131100719;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131230947;

        public static final int location_finder_box_returns_icon = 2131230989;

        public static final int location_finder_hitches_icon = 2131230990;

        public static final int location_finder_moving_supplies_icon = 2131230991;

        public static final int location_finder_plastic_boxes_icon = 2131230992;

        public static final int location_finder_propane_icon = 2131230993;

        public static final int location_finder_self_storage_icon = 2131230994;

        public static final int location_finder_trailers_icon = 2131230995;

        public static final int location_finder_truck_sales_icon = 2131230996;

        public static final int location_finder_trucks_icon = 2131230997;

        public static final int location_finder_ubox_icon = 2131230998;

        private drawable() {}
    }

    public static final class id {
        public static final int lf_webview = 2131296642;

        private id() {}
    }

    public static final class layout {
        public static final int activity_location_finder_web = 2131492896;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131951672;

        public static final int box_returns = 2131951697;

        public static final int cancel = 2131951720;

        public static final int clear_search = 2131951730;

        public static final int hitches = 2131951931;

        public static final int hours = 2131951933;

        public static final int location_list = 2131951959;

        public static final int location_permission_required = 2131951961;

        public static final int mi = 2131952014;

        public static final int miles_away = 2131952015;

        public static final int moving_supplies_locations = 2131952022;

        public static final int network_connection_failed_please_try_again = 2131952095;

        public static final int open = 2131952111;

        public static final int open_settings = 2131952113;

        public static final int permission_location_denied = 2131952139;

        public static final int permission_location_rationale = 2131952140;

        public static final int photos = 2131952143;

        public static final int plastic_box = 2131952144;

        public static final int please_select_a_service = 2131952148;

        public static final int propane = 2131952203;

        public static final int reviews = 2131952235;

        public static final int search_in_area = 2131952246;

        public static final int select_service = 2131952252;

        public static final int self_storage = 2131952255;

        public static final int service = 2131952259;

        public static final int show_location_with = 2131952264;

        public static final int showing_locations_with = 2131952265;

        public static final int this_app_requires_location_permissions = 2131952327;

        public static final int title_activity_location_finder = 2131952340;

        public static final int title_activity_location_finder_web = 2131952341;

        public static final int trailers = 2131952349;

        public static final int truck_sales = 2131952350;

        public static final int trucks = 2131952351;

        public static final int ubox = 2131952439;

        private string() {}
    }

    public static final class style {
        public static final int Theme_LocationFinder = 2132017764;

        private style() {}
    }
}
