package com.fenvotor.android.myuhaul.feature.tools;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int find_my_storage = 2131951905;
        public static final int my_belongings = 2131952088;
        public static final int text_local_auth_enable = 2131952325;
        public static final int text_title_auth_enable = 2131952326;

        private string() {
        }
    }
}
