package com.belrevex.divinecomedy;

/*
 * Auto-generated file. Any changes you make to it will be overwritten during
 * the build process.
 */
public final class R {
    public static final class attr {
        public static final int buttonBarButtonStyle = 0x7f010001;
        public static final int buttonBarStyle = 0x7f010000;
    }
    public static final class color {
        public static final int black_overlay = 0x7f080002;
        public static final int com_sina_weibo_sdk_blue = 0x7f080000;
        public static final int com_sina_weibo_sdk_loginview_text_color = 0x7f080001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f050000;
        public static final int activity_vertical_margin = 0x7f050001;
        public static final int com_sina_weibo_sdk_loginview_compound_drawable_padding = 0x7f050008;
        public static final int com_sina_weibo_sdk_loginview_padding = 0x7f050003;
        public static final int com_sina_weibo_sdk_loginview_padding_bottom = 0x7f050007;
        public static final int com_sina_weibo_sdk_loginview_padding_left = 0x7f050004;
        public static final int com_sina_weibo_sdk_loginview_padding_right = 0x7f050005;
        public static final int com_sina_weibo_sdk_loginview_padding_top = 0x7f050006;
        public static final int com_sina_weibo_sdk_loginview_text_size = 0x7f050002;
    }
    public static final class drawable {
        public static final int com_sina_weibo_sdk_button_blue = 0x7f020000;
        public static final int com_sina_weibo_sdk_button_grey = 0x7f020001;
        public static final int com_sina_weibo_sdk_login_button_with_account_text = 0x7f020002;
        public static final int com_sina_weibo_sdk_login_button_with_frame_logo = 0x7f020003;
        public static final int com_sina_weibo_sdk_login_button_with_original_logo = 0x7f020004;
        public static final int gonggao2 = 0x7f020005;
        public static final int gonggao3 = 0x7f020006;
        public static final int ic_com_sina_weibo_sdk_button_blue_focused = 0x7f020007;
        public static final int ic_com_sina_weibo_sdk_button_blue_normal = 0x7f020008;
        public static final int ic_com_sina_weibo_sdk_button_blue_pressed = 0x7f020009;
        public static final int ic_com_sina_weibo_sdk_button_grey_focused = 0x7f02000a;
        public static final int ic_com_sina_weibo_sdk_button_grey_normal = 0x7f02000b;
        public static final int ic_com_sina_weibo_sdk_button_grey_pressed = 0x7f02000c;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_focused = 0x7f02000d;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_normal = 0x7f02000e;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_pressed = 0x7f02000f;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_focused = 0x7f020010;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_normal = 0x7f020011;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_pressed = 0x7f020012;
        public static final int ic_com_sina_weibo_sdk_login_with_text = 0x7f020013;
        public static final int ic_com_sina_weibo_sdk_logo = 0x7f020014;
        public static final int ic_launcher = 0x7f020015;
        public static final int layout_border = 0x7f020016;
        public static final int logo = 0x7f020017;
        public static final int qihoo360_a_bg = 0x7f020018;
        public static final int qihoo360_a_orange_icon = 0x7f020019;
        public static final int qihoo360_a_upglide = 0x7f02001a;
        public static final int util_bg_colse = 0x7f02001b;
        public static final int weibofenxiang1 = 0x7f02001c;
        public static final int xianhualihe = 0x7f02001d;
    }
    public static final class id {
        public static final int FrameLayout1 = 0x7f090023;
        public static final int btn_common_pay = 0x7f090019;
        public static final int btn_pay = 0x7f090018;
        public static final int btn_sms_pay = 0x7f09001a;
        public static final int headup2 = 0x7f090022;
        public static final int headup_line = 0x7f090021;
        public static final int main_linear_view = 0x7f090000;
        public static final int notice_body = 0x7f09001d;
        public static final int notice_close = 0x7f09001c;
        public static final int notice_title = 0x7f09001b;
        public static final int notice_webview = 0x7f09001e;
        public static final int puchBigImg = 0x7f090020;
        public static final int puchIconImg = 0x7f090025;
        public static final int pushContentTV = 0x7f09002a;
        public static final int pushTitleTV = 0x7f090028;
        public static final int pushTsTv = 0x7f090029;
        public static final int titleLayout = 0x7f090027;
        public static final int value_access_token = 0x7f090001;
        public static final int value_amount = 0x7f090005;
        public static final int value_app_ext_1 = 0x7f09000d;
        public static final int value_app_ext_2 = 0x7f09000e;
        public static final int value_app_key = 0x7f090003;
        public static final int value_app_name = 0x7f09000a;
        public static final int value_app_order_id = 0x7f09000f;
        public static final int value_app_user_id = 0x7f09000c;
        public static final int value_app_user_name = 0x7f09000b;
        public static final int value_consume_code = 0x7f090014;
        public static final int value_cp_id = 0x7f090012;
        public static final int value_cp_service_id = 0x7f090013;
        public static final int value_cp_sign = 0x7f090017;
        public static final int value_exchange_rate = 0x7f090006;
        public static final int value_fee_type = 0x7f090011;
        public static final int value_fid = 0x7f090015;
        public static final int value_notify_uri = 0x7f090009;
        public static final int value_package_id = 0x7f090016;
        public static final int value_private_key = 0x7f090004;
        public static final int value_product_id = 0x7f090008;
        public static final int value_product_name = 0x7f090007;
        public static final int value_qihoo_user_id = 0x7f090002;
        public static final int value_sms_compay_name = 0x7f090010;
        public static final int welfare_itemLayout = 0x7f09001f;
        public static final int welfare_linearLayout = 0x7f090026;
        public static final int welfareframelayout_root = 0x7f090024;
    }
    public static final class layout {
        public static final int divinecomedy_login = 0x7f030000;
        public static final int flow_test_pay_activity = 0x7f030001;
        public static final int flow_test_pay_select_activity = 0x7f030002;
        public static final int notice = 0x7f030003;
        public static final int push_sdk_big_img_headup_view = 0x7f030004;
        public static final int push_sdk_big_img_view = 0x7f030005;
        public static final int push_sdk_icon_text_headup_view = 0x7f030006;
        public static final int push_sdk_icon_text_view = 0x7f030007;
    }
    public static final class string {
        public static final int access_token = 0x7f06003f;
        public static final int access_token_invalid = 0x7f06004e;
        public static final int access_token_null = 0x7f060013;
        public static final int amount = 0x7f060044;
        public static final int anti_addiction_query_exception = 0x7f060018;
        public static final int anti_addiction_query_result_0 = 0x7f060015;
        public static final int anti_addiction_query_result_1 = 0x7f060016;
        public static final int anti_addiction_query_result_2 = 0x7f060017;
        public static final int apiCancel = 0x7f060010;
        public static final int app_channel = 0x7f060043;
        public static final int app_ext_1 = 0x7f060037;
        public static final int app_ext_2 = 0x7f060038;
        public static final int app_key = 0x7f060041;
        public static final int app_name = 0x7f060003;
        public static final int app_order_id = 0x7f060039;
        public static final int app_user_id = 0x7f060048;
        public static final int app_user_name = 0x7f060047;
        public static final int auth_succ = 0x7f060012;
        public static final int back_from_pay = 0x7f060022;
        public static final int checkinternet = 0x7f060011;
        public static final int com_sina_weibo_sdk_login = 0x7f060001;
        public static final int com_sina_weibo_sdk_login_with_weibo_account = 0x7f060000;
        public static final int com_sina_weibo_sdk_logout = 0x7f060002;
        public static final int compay_name = 0x7f060034;
        public static final int compay_name_hint = 0x7f060035;
        public static final int consume_code = 0x7f06002c;
        public static final int consume_code_hint = 0x7f06002d;
        public static final int cp_id = 0x7f060028;
        public static final int cp_id_hint = 0x7f060029;
        public static final int cp_service_id = 0x7f06002a;
        public static final int cp_service_id_hint = 0x7f06002b;
        public static final int cp_sign = 0x7f060032;
        public static final int cp_sign_hint = 0x7f060033;
        public static final int data_format_error = 0x7f060019;
        public static final int demo_pay_app_ext1 = 0x7f06003d;
        public static final int demo_pay_app_ext2 = 0x7f06003e;
        public static final int demo_pay_app_name = 0x7f06003a;
        public static final int demo_pay_app_user_name = 0x7f06003b;
        public static final int demo_pay_product_name = 0x7f06003c;
        public static final int dummy_button = 0x7f060004;
        public static final int dummy_content = 0x7f060005;
        public static final int error_no_sdcard = 0x7f06004b;
        public static final int error_state_record = 0x7f06004c;
        public static final int error_unknown = 0x7f06004d;
        public static final int exchange_rate = 0x7f060045;
        public static final int fee_type = 0x7f060026;
        public static final int fee_type_hint = 0x7f060027;
        public static final int fid = 0x7f06002e;
        public static final int fid_hint = 0x7f06002f;
        public static final int get_code_fail = 0x7f06001f;
        public static final int get_token_fail = 0x7f060020;
        public static final int get_token_message = 0x7f06001c;
        public static final int get_token_title = 0x7f06001b;
        public static final int get_user_fail = 0x7f060021;
        public static final int get_user_info_message = 0x7f060051;
        public static final int get_user_info_title = 0x7f060050;
        public static final int get_user_message = 0x7f06001e;
        public static final int get_user_title = 0x7f06001d;
        public static final int notify_uri = 0x7f060036;
        public static final int package_id = 0x7f060030;
        public static final int package_id_hint = 0x7f060031;
        public static final int pay = 0x7f060023;
        public static final int pay_callback_toast = 0x7f06001a;
        public static final int private_key = 0x7f060042;
        public static final int product_id = 0x7f06004a;
        public static final int product_name = 0x7f060049;
        public static final int qihoo_user_id = 0x7f060040;
        public static final int revoke_auth_succ = 0x7f060014;
        public static final int test_app_name = 0x7f060046;
        public static final int test_common_pay = 0x7f060024;
        public static final int test_sms_pay = 0x7f060025;
        public static final int user_login_cancelled = 0x7f06004f;
        public static final int weibosdk_app_name = 0x7f060009;
        public static final int weibosdk_attention = 0x7f060006;
        public static final int weibosdk_cancel = 0x7f060008;
        public static final int weibosdk_close = 0x7f06000b;
        public static final int weibosdk_ok = 0x7f060007;
        public static final int weibosdk_please_login = 0x7f06000d;
        public static final int weibosdk_send = 0x7f06000a;
        public static final int weibosdk_send_failed = 0x7f06000f;
        public static final int weibosdk_send_sucess = 0x7f06000e;
        public static final int weibosdk_share_dialog_title = 0x7f06000c;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f070000;
        public static final int AppTheme = 0x7f070001;
        public static final int ButtonBar = 0x7f070005;
        public static final int ButtonBarButton = 0x7f070008;
        public static final int FullScreenDialog = 0x7f070006;
        public static final int FullscreenActionBarStyle = 0x7f07000f;
        public static final int FullscreenTheme = 0x7f070004;
        public static final int TransparentPanel = 0x7f070007;
        public static final int com_sina_weibo_sdk_loginview_default_style = 0x7f070002;
        public static final int com_sina_weibo_sdk_loginview_silver_style = 0x7f070003;
        public static final int demo_btn = 0x7f07000e;
        public static final int demo_long_btn = 0x7f070009;
        public static final int flow_test_pay_border_layout = 0x7f07000b;
        public static final int flow_test_pay_edittext = 0x7f07000d;
        public static final int flow_test_pay_layout = 0x7f07000a;
        public static final int flow_test_pay_textview = 0x7f07000c;
    }
    public static final class styleable {
        public static final int[] ButtonBarContainerTheme = { 0x7f010000, 0x7f010001 };
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
        public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
    }
    public static final class xml {
        public static final int qihoo_game_sdk_authenticator = 0x7f040000;
        public static final int qihoo_game_sdk_sync_adapter = 0x7f040001;
    }
}
