package com.fenvotor.android.myuhaul.feature.home;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int collegeboxes = 2131230869;

        public static final int hero = 2131230902;

        public static final int moving_help = 2131231022;

        public static final int moving_supplies = 2131231023;

        public static final int plastic_boxes = 2131231077;

        public static final int propane = 2131231079;

        public static final int storage = 2131231084;

        public static final int trailer_hitches = 2131231088;

        public static final int trailers = 2131231089;

        public static final int trucks = 2131231090;

        public static final int ubox = 2131231128;

        private drawable() {}
    }

    public static final class string {
        public static final int more_for_you = 2131952017;

        public static final int moving_is_easier = 2131952020;

        public static final int moving_supplies = 2131952021;

        public static final int resource_item_my_belongings = 2131952220;

        public static final int resource_item_self_checkout = 2131952221;

        public static final int resources = 2131952233;

        public static final int sign_in = 2131952268;

        public static final int signed_in = 2131952277;

        public static final int start_a_reservation = 2131952305;

        public static final int when_you_re = 2131952459;

        private string() {}
    }
}
