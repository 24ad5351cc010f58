package com.fenvotor.android.myuhaul.feature.login;

public final class R {

    public static final class dimen {
        public static final int account_header_bar_elev = 2131165265;
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int app_bar_elev = 2131165268;
        public static final int app_bar_logo_h = 2131165270;
        public static final int bottom_bar_elev = 2131165272;
        public static final int bottom_sheet_peek_height = 2131165273;
        public static final int camera_overlay_margin = 2131165274;
        public static final int card_boder = 2131165275;
        public static final int card_corner_radius = 2131165276;
        public static final int centered_progress_bar_elev = 2131165280;
        public static final int dashboard_circle_dim = 2131165289;
        public static final int dashboard_icon_dim = 2131165290;
        public static final int dashboard_icon_dim_large = 2131165291;
        public static final int dashboard_icon_dim_med = 2131165292;
        public static final int dashboard_icon_w = 2131165293;
        public static final int divider_height = 2131165346;
        public static final int dp_0 = 2131165347;
        public static final int dp_1 = 2131165348;
        public static final int dp_10 = 2131165349;
        public static final int dp_100 = 2131165350;
        public static final int dp_11 = 2131165351;
        public static final int dp_12 = 2131165352;
        public static final int dp_14 = 2131165353;
        public static final int dp_150 = 2131165354;
        public static final int dp_16 = 2131165355;
        public static final int dp_17 = 2131165357;
        public static final int dp_18 = 2131165358;
        public static final int dp_20 = 2131165359;
        public static final int dp_21 = 2131165360;
        public static final int dp_30 = 2131165362;
        public static final int dp_32 = 2131165363;
        public static final int dp_4 = 2131165364;
        public static final int dp_40 = 2131165365;
        public static final int dp_44 = 2131165366;
        public static final int dp_46 = 2131165367;
        public static final int dp_48 = 2131165368;
        public static final int dp_50 = 2131165369;
        public static final int dp_64 = 2131165371;
        public static final int dp_75 = 2131165373;
        public static final int dp_8 = 2131165374;
        public static final int dp_96 = 2131165376;
        public static final int drivers_license_height = 2131165377;
        public static final int drivers_license_width = 2131165378;
        public static final int express_checkin_driver_info_label_max_width = 2131165379;
        public static final int express_checkin_title_bar_height = 2131165380;
        public static final int fab_margin = 2131165382;
        public static final int famous_photo_dim = 2131165383;
        public static final int famous_photo_info_area_elev = 2131165384;
        public static final int find_location_result_list_elev = 2131165388;
        public static final int four_way_flat_light_connector_image_dim = 2131165390;
        public static final int hcv_summary_bg_stroke_w = 2131165391;
        public static final int header_bar_elev = 2131165392;
        public static final int hint_and_tips_circle_dim = 2131165398;
        public static final int hint_and_tips_text_spacing = 2131165399;
        public static final int hint_text_margin_bottom = 2131165402;
        public static final int hint_text_size = 2131165403;
        public static final int list_item_image_height_dim = 2131165407;
        public static final int list_item_image_radius = 2131165408;
        public static final int list_item_image_width_dim = 2131165409;
        public static final int login_logo_spacing = 2131165410;
        public static final int margin_vertical_fenvotor_logo = 2131165795;
        public static final int nav_drawer_width = 2131166030;
        public static final int navigation_drawer_header_height = 2131166031;
        public static final int padding_normal = 2131166049;
        public static final int profile_dim = 2131166057;
        public static final int profile_edit_dim = 2131166058;
        public static final int profile_icon_dim = 2131166059;
        public static final int profile_image_dim = 2131166060;
        public static final int profile_photo_border_width = 2131166061;
        public static final int profile_strength_meter_w = 2131166062;
        public static final int radius_corner_group_form = 2131166063;
        public static final int self_return_fuel_margin = 2131166064;
        public static final int self_return_image_button = 2131166065;
        public static final int self_return_image_view = 2131166066;
        public static final int self_return_margin = 2131166067;
        public static final int self_return_sides = 2131166068;
        public static final int self_return_stepper_item_spacing = 2131166069;
        public static final int sp_12 = 2131166071;
        public static final int sp_14 = 2131166072;
        public static final int sp_16 = 2131166073;
        public static final int sp_18 = 2131166074;
        public static final int sp_20 = 2131166075;
        public static final int sp_24 = 2131166076;
        public static final int spacing_huge = 2131166080;
        public static final int spacing_large = 2131166081;
        public static final int spacing_micro = 2131166082;
        public static final int spacing_normal = 2131166083;
        public static final int spacing_xlarge = 2131166085;
        public static final int spinner_country_minWidth = 2131166086;
        public static final int strength_meter_corner = 2131166087;
        public static final int strength_meter_height = 2131166088;
        public static final int support_toolbar_height = 2131166093;
        public static final int text_size_16_sp = 2131166094;
        public static final int text_size_22_sp = 2131166095;
        public static final int text_subheading = 2131166096;
        public static final int text_title = 2131166097;
        public static final int top_radius = 2131166106;

        private dimen() {
        }
    }

    private R() {
    }

    public static final class string {
        public static final int add_driver_license = 2131951659;
        public static final int already_have_account = 2131951667;
        public static final int api_error = 2131951671;
        public static final int create_account_label = 2131951774;
        public static final int customer_not_found = 2131951780;
        public static final int empty_text = 2131951854;
        public static final int enter_the_password_and_one_time_verification_code = 2131951858;
        public static final int enter_the_password_and_verification_code = 2131951859;
        public static final int enter_the_verification_code = 2131951860;
        public static final int enter_valid_email = 2131951865;
        public static final int enter_valid_phone_number = 2131951872;
        public static final int is_this_a_container = 2131951946;
        public static final int last_name = 2131951950;
        public static final int login_failed = 2131951963;
        public static final int login_invalid_otp = 2131951965;
        public static final int login_invalid_smid = 2131951967;
        public static final int login_prompt_smid = 2131951968;
        public static final int loging_username = 2131951969;
        public static final int password_good = 2131952119;
        public static final int password_strong = 2131952122;
        public static final int password_very_strong = 2131952124;
        public static final int profile_step = 2131952191;
        public static final int prompt_password = 2131952202;
        public static final int return_your_truck = 2131952234;
        public static final int send = 2131952256;
        public static final int sign_in_w_fingerprint = 2131952269;
        public static final int fenvotor_logo = 2131952440;
        public static final int unknown_error = 2131952445;
        public static final int unknown_error_occurred_while_fetching_profile = 2131952446;
        public static final int verification_code_sent_to_your_email = 2131952453;
        public static final int account_creation_benefit = 2131951645;
        public static final int account_locked = 2131951646;
        public static final int account_not_verified = 2131951647;
        public static final int account_verification = 2131951648;
        public static final int action_sign_in = 2131951653;
        public static final int add_a_driver_s_license = 2131951656;
        public static final int add_a_payment_method = 2131951657;
        public static final int allow_fenvotor_to_use_finger_id = 2131951666;
        public static final int an_error_occurred = 2131951668;
        public static final int complete_profile_later = 2131951755;
        public static final int confirm_password = 2131951759;
        public static final int continue_button_text = 2131951769;
        public static final int create_new_password = 2131951775;
        public static final int does_not_include_your_first_or_last_name_or_email = 2131951839;
        public static final int edit_your_reservation = 2131951848;
        public static final int enabling_finger_id_message_dialog = 2131951855;
        public static final int enter_one_time_verification_code_has_been_sent_to = 2131951856;
        public static final int enter_the_password = 2131951857;
        public static final int enter_valid_phone_number_or_email_address = 2131951873;
        public static final int enter_your_contact_information = 2131951878;
        public static final int enter_your_first_last_name = 2131951879;
        public static final int enter_your_one_time_code = 2131951880;
        public static final int enter_your_one_time_code_more_than_six = 2131951881;
        public static final int error_in_authentication_by_biometric = 2131951887;
        public static final int fail_to_reset_password = 2131951897;
        public static final int fail_to_send_otp = 2131951898;
        public static final int fail_to_verify_code = 2131951899;
        public static final int first_name = 2131951914;
        public static final int forgot_password = 2131951915;
        public static final int get_started = 2131951921;
        public static final int include_at_least_one_number = 2131951939;
        public static final int include_at_least_one_symbol = 2131951940;
        public static final int include_uppercase_and_lowercase_letters = 2131951941;
        public static final int invalid_username = 2131951945;
        public static final int login_invalid_confirm_password = 2131951964;
        public static final int login_invalid_password = 2131951966;
        public static final int manage_additional_charges = 2131951989;
        public static final int manage_storage_accounts = 2131951990;
        public static final int mobile_phone_or_email_address = 2131952016;
        public static final int must_use_at_least_8_characters = 2131952086;
        public static final int no_worries = 2131952101;
        public static final int one_time_verification_code = 2131952108;
        public static final int one_time_verification_code_has_been_sent_to_your_email = 2131952109;
        public static final int one_time_verification_code_has_been_sent_to_your_phone = 2131952110;
        public static final int or = 2131952115;
        public static final int password = 2131952117;
        public static final int password_and_confirm_not_match = 2131952118;
        public static final int password_not_set = 2131952120;
        public static final int password_should_be_more_than_five_character = 2131952121;
        public static final int phone_number = 2131952142;
        public static final int please_pass_all_password_requirement = 2131952147;
        public static final int profile_setup = 2131952186;
        public static final int prompt_email = 2131952201;
        public static final int register_invalid_email = 2131952207;
        public static final int register_invalid_last_name = 2131952208;
        public static final int register_invalid_name = 2131952209;
        public static final int register_invalid_phone_number = 2131952210;
        public static final int resend_code = 2131952217;
        public static final int reset_password = 2131952218;
        public static final int reset_your_password_to_get_moving_again = 2131952219;
        public static final int send_to_email = 2131952257;
        public static final int send_to_phone = 2131952258;
        public static final int set_up_profile = 2131952260;
        public static final int skip = 2131952278;
        public static final int skip_the_line_when_you_pick_up = 2131952279;
        public static final int speed_up_the_checkout_process_by_adding_a_payment_method = 2131952303;
        public static final int successfully_send_code = 2131952314;
        public static final int unknown_authentication_error = 2131952444;
        public static final int upload_an_image_of_your_drivers_license = 2131952448;
        public static final int user_not_found = 2131952449;
        public static final int verification_code = 2131952452;
        public static final int verify_code = 2131952454;
        public static final int we_will_never_sell_or_share_info = 2131952458;

        private string() {
        }
    }

    public static final class drawable {
        public static final int ic_logo_fenvotor_panel = 2131230952;

        private drawable() {
        }
    }
}
