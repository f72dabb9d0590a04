package com.miribex.instablend;

/**
 * 모든 프로젝트 asset에 대한 참조가 들어 있는 클래스 입니다.
 */
public final class R {
    public static final class anim {
        public static final int umeng_fb_slide_in_from_left = 0x7f040000;
        public static final int umeng_fb_slide_in_from_right = 0x7f040001;
        public static final int umeng_fb_slide_out_from_left = 0x7f040002;
        public static final int umeng_fb_slide_out_from_right = 0x7f040003;
    }
    public static final class array {
        public static final int entries_list_preference = 0x7f080000;
        public static final int entriesvalue_list_preference = 0x7f080001;
    }
    public static final class attr {
        public static final int fiterMaxFontSize = 0x7f010002;
        public static final int res_fiterDividerWidth = 0x7f010001;
        public static final int dividerWidth = 0x7f010005;
        public static final int fiterDividerWidth = 0x7f010003;
        public static final int maxFontSize = 0x7f010004;
        public static final int sysutil_dividerWidth = 0x7f010000;
    }
    public static final class color {
        public static final int bg_bg_color = 0x7f07002f;
        public static final int bg_bg_sel_color = 0x7f070030;
        public static final int bg_brown1 = 0x7f070010;
        public static final int bg_brown2 = 0x7f07001b;
        public static final int bg_brown3 = 0x7f07001c;
        public static final int bg_brown4 = 0x7f07001d;
        public static final int bg_brown5 = 0x7f07001e;
        public static final int bg_brown6 = 0x7f07001f;
        public static final int bg_fresh1 = 0x7f070011;
        public static final int bg_fresh2 = 0x7f070016;
        public static final int bg_fresh3 = 0x7f070017;
        public static final int bg_fresh4 = 0x7f070018;
        public static final int bg_fresh5 = 0x7f070019;
        public static final int bg_fresh6 = 0x7f07001a;
        public static final int bg_purple1 = 0x7f070020;
        public static final int bg_purple2 = 0x7f070021;
        public static final int bg_purple3 = 0x7f070022;
        public static final int bg_purple4 = 0x7f070023;
        public static final int bg_purple5 = 0x7f070024;
        public static final int bg_purple6 = 0x7f070025;
        public static final int black = 0x7f070003;
        public static final int bottom_bar = 0x7f070013;
        public static final int bottom_purple = 0x7f070035;
        public static final int button = 0x7f070001;
        public static final int color_text = 0x7f070031;
        public static final int contact_nopressed = 0x7f07002b;
        public static final int contact_pressed = 0x7f07002a;
        public static final int crop_title_text = 0x7f070034;
        public static final int facebook_Sponsored_color = 0x7f07000d;
        public static final int followme_nopressed = 0x7f070029;
        public static final int followme_pressed = 0x7f070028;
        public static final int ftresizebar_text = 0x7f07003d;
        public static final int grey = 0x7f070012;
        public static final int home_bg_gradient_color1 = 0x7f070042;
        public static final int home_bg_gradient_color2 = 0x7f070043;
        public static final int main_bg = 0x7f070032;
        public static final int main_text = 0x7f070033;
        public static final int new_home_bg_color = 0x7f070000;
        public static final int new_text_color = 0x7f070044;
        public static final int press_send = 0x7f070005;
        public static final int rate_bg_color = 0x7f07000a;
        public static final int rate_split_color = 0x7f07000c;
        public static final int rate_text_color = 0x7f07000b;
        public static final int rec_bottom_bg = 0x7f070036;
        public static final int rec_download = 0x7f070037;
        public static final int rec_download_press = 0x7f070038;
        public static final int rec_give_up = 0x7f07003e;
        public static final int setting_nopressed = 0x7f07002d;
        public static final int setting_pressed = 0x7f07002c;
        public static final int share_bg = 0x7f07002e;
        public static final int share_color = 0x7f070006;
        public static final int share_gray = 0x7f07003b;
        public static final int share_item_bg_color = 0x7f070009;
        public static final int share_select_gray = 0x7f07003c;
        public static final int size_nopressed = 0x7f070027;
        public static final int size_pressed = 0x7f070026;
        public static final int tablerow_color = 0x7f07003f;
        public static final int tblue = 0x7f070039;
        public static final int top_bar = 0x7f07003a;
        public static final int top_bar_filter = 0x7f070015;
        public static final int top_bar_gift = 0x7f070040;
        public static final int top_bar_gift_press = 0x7f070041;
        public static final int top_bar_text = 0x7f070007;
        public static final int top_bar_text_press = 0x7f070008;
        public static final int top_gray = 0x7f070014;
        public static final int transparent = 0x7f070002;
        public static final int umeng_fb_color_btn_normal = 0x7f07000f;
        public static final int umeng_fb_color_btn_pressed = 0x7f07000e;
        public static final int white = 0x7f070004;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f090000;
        public static final int activity_vertical_margin = 0x7f090001;
    }
    public static final class drawable {
        public static final int ad = 0x7f020000;
        public static final int app_rc_close = 0x7f020001;
        public static final int app_rc_ok_lidow = 0x7f020002;
        public static final int back_new_version = 0x7f020003;
        public static final int back_new_version_new = 0x7f020004;
        public static final int back_new_version_press = 0x7f020005;
        public static final int back_new_version_press_new = 0x7f020006;
        public static final int back_normal = 0x7f0200ae;
        public static final int back_pressed = 0x7f0200af;
        public static final int blackimg = 0x7f0200ad;
        public static final int blendpic_back = 0x7f020007;
        public static final int blendpic_home = 0x7f020008;
        public static final int blendpic_next = 0x7f020009;
        public static final int blendpic_ok = 0x7f02000a;
        public static final int blendpic_share = 0x7f02000b;
        public static final int btn_back_card_recommend = 0x7f02000c;
        public static final int btn_back_new_version = 0x7f02000d;
        public static final int btn_blend = 0x7f02000e;
        public static final int btn_download = 0x7f02000f;
        public static final int btn_gift_color = 0x7f020010;
        public static final int btn_gift_new_version = 0x7f020011;
        public static final int btn_home_camera = 0x7f020012;
        public static final int btn_home_galley = 0x7f020013;
        public static final int btn_setting_new_version = 0x7f020014;
        public static final int btn_share_instagram = 0x7f020015;
        public static final int btn_share_more = 0x7f020016;
        public static final int btn_share_save = 0x7f020017;
        public static final int btn_tablerow = 0x7f020018;
        public static final int btn_tool_blend = 0x7f020019;
        public static final int btn_tool_camera = 0x7f02001a;
        public static final int btn_tool_edit = 0x7f02001b;
        public static final int btn_tool_eraser = 0x7f02001c;
        public static final int btn_tool_gallery = 0x7f02001d;
        public static final int btn_tool_gradient = 0x7f02001e;
        public static final int btn_tool_layers = 0x7f02001f;
        public static final int btn_tool_tone = 0x7f020020;
        public static final int camera = 0x7f020021;
        public static final int download = 0x7f020022;
        public static final int edit_1 = 0x7f020023;
        public static final int edit_2 = 0x7f020024;
        public static final int edit_3 = 0x7f020025;
        public static final int edit_4 = 0x7f020026;
        public static final int edit_pop = 0x7f020027;
        public static final int eraser_back = 0x7f020028;
        public static final int eraser_back_press = 0x7f020029;
        public static final int erro = 0x7f02002a;
        public static final int filter_bar_close = 0x7f02002b;
        public static final int filter_brightness = 0x7f02002c;
        public static final int fivestars = 0x7f02002d;
        public static final int gallery = 0x7f02002e;
        public static final int gr_bottom = 0x7f02002f;
        public static final int heart = 0x7f020030;
        public static final int heartbreak = 0x7f020031;
        public static final int home_bg_gradient = 0x7f020032;
        public static final int ic_action_accept = 0x7f020033;
        public static final int ic_action_previous_item = 0x7f020034;
        public static final int ic_launcher = 0x7f020035;
        public static final int img_back = 0x7f020036;
        public static final int img_logo_title = 0x7f020037;
        public static final int img_tool_blend = 0x7f020038;
        public static final int img_tool_blend_press = 0x7f020039;
        public static final int img_tool_camera = 0x7f02003a;
        public static final int img_tool_camera_press = 0x7f02003b;
        public static final int img_tool_edit = 0x7f02003c;
        public static final int img_tool_edit_press = 0x7f02003d;
        public static final int img_tool_eraser = 0x7f02003e;
        public static final int img_tool_eraser_press = 0x7f02003f;
        public static final int img_tool_gallery = 0x7f020040;
        public static final int img_tool_gallery_press = 0x7f020041;
        public static final int img_tool_gradient = 0x7f020042;
        public static final int img_tool_gradient_press = 0x7f020043;
        public static final int img_tool_layerchage = 0x7f020044;
        public static final int img_tool_layerchage_press = 0x7f020045;
        public static final int img_tool_layers = 0x7f020046;
        public static final int img_tool_layers_press = 0x7f020047;
        public static final int img_tool_tone = 0x7f020048;
        public static final int img_tool_tone_press = 0x7f020049;
        public static final int img_tr_feedback = 0x7f02004a;
        public static final int img_tr_follow = 0x7f02004b;
        public static final int img_tr_rate = 0x7f02004c;
        public static final int img_tr_share = 0x7f02004d;
        public static final int imgnew = 0x7f02004e;
        public static final int kiss = 0x7f02004f;
        public static final int layer_gallery = 0x7f020050;
        public static final int like = 0x7f020051;
        public static final int line_pic = 0x7f020052;
        public static final int loading = 0x7f020053;
        public static final int main_gift_temp = 0x7f020054;
        public static final int main_gift_temp_press = 0x7f020055;
        public static final int main_gift_warn = 0x7f020056;
        public static final int rec_download = 0x7f020057;
        public static final int res_tranparent = 0x7f020058;
        public static final int seekpart = 0x7f020059;
        public static final int seekpoint = 0x7f02005a;
        public static final int seekpointselect = 0x7f02005b;
        public static final int seektotal = 0x7f02005c;
        public static final int setting_more = 0x7f02005d;
        public static final int setting_more_press = 0x7f02005e;
        public static final int shadow = 0x7f02005f;
        public static final int share_instagram = 0x7f020060;
        public static final int share_instagram_press = 0x7f020061;
        public static final int share_item_color = 0x7f020062;
        public static final int share_more = 0x7f020063;
        public static final int share_more_press = 0x7f020064;
        public static final int share_save = 0x7f020065;
        public static final int share_save_press = 0x7f020066;
        public static final int shot_icon = 0x7f020067;
        public static final int shot_icon_dn = 0x7f020068;
        public static final int sorry = 0x7f020069;
        public static final int sync_instagram = 0x7f02006a;
        public static final int sync_more = 0x7f02006b;
        public static final int sync_roll = 0x7f02006c;
        public static final int textcolorbg = 0x7f02006d;
        public static final int tool_eraser_back = 0x7f02006e;
        public static final int ui_crop_clip_hpoint = 0x7f02006f;
        public static final int ui_crop_clip_point = 0x7f020070;
        public static final int ui_crop_clip_vpoint = 0x7f020071;
        public static final int umeng_common_gradient_green = 0x7f020072;
        public static final int umeng_common_gradient_orange = 0x7f020073;
        public static final int umeng_common_gradient_red = 0x7f020074;
        public static final int umeng_fb_arrow_right = 0x7f020075;
        public static final int umeng_fb_back_normal = 0x7f020076;
        public static final int umeng_fb_back_selected = 0x7f020077;
        public static final int umeng_fb_back_selector = 0x7f020078;
        public static final int umeng_fb_bar_bg = 0x7f020079;
        public static final int umeng_fb_btn_bg_selector = 0x7f02007a;
        public static final int umeng_fb_conversation_bg = 0x7f02007b;
        public static final int umeng_fb_gradient_green = 0x7f02007c;
        public static final int umeng_fb_gradient_orange = 0x7f02007d;
        public static final int umeng_fb_gray_frame = 0x7f02007e;
        public static final int umeng_fb_list_item = 0x7f02007f;
        public static final int umeng_fb_list_item_pressed = 0x7f020080;
        public static final int umeng_fb_list_item_selector = 0x7f020081;
        public static final int umeng_fb_logo = 0x7f020082;
        public static final int umeng_fb_point_new = 0x7f020083;
        public static final int umeng_fb_point_normal = 0x7f020084;
        public static final int umeng_fb_reply_left_bg = 0x7f020085;
        public static final int umeng_fb_reply_right_bg = 0x7f020086;
        public static final int umeng_fb_see_list_normal = 0x7f020087;
        public static final int umeng_fb_see_list_pressed = 0x7f020088;
        public static final int umeng_fb_see_list_selector = 0x7f020089;
        public static final int umeng_fb_statusbar_icon = 0x7f02008a;
        public static final int umeng_fb_submit_selector = 0x7f02008b;
        public static final int umeng_fb_tick_normal = 0x7f02008c;
        public static final int umeng_fb_tick_selected = 0x7f02008d;
        public static final int umeng_fb_tick_selector = 0x7f02008e;
        public static final int umeng_fb_top_banner = 0x7f02008f;
        public static final int umeng_fb_user_bubble = 0x7f020090;
        public static final int umeng_fb_write_normal = 0x7f020091;
        public static final int umeng_fb_write_pressed = 0x7f020092;
        public static final int umeng_fb_write_selector = 0x7f020093;
        public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f020094;
        public static final int umeng_update_btn_check_off_holo_light = 0x7f020095;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f020096;
        public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020097;
        public static final int umeng_update_btn_check_on_holo_light = 0x7f020098;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f020099;
        public static final int umeng_update_button_cancel_bg_focused = 0x7f02009a;
        public static final int umeng_update_button_cancel_bg_normal = 0x7f02009b;
        public static final int umeng_update_button_cancel_bg_selector = 0x7f02009c;
        public static final int umeng_update_button_cancel_bg_tap = 0x7f02009d;
        public static final int umeng_update_button_check_selector = 0x7f02009e;
        public static final int umeng_update_button_close_bg_selector = 0x7f02009f;
        public static final int umeng_update_button_ok_bg_focused = 0x7f0200a0;
        public static final int umeng_update_button_ok_bg_normal = 0x7f0200a1;
        public static final int umeng_update_button_ok_bg_selector = 0x7f0200a2;
        public static final int umeng_update_button_ok_bg_tap = 0x7f0200a3;
        public static final int umeng_update_close_bg_normal = 0x7f0200a4;
        public static final int umeng_update_close_bg_tap = 0x7f0200a5;
        public static final int umeng_update_dialog_bg = 0x7f0200a6;
        public static final int umeng_update_title_bg = 0x7f0200a7;
        public static final int umeng_update_wifi_disable = 0x7f0200a8;
        public static final int xml_back_btn = 0x7f0200a9;
        public static final int xml_seekbar = 0x7f0200aa;
        public static final int xml_seekthumb = 0x7f0200ab;
        public static final int xml_shot_btn = 0x7f0200ac;
        public static final int img_filter_icon = 0x7f0200b0;
        public static final int eraser_size_circle = 0x7f020100;
    }
    public static final class id {
        public static final int FrameLayout1 = 0x7f0b001d;
        public static final int FrameLayout1_share = 0x7f0b000b;
        public static final int aa = 0x7f0b00dd;
        public static final int adUnit = 0x7f0b0039;
        public static final int ad_banner = 0x7f0b0019;
        public static final int adjustAccept = 0x7f0b0009;
        public static final int adjustBack = 0x7f0b0008;
        public static final int adjust_us = 0x7f0b0081;
        public static final int appName = 0x7f0b00b9;
        public static final int backImg = 0x7f0b000e;
        public static final int bb = 0x7f0b00e0;
        public static final int bg = 0x7f0b00db;
        public static final int bg_function_area = 0x7f0b0042;
        public static final int bg_mask = 0x7f0b00d9;
        public static final int blendView = 0x7f0b001b;
        public static final int blend_bar = 0x7f0b0031;
        public static final int bottomImageLayout = 0x7f0b00be;
        public static final int bottom_bar = 0x7f0b002d;
        public static final int btBack = 0x7f0b0013;
        public static final int btNext = 0x7f0b00b7;
        public static final int bt_camera = 0x7f0b0026;
        public static final int bt_gallery = 0x7f0b0025;
        public static final int bt_sel_buttons = 0x7f0b0074;
        public static final int btnCancel = 0x7f0b00ca;
        public static final int btnOk = 0x7f0b00cc;
        public static final int button_capture = 0x7f0b0003;
        public static final int buttonsLayout = 0x7f0b0056;
        public static final int buttonsSplit = 0x7f0b005d;
        public static final int cc = 0x7f0b00e3;
        public static final int edit_bar = 0x7f0b0018;
        public static final int effect_bar = 0x7f0b0060;
        public static final int emoji = 0x7f0b0052;
        public static final int emojiLayout = 0x7f0b0051;
        public static final int empty_cart_view = 0x7f0b0034;
        public static final int eraser_bar = 0x7f0b002e;
        public static final int feedback_us = 0x7f0b0082;
        public static final int filterList = 0x7f0b0006;
        public static final int filter_alpha = 0x7f0b0072;
        public static final int fl_main = 0x7f0b00cf;
        public static final int fl_tital = 0x7f0b0023;
        public static final int follow_us = 0x7f0b0085;
        public static final int fr_1 = 0x7f0b00d0;
        public static final int fr_2 = 0x7f0b00d2;
        public static final int fr_3 = 0x7f0b00d4;
        public static final int fr_4 = 0x7f0b00d6;
        public static final int frm_container = 0x7f0b0088;
        public static final int function_area = 0x7f0b006d;
        public static final int gpublendview = 0x7f0b002f;
        public static final int gpufilterview = 0x7f0b0063;
        public static final int gpuimageview = 0x7f0b0092;
        public static final int horizontalListView2 = 0x7f0b0070;
        public static final int hrz_overlay = 0x7f0b0005;
        public static final int image = 0x7f0b001a;
        public static final int imageBackGround = 0x7f0b008a;
        public static final int imageClose = 0x7f0b00c8;
        public static final int imageDownload = 0x7f0b008d;
        public static final int imageNew = 0x7f0b008c;
        public static final int imageView3 = 0x7f0b0037;
        public static final int image_main = 0x7f0b00bc;
        public static final int imgAccept = 0x7f0b0068;
        public static final int imgBack = 0x7f0b0073;
        public static final int imgClose = 0x7f0b0065;
        public static final int imgGift_temp = 0x7f0b001f;
        public static final int imgGift_warn = 0x7f0b0020;
        public static final int imgOK = 0x7f0b0014;
        public static final int imgSetting_temp = 0x7f0b0021;
        public static final int imgSetting_warn = 0x7f0b0022;
        public static final int img_1 = 0x7f0b00d1;
        public static final int img_2 = 0x7f0b00d3;
        public static final int img_3 = 0x7f0b00d5;
        public static final int img_4 = 0x7f0b00d7;
        public static final int img_Eraser = 0x7f0b00b6;
        public static final int img_ad = 0x7f0b00c6;
        public static final int img_blend = 0x7f0b00b5;
        public static final int img_display = 0x7f0b0017;
        public static final int img_edit = 0x7f0b00b3;
        public static final int img_fg = 0x7f0b006a;
        public static final int img_gallery = 0x7f0b002b;
        public static final int img_gpu = 0x7f0b006b;
        public static final int img_gradient = 0x7f0b00b4;
        public static final int img_icon = 0x7f0b0024;
        public static final int img_instagram = 0x7f0b00e2;
        public static final int img_layer1 = 0x7f0b00bf;
        public static final int img_layer2 = 0x7f0b00c0;
        public static final int img_layers = 0x7f0b00b2;
        public static final int img_more = 0x7f0b00e5;
        public static final int img_pic = 0x7f0b0069;
        public static final int img_switch_camera = 0x7f0b0002;
        public static final int img_sync_roll = 0x7f0b00df;
        public static final int img_toolsImage = 0x7f0b002a;
        public static final int img_warn = 0x7f0b0083;
        public static final int install_btn = 0x7f0b00cd;
        public static final int item_icon = 0x7f0b007f;
        public static final int item_image = 0x7f0b0086;
        public static final int item_layout = 0x7f0b0089;
        public static final int item_text = 0x7f0b0087;
        public static final int layout_ad = 0x7f0b00c2;
        public static final int layout_banner = 0x7f0b001e;
        public static final int layout_base = 0x7f0b00c1;
        public static final int layout_bg = 0x7f0b006e;
        public static final int layout_bottom = 0x7f0b0071;
        public static final int layout_download = 0x7f0b00c3;
        public static final int layout_imgad = 0x7f0b00c5;
        public static final int layout_mask = 0x7f0b006c;
        public static final int layout_pager = 0x7f0b006f;
        public static final int layout_share_container = 0x7f0b00dc;
        public static final int leftbutton = 0x7f0b0057;
        public static final int leftbuttonImage = 0x7f0b0059;
        public static final int leftbuttonText = 0x7f0b0058;
        public static final int ly_download = 0x7f0b00cb;
        public static final int ly_imgae_area = 0x7f0b0016;
        public static final int ly_instagram = 0x7f0b0090;
        public static final int ly_main = 0x7f0b00bb;
        public static final int ly_more = 0x7f0b0091;
        public static final int ly_recommend = 0x7f0b003a;
        public static final int ly_save = 0x7f0b008e;
        public static final int ly_top = 0x7f0b0011;
        public static final int ly_top_1 = 0x7f0b0012;
        public static final int menu_settings = 0x7f0b00e6;
        public static final int mix_bar = 0x7f0b0030;
        public static final int my_bottom = 0x7f0b00c9;
        public static final int my_top = 0x7f0b00b8;
        public static final int nativeAdBody = 0x7f0b003d;
        public static final int nativeAdCallToAction = 0x7f0b0041;
        public static final int nativeAdIcon = 0x7f0b003b;
        public static final int nativeAdImage = 0x7f0b003e;
        public static final int nativeAdSocialContext = 0x7f0b0040;
        public static final int nativeAdStarRating = 0x7f0b003f;
        public static final int nativeAdTitle = 0x7f0b003c;
        public static final int opacity_bar = 0x7f0b00d8;
        public static final int progressBar = 0x7f0b008b;
        public static final int rateContent = 0x7f0b004e;
        public static final int recommendAppView = 0x7f0b0033;
        public static final int recommendListView = 0x7f0b0010;
        public static final int rightbutton = 0x7f0b005a;
        public static final int rightbuttonImage = 0x7f0b005c;
        public static final int rightbuttonText = 0x7f0b005b;
        public static final int save_text = 0x7f0b008f;
        public static final int scenebar = 0x7f0b0061;
        public static final int scrollview = 0x7f0b00bd;
        public static final int seekBarAdjust = 0x7f0b0007;
        public static final int selector_bar = 0x7f0b002c;
        public static final int selectorbar = 0x7f0b001c;
        public static final int shareBack = 0x7f0b0035;
        public static final int shareNext = 0x7f0b0036;
        public static final int share_function_layout = 0x7f0b00da;
        public static final int share_op = 0x7f0b0038;
        public static final int share_us = 0x7f0b0084;
        public static final int size = 0x7f0b005e;
        public static final int size1 = 0x7f0b0044;
        public static final int size1circle = 0x7f0b0045;
        public static final int size2 = 0x7f0b0046;
        public static final int size2circle = 0x7f0b0047;
        public static final int size3 = 0x7f0b0048;
        public static final int size3circle = 0x7f0b0049;
        public static final int size4 = 0x7f0b004a;
        public static final int size4circle = 0x7f0b004b;
        public static final int size5 = 0x7f0b004c;
        public static final int size5circle = 0x7f0b004d;
        public static final int sizeback = 0x7f0b0043;
        public static final int splitLayout = 0x7f0b0055;
        public static final int stars = 0x7f0b0054;
        public static final int starsLayout = 0x7f0b0053;
        public static final int surfaceView = 0x7f0b0000;
        public static final int textView1 = 0x7f0b0015;
        public static final int textView2 = 0x7f0b007e;
        public static final int tips = 0x7f0b0050;
        public static final int tipsLayout = 0x7f0b004f;
        public static final int tone_bar = 0x7f0b0093;
        public static final int toolbar = 0x7f0b0004;
        public static final int top_Bar = 0x7f0b0028;
        public static final int top_home = 0x7f0b000c;
        public static final int top_rec = 0x7f0b0032;
        public static final int top_relative_temp = 0x7f0b000a;
        public static final int top_title_id = 0x7f0b000f;
        public static final int topbar = 0x7f0b0027;
        public static final int trans_bar = 0x7f0b0029;
        public static final int transbar = 0x7f0b0001;
        public static final int tx_1 = 0x7f0b0076;
        public static final int tx_2 = 0x7f0b0079;
        public static final int tx_3 = 0x7f0b007c;
        public static final int tx_loading = 0x7f0b00c7;
        public static final int tx_name = 0x7f0b0080;
        public static final int tx_ok_text = 0x7f0b00c4;
        public static final int tx_title = 0x7f0b0066;
        public static final int txtBack_id = 0x7f0b000d;
        public static final int txt_Desc = 0x7f0b00ba;
        public static final int txt_install = 0x7f0b00ce;
        public static final int umeng_common_icon_view = 0x7f0b0094;
        public static final int umeng_common_notification = 0x7f0b0098;
        public static final int umeng_common_notification_controller = 0x7f0b0095;
        public static final int umeng_common_progress_bar = 0x7f0b009b;
        public static final int umeng_common_progress_text = 0x7f0b009a;
        public static final int umeng_common_rich_notification_cancel = 0x7f0b0097;
        public static final int umeng_common_rich_notification_continue = 0x7f0b0096;
        public static final int umeng_common_title = 0x7f0b0099;
        public static final int umeng_fb_back = 0x7f0b009d;
        public static final int umeng_fb_contact_header = 0x7f0b009c;
        public static final int umeng_fb_contact_info = 0x7f0b009f;
        public static final int umeng_fb_contact_update_at = 0x7f0b00a0;
        public static final int umeng_fb_conversation_contact_entry = 0x7f0b00a2;
        public static final int umeng_fb_conversation_header = 0x7f0b00a1;
        public static final int umeng_fb_conversation_list_wrapper = 0x7f0b00a3;
        public static final int umeng_fb_conversation_umeng_logo = 0x7f0b00a8;
        public static final int umeng_fb_list_reply_header = 0x7f0b00a9;
        public static final int umeng_fb_reply_content = 0x7f0b00a7;
        public static final int umeng_fb_reply_content_wrapper = 0x7f0b00a5;
        public static final int umeng_fb_reply_date = 0x7f0b00aa;
        public static final int umeng_fb_reply_list = 0x7f0b00a4;
        public static final int umeng_fb_save = 0x7f0b009e;
        public static final int umeng_fb_send = 0x7f0b00a6;
        public static final int umeng_update_content = 0x7f0b00ad;
        public static final int umeng_update_id_cancel = 0x7f0b00b0;
        public static final int umeng_update_id_check = 0x7f0b00ae;
        public static final int umeng_update_id_close = 0x7f0b00ac;
        public static final int umeng_update_id_ignore = 0x7f0b00b1;
        public static final int umeng_update_id_ok = 0x7f0b00af;
        public static final int umeng_update_wifi_indicator = 0x7f0b00ab;
        public static final int vAccept = 0x7f0b0067;
        public static final int vArt = 0x7f0b007b;
        public static final int vBack = 0x7f0b0064;
        public static final int vBokeh = 0x7f0b0078;
        public static final int vLens = 0x7f0b0075;
        public static final int vSel_Art = 0x7f0b007d;
        public static final int vSel_Bokeh = 0x7f0b007a;
        public static final int vSel_Lens = 0x7f0b0077;
        public static final int vShot = 0x7f0b005f;
        public static final int viewSelectorShot = 0x7f0b0062;
        public static final int view_instagram = 0x7f0b00e1;
        public static final int view_more = 0x7f0b00e4;
        public static final int view_save_roll = 0x7f0b00de;
        public static final int bottom_toor_ll = 0x7f0b00e7;
        public static final int bottom_seekbar = 0x7f0b00e8;
        public static final int view_bottom_bar = 0x7f0b00e9;
        public static final int photo_editer_container = 0x7f0b00ea;
        public static final int photo_editer_crop = 0x7f0b00eb;
        public static final int checkbox1280 = 0x7f0b00ec;
        public static final int checkbox960 = 0x7f0b00ed;
        public static final int checkbox612 = 0x7f0b00ee;
        public static final int txt1280 = 0x7f0b00ef;
        public static final int txt960 = 0x7f0b00f0;
        public static final int txt612 = 0x7f0b00f1;
        public static final int tx_version = 0x7f0b00f2;
        public static final int selector_items = 0x7f0b0100;
    }
    public static final class layout {
        public static final int activity_camera = 0x7f030000;
        public static final int activity_card_recommend = 0x7f030001;
        public static final int activity_crop = 0x7f030002;
        public static final int activity_edit = 0x7f030003;
        public static final int activity_home = 0x7f030004;
        public static final int activity_main_1 = 0x7f030005;
        public static final int activity_main_2 = 0x7f030006;
        public static final int activity_recommend = 0x7f030007;
        public static final int activity_recommend_app = 0x7f030008;
        public static final int activity_recommend_app_dynamic = 0x7f030009;
        public static final int activity_setting = 0x7f03000a;
        public static final int activity_share = 0x7f03000b;
        public static final int ad_unit_card = 0x7f03000c;
        public static final int bar_bmenu_erasersize = 0x7f03000d;
        public static final int dialog_rate = 0x7f03000e;
        public static final int filter_activity_cpu = 0x7f03000f;
        public static final int filter_activity_gpu = 0x7f030010;
        public static final int filter_view_bar_top = 0x7f030011;
        public static final int filter_view_cpu = 0x7f030012;
        public static final int filter_view_gpu = 0x7f030013;
        public static final int filter_view_selector_classic = 0x7f030014;
        public static final int filter_view_selector_effect = 0x7f030015;
        public static final int filter_view_selector_shot = 0x7f030016;
        public static final int filter_view_widget_selectitem = 0x7f030017;
        public static final int menu_popwindow = 0x7f030018;
        public static final int res_view_image_item = 0x7f030019;
        public static final int res_view_widget_selectitem = 0x7f03001a;
        public static final int share_op = 0x7f03001b;
        public static final int tone_activity_gpu = 0x7f03001c;
        public static final int umeng_common_download_notification = 0x7f03001d;
        public static final int umeng_fb_activity_contact = 0x7f03001e;
        public static final int umeng_fb_activity_conversation = 0x7f03001f;
        public static final int umeng_fb_list_header = 0x7f030020;
        public static final int umeng_fb_list_item = 0x7f030021;
        public static final int umeng_fb_new_reply_alert_dialog = 0x7f030022;
        public static final int umeng_update_dialog = 0x7f030023;
        public static final int view_bar_bottom = 0x7f030024;
        public static final int view_bar_top = 0x7f030025;
        public static final int view_card_recommend_item = 0x7f030026;
        public static final int view_crop_bar = 0x7f030027;
        public static final int view_edit = 0x7f030028;
        public static final int view_main_1 = 0x7f030029;
        public static final int view_main_2 = 0x7f03002a;
        public static final int view_recommend_app = 0x7f03002b;
        public static final int view_recommend_app_dynamic = 0x7f03002c;
        public static final int view_recommend_item = 0x7f03002d;
        public static final int view_selector_edit = 0x7f03002e;
        public static final int view_selector_image = 0x7f03002f;
        public static final int view_selector_opacity = 0x7f030030;
        public static final int view_selector_share = 0x7f030031;
        public static final int activity_photo_editr = 0x7f030032;
    }
    public static final class menu {
        public static final int activity_main = 0x7f0a0000;
    }
    public static final class string {
        public static final int UMAppUpdate = 0x7f05004a;
        public static final int UMBreak_Network = 0x7f050042;
        public static final int UMDialog_InstallAPK = 0x7f05004e;
        public static final int UMGprsCondition = 0x7f050048;
        public static final int UMIgnore = 0x7f05004c;
        public static final int UMNewVersion = 0x7f050044;
        public static final int UMNotNow = 0x7f05004b;
        public static final int UMTargetSize = 0x7f050047;
        public static final int UMToast_IsUpdating = 0x7f05004d;
        public static final int UMUpdateCheck = 0x7f05004f;
        public static final int UMUpdateContent = 0x7f050045;
        public static final int UMUpdateNow = 0x7f050049;
        public static final int UMUpdateSize = 0x7f050046;
        public static final int UMUpdateTitle = 0x7f050043;
        public static final int alert_dialog_cancel = 0x7f050004;
        public static final int alert_dialog_ok = 0x7f050003;
        public static final int app_name = 0x7f050000;
        public static final int blendCropFail = 0x7f050066;
        public static final int clipPhoto = 0x7f05005e;
        public static final int crop_free = 0x7f05006d;
        public static final int crop_goldenratio = 0x7f05006e;
        public static final int crop_origin = 0x7f05006c;
        public static final int dlg_processing = 0x7f050002;
        public static final int effect_icon_error = 0x7f050057;
        public static final int facebook_Sponsored = 0x7f050024;
        public static final int filter = 0x7f050054;
        public static final int filter1 = 0x7f050051;
        public static final int filter2 = 0x7f050052;
        public static final int filter3 = 0x7f050053;
        public static final int icon_desc = 0x7f050022;
        public static final int image_desc = 0x7f050023;
        public static final int instagram = 0x7f05005c;
        public static final int memoryfull = 0x7f050065;
        public static final int menu_settings = 0x7f050001;
        public static final int more = 0x7f05005d;
        public static final int processing = 0x7f050050;
        public static final int rate_5stars = 0x7f050013;
        public static final int rate_5stars_left = 0x7f050017;
        public static final int rate_5stars_right = 0x7f050018;
        public static final int rate_dismiss = 0x7f050063;
        public static final int rate_like = 0x7f050012;
        public static final int rate_msg = 0x7f050061;
        public static final int rate_ok = 0x7f050062;
        public static final int rate_suggest = 0x7f050014;
        public static final int rate_suggest_left = 0x7f050015;
        public static final int rate_suggest_right = 0x7f050016;
        public static final int rate_title = 0x7f050064;
        public static final int rec_accept = 0x7f050058;
        public static final int rec_desc = 0x7f050059;
        public static final int rec_loading = 0x7f05005a;
        public static final int recommend_back = 0x7f050019;
        public static final int recommend_blendpic = 0x7f05001e;
        public static final int recommend_instabox = 0x7f050020;
        public static final int recommend_install = 0x7f05001c;
        public static final int recommend_lidow = 0x7f05001d;
        public static final int recommend_open = 0x7f05001b;
        public static final int recommend_photomirror = 0x7f05001f;
        public static final int recommend_instasquare = 0x7f050021;
        public static final int recommend_title = 0x7f05001a;
        public static final int resize = 0x7f05005f;
        public static final int save = 0x7f05005b;
        public static final int sdfull = 0x7f050060;
        public static final int shot = 0x7f050056;
        public static final int tag_app_from = 0x7f050006;
        public static final int tag_made_with = 0x7f050005;
        public static final int tone = 0x7f050055;
        public static final int tr_about = 0x7f05006b;
        public static final int tr_feedback = 0x7f050068;
        public static final int tr_follow = 0x7f05006a;
        public static final int tr_rate = 0x7f050067;
        public static final int tr_share = 0x7f050069;
        public static final int umeng_common_action_cancel = 0x7f050029;
        public static final int umeng_common_action_continue = 0x7f050028;
        public static final int umeng_common_action_info_exist = 0x7f050025;
        public static final int umeng_common_action_pause = 0x7f050027;
        public static final int umeng_common_download_failed = 0x7f05002f;
        public static final int umeng_common_download_finish = 0x7f050030;
        public static final int umeng_common_download_notification_prefix = 0x7f05002a;
        public static final int umeng_common_icon = 0x7f050033;
        public static final int umeng_common_info_interrupt = 0x7f050026;
        public static final int umeng_common_network_break_alert = 0x7f05002e;
        public static final int umeng_common_patch_finish = 0x7f050031;
        public static final int umeng_common_pause_notification_prefix = 0x7f05002b;
        public static final int umeng_common_silent_download_finish = 0x7f050032;
        public static final int umeng_common_start_download_notification = 0x7f05002c;
        public static final int umeng_common_start_patch_notification = 0x7f05002d;
        public static final int umeng_fb_back = 0x7f050036;
        public static final int umeng_fb_contact_info = 0x7f050039;
        public static final int umeng_fb_contact_info_hint = 0x7f050034;
        public static final int umeng_fb_contact_title = 0x7f050038;
        public static final int umeng_fb_contact_update_at = 0x7f050035;
        public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f050041;
        public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f050040;
        public static final int umeng_fb_notification_ticker_text = 0x7f05003f;
        public static final int umeng_fb_powered_by = 0x7f05003e;
        public static final int umeng_fb_reply_content_default = 0x7f05003c;
        public static final int umeng_fb_reply_content_hint = 0x7f05003a;
        public static final int umeng_fb_reply_date_default = 0x7f05003d;
        public static final int umeng_fb_send = 0x7f05003b;
        public static final int umeng_fb_title = 0x7f050037;
        public static final int warning_failed_connectnet = 0x7f050010;
        public static final int warning_failed_download = 0x7f050011;
        public static final int warning_failed_save = 0x7f05000f;
        public static final int warning_failed_wallpaper = 0x7f05000e;
        public static final int warning_no_camera = 0x7f050008;
        public static final int warning_no_gallery = 0x7f050007;
        public static final int warning_no_image = 0x7f05000a;
        public static final int warning_no_installed = 0x7f05000d;
        public static final int warning_no_memory = 0x7f05000b;
        public static final int warning_no_sd = 0x7f050009;
        public static final int warning_no_sdmemory = 0x7f05000c;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f060000;
        public static final int AppTheme = 0x7f060001;
        public static final int dialog = 0x7f060002;
        public static final int bottom_tabs_ll = 0x7f060003;
        public static final int bottom_tabs_ld = 0x7f060004;
        public static final int top_tabs_ll = 0x7f060005;
        public static final int bottom_tabs_image = 0x7f060006;
        public static final int bottom_tabs_divider = 0x7f060007;
    }
    public static final class styleable {
        /**
         Attributes that can be used with a FontFitTextView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #FontFitTextView_fiterMaxFontSize com.miribex.instablend:fiterMaxFontSize}</code></td><td></td></tr>
         <tr><td><code>{@link #FontFitTextView_maxFontSize com.miribex.instablend:maxFontSize}</code></td><td></td></tr>
         </table>
         @see #FontFitTextView_fiterMaxFontSize
         @see #FontFitTextView_maxFontSize
         */
        public static final int[] FontFitTextView = {
            0x7f010002, 0x7f010004
        };
        /**
          <p>This symbol is the offset where the {@link com.miribex.instablend.R.attr#fiterMaxFontSize}
          attribute's value can be found in the {@link #FontFitTextView} array.
         */
        public static final int FontFitTextView_fiterMaxFontSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.miribex.instablend.R.attr#maxFontSize}
          attribute's value can be found in the {@link #FontFitTextView} array.
         */
        public static final int FontFitTextView_maxFontSize = 1;
        /**
         Attributes that can be used with a HorizontalListView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #HorizontalListView_android_divider android:divider}</code></td><td></td></tr>
         <tr><td><code>{@link #HorizontalListView_android_fadingEdgeLength android:fadingEdgeLength}</code></td><td></td></tr>
         <tr><td><code>{@link #HorizontalListView_android_requiresFadingEdge android:requiresFadingEdge}</code></td><td></td></tr>
         <tr><td><code>{@link #HorizontalListView_dividerWidth com.miribex.instablend:dividerWidth}</code></td><td></td></tr>
         <tr><td><code>{@link #HorizontalListView_fiterDividerWidth com.miribex.instablend:fiterDividerWidth}</code></td><td></td></tr>
         <tr><td><code>{@link #HorizontalListView_res_fiterDividerWidth com.miribex.instablend:res_fiterDividerWidth}</code></td><td></td></tr>
         </table>
         @see #HorizontalListView_android_divider
         @see #HorizontalListView_android_fadingEdgeLength
         @see #HorizontalListView_android_requiresFadingEdge
         @see #HorizontalListView_dividerWidth
         @see #HorizontalListView_fiterDividerWidth
         @see #HorizontalListView_res_fiterDividerWidth
         */
        public static final int[] HorizontalListView = {
            0x010100e0, 0x01010129, 0x010103a5,
            0x7f010001, 0x7f010003, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#divider}
          attribute's value can be found in the {@link #HorizontalListView} array.
          @attr name android:divider
         */
        public static final int HorizontalListView_android_divider = 1;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#fadingEdgeLength}
          attribute's value can be found in the {@link #HorizontalListView} array.
          @attr name android:fadingEdgeLength
         */
        public static final int HorizontalListView_android_fadingEdgeLength = 0;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#requiresFadingEdge}
          attribute's value can be found in the {@link #HorizontalListView} array.
          @attr name android:requiresFadingEdge
         */
        public static final int HorizontalListView_android_requiresFadingEdge = 2;
        /**
          <p>This symbol is the offset where the {@link com.miribex.instablend.R.attr#dividerWidth}
          attribute's value can be found in the {@link #HorizontalListView} array.
         */
        public static final int HorizontalListView_dividerWidth = 5;
        /**
          <p>This symbol is the offset where the {@link com.miribex.instablend.R.attr#fiterDividerWidth}
          attribute's value can be found in the {@link #HorizontalListView} array.
         */
        public static final int HorizontalListView_fiterDividerWidth = 4;
        /**
          <p>This symbol is the offset where the {@link com.miribex.instablend.R.attr#res_fiterDividerWidth}
          attribute's value can be found in the {@link #HorizontalListView} array.
         */
        public static final int HorizontalListView_res_fiterDividerWidth = 3;
        /**
         Attributes that can be used with a SYSUtil_HorizontalListView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #SYSUtil_HorizontalListView_android_divider android:divider}</code></td><td></td></tr>
         <tr><td><code>{@link #SYSUtil_HorizontalListView_android_fadingEdgeLength android:fadingEdgeLength}</code></td><td></td></tr>
         <tr><td><code>{@link #SYSUtil_HorizontalListView_android_requiresFadingEdge android:requiresFadingEdge}</code></td><td></td></tr>
         <tr><td><code>{@link #SYSUtil_HorizontalListView_sysutil_dividerWidth com.miribex.instablend:sysutil_dividerWidth}</code></td><td></td></tr>
         </table>
         @see #SYSUtil_HorizontalListView_android_divider
         @see #SYSUtil_HorizontalListView_android_fadingEdgeLength
         @see #SYSUtil_HorizontalListView_android_requiresFadingEdge
         @see #SYSUtil_HorizontalListView_sysutil_dividerWidth
         */
        public static final int[] SYSUtil_HorizontalListView = {
            0x010100e0, 0x01010129, 0x010103a5,
            0x7f010000
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#divider}
          attribute's value can be found in the {@link #SYSUtil_HorizontalListView} array.
          @attr name android:divider
         */
        public static final int SYSUtil_HorizontalListView_android_divider = 1;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#fadingEdgeLength}
          attribute's value can be found in the {@link #SYSUtil_HorizontalListView} array.
          @attr name android:fadingEdgeLength
         */
        public static final int SYSUtil_HorizontalListView_android_fadingEdgeLength = 0;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#requiresFadingEdge}
          attribute's value can be found in the {@link #SYSUtil_HorizontalListView} array.
          @attr name android:requiresFadingEdge
         */
        public static final int SYSUtil_HorizontalListView_android_requiresFadingEdge = 2;
        /**
          <p>This symbol is the offset where the {@link com.miribex.instablend.R.attr#sysutil_dividerWidth}
          attribute's value can be found in the {@link #SYSUtil_HorizontalListView} array.
         */
        public static final int SYSUtil_HorizontalListView_sysutil_dividerWidth = 3;
    }
}
