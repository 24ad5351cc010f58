package com.fenvotor.android.myuhaul.feature.support;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int fragment_container_view = 2131296570;
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_support_web_view = 2131492940;
    }

    public static final class string {
        private string() {
        }

        public static final int OK = 2131951616;
        public static final int app_notifications = 2131951673;
        public static final int app_notifications_description = 2131951674;
        public static final int arbitration = 2131951677;
        public static final int before_your_move = 2131951679;
        public static final int call_us = 2131951705;
        public static final int call_us_desc = 2131951706;
        public static final int call_us_number = 2131951707;
        public static final int call_us_text = 2131951708;
        public static final int cancel = 2131951720;
        public static final int chat_with_us = 2131951726;
        public static final int contact_us = 2131951760;
        public static final int copyright_takedown_policy = 2131951773;
        public static final int damage_coverage = 2131951781;
        public static final int email_address = 2131951849;
        public static final int email_error = 2131951850;
        public static final int email_error_description = 2131951851;
        public static final int email_us = 2131951852;
        public static final int email_us_text = 2131951853;
        public static final int enter_valid_email = 2131951865;
        public static final int enter_valid_message = 2131951868;
        public static final int enter_valid_name = 2131951869;
        public static final int faqs = 2131951900;
        public static final int have_you_been_in_an_accident_involving_u_haul_equipment = 2131951929;
        public static final int how_can_we_help = 2131951934;
        public static final int legal_agreement = 2131951951;
        public static final int live_chat = 2131951956;
        public static final int live_chat_text = 2131951957;
        public static final int message = 2131952013;
        public static final int move_safely_and_securely = 2131952018;
        public static final int move_safely_and_securely_description = 2131952019;
        public static final int moving_tips = 2131952023;
        public static final int name = 2131952090;
        public static final int please_select_topic = 2131952149;
        public static final int privacy = 2131952151;
        public static final int privacy_policy = 2131952152;
        public static final int privacy_policy_url = 2131952153;
        public static final int request_a_callback = 2131952216;
        public static final int resource_title_video1 = 2131952222;
        public static final int resource_title_video10 = 2131952223;
        public static final int resource_title_video11 = 2131952224;
        public static final int resource_title_video2 = 2131952225;
        public static final int resource_title_video3 = 2131952226;
        public static final int resource_title_video4 = 2131952227;
        public static final int resource_title_video5 = 2131952228;
        public static final int resource_title_video6 = 2131952229;
        public static final int resource_title_video7 = 2131952230;
        public static final int resource_title_video8 = 2131952231;
        public static final int resource_title_video9 = 2131952232;
        public static final int resources = 2131952233;
        public static final int roadside_assistance = 2131952236;
        public static final int roadside_text = 2131952237;
        public static final int start = 2131952304;
        public static final int support = 2131952317;
        public static final int support_icon = 2131952318;
        public static final int support_tag = 2131952319;
        public static final int term_condition = 2131952323;
        public static final int terms_of_use = 2131952324;
        public static final int version_number = 2131952455;
        public static final int videos = 2131952456;
        public static final int we_can_call_you_in_approximately_10_minutes = 2131952457;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_arrow_right = 2131230910;
        public static final int ic_callback = 2131230928;
        public static final int ic_contact = 2131230939;
        public static final int ic_email = 2131230940;
        public static final int ic_faqs = 2131230941;
        public static final int ic_live_chat = 2131230949;
        public static final int ic_resources = 2131230969;
        public static final int ic_roadside_assistance = 2131230970;
    }
}
