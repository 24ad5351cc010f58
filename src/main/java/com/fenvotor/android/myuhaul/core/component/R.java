package com.fenvotor.android.myuhaul.core.component;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int internal_urls = 2130903048;

        private array() {
        }
    }

    public static final class drawable {
        public static final int bottom_nav_ic_home = 2131230847;
        public static final int bottom_nav_ic_location = 2131230848;
        public static final int bottom_nav_ic_profile = 2131230849;
        public static final int bottom_nav_ic_support = 2131230850;
        public static final int bottom_nav_ic_tools = 2131230851;
        public static final int ic_cart = 2131230930;
        public static final int ic_check_box_green = 2131230931;
        public static final int ic_logo_fenvotor_panel = 2131230952;
        public static final int ic_profile = 2131230964;
        public static final int ic_settings = 2131230975;
        public static final int sign_in_hero_image = 2131231081;

        private drawable() {
        }
    }

    public static final class id {
        public static final int home = 2131296598;
        public static final int location = 2131296656;
        public static final int settings = 2131296846;
        public static final int support = 2131296911;

        private id() {
        }
    }

    public static final class menu {
        public static final int nav_menu = 2131623940;

        private menu() {
        }
    }

    public static final class string {
        public static final int FenvoTor = 2131951617;
        public static final int action_cancel = 2131951650;
        public static final int action_not_now = 2131951651;
        public static final int action_ok = 2131951652;
        public static final int allow = 2131951665;
        public static final int bottom_nav_home = 2131951681;
        public static final int bottom_nav_location = 2131951682;
        public static final int bottom_nav_profile = 2131951683;
        public static final int bottom_nav_support = 2131951685;
        public static final int bottom_nav_tools = 2131951686;
        public static final int confirm_password = 2131951759;
        public static final int do_not_allow = 2131951838;
        public static final int greeting_afternoon = 2131951926;
        public static final int greeting_evening = 2131951927;
        public static final int greeting_morning = 2131951928;
        public static final int home = 2131951932;
        public static final int invalid_first_name = 2131951943;
        public static final int invalid_last_name = 2131951944;
        public static final int location = 2131951958;
        public static final int password = 2131952117;
        public static final int password_good = 2131952119;
        public static final int password_strong = 2131952122;
        public static final int password_very_strong = 2131952124;
        public static final int passwords_do_not_match = 2131952125;
        public static final int settings = 2131952261;
        public static final int support = 2131952317;
        public static final int tools = 2131952346;
        public static final int update_name_success = 2131952447;

        private string() {
        }
    }

}
