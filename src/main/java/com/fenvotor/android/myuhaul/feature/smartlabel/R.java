package com.fenvotor.android.myuhaul.feature.smartlabel;

public final class R {
  private R() {
  }

  public static final class array {
    public static final int internal_urls=0x7f030008;

    private array() {
    }
  }

  public static final class color {
    public static final int black_fenvotor=0x7f060031;

    public static final int border_gray=0x7f06004b;

    public static final int gray_fenvotor=0x7f0600d3;

    public static final int new_fenvotor_blue=0x7f0603a0;

    public static final int orange_500_opaque=0x7f0603aa;

    private color() {
    }
  }

  public static final class dimen {
    public static final int divider_height=0x7f0700a2;

    public static final int dp_4=0x7f0700b4;

    public static final int padding_normal=0x7f070361;

    public static final int spacing_normal=0x7f070383;

    public static final int text_subheading=0x7f070390;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int button_bg_borderless=0x7f08008c;

    public static final int dotted_border=0x7f0800af;

    public static final int ic_add_48dp=0x7f0800b8;

    public static final int ic_add_a_photo_24dp=0x7f0800b9;

    public static final int ic_arrow_back=0x7f0800bb;

    public static final int ic_baseline_delete_48dp=0x7f0800c1;

    public static final int ic_box=0x7f0800c8;

    public static final int ic_mic_24px=0x7f0800ec;

    public static final int ic_qr_code=0x7f0800f6;

    public static final int ic_question=0x7f0800f7;

    public static final int ic_search=0x7f0800fb;

    public static final int ic_search_blue_48dp=0x7f0800fd;

    public static final int ic_search_gray_24dp=0x7f0800fe;

    public static final int ic_fenvotor_logo=0x7f08010c;

    public static final int orange_button_borders=0x7f080163;

    public static final int smart_labels_image_border=0x7f08016a;

    public static final int fenvotor_logo_black=0x7f080199;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action_scan=0x7f090044;

    public static final int action_search=0x7f090045;

    public static final int add_item=0x7f09004f;

    public static final int add_item_mic=0x7f090050;

    public static final int app_bar_border=0x7f090060;

    public static final int app_bar_layout=0x7f090061;

    public static final int auth_navigation=0x7f090065;

    public static final int bottom_item_header_divider=0x7f090076;

    public static final int boxImage=0x7f09007b;

    public static final int box_icon=0x7f09007c;

    public static final int box_info_layout=0x7f09007d;

    public static final int box_location=0x7f09007e;

    public static final int box_location_layout=0x7f09007f;

    public static final int box_name=0x7f090080;

    public static final int box_name_layout=0x7f090081;

    public static final int boxed_item=0x7f090082;

    public static final int boxes_list=0x7f090083;

    public static final int buy_labels=0x7f090086;

    public static final int card_boxes=0x7f090096;

    public static final int card_icon=0x7f090097;

    public static final int card_on_boarding=0x7f090098;

    public static final int card_scan=0x7f090099;

    public static final int card_search_box=0x7f09009a;

    public static final int clBoxContainer=0x7f0900a8;

    public static final int container_switch=0x7f0900bb;

    public static final int find_items_text=0x7f090127;

    public static final int find_items_title=0x7f090128;

    public static final int flContainer=0x7f090133;

    public static final int frameLayout_header_bar=0x7f09013c;

    public static final int frameLayout_title_logo_container=0x7f09013d;

    public static final int frameLayout_under_toolbar=0x7f09013e;

    public static final int guidelineCenter=0x7f09014f;

    public static final int help_icon=0x7f090152;

    public static final int image_layout=0x7f090164;

    public static final int image_fenvotor_logo=0x7f090165;

    public static final int imgBackButton=0x7f090166;

    public static final int input_method_text=0x7f09016b;

    public static final int input_method_title=0x7f09016c;

    public static final int item_amount=0x7f090173;

    public static final int item_image=0x7f090174;

    public static final int items_header=0x7f090177;

    public static final int items_layout=0x7f090178;

    public static final int label_placing_text=0x7f09017b;

    public static final int label_placing_title=0x7f09017c;

    public static final int list_images=0x7f09018a;

    public static final int list_search_result=0x7f09018c;

    public static final int list_smart_labels=0x7f09018d;

    public static final int navFragment=0x7f0901d9;

    public static final int no_boxes=0x7f0901e9;

    public static final int on_boarding_text=0x7f0901f5;

    public static final int qr_code_scanning_text=0x7f090220;

    public static final int qr_scanning_title=0x7f090221;

    public static final int question_icon=0x7f090222;

    public static final int search=0x7f09023c;

    public static final int search_default=0x7f090241;

    public static final int smartLabelsBoxDetailsFragment=0x7f09025d;

    public static final int smartLabelsBoxDetailsFragmentToSmartLabelsOnBoardingFragment=0x7f09025e;

    public static final int smartLabelsBoxesFragment=0x7f09025f;

    public static final int smartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment=0x7f090260;

    public static final int smartLabelsBoxesFragmentTosmartLabelsOnBoardingFragment=0x7f090261;

    public static final int smartLabelsDashboardFragment=0x7f090262;

    public static final int smartLabelsDashboardFragmentToSmartLabelsBoxesFragment=0x7f090263;

    public static final int smartLabelsDashboardFragmentToSmartLabelsOnBoardingFragment=0x7f090264;

    public static final int smartLabelsDashboardFragmentToSmartLabelsSearchFragment=0x7f090265;

    public static final int smartLabelsOnBoardingFragment=0x7f090266;

    public static final int smartLabelsSearchFragment=0x7f090267;

    public static final int smartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment=0x7f090268;

    public static final int smart_labels_title=0x7f090269;

    public static final int text_header=0x7f0902b2;

    public static final int toolbar=0x7f0902c1;

    public static final int toolbar_progress_bar=0x7f0902c3;

    public static final int topLine=0x7f0902c5;

    public static final int top_item_header_divider=0x7f0902c7;

    public static final int tv_custom_title=0x7f0902d1;

    public static final int txt_add=0x7f0902d2;

    public static final int uhaual_full_logo=0x7f0902de;

    public static final int vToolbarLayout=0x7f0902e6;

    public static final int view_cart=0x7f0902e9;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_smart_labels_main=0x7f0c0022;

    public static final int common_toolbar_layout=0x7f0c002a;

    public static final int fragment_smart_labels_box_details=0x7f0c0047;

    public static final int fragment_smart_labels_boxes=0x7f0c0048;

    public static final int fragment_smart_labels_dashboard=0x7f0c0049;

    public static final int fragment_smart_labels_on_boarding=0x7f0c004a;

    public static final int fragment_smart_labels_search=0x7f0c004b;

    public static final int smart_labels_box_list_row=0x7f0c00ab;

    public static final int smart_labels_image_row=0x7f0c00ac;

    public static final int smart_labels_item_row=0x7f0c00ad;

    private layout() {
    }
  }

  public static final class menu {
    public static final int menu_smart_labels=0x7f0e0001;

    public static final int menu_view_cart=0x7f0e0002;

    private menu() {
    }
  }

  public static final class navigation {
    public static final int smart_labels_navigation=0x7f100000;

    private navigation() {
    }
  }

  public static final class string {
    public static final int add=0x7f130027;

    public static final int cancel=0x7f130068;

    public static final int delete=0x7f1300cb;

    public static final int find_items_text=0x7f13011f;

    public static final int find_items_title=0x7f130120;

    public static final int get_smart_labels=0x7f130130;

    public static final int is_this_a_container=0x7f13014a;

    public static final int label_the_box_text=0x7f13014c;

    public static final int label_the_box_title=0x7f13014d;

    public static final int list_contents_text=0x7f130152;

    public static final int list_contents_title=0x7f130153;

    public static final int no=0x7f1301e0;

    public static final int ok=0x7f1301ea;

    public static final int s_and_g_view_cart_menu=0x7f130270;

    public static final int scan=0x7f130271;

    public static final int scan_label_text=0x7f130272;

    public static final int scan_label_title=0x7f130273;

    public static final int search=0x7f130274;

    public static final int smart_labels=0x7f130298;

    public static final int smart_labels_assign_message=0x7f130299;

    public static final int smart_labels_assign_title=0x7f13029a;

    public static final int smart_labels_box_location_hint=0x7f13029b;

    public static final int smart_labels_box_name_hint=0x7f13029c;

    public static final int smart_labels_buy_now=0x7f13029d;

    public static final int smart_labels_delete_box_text=0x7f13029e;

    public static final int smart_labels_duplicate_label=0x7f13029f;

    public static final int smart_labels_have_label_title=0x7f1302a0;

    public static final int smart_labels_help_title=0x7f1302a1;

    public static final int smart_labels_item_amount=0x7f1302a2;

    public static final int smart_labels_item_header=0x7f1302a3;

    public static final int smart_labels_item_name_hint=0x7f1302a4;

    public static final int smart_labels_my_boxes_title=0x7f1302a5;

    public static final int smart_labels_no_boxes_found=0x7f1302a6;

    public static final int smart_labels_no_speech_input=0x7f1302a7;

    public static final int smart_labels_on_boarding=0x7f1302a8;

    public static final int smart_labels_qrcode_validation_fails=0x7f1302a9;

    public static final int smart_labels_query_hint=0x7f1302aa;

    public static final int smart_labels_search_default=0x7f1302ab;

    public static final int smart_labels_speech_item_name=0x7f1302ac;

    public static final int smart_labels_title=0x7f1302ad;

    public static final int title_activity_smart_labels=0x7f1302d7;

    public static final int title_activity_smart_labels_web=0x7f1302d8;

    public static final int fenvotor_logo=0x7f130338;

    public static final int yes=0x7f13034c;

    private string() {
    }
  }

  public static final class style {
    public static final int AppTheme_AppBarOverlay=0x7f14000c;

    public static final int AppTheme_PopupOverlay=0x7f14000d;

    public static final int SmartLabelOnboardingText=0x7f1401c7;

    public static final int SmartLabelsBoxes=0x7f1401c8;

    public static final int SmartLabelsList=0x7f1401c9;

    public static final int SmartLabelsTitle=0x7f1401ca;

    public static final int FenvotorOrangeFillButtonStyle=0x7f140322;

    private style() {
    }
  }

  public static final class xml {
    public static final int provider_paths=0x7f160001;

    private xml() {
    }
  }
}
