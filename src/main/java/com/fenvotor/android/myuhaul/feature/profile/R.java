package com.fenvotor.android.myuhaul.feature.profile;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int addresses;

    public static final int contact;

    public static final int drivers_license;

    public static final int payment;

    public static final int sign_in;

    public static final int vehicles;

    public static final int authorized_users = 2131230844;

    public static final int emergency_contact = 2131230897;

    public static final int home_icon = 2131230903;

    public static final int mobile_phone_icon = 2131231021;

    public static final int star_icon = 2131231083;

    static {
      addresses = 2131230840;
      contact = 2131230889;
      drivers_license = 2131230896;
      payment = 2131231076;
      sign_in = 2131231080;
      vehicles = 2131231132;
    }

    private drawable() {}
  }

  public static final class string {
    public static final int add;

    public static final int add_billing_address = 2131951658;

    public static final int add_new_driver;

    public static final int add_payment_info;

    public static final int add_valid_address;

    public static final int address_added = 2131951664;

    public static final int apt_or_suite = 2131951676;

    public static final int billing_address;

    public static final int bottom_nav_home = 2131951681;

    public static final int bottom_nav_location = 2131951682;

    public static final int bottom_nav_settings = 2131951684;

    public static final int bottom_nav_support = 2131951685;

    public static final int card_nickname;

    public static final int city = 2131951729;

    public static final int confirm_logout_message;

    public static final int confirm_logout_title;

    public static final int credit_card_empty;

    public static final int credit_card_hint;

    public static final int credit_card_information;

    public static final int credit_card_number;

    public static final int date_hint;

    public static final int date_of_birth;

    public static final int delete;

    public static final int driver_added;

    public static final int driver_deleted;

    public static final int driver_updated;

    public static final int edit_billing_address = 2131951845;

    public static final int edit_license;

    public static final int edit_payment_info;

    public static final int enter_valid_Date_of_birth;

    public static final int enter_valid_card_nickname;

    public static final int enter_valid_city;

    public static final int enter_valid_credit_card;

    public static final int enter_valid_email;

    public static final int enter_valid_expire_date;

    public static final int enter_valid_license_information;

    public static final int enter_valid_name_on_card;

    public static final int enter_valid_phone;

    public static final int enter_valid_state;

    public static final int enter_valid_state_or_province;

    public static final int enter_valid_street_address;

    public static final int enter_valid_zip_code;

    public static final int exp_date;

    public static final int exp_date_format;

    public static final int exp_date_is_not_valid = 2131951891;

    public static final int fail_to_send_otp = 2131951898;

    public static final int first_name = 2131951914;

    public static final int last_name = 2131951950;

    public static final int license_information;

    public static final int license_number;

    public static final int make_primary_driver = 2131951987;

    public static final int make_primary_payment_method;

    public static final int name_on_card;

    public static final int no_license_found;

    public static final int no_license_found_description;

    public static final int payment_added;

    public static final int payment_deleted;

    public static final int payment_edited;

    public static final int payment_methods;

    public static final int please_fill_all_fields = 2131952145;

    public static final int please_login_first;

    public static final int profile_add;

    public static final int profile_address;

    public static final int profile_address_add;

    public static final int profile_address_apt;

    public static final int profile_address_city;

    public static final int profile_address_edit;

    public static final int profile_address_primary;

    public static final int profile_address_state = 2131952161;

    public static final int profile_address_street;

    public static final int profile_address_zipcode;

    public static final int profile_authorized_users = 2131952164;

    public static final int profile_cancel;

    public static final int profile_contact;

    public static final int profile_contact_add_email;

    public static final int profile_contact_add_phone;

    public static final int profile_contact_edit_email;

    public static final int profile_contact_edit_name;

    public static final int profile_contact_edit_phone;

    public static final int profile_contact_email;

    public static final int profile_contact_first_name = 2131952173;

    public static final int profile_contact_last_name = 2131952174;

    public static final int profile_contact_name;

    public static final int profile_contact_name_empty;

    public static final int profile_contact_phone;

    public static final int profile_delete;

    public static final int profile_drivers_license;

    public static final int profile_edit;

    public static final int profile_payment;

    public static final int profile_primary = 2131952182;

    public static final int profile_save;

    public static final int profile_security;

    public static final int profile_select = 2131952185;

    public static final int profile_sign_in_info;

    public static final int profile_sign_in_info_change_password;

    public static final int profile_sign_in_info_change_password_fail_to_send_otp = 2131952189;

    public static final int profile_sign_in_info_update_contact_info;

    public static final int profile_title;

    public static final int profile_vehicle_feature;

    public static final int profile_vehicle_make;

    public static final int profile_vehicle_model;

    public static final int profile_vehicle_year;

    public static final int profile_vehicles;

    public static final int profile_vehicles_add;

    public static final int profile_vehicles_edit;

    public static final int sign_in = 2131952268;

    public static final int sign_out = 2131952270;

    public static final int state_province;

    public static final int street_address = 2131952313;

    public static final int successfully_send_code = 2131952314;

    public static final int title_activity_profile = 2131952342;

    public static final int zip_postal_code = 2131952475;

    static {
      add = 2131951655;
      add_new_driver = 2131951660;
      add_payment_info = 2131951661;
      add_valid_address = 2131951662;
      billing_address = 2131951680;
      card_nickname = 2131951721;
      confirm_logout_message = 2131951757;
      confirm_logout_title = 2131951758;
      credit_card_empty = 2131951776;
      credit_card_hint = 2131951777;
      credit_card_information = 2131951778;
      credit_card_number = 2131951779;
      date_hint = 2131951782;
      date_of_birth = 2131951791;
      delete = 2131951819;
      driver_added = 2131951841;
      driver_deleted = 2131951842;
      driver_updated = 2131951843;
      edit_license = 2131951846;
      edit_payment_info = 2131951847;
      enter_valid_Date_of_birth = 2131951861;
      enter_valid_card_nickname = 2131951862;
      enter_valid_city = 2131951863;
      enter_valid_credit_card = 2131951864;
      enter_valid_email = 2131951865;
      enter_valid_expire_date = 2131951866;
      enter_valid_license_information = 2131951867;
      enter_valid_name_on_card = 2131951870;
      enter_valid_phone = 2131951871;
      enter_valid_state = 2131951874;
      enter_valid_state_or_province = 2131951875;
      enter_valid_street_address = 2131951876;
      enter_valid_zip_code = 2131951877;
      exp_date = 2131951889;
      exp_date_format = 2131951890;
      license_information = 2131951952;
      license_number = 2131951953;
      make_primary_payment_method = 2131951988;
      name_on_card = 2131952091;
      no_license_found = 2131952097;
      no_license_found_description = 2131952098;
      payment_added = 2131952130;
      payment_deleted = 2131952131;
      payment_edited = 2131952132;
      payment_methods = 2131952133;
      please_login_first = 2131952146;
      profile_add = 2131952154;
      profile_address = 2131952155;
      profile_address_add = 2131952156;
      profile_address_apt = 2131952157;
      profile_address_city = 2131952158;
      profile_address_edit = 2131952159;
      profile_address_primary = 2131952160;
      profile_address_street = 2131952162;
      profile_address_zipcode = 2131952163;
      profile_cancel = 2131952165;
      profile_contact = 2131952166;
      profile_contact_add_email = 2131952167;
      profile_contact_add_phone = 2131952168;
      profile_contact_edit_email = 2131952169;
      profile_contact_edit_name = 2131952170;
      profile_contact_edit_phone = 2131952171;
      profile_contact_email = 2131952172;
      profile_contact_name = 2131952175;
      profile_contact_name_empty = 2131952176;
      profile_contact_phone = 2131952177;
      profile_delete = 2131952178;
      profile_drivers_license = 2131952179;
      profile_edit = 2131952180;
      profile_payment = 2131952181;
      profile_save = 2131952183;
      profile_security = 2131952184;
      profile_sign_in_info = 2131952187;
      profile_sign_in_info_change_password = 2131952188;
      profile_sign_in_info_update_contact_info = 2131952190;
      profile_title = 2131952192;
      profile_vehicle_feature = 2131952193;
      profile_vehicle_make = 2131952194;
      profile_vehicle_model = 2131952195;
      profile_vehicle_year = 2131952196;
      profile_vehicles = 2131952197;
      profile_vehicles_add = 2131952198;
      profile_vehicles_edit = 2131952199;
      state_province = 2131952308;
    }

    private string() {}
  }

  public static final class style {
    public static final int Theme_Myuhaul = 2132017839;

    private style() {}
  }
}
