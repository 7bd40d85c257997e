package com.lannetia.android.ltxrht;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int chat_buildin_emoji_file_name = 2130903042;

        public static int chat_buildin_emoji_key = 2130903043;

        public static int chat_buildin_emoji_name = 2130903044;
    }

    public static final class attr {
        private attr() {}

        public static int cursorDrawable = 2130969082;

        public static int cursorDrawableHeight = 2130969083;

        public static int cursorDrawableWidth = 2130969084;

        public static int emojiconAlignment = 2130969163;

        public static int emojiconGridViewStyle = 2130969164;

        public static int emojiconSize = 2130969165;

        public static int emojiconTextLength = 2130969166;

        public static int emojiconTextStart = 2130969167;

        public static int emojiconUseSystemDefault = 2130969168;

        public static int inputCount = 2130969393;

        public static int isBoldText = 2130969395;

        public static int isPassword = 2130969401;

        public static int isSquare = 2130969402;

        public static int passwordText = 2130970009;

        public static int right_id = 2130970098;

        public static int space = 2130970221;

        public static int textBackground = 2130970555;
    }

    public static final class color {
        private color() {}

        public static int black = 2131099722;

        public static int color_0256ff = 2131099839;

        public static int color_070707 = 2131099840;

        public static int color_0a0a0a = 2131099841;

        public static int color_17181d = 2131099842;

        public static int color_1a1a1a = 2131099843;

        public static int color_252830 = 2131099844;

        public static int color_282b36 = 2131099845;

        public static int color_292b38 = 2131099846;

        public static int color_34353f = 2131099850;

        public static int color_364049 = 2131099851;

        public static int color_3c5bf7 = 2131099855;

        public static int color_3d3d3d = 2131099856;

        public static int color_464646 = 2131099857;

        public static int color_4d4f586b = 2131099858;

        public static int color_707070 = 2131099861;

        public static int color_767676 = 2131099862;

        public static int color_7e93fa = 2131099863;

        public static int color_80000000 = 2131099865;

        public static int color_835e32 = 2131099866;

        public static int color_888888 = 2131099867;

        public static int color_9697a1 = 2131099868;

        public static int color_a3a3a3 = 2131099875;

        public static int color_aaaaaa = 2131099876;

        public static int color_d8d8d8 = 2131099879;

        public static int color_dcdcdc = 2131099880;

        public static int color_dce2ff = 2131099881;

        public static int color_dedede = 2131099882;

        public static int color_df0e0e = 2131099883;

        public static int color_dfdede = 2131099884;

        public static int color_eeeeee = 2131099886;

        public static int color_f0f0f0 = 2131099887;

        public static int color_f2f2f2 = 2131099888;

        public static int color_f3f4f8 = 2131099889;

        public static int color_f67728 = 2131099890;

        public static int color_f6f6f6 = 2131099891;

        public static int color_f73c3c = 2131099892;

        public static int color_f7773c = 2131099893;

        public static int color_fefefe = 2131099894;

        public static int color_ff1f1f = 2131099895;

        public static int color_ffc118 = 2131099896;

        public static int horizontal_divider = 2131100111;

        public static int horizontal_vertical = 2131100112;

        public static int purple_200 = 2131101094;

        public static int purple_500 = 2131101095;

        public static int purple_700 = 2131101096;

        public static int teal_200 = 2131101183;

        public static int teal_700 = 2131101184;

        public static int transparent = 2131101205;

        public static int white = 2131101425;
    }

    public static final class dimen {
        private dimen() {}

        public static int chat_default_load_emoji_size = 2131165319;

        public static int tuivideoseat_video_view_size_middle = 2131166917;

        public static int tuivideoseat_video_view_size_small = 2131166918;
    }

    public static final class drawable {
        private drawable() {}

        public static int ad_cover_btn_bg = 2131230843;

        public static int anim_load = 2131230857;

        public static int bg_1_1a1a1a_f6f6f6_4 = 2131231044;

        public static int bg_1_3c5bf7_ffffff_3 = 2131231045;

        public static int bg_1a1a1a_6 = 2131231046;

        public static int bg_202020_14 = 2131231047;

        public static int bg_202020_17 = 2131231048;

        public static int bg_22262f_12 = 2131231049;

        public static int bg_252830_6 = 2131231050;

        public static int bg_282b36_6 = 2131231051;

        public static int bg_292b38_top_6 = 2131231052;

        public static int bg_2_3c5bf7_d8d8d8_0 = 2131231053;

        public static int bg_2_3c5bf7_f6f6f6_10 = 2131231054;

        public static int bg_2_3c5bf7_f6f6f6_16 = 2131231055;

        public static int bg_2_3c5bf7_ffffff_3 = 2131231056;

        public static int bg_2_3c5bf7_ffffff_6 = 2131231057;

        public static int bg_2f3840_12 = 2131231058;

        public static int bg_3c5bf7_16 = 2131231059;

        public static int bg_3c5bf7_2 = 2131231060;

        public static int bg_3c5bf7_3 = 2131231061;

        public static int bg_3c5bf7_4 = 2131231062;

        public static int bg_3c5bf7_6 = 2131231063;

        public static int bg_3c5bf7_b_r_8 = 2131231064;

        public static int bg_3c5bf7_bot_4 = 2131231065;

        public static int bg_3c5bf7_left_4 = 2131231066;

        public static int bg_3d3d3d_6 = 2131231067;

        public static int bg_4d4f586b_12 = 2131231068;

        public static int bg_54aaf6_10 = 2131231069;

        public static int bg_767676_6 = 2131231070;

        public static int bg_80000000_18 = 2131231071;

        public static int bg_80000000_6 = 2131231072;

        public static int bg_80000000_bot_4 = 2131231073;

        public static int bg_a3a3a3_6 = 2131231074;

        public static int bg_aaaaaa_6 = 2131231075;

        public static int bg_buy_live_service = 2131231076;

        public static int bg_cfcfcf_3 = 2131231077;

        public static int bg_d8d8d8_6 = 2131231079;

        public static int bg_dce2ff_6 = 2131231080;

        public static int bg_default = 2131231081;

        public static int bg_dialog_letter_coin = 2131231082;

        public static int bg_dialog_update = 2131231083;

        public static int bg_diamond_pay = 2131231084;

        public static int bg_e0e0e0_6 = 2131231085;

        public static int bg_eeeeee_6 = 2131231086;

        public static int bg_f2f2f2_10 = 2131231087;

        public static int bg_f2f2f2_16 = 2131231088;

        public static int bg_f2f2f2_4 = 2131231089;

        public static int bg_f2f2f2_6 = 2131231090;

        public static int bg_f2f2f2_bot_6 = 2131231091;

        public static int bg_f2f2f2_top_16 = 2131231092;

        public static int bg_f37c3c_6 = 2131231093;

        public static int bg_f37c3c_oval = 2131231094;

        public static int bg_f6f6f6_10 = 2131231095;

        public static int bg_f7773c_4 = 2131231096;

        public static int bg_f8f8f8_4 = 2131231097;

        public static int bg_ffc118_6 = 2131231098;

        public static int bg_ffffff_10 = 2131231099;

        public static int bg_ffffff_16 = 2131231100;

        public static int bg_ffffff_4 = 2131231102;

        public static int bg_ffffff_6 = 2131231103;

        public static int bg_ffffff_8 = 2131231104;

        public static int bg_ffffff_bot_6 = 2131231105;

        public static int bg_ffffff_chat_left_6 = 2131231106;

        public static int bg_ffffff_chat_right_6 = 2131231107;

        public static int bg_ffffff_top_12 = 2131231108;

        public static int bg_ffffff_top_16 = 2131231109;

        public static int bg_ffffff_top_6 = 2131231110;

        public static int bg_idea_feedback_add = 2131231111;

        public static int bg_lucky_bag = 2131231112;

        public static int bg_lucky_bg_won = 2131231113;

        public static int bg_my = 2131231114;

        public static int bg_my_member = 2131231115;

        public static int bg_one_login = 2131231116;

        public static int bg_one_login_white = 2131231117;

        public static int bg_select = 2131231120;

        public static int bg_select_black = 2131231121;

        public static int bg_sign = 2131231122;

        public static int bg_vip = 2131231123;

        public static int bottom_dialog_hide = 2131231125;

        public static int btn_bg_blue = 2131231129;

        public static int btn_bg_creative = 2131231131;

        public static int btn_bg_red = 2131231132;

        public static int chat_face_item_bg_selector = 2131231176;

        public static int checkbox_select = 2131231333;

        public static int checkbox_select_black = 2131231334;

        public static int custom_shape = 2131231433;

        public static int default_edit_bg = 2131231436;

        public static int demo_mute = 2131231438;

        public static int drawable_cursor = 2131231483;

        public static int frame_3c5bf7_3 = 2131231540;

        public static int frame_3c5bf7_6 = 2131231541;

        public static int frame_3c5bf7_d7deff_4 = 2131231542;

        public static int frame_d5d5d5_top_4 = 2131231544;

        public static int frame_ffffff_8 = 2131231545;

        public static int grad_3c5bf7_7e93fa_10 = 2131231548;

        public static int grad_3c5bf7_7e93fa_15 = 2131231549;

        public static int grad_c3cdff_ffffff_top_8 = 2131231550;

        public static int grad_f7c53c_f7a33c_13 = 2131231551;

        public static int grad_ff0505_fdc674_21 = 2131231552;

        public static int ic_add_friend = 2131231582;

        public static int ic_ali_play = 2131231583;

        public static int ic_arrow = 2131231584;

        public static int ic_avatar_frame_blue = 2131231587;

        public static int ic_avatar_frame_green = 2131231589;

        public static int ic_avatar_frame_orange = 2131231591;

        public static int ic_avatar_frame_red = 2131231593;

        public static int ic_avatar_frame_yellow = 2131231595;

        public static int ic_back = 2131231597;

        public static int ic_black_list = 2131231598;

        public static int ic_chat_album = 2131231606;

        public static int ic_chat_capture = 2131231607;

        public static int ic_chat_emoji = 2131231608;

        public static int ic_chat_keyboard = 2131231609;

        public static int ic_chat_menu = 2131231610;

        public static int ic_chat_menu_1 = 2131231611;

        public static int ic_chat_more = 2131231612;

        public static int ic_chat_send_fail = 2131231615;

        public static int ic_comment_emoji = 2131231619;

        public static int ic_contact = 2131231620;

        public static int ic_contact_1 = 2131231621;

        public static int ic_contact_add = 2131231622;

        public static int ic_contact_check = 2131231623;

        public static int ic_contact_profile = 2131231625;

        public static int ic_default_avatar = 2131231626;

        public static int ic_dialog_gold_bt = 2131231628;

        public static int ic_dialog_gold_close = 2131231629;

        public static int ic_dialog_gold_red_pack = 2131231630;

        public static int ic_dialog_not_won = 2131231631;

        public static int ic_dialog_won = 2131231632;

        public static int ic_diamond = 2131231633;

        public static int ic_diamond_1 = 2131231634;

        public static int ic_diamond_2 = 2131231635;

        public static int ic_face_identify = 2131231641;

        public static int ic_find = 2131231642;

        public static int ic_find_1 = 2131231643;

        public static int ic_find_game = 2131231644;

        public static int ic_find_moments = 2131231645;

        public static int ic_find_scan = 2131231646;

        public static int ic_find_service = 2131231647;

        public static int ic_find_shopping = 2131231648;

        public static int ic_flashlight = 2131231649;

        public static int ic_float_close = 2131231650;

        public static int ic_follow_private_message = 2131231652;

        public static int ic_follow_private_message_1 = 2131231653;

        public static int ic_footer_add = 2131231654;

        public static int ic_footer_remove = 2131231655;

        public static int ic_friend_search = 2131231656;

        public static int ic_group_chat = 2131231657;

        public static int ic_group_qr_code = 2131231658;

        public static int ic_image_delete = 2131231659;

        public static int ic_launcher_background = 2131231662;

        public static int ic_launcher_foreground = 2131231663;

        public static int ic_letter_coin = 2131231664;

        public static int ic_letter_coin_completed = 2131231665;

        public static int ic_letter_coin_problem = 2131231666;

        public static int ic_live_close = 2131231668;

        public static int ic_live_dialog_report = 2131231669;

        public static int ic_live_float = 2131231670;

        public static int ic_live_full_screen = 2131231671;

        public static int ic_live_gift = 2131231672;

        public static int ic_live_manage = 2131231673;

        public static int ic_live_management = 2131231674;

        public static int ic_live_mute = 2131231675;

        public static int ic_live_pause = 2131231676;

        public static int ic_live_play = 2131231677;

        public static int ic_live_prepare_close = 2131231678;

        public static int ic_live_qr_code = 2131231679;

        public static int ic_live_red_flower = 2131231680;

        public static int ic_live_refresh = 2131231681;

        public static int ic_live_report = 2131231682;

        public static int ic_live_save = 2131231683;

        public static int ic_live_share = 2131231684;

        public static int ic_live_share_pyq = 2131231685;

        public static int ic_live_share_wx = 2131231686;

        public static int ic_live_silence = 2131231687;

        public static int ic_load = 2131231688;

        public static int ic_lucky_bag = 2131231689;

        public static int ic_manage_tag_delete = 2131231693;

        public static int ic_manage_tag_edit = 2131231694;

        public static int ic_meeting = 2131231695;

        public static int ic_meeting_1 = 2131231696;

        public static int ic_meting_tab = 2131231697;

        public static int ic_mic_close = 2131231698;

        public static int ic_mic_open = 2131231699;

        public static int ic_moments_comment = 2131231700;

        public static int ic_moments_like = 2131231701;

        public static int ic_moments_more = 2131231702;

        public static int ic_msg = 2131231707;

        public static int ic_msg_1 = 2131231708;

        public static int ic_msg_more = 2131231709;

        public static int ic_msg_search = 2131231710;

        public static int ic_my = 2131231716;

        public static int ic_my_1 = 2131231717;

        public static int ic_my_consumption_reocrd = 2131231718;

        public static int ic_my_customer_service = 2131231719;

        public static int ic_my_diamond = 2131231720;

        public static int ic_my_follow = 2131231721;

        public static int ic_my_idea_feedback = 2131231722;

        public static int ic_my_inviter = 2131231723;

        public static int ic_my_letter_coin = 2131231724;

        public static int ic_my_meeting = 2131231725;

        public static int ic_my_member = 2131231726;

        public static int ic_my_member_1 = 2131231727;

        public static int ic_my_moments = 2131231728;

        public static int ic_my_notice = 2131231729;

        public static int ic_my_points = 2131231730;

        public static int ic_my_prove = 2131231731;

        public static int ic_my_qr_code = 2131231732;

        public static int ic_my_report = 2131231733;

        public static int ic_my_service = 2131231734;

        public static int ic_my_setting = 2131231735;

        public static int ic_my_sign = 2131231736;

        public static int ic_my_sign_badge = 2131231737;

        public static int ic_my_video = 2131231738;

        public static int ic_my_vip = 2131231739;

        public static int ic_new_contact = 2131231740;

        public static int ic_no_follow = 2131231741;

        public static int ic_notice_close = 2131231742;

        public static int ic_notice_open = 2131231743;

        public static int ic_order_pay_alipay = 2131231744;

        public static int ic_order_pay_bank = 2131231745;

        public static int ic_order_pay_wx = 2131231746;

        public static int ic_pop_add_friend = 2131231752;

        public static int ic_pop_create_group = 2131231754;

        public static int ic_pop_forward = 2131231755;

        public static int ic_pop_qr_code = 2131231756;

        public static int ic_pop_save = 2131231757;

        public static int ic_pop_scan = 2131231758;

        public static int ic_prove_fail = 2131231759;

        public static int ic_prove_success = 2131231760;

        public static int ic_publish_moments = 2131231761;

        public static int ic_quit_clear_screen = 2131231762;

        public static int ic_record_meeting = 2131231763;

        public static int ic_record_vip = 2131231764;

        public static int ic_scan_album = 2131231765;

        public static int ic_scan_frame = 2131231766;

        public static int ic_scan_my_code = 2131231767;

        public static int ic_select = 2131231769;

        public static int ic_select_black = 2131231770;

        public static int ic_service_insurance = 2131231774;

        public static int ic_service_phone_recharge = 2131231775;

        public static int ic_service_video = 2131231776;

        public static int ic_sign = 2131231777;

        public static int ic_sign_1 = 2131231778;

        public static int ic_sign_badge = 2131231779;

        public static int ic_task_article = 2131231781;

        public static int ic_task_points = 2131231782;

        public static int ic_task_sign = 2131231783;

        public static int ic_task_video = 2131231784;

        public static int ic_task_view_page = 2131231785;

        public static int ic_union_pay = 2131231787;

        public static int ic_unselected = 2131231788;

        public static int ic_unselected_black = 2131231789;

        public static int ic_upload_national_emblem = 2131231790;

        public static int ic_upload_portrait = 2131231791;

        public static int ic_wx_play = 2131231803;

        public static int it_meeting_manager_add = 2131231806;

        public static int mediation_btn_bg_creative = 2131232106;

        public static int oval_80000000 = 2131232313;

        public static int oval_f73c3c = 2131232314;

        public static int tt_dislike = 2131232725;
    }

    public static final class id {
        private id() {}

        public static int Emoji_GridView = 2131296262;

        public static int ad_contentPanel = 2131296372;

        public static int ad_title_creative_btn_layout = 2131296390;

        public static int app_info = 2131296522;

        public static int app_name = 2131296523;

        public static int appname = 2131296524;

        public static int appversion = 2131296527;

        public static int author_name = 2131296541;

        public static int baseline = 2131296562;

        public static int bottom = 2131296718;

        public static int btn_listitem_creative = 2131296780;

        public static int btn_listitem_remove = 2131296781;

        public static int btn_listitem_stop = 2131296782;

        public static int btn_send = 2131296801;

        public static int calendarLayout = 2131296826;

        public static int calendarView = 2131296827;

        public static int cb_agreement = 2131296842;

        public static int cb_checked = 2131296844;

        public static int cb_select = 2131296847;

        public static int constraintLayout = 2131296982;

        public static int default_ad_view = 2131297057;

        public static int developername = 2131297083;

        public static int dsl_tab_layout = 2131297209;

        public static int emojicon_icon = 2131297232;

        public static int emojis_backspace = 2131297233;

        public static int emojis_pager = 2131297234;

        public static int emojis_tab = 2131297235;

        public static int emojis_tab_0_recents = 2131297236;

        public static int emojis_tab_1_people = 2131297237;

        public static int emojis_tab_2_nature = 2131297238;

        public static int emojis_tab_3_objects = 2131297239;

        public static int emojis_tab_4_cars = 2131297240;

        public static int emojis_tab_5_punctuation = 2131297241;

        public static int et_account = 2131297253;

        public static int et_address = 2131297254;

        public static int et_area = 2131297255;

        public static int et_bank_card = 2131297256;

        public static int et_bind_code = 2131297257;

        public static int et_bind_phone = 2131297258;

        public static int et_code = 2131297259;

        public static int et_content = 2131297261;

        public static int et_emoji = 2131297262;

        public static int et_flow = 2131297263;

        public static int et_house_number = 2131297265;

        public static int et_id_card = 2131297266;

        public static int et_idea = 2131297267;

        public static int et_input_message = 2131297269;

        public static int et_invite = 2131297270;

        public static int et_live_number = 2131297271;

        public static int et_live_prompt = 2131297272;

        public static int et_live_room_name = 2131297273;

        public static int et_meeting_id = 2131297274;

        public static int et_meeting_name = 2131297275;

        public static int et_name = 2131297276;

        public static int et_nickName = 2131297277;

        public static int et_password = 2131297278;

        public static int et_phone = 2131297279;

        public static int et_remark = 2131297280;

        public static int et_report = 2131297281;

        public static int et_search = 2131297283;

        public static int footer = 2131297379;

        public static int frameLayout = 2131297405;

        public static int frameLayout2 = 2131297406;

        public static int frameLayout3 = 2131297407;

        public static int function_desc_url = 2131297431;

        public static int ic_back = 2131297533;

        public static int icon_source_layout = 2131297540;

        public static int image = 2131297545;

        public static int imageFilterView = 2131297546;

        public static int imageFilterView10 = 2131297547;

        public static int imageFilterView11 = 2131297548;

        public static int imageFilterView12 = 2131297549;

        public static int imageFilterView2 = 2131297550;

        public static int imageFilterView3 = 2131297551;

        public static int imageFilterView4 = 2131297552;

        public static int imageFilterView5 = 2131297553;

        public static int imageFilterView6 = 2131297554;

        public static int imageFilterView7 = 2131297555;

        public static int imageFilterView8 = 2131297556;

        public static int imageFilterView9 = 2131297557;

        public static int imageView = 2131297558;

        public static int imageView10 = 2131297559;

        public static int imageView11 = 2131297560;

        public static int imageView12 = 2131297561;

        public static int imageView13 = 2131297562;

        public static int imageView15 = 2131297563;

        public static int imageView16 = 2131297564;

        public static int imageView17 = 2131297565;

        public static int imageView18 = 2131297566;

        public static int imageView19 = 2131297567;

        public static int imageView2 = 2131297568;

        public static int imageView3 = 2131297569;

        public static int imageView4 = 2131297570;

        public static int imageView5 = 2131297571;

        public static int imageView6 = 2131297572;

        public static int imageView7 = 2131297573;

        public static int imageView8 = 2131297574;

        public static int imageView9 = 2131297575;

        public static int image_add = 2131297576;

        public static int image_add_friend = 2131297577;

        public static int image_agreement = 2131297578;

        public static int image_all = 2131297579;

        public static int image_allow_add_member = 2131297580;

        public static int image_anchor_avatar = 2131297581;

        public static int image_audience = 2131297582;

        public static int image_avatar = 2131297583;

        public static int image_avatar_frame = 2131297584;

        public static int image_back = 2131297585;

        public static int image_bank = 2131297586;

        public static int image_bank_card = 2131297587;

        public static int image_bg = 2131297588;

        public static int image_black = 2131297589;

        public static int image_chat = 2131297591;

        public static int image_check = 2131297592;

        public static int image_checkbox = 2131297593;

        public static int image_clean = 2131297594;

        public static int image_clear = 2131297595;

        public static int image_clear_live_prompt = 2131297596;

        public static int image_clear_room_name = 2131297597;

        public static int image_close = 2131297598;

        public static int image_close_1 = 2131297599;

        public static int image_colse = 2131297600;

        public static int image_commodity = 2131297601;

        public static int image_contact = 2131297602;

        public static int image_contact_more = 2131297603;

        public static int image_cream_switch = 2131297604;

        public static int image_delete = 2131297605;

        public static int image_dismiss = 2131297606;

        public static int image_edit = 2131297607;

        public static int image_find = 2131297610;

        public static int image_frame = 2131297612;

        public static int image_gift = 2131297613;

        public static int image_gift_avatar = 2131297614;

        public static int image_letter_coin_details = 2131297619;

        public static int image_live_avatar = 2131297620;

        public static int image_live_camera_switch = 2131297621;

        public static int image_live_float = 2131297622;

        public static int image_live_gift = 2131297623;

        public static int image_live_manage = 2131297624;

        public static int image_live_mute = 2131297625;

        public static int image_live_share = 2131297626;

        public static int image_live_voice = 2131297627;

        public static int image_manage_update_group_name = 2131297628;

        public static int image_management = 2131297629;

        public static int image_more = 2131297631;

        public static int image_msg = 2131297632;

        public static int image_my = 2131297635;

        public static int image_my_code = 2131297636;

        public static int image_not_disturb = 2131297637;

        public static int image_notice = 2131297638;

        public static int image_over_avatar = 2131297639;

        public static int image_over_frame = 2131297640;

        public static int image_picture = 2131297642;

        public static int image_poster = 2131297643;

        public static int image_prepare_close = 2131297644;

        public static int image_prize = 2131297645;

        public static int image_publish_moments = 2131297646;

        public static int image_qr_code = 2131297647;

        public static int image_red_flower = 2131297648;

        public static int image_remove = 2131297649;

        public static int image_report = 2131297650;

        public static int image_rules = 2131297653;

        public static int image_see_him = 2131297654;

        public static int image_see_me = 2131297655;

        public static int image_select = 2131297656;

        public static int image_send_emoji = 2131297659;

        public static int image_setting = 2131297660;

        public static int image_state = 2131297661;

        public static int image_svga = 2131297662;

        public static int image_switch_play_status = 2131297664;

        public static int image_tag_clear = 2131297665;

        public static int image_top_chat = 2131297666;

        public static int image_video = 2131297667;

        public static int image_vip = 2131297670;

        public static int image_wx = 2131297671;

        public static int image_zfb = 2131297672;

        public static int img_logo = 2131297710;

        public static int item = 2131297767;

        public static int item_official = 2131297779;

        public static int item_text = 2131297782;

        public static int iv_listitem_dislike = 2131297829;

        public static int iv_listitem_icon = 2131297830;

        public static int iv_listitem_image = 2131297831;

        public static int iv_listitem_image1 = 2131297832;

        public static int iv_listitem_image2 = 2131297833;

        public static int iv_listitem_image3 = 2131297834;

        public static int iv_listitem_video = 2131297835;

        public static int layout = 2131298737;

        public static int layout_account = 2131298742;

        public static int layout_add_back = 2131298744;

        public static int layout_add_meeting = 2131298746;

        public static int layout_add_photo = 2131298747;

        public static int layout_add_tag = 2131298748;

        public static int layout_age = 2131298749;

        public static int layout_agreement = 2131298750;

        public static int layout_album = 2131298751;

        public static int layout_alipay = 2131298752;

        public static int layout_all = 2131298753;

        public static int layout_allow_add_member = 2131298754;

        public static int layout_apply_add_group = 2131298755;

        public static int layout_apply_list = 2131298756;

        public static int layout_area = 2131298757;

        public static int layout_audience = 2131298758;

        public static int layout_avatar = 2131298760;

        public static int layout_bank = 2131298761;

        public static int layout_banner_ad = 2131298762;

        public static int layout_barrage = 2131298763;

        public static int layout_bind_phone = 2131298764;

        public static int layout_bottom = 2131298765;

        public static int layout_buy_live = 2131298766;

        public static int layout_camera = 2131298767;

        public static int layout_chat = 2131298768;

        public static int layout_chat_background = 2131298769;

        public static int layout_clear_chat_message = 2131298770;

        public static int layout_comment = 2131298772;

        public static int layout_confirm_invite = 2131298773;

        public static int layout_consume_record = 2131298774;

        public static int layout_contact = 2131298775;

        public static int layout_contact_permission = 2131298776;

        public static int layout_create_meeting = 2131298777;

        public static int layout_diamond = 2131298778;

        public static int layout_discount = 2131298779;

        public static int layout_duration = 2131298780;

        public static int layout_fail = 2131298782;

        public static int layout_find = 2131298783;

        public static int layout_flashlight = 2131298784;

        public static int layout_follow = 2131298786;

        public static int layout_forward = 2131298787;

        public static int layout_friend = 2131298788;

        public static int layout_gift_msg = 2131298789;

        public static int layout_group = 2131298790;

        public static int layout_group_administrators = 2131298791;

        public static int layout_group_card_name = 2131298792;

        public static int layout_group_id = 2131298793;

        public static int layout_group_manage = 2131298794;

        public static int layout_group_name = 2131298795;

        public static int layout_group_notice = 2131298796;

        public static int layout_group_qr_code = 2131298797;

        public static int layout_group_remark = 2131298798;

        public static int layout_hint = 2131298799;

        public static int layout_idea_feedback = 2131298800;

        public static int layout_identify = 2131298801;

        public static int layout_image_group = 2131298802;

        public static int layout_input_invite = 2131298803;

        public static int layout_insurance = 2131298804;

        public static int layout_invite = 2131298805;

        public static int layout_invite_add_group = 2131298806;

        public static int layout_letter_coin = 2131298807;

        public static int layout_letter_coin_completed = 2131298808;

        public static int layout_letter_coin_describe = 2131298809;

        public static int layout_like = 2131298810;

        public static int layout_live = 2131298811;

        public static int layout_live_end = 2131298812;

        public static int layout_live_service_detail = 2131298813;

        public static int layout_lucky_bag = 2131298814;

        public static int layout_moments = 2131298816;

        public static int layout_more = 2131298817;

        public static int layout_msg = 2131298818;

        public static int layout_my = 2131298819;

        public static int layout_nickname = 2131298829;

        public static int layout_no_friend = 2131298832;

        public static int layout_not_disturb = 2131298833;

        public static int layout_notice = 2131298834;

        public static int layout_password = 2131298835;

        public static int layout_pay = 2131298836;

        public static int layout_payment = 2131298837;

        public static int layout_phone = 2131298838;

        public static int layout_photo = 2131298839;

        public static int layout_points = 2131298840;

        public static int layout_poster = 2131298841;

        public static int layout_prepare_live = 2131298842;

        public static int layout_privacy_protocol = 2131298843;

        public static int layout_prove = 2131298844;

        public static int layout_pyq = 2131298845;

        public static int layout_qr_code = 2131298846;

        public static int layout_quit = 2131298847;

        public static int layout_recommend = 2131298848;

        public static int layout_remark = 2131298849;

        public static int layout_report = 2131298850;

        public static int layout_report_type = 2131298851;

        public static int layout_save = 2131298852;

        public static int layout_scan = 2131298853;

        public static int layout_search_chat_record = 2131298854;

        public static int layout_search_no_friend = 2131298855;

        public static int layout_see_him = 2131298856;

        public static int layout_see_me = 2131298857;

        public static int layout_select_image = 2131298858;

        public static int layout_send = 2131298859;

        public static int layout_send_msg = 2131298860;

        public static int layout_service = 2131298861;

        public static int layout_setting = 2131298862;

        public static int layout_sex = 2131298863;

        public static int layout_share = 2131298864;

        public static int layout_share_code = 2131298865;

        public static int layout_share_pyq = 2131298866;

        public static int layout_share_wx = 2131298867;

        public static int layout_sign_in = 2131298868;

        public static int layout_slide_panel = 2131298871;

        public static int layout_sms_code = 2131298872;

        public static int layout_start_live = 2131298873;

        public static int layout_success = 2131298874;

        public static int layout_tag = 2131298875;

        public static int layout_task = 2131298876;

        public static int layout_teenage_mode = 2131298877;

        public static int layout_top_chat = 2131298878;

        public static int layout_transfer_group_owner = 2131298879;

        public static int layout_user_protocol = 2131298880;

        public static int layout_verify_phone = 2131298881;

        public static int layout_video = 2131298882;

        public static int layout_view = 2131298883;

        public static int layout_wx = 2131298884;

        public static int layout_wx_service = 2131298885;

        public static int layout_zfb = 2131298886;

        public static int linearLayoutCompat = 2131298907;

        public static int listitem_ad_compliance_layout = 2131298911;

        public static int ll_input_view = 2131298946;

        public static int ll_item = 2131298948;

        public static int package_size = 2131299481;

        public static int page_refresh = 2131299483;

        public static int permissionlist = 2131299514;

        public static int permissions_content = 2131299515;

        public static int permissions_url = 2131299516;

        public static int permissionurl = 2131299517;

        public static int previewView = 2131299550;

        public static int privacy_agreement = 2131299553;

        public static int privacyurl = 2131299556;

        public static int progressBar = 2131299562;

        public static int rb_alipay = 2131299650;

        public static int rb_bank = 2131299651;

        public static int rb_wx = 2131299654;

        public static int recyclerView = 2131299680;

        public static int recyclerView2 = 2131299681;

        public static int recycler_view = 2131299682;

        public static int reg_number = 2131299684;

        public static int rv_audience = 2131299791;

        public static int rv_comment = 2131299792;

        public static int rv_contact = 2131299793;

        public static int rv_far = 2131299795;

        public static int rv_friend = 2131299796;

        public static int rv_group = 2131299797;

        public static int rv_image = 2131299798;

        public static int rv_like = 2131299799;

        public static int rv_manage = 2131299801;

        public static int rv_meeting_vip = 2131299802;

        public static int rv_more = 2131299804;

        public static int rv_near = 2131299805;

        public static int rv_photo = 2131299806;

        public static int rv_report_type = 2131299807;

        public static int rv_search = 2131299808;

        public static int rv_tag = 2131299809;

        public static int sb_camera = 2131299848;

        public static int sb_mic = 2131299850;

        public static int sb_speaker = 2131299851;

        public static int scroll = 2131299855;

        public static int scroll_view = 2131299861;

        public static int select_alipay = 2131300150;

        public static int select_bank = 2131300152;

        public static int select_points = 2131300159;

        public static int select_wx = 2131300161;

        public static int select_zfb = 2131300162;

        public static int side_bar = 2131300195;

        public static int text = 2131300394;

        public static int textView = 2131300402;

        public static int textView10 = 2131300403;

        public static int textView11 = 2131300404;

        public static int textView12 = 2131300405;

        public static int textView13 = 2131300406;

        public static int textView14 = 2131300407;

        public static int textView15 = 2131300408;

        public static int textView16 = 2131300409;

        public static int textView17 = 2131300410;

        public static int textView18 = 2131300411;

        public static int textView19 = 2131300412;

        public static int textView20 = 2131300414;

        public static int textView21 = 2131300415;

        public static int textView22 = 2131300416;

        public static int textView23 = 2131300417;

        public static int textView24 = 2131300418;

        public static int textView25 = 2131300419;

        public static int textView26 = 2131300420;

        public static int textView27 = 2131300421;

        public static int textView28 = 2131300422;

        public static int textView29 = 2131300423;

        public static int textView3 = 2131300424;

        public static int textView30 = 2131300425;

        public static int textView31 = 2131300426;

        public static int textView32 = 2131300427;

        public static int textView33 = 2131300428;

        public static int textView34 = 2131300429;

        public static int textView35 = 2131300430;

        public static int textView36 = 2131300431;

        public static int textView37 = 2131300432;

        public static int textView38 = 2131300433;

        public static int textView39 = 2131300434;

        public static int textView4 = 2131300435;

        public static int textView40 = 2131300436;

        public static int textView41 = 2131300437;

        public static int textView42 = 2131300438;

        public static int textView43 = 2131300439;

        public static int textView44 = 2131300440;

        public static int textView45 = 2131300441;

        public static int textView46 = 2131300442;

        public static int textView47 = 2131300443;

        public static int textView48 = 2131300444;

        public static int textView49 = 2131300445;

        public static int textView5 = 2131300446;

        public static int textView50 = 2131300447;

        public static int textView51 = 2131300448;

        public static int textView52 = 2131300449;

        public static int textView53 = 2131300450;

        public static int textView54 = 2131300451;

        public static int textView55 = 2131300452;

        public static int textView56 = 2131300453;

        public static int textView57 = 2131300454;

        public static int textView6 = 2131300457;

        public static int textView61 = 2131300459;

        public static int textView62 = 2131300460;

        public static int textView63 = 2131300461;

        public static int textView64 = 2131300462;

        public static int textView65 = 2131300463;

        public static int textView66 = 2131300464;

        public static int textView67 = 2131300465;

        public static int textView68 = 2131300466;

        public static int textView69 = 2131300467;

        public static int textView7 = 2131300468;

        public static int textView70 = 2131300469;

        public static int textView71 = 2131300470;

        public static int textView72 = 2131300471;

        public static int textView73 = 2131300472;

        public static int textView74 = 2131300473;

        public static int textView75 = 2131300474;

        public static int textView76 = 2131300475;

        public static int textView77 = 2131300476;

        public static int textView78 = 2131300477;

        public static int textView79 = 2131300478;

        public static int textView8 = 2131300479;

        public static int textView80 = 2131300480;

        public static int textView81 = 2131300481;

        public static int textView82 = 2131300482;

        public static int textView83 = 2131300483;

        public static int textView84 = 2131300484;

        public static int textView85 = 2131300485;

        public static int textView86 = 2131300486;

        public static int textView87 = 2131300487;

        public static int textView88 = 2131300488;

        public static int textView89 = 2131300489;

        public static int textView9 = 2131300490;

        public static int textView90 = 2131300491;

        public static int textView92 = 2131300492;

        public static int text_send = 2131300507;

        public static int tt_ad_logo = 2131300559;

        public static int tv = 2131300800;

        public static int tv_account = 2131300806;

        public static int tv_account_copy = 2131300807;

        public static int tv_add_blacklist = 2131300811;

        public static int tv_add_friend = 2131300812;

        public static int tv_add_group = 2131300813;

        public static int tv_add_live = 2131300814;

        public static int tv_add_manage = 2131300815;

        public static int tv_add_meeting = 2131300816;

        public static int tv_add_tag = 2131300818;

        public static int tv_address = 2131300819;

        public static int tv_agree = 2131300820;

        public static int tv_agreement = 2131300821;

        public static int tv_appeal = 2131300830;

        public static int tv_apply_add_group = 2131300831;

        public static int tv_area = 2131300832;

        public static int tv_avatar = 2131300838;

        public static int tv_badge = 2131300839;

        public static int tv_bank = 2131300841;

        public static int tv_bank_card = 2131300842;

        public static int tv_barrage = 2131300843;

        public static int tv_barrage_sum = 2131300844;

        public static int tv_bind = 2131300845;

        public static int tv_bind_get_code = 2131300846;

        public static int tv_buy = 2131300849;

        public static int tv_cancel = 2131300856;

        public static int tv_card_tag = 2131300857;

        public static int tv_claim = 2131300858;

        public static int tv_claim_prize = 2131300859;

        public static int tv_clear = 2131300860;

        public static int tv_coin_claim = 2131300866;

        public static int tv_commodity = 2131300867;

        public static int tv_completed_barrage = 2131300868;

        public static int tv_completed_follow = 2131300869;

        public static int tv_completed_share = 2131300870;

        public static int tv_confirm = 2131300884;

        public static int tv_consume_record = 2131300886;

        public static int tv_consumption_record = 2131300887;

        public static int tv_contact = 2131300888;

        public static int tv_contact_more = 2131300889;

        public static int tv_content = 2131300890;

        public static int tv_content_num = 2131300891;

        public static int tv_continue_play = 2131300893;

        public static int tv_copy = 2131300894;

        public static int tv_create = 2131300897;

        public static int tv_customer_service = 2131300900;

        public static int tv_date = 2131300902;

        public static int tv_day = 2131300903;

        public static int tv_delete = 2131300904;

        public static int tv_delete_contact = 2131300905;

        public static int tv_delete_friend = 2131300906;

        public static int tv_diamond_num = 2131300911;

        public static int tv_diamond_pay = 2131300912;

        public static int tv_discount = 2131300913;

        public static int tv_discount_1 = 2131300914;

        public static int tv_discount_price = 2131300915;

        public static int tv_dismiss = 2131300916;

        public static int tv_down = 2131300917;

        public static int tv_draggable = 2131300926;

        public static int tv_duration_task = 2131300928;

        public static int tv_edit = 2131300929;

        public static int tv_expansion = 2131300934;

        public static int tv_explain = 2131300935;

        public static int tv_fail_back = 2131300936;

        public static int tv_far = 2131300937;

        public static int tv_find = 2131300938;

        public static int tv_flashlight = 2131300939;

        public static int tv_flow = 2131300943;

        public static int tv_flow_pack = 2131300944;

        public static int tv_follow = 2131300946;

        public static int tv_frame = 2131300948;

        public static int tv_gender = 2131300949;

        public static int tv_get_code = 2131300950;

        public static int tv_gift = 2131300951;

        public static int tv_gift_name = 2131300952;

        public static int tv_go_to_bind = 2131300954;

        public static int tv_gold = 2131300955;

        public static int tv_group_card_name = 2131300956;

        public static int tv_group_dismiss = 2131300957;

        public static int tv_group_id = 2131300958;

        public static int tv_group_more = 2131300959;

        public static int tv_group_name = 2131300960;

        public static int tv_group_remark = 2131300961;

        public static int tv_house = 2131300963;

        public static int tv_idea = 2131300964;

        public static int tv_identify = 2131300965;

        public static int tv_image_num = 2131300966;

        public static int tv_invite = 2131300976;

        public static int tv_invite_add_group = 2131300977;

        public static int tv_letter_coin_num = 2131300982;

        public static int tv_letter_coin_total = 2131300983;

        public static int tv_like = 2131300984;

        public static int tv_listitem_ad_desc = 2131300985;

        public static int tv_listitem_ad_source = 2131300986;

        public static int tv_listitem_ad_title = 2131300987;

        public static int tv_live = 2131300988;

        public static int tv_live_id = 2131300989;

        public static int tv_live_member = 2131300990;

        public static int tv_live_name = 2131300991;

        public static int tv_live_service = 2131300992;

        public static int tv_live_statistics = 2131300993;

        public static int tv_live_time = 2131300994;

        public static int tv_login = 2131300995;

        public static int tv_logoff = 2131300996;

        public static int tv_logout = 2131300997;

        public static int tv_lucky_bag = 2131300998;

        public static int tv_manage_tag = 2131300999;

        public static int tv_manager = 2131301000;

        public static int tv_marquee = 2131301001;

        public static int tv_meeting_info = 2131301005;

        public static int tv_meeting_num = 2131301006;

        public static int tv_meeting_time = 2131301008;

        public static int tv_meeting_type = 2131301009;

        public static int tv_meeting_vip = 2131301010;

        public static int tv_member_num = 2131301011;

        public static int tv_modify = 2131301016;

        public static int tv_money = 2131301018;

        public static int tv_month = 2131301019;

        public static int tv_more = 2131301020;

        public static int tv_msg = 2131301021;

        public static int tv_mute = 2131301023;

        public static int tv_my = 2131301026;

        public static int tv_my_bank_card = 2131301027;

        public static int tv_name = 2131301028;

        public static int tv_name_share = 2131301030;

        public static int tv_near = 2131301031;

        public static int tv_nick_name = 2131301032;

        public static int tv_nick_name_copy = 2131301033;

        public static int tv_nickname = 2131301034;

        public static int tv_no_agree = 2131301050;

        public static int tv_no_contact = 2131301051;

        public static int tv_no_msg = 2131301052;

        public static int tv_notice = 2131301054;

        public static int tv_number = 2131301055;

        public static int tv_ok = 2131301056;

        public static int tv_ok_task = 2131301057;

        public static int tv_one_login = 2131301058;

        public static int tv_open_teenage_mode = 2131301060;

        public static int tv_order_info = 2131301061;

        public static int tv_order_info_value = 2131301062;

        public static int tv_order_num = 2131301063;

        public static int tv_order_num_value = 2131301064;

        public static int tv_original_price = 2131301065;

        public static int tv_other = 2131301066;

        public static int tv_participate_number = 2131301068;

        public static int tv_pass = 2131301069;

        public static int tv_pass_hint = 2131301070;

        public static int tv_pass_title = 2131301071;

        public static int tv_pay = 2131301072;

        public static int tv_pay_cancel = 2131301073;

        public static int tv_pay_confirm = 2131301074;

        public static int tv_pay_num = 2131301075;

        public static int tv_pay_text = 2131301076;

        public static int tv_payment = 2131301077;

        public static int tv_phone = 2131301081;

        public static int tv_play = 2131301082;

        public static int tv_points = 2131301083;

        public static int tv_points_pay = 2131301084;

        public static int tv_points_text = 2131301085;

        public static int tv_position = 2131301086;

        public static int tv_price = 2131301087;

        public static int tv_privacy = 2131301088;

        public static int tv_prize_name = 2131301089;

        public static int tv_prize_number = 2131301090;

        public static int tv_prize_price = 2131301091;

        public static int tv_prize_value = 2131301092;

        public static int tv_prompt = 2131301095;

        public static int tv_protocol_url = 2131301096;

        public static int tv_publish = 2131301097;

        public static int tv_qr_code_time = 2131301098;

        public static int tv_quit = 2131301099;

        public static int tv_quit_dismiss = 2131301100;

        public static int tv_recharge_record = 2131301101;

        public static int tv_reduce_price = 2131301102;

        public static int tv_refresh = 2131301103;

        public static int tv_refuse = 2131301104;

        public static int tv_register = 2131301105;

        public static int tv_remark = 2131301107;

        public static int tv_remark_name = 2131301108;

        public static int tv_remove_tag = 2131301109;

        public static int tv_replace_invite = 2131301110;

        public static int tv_report_title = 2131301112;

        public static int tv_right = 2131301113;

        public static int tv_room_id = 2131301115;

        public static int tv_room_name = 2131301121;

        public static int tv_room_number = 2131301123;

        public static int tv_save = 2131301131;

        public static int tv_scan = 2131301133;

        public static int tv_search = 2131301152;

        public static int tv_sec = 2131301153;

        public static int tv_select = 2131301154;

        public static int tv_select_date = 2131301155;

        public static int tv_send = 2131301158;

        public static int tv_service_flow = 2131301159;

        public static int tv_service_price = 2131301160;

        public static int tv_service_title = 2131301161;

        public static int tv_set = 2131301162;

        public static int tv_sex = 2131301163;

        public static int tv_share = 2131301164;

        public static int tv_share_task = 2131301165;

        public static int tv_sign = 2131301166;

        public static int tv_sign_1 = 2131301167;

        public static int tv_sign_in = 2131301168;

        public static int tv_sign_num = 2131301169;

        public static int tv_sign_task = 2131301170;

        public static int tv_skip = 2131301171;

        public static int tv_small_title = 2131301175;

        public static int tv_source_desc_layout = 2131301177;

        public static int tv_start_live = 2131301179;

        public static int tv_submit = 2131301183;

        public static int tv_subsidy_num = 2131301185;

        public static int tv_subsidy_text = 2131301186;

        public static int tv_success_back = 2131301187;

        public static int tv_tag = 2131301189;

        public static int tv_task = 2131301190;

        public static int tv_time = 2131301192;

        public static int tv_timer = 2131301196;

        public static int tv_timing = 2131301197;

        public static int tv_title = 2131301207;

        public static int tv_update = 2131301211;

        public static int tv_update_content = 2131301212;

        public static int tv_user_agreement = 2131301213;

        public static int tv_user_id = 2131301215;

        public static int tv_user_name = 2131301216;

        public static int tv_version = 2131301217;

        public static int tv_view_group_member = 2131301219;

        public static int tv_view_won = 2131301220;

        public static int tv_vip = 2131301221;

        public static int tv_vip_1 = 2131301222;

        public static int tv_watch_videos = 2131301224;

        public static int tv_wording = 2131301225;

        public static int tx_cloud_video_view = 2131301253;

        public static int tx_cloud_view = 2131301254;

        public static int version_name = 2131301299;

        public static int view10 = 2131301317;

        public static int view11 = 2131301318;

        public static int view12 = 2131301319;

        public static int view13 = 2131301320;

        public static int view14 = 2131301321;

        public static int view15 = 2131301322;

        public static int view16 = 2131301323;

        public static int view2 = 2131301324;

        public static int view3 = 2131301325;

        public static int view4 = 2131301326;

        public static int view5 = 2131301327;

        public static int view6 = 2131301328;

        public static int view7 = 2131301329;

        public static int view8 = 2131301330;

        public static int view9 = 2131301331;

        public static int viewPager2 = 2131301334;

        public static int view_bar = 2131301338;

        public static int view_barrage = 2131301339;

        public static int view_bg = 2131301340;

        public static int view_member_avatar = 2131301346;

        public static int view_red = 2131301354;

        public static int view_unbind = 2131301366;

        public static int viewfinderView = 2131301367;

        public static int wb = 2131301378;
    }

    public static final class layout {
        private layout() {}

        public static int activity_add_friend = 2131492914;

        public static int activity_add_group = 2131492915;

        public static int activity_add_meeting = 2131492916;

        public static int activity_add_new_contact = 2131492917;

        public static int activity_bank_card_pay = 2131492918;

        public static int activity_bind_bank_card = 2131492921;

        public static int activity_bind_card_pay = 2131492922;

        public static int activity_blacklist = 2131492923;

        public static int activity_buy_live_service = 2131492924;

        public static int activity_chat_background = 2131492925;

        public static int activity_chat_record = 2131492926;

        public static int activity_consume_record = 2131492927;

        public static int activity_contact_add_tag = 2131492928;

        public static int activity_contact_not_set_tag_detail = 2131492929;

        public static int activity_contact_permission = 2131492930;

        public static int activity_contact_profile = 2131492931;

        public static int activity_contact_remark = 2131492932;

        public static int activity_contact_select_tag = 2131492933;

        public static int activity_contact_setting = 2131492934;

        public static int activity_contact_tag = 2131492935;

        public static int activity_contact_tag_detail = 2131492936;

        public static int activity_create_meeting = 2131492937;

        public static int activity_day_task = 2131492938;

        public static int activity_default_avatar = 2131492939;

        public static int activity_diamond_balance = 2131492940;

        public static int activity_diamond_details = 2131492941;

        public static int activity_diamond_pay = 2131492942;

        public static int activity_emojicons = 2131492943;

        public static int activity_face_identify = 2131492945;

        public static int activity_follow = 2131492946;

        public static int activity_fraud_report = 2131492947;

        public static int activity_friend_moments = 2131492948;

        public static int activity_group_chat_details = 2131492949;

        public static int activity_group_manage = 2131492950;

        public static int activity_group_member = 2131492952;

        public static int activity_group_name = 2131492953;

        public static int activity_group_notice = 2131492954;

        public static int activity_group_qr_code = 2131492955;

        public static int activity_idea_feedback = 2131492956;

        public static int activity_invite = 2131492958;

        public static int activity_launch = 2131492959;

        public static int activity_letter_coin_details = 2131492960;

        public static int activity_life_service = 2131492961;

        public static int activity_list_tutorial = 2131492962;

        public static int activity_live_anchor = 2131492963;

        public static int activity_live_audience = 2131492964;

        public static int activity_live_service_detail = 2131492965;

        public static int activity_live_service_flow_pack = 2131492966;

        public static int activity_live_service_pay = 2131492967;

        public static int activity_live_statistics = 2131492968;

        public static int activity_login = 2131492969;

        public static int activity_main = 2131492970;

        public static int activity_meeting_pay = 2131492971;

        public static int activity_meeting_points = 2131492972;

        public static int activity_meeting_vip = 2131492973;

        public static int activity_moments = 2131492975;

        public static int activity_moments_details = 2131492976;

        public static int activity_my_bank_card = 2131492977;

        public static int activity_my_group = 2131492978;

        public static int activity_my_invite = 2131492979;

        public static int activity_name_prove = 2131492980;

        public static int activity_new_contact = 2131492981;

        public static int activity_notice = 2131492982;

        public static int activity_notice_msg = 2131492983;

        public static int activity_official_account = 2131492984;

        public static int activity_one_login = 2131492985;

        public static int activity_person_moments = 2131492986;

        public static int activity_phone = 2131492987;

        public static int activity_points_detail = 2131492988;

        public static int activity_publish_moments = 2131492989;

        public static int activity_qr_code = 2131492990;

        public static int activity_report = 2131492991;

        public static int activity_report_details = 2131492992;

        public static int activity_report_list = 2131492993;

        public static int activity_scan = 2131492994;

        public static int activity_search = 2131492995;

        public static int activity_search_group = 2131492996;

        public static int activity_search_more = 2131492997;

        public static int activity_setting = 2131492999;

        public static int activity_sign_chat_details = 2131493000;

        public static int activity_sing_in = 2131493001;

        public static int activity_sing_in_order_details = 2131493002;

        public static int activity_sing_in_order_pay = 2131493003;

        public static int activity_teenage_mode = 2131493004;

        public static int activity_update = 2131493005;

        public static int activity_update_user_info = 2131493006;

        public static int activity_web = 2131493007;

        public static int activty_vip = 2131493010;

        public static int chat_face_item_layout = 2131493089;

        public static int dialog_account_cancel = 2131493215;

        public static int dialog_day_task_points = 2131493217;

        public static int dialog_follow = 2131493218;

        public static int dialog_input = 2131493219;

        public static int dialog_insurance = 2131493220;

        public static int dialog_letter_coin = 2131493221;

        public static int dialog_letter_coin_explanation = 2131493222;

        public static int dialog_live_anchor = 2131493223;

        public static int dialog_live_audience = 2131493224;

        public static int dialog_live_gift = 2131493225;

        public static int dialog_live_lucky_bag = 2131493226;

        public static int dialog_live_lucky_bag_not_won = 2131493227;

        public static int dialog_live_lucky_bag_rules = 2131493228;

        public static int dialog_live_lucky_bag_won = 2131493229;

        public static int dialog_live_lucky_bag_won_member = 2131493230;

        public static int dialog_live_member = 2131493231;

        public static int dialog_live_poster = 2131493232;

        public static int dialog_live_report = 2131493233;

        public static int dialog_live_send = 2131493234;

        public static int dialog_live_share = 2131493235;

        public static int dialog_lucky_bag_address_dialog = 2131493236;

        public static int dialog_meeting_vip = 2131493237;

        public static int dialog_notice = 2131493238;

        public static int dialog_points = 2131493239;

        public static int dialog_protocol = 2131493240;

        public static int dialog_sign = 2131493241;

        public static int dialog_sign_badge = 2131493242;

        public static int dialog_sign_badge_agreement = 2131493243;

        public static int dialog_sign_points = 2131493244;

        public static int dialog_sign_subsidy = 2131493245;

        public static int dialog_start_live_reminder = 2131493246;

        public static int dialog_update = 2131493248;

        public static int emojicon_grid = 2131493265;

        public static int emojicons = 2131493266;

        public static int emojicons_view = 2131493267;

        public static int emojicons_view_tab_item = 2131493268;

        public static int fragment_create_meeting = 2131493293;

        public static int fragment_friend_add = 2131493295;

        public static int fragment_friend_result = 2131493296;

        public static int fragment_friend_search = 2131493297;

        public static int fragment_meeting = 2131493298;

        public static int fragment_my = 2131493299;

        public static int fragment_normal_meeting = 2131493300;

        public static int fragment_recyclerview = 2131493301;

        public static int fragment_sing_in = 2131493302;

        public static int image_avatar = 2131493339;

        public static int item_audience_avatar = 2131493343;

        public static int item_bank_card_add = 2131493344;

        public static int item_bank_card_pay = 2131493345;

        public static int item_barrager = 2131493346;

        public static int item_blacklist = 2131493347;

        public static int item_chat_custom = 2131493348;

        public static int item_chat_image_left = 2131493349;

        public static int item_chat_image_right = 2131493350;

        public static int item_chat_record = 2131493351;

        public static int item_chat_unknown = 2131493352;

        public static int item_chat_video_left = 2131493353;

        public static int item_chat_video_right = 2131493354;

        public static int item_consume_record = 2131493355;

        public static int item_contace_moments = 2131493356;

        public static int item_contact = 2131493357;

        public static int item_contact_head = 2131493358;

        public static int item_contact_index = 2131493359;

        public static int item_contact_tag = 2131493360;

        public static int item_day_task = 2131493361;

        public static int item_default_avatar = 2131493362;

        public static int item_dialog_meeting_vip_head = 2131493363;

        public static int item_diamond_details = 2131493364;

        public static int item_diamond_pay = 2131493365;

        public static int item_edit_tag = 2131493366;

        public static int item_emoji = 2131493367;

        public static int item_follow = 2131493369;

        public static int item_footer_add_group_chat_member = 2131493370;

        public static int item_footer_remove_group_chat_member = 2131493371;

        public static int item_fraud_report = 2131493372;

        public static int item_friend_moments = 2131493373;

        public static int item_friend_moments_1 = 2131493374;

        public static int item_friend_moments_2 = 2131493375;

        public static int item_friend_moments_3 = 2131493376;

        public static int item_friend_moments_4 = 2131493377;

        public static int item_friend_moments_5 = 2131493378;

        public static int item_friend_moments_6 = 2131493379;

        public static int item_friend_moments_7 = 2131493380;

        public static int item_friend_moments_8 = 2131493381;

        public static int item_friend_moments_9 = 2131493382;

        public static int item_friend_moments_year = 2131493383;

        public static int item_group_chat_member = 2131493384;

        public static int item_group_mute_member = 2131493385;

        public static int item_idea_feedback_foot = 2131493386;

        public static int item_letter_coin_details = 2131493387;

        public static int item_live_audience = 2131493388;

        public static int item_live_gift = 2131493389;

        public static int item_live_lucky_bag_won = 2131493390;

        public static int item_live_manager = 2131493391;

        public static int item_live_member = 2131493392;

        public static int item_live_mute = 2131493393;

        public static int item_live_report = 2131493394;

        public static int item_live_service_flow_pack = 2131493395;

        public static int item_live_share_friend = 2131493396;

        public static int item_live_share_group = 2131493397;

        public static int item_live_shart_head = 2131493398;

        public static int item_live_statistics = 2131493399;

        public static int item_manage_tag = 2131493400;

        public static int item_meeting = 2131493401;

        public static int item_meeting_vip = 2131493402;

        public static int item_meeting_vip_details = 2131493403;

        public static int item_moments = 2131493404;

        public static int item_moments_comment = 2131493405;

        public static int item_moments_head = 2131493406;

        public static int item_moments_like_avatar = 2131493407;

        public static int item_moments_official_account = 2131493408;

        public static int item_moments_photo = 2131493409;

        public static int item_my_bank_card = 2131493410;

        public static int item_my_group = 2131493411;

        public static int item_new_contact = 2131493412;

        public static int item_notice = 2131493413;

        public static int item_notice_msg = 2131493414;

        public static int item_official_account = 2131493415;

        public static int item_points = 2131493416;

        public static int item_points_detail = 2131493417;

        public static int item_publish_moments_add_photo = 2131493418;

        public static int item_publish_moments_photo = 2131493419;

        public static int item_report = 2131493420;

        public static int item_report_details_image = 2131493421;

        public static int item_report_image = 2131493422;

        public static int item_report_image_add = 2131493423;

        public static int item_report_list = 2131493424;

        public static int item_search_contact = 2131493425;

        public static int item_search_group = 2131493426;

        public static int item_select_tag = 2131493427;

        public static int item_sign_in = 2131493428;

        public static int item_sign_in_seven = 2131493429;

        public static int item_vip = 2131493431;

        public static int layout_chat_emoji = 2131493648;

        public static int layout_chat_menu = 2131493649;

        public static int layout_default_ad = 2131493650;

        public static int layout_no_follw = 2131493673;

        public static int listitem_ad_compliance_layout = 2131493677;

        public static int listitem_ad_download_btn_layout = 2131493678;

        public static int listitem_ad_group_pic = 2131493679;

        public static int listitem_ad_icon_source_layout = 2131493680;

        public static int listitem_ad_large_pic = 2131493681;

        public static int listitem_ad_large_video = 2131493682;

        public static int listitem_ad_small_pic = 2131493683;

        public static int listitem_ad_title_creative_btn_layout = 2131493684;

        public static int listitem_ad_vertical_pic = 2131493685;

        public static int mediation_listitem_ad_title_creative_btn_layout = 2131493709;

        public static int pop_bubble = 2131493870;

        public static int pop_image = 2131493878;

        public static int pop_image_long_press = 2131493879;

        public static int pop_moments = 2131493881;

        public static int pop_moments_connemnt = 2131493882;

        public static int pop_protocol = 2131493883;

        public static int pop_single_chat_bubble = 2131493884;

        public static int view_barrage = 2131494271;

        public static int view_live = 2131494273;

        public static int view_live_float_window = 2131494274;

        public static int view_member_avatar = 2131494275;

        public static int view_no_message = 2131494276;

        public static int view_one_login_bg = 2131494277;

        public static int view_one_login_title = 2131494278;

        public static int view_search_empty = 2131494279;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623955;
    }

    public static final class string {
        private string() {}

        public static int TUIEmoji666 = 2131820545;

        public static int TUIEmoji857 = 2131820546;

        public static int TUIEmojiAi = 2131820547;

        public static int TUIEmojiAmazed = 2131820548;

        public static int TUIEmojiAskance = 2131820549;

        public static int TUIEmojiBareTeeth = 2131820550;

        public static int TUIEmojiBeer = 2131820551;

        public static int TUIEmojiBless = 2131820552;

        public static int TUIEmojiBlink = 2131820553;

        public static int TUIEmojiBombs = 2131820554;

        public static int TUIEmojiCake = 2131820555;

        public static int TUIEmojiCelebrate = 2131820556;

        public static int TUIEmojiCheerful = 2131820557;

        public static int TUIEmojiCoffee = 2131820558;

        public static int TUIEmojiComplacent = 2131820559;

        public static int TUIEmojiConvinced = 2131820560;

        public static int TUIEmojiCow = 2131820561;

        public static int TUIEmojiDaemon = 2131820562;

        public static int TUIEmojiExpect = 2131820563;

        public static int TUIEmojiFear = 2131820564;

        public static int TUIEmojiFlareUp = 2131820565;

        public static int TUIEmojiFlower = 2131820566;

        public static int TUIEmojiFool = 2131820567;

        public static int TUIEmojiFortune = 2131820568;

        public static int TUIEmojiGiggle = 2131820569;

        public static int TUIEmojiGuffaw = 2131820570;

        public static int TUIEmojiHaha = 2131820571;

        public static int TUIEmojiHeart = 2131820572;

        public static int TUIEmojiHehe = 2131820573;

        public static int TUIEmojiKindSmile = 2131820574;

        public static int TUIEmojiKiss = 2131820575;

        public static int TUIEmojiKnife = 2131820576;

        public static int TUIEmojiLike = 2131820577;

        public static int TUIEmojiLustful = 2131820578;

        public static int TUIEmojiMask = 2131820579;

        public static int TUIEmojiMonster = 2131820580;

        public static int TUIEmojiMoon = 2131820581;

        public static int TUIEmojiOk = 2131820582;

        public static int TUIEmojiPig = 2131820583;

        public static int TUIEmojiProhibit = 2131820584;

        public static int TUIEmojiRage = 2131820585;

        public static int TUIEmojiRedPacket = 2131820586;

        public static int TUIEmojiRich = 2131820587;

        public static int TUIEmojiShit = 2131820588;

        public static int TUIEmojiShutUp = 2131820589;

        public static int TUIEmojiSigh = 2131820590;

        public static int TUIEmojiSilent = 2131820591;

        public static int TUIEmojiSilly = 2131820592;

        public static int TUIEmojiSkull = 2131820593;

        public static int TUIEmojiSmile = 2131820594;

        public static int TUIEmojiSorrow = 2131820595;

        public static int TUIEmojiSpeechless = 2131820596;

        public static int TUIEmojiStar = 2131820597;

        public static int TUIEmojiStareyes = 2131820598;

        public static int TUIEmojiSun = 2131820599;

        public static int TUIEmojiSurprised = 2131820600;

        public static int TUIEmojiTact = 2131820601;

        public static int TUIEmojiTearsLaugh = 2131820602;

        public static int TUIEmojiTrapped = 2131820603;

        public static int TUIEmojiWail = 2131820604;

        public static int TUIEmojiWatermelon = 2131820605;

        public static int TUIEmojiYawn = 2131820606;

        public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131820950;

        public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131820951;

        public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131820952;

        public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131820953;

        public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820954;

        public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131820955;

        public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131820956;

        public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820957;

        public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131820958;

        public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131820959;

        public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820960;

        public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131820961;

        public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131820962;

        public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820963;

        public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131820964;

        public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131820965;

        public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131820966;

        public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131820967;

        public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820968;

        public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131820969;

        public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131820970;

        public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131820971;

        public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820972;

        public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131820973;

        public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131820974;

        public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820975;

        public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131820976;

        public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131820977;

        public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131820978;

        public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131820979;

        public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131820980;

        public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131820981;

        public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131820982;

        public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131820983;

        public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131820984;

        public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131820985;

        public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131820986;

        public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131820987;

        public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131820988;

        public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131820989;

        public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131820990;

        public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131820991;

        public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820992;

        public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131820993;

        public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131820994;

        public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131820995;

        public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131820996;

        public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131820997;

        public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131820998;

        public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131820999;

        public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131821000;

        public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131821001;

        public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131821002;

        public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131821003;

        public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131821004;

        public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131821005;

        public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131821006;

        public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131821007;

        public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131821008;

        public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131821009;

        public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131821010;

        public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131821011;

        public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131821012;

        public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131821013;

        public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131821014;

        public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131821015;

        public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131821016;

        public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131821017;

        public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131821018;

        public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131821019;

        public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131821020;

        public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131821021;

        public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131821022;

        public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131821023;

        public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131821024;

        public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131821025;

        public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131821026;

        public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131821027;

        public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131821028;

        public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131821029;

        public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131821030;

        public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131821031;

        public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131821032;

        public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131821033;

        public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131821034;

        public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131821035;

        public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131821036;

        public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131821037;

        public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131821038;

        public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131821039;

        public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131821040;

        public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131821041;

        public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131821042;

        public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131821043;

        public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131821044;

        public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131821045;

        public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131821046;

        public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131821047;

        public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131821048;

        public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131821049;

        public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131821050;

        public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131821051;

        public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131821052;

        public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131821053;

        public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131821054;

        public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131821055;

        public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131821056;

        public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131821057;

        public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131821058;

        public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131821059;

        public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131821060;

        public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131821061;

        public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131821062;

        public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131821063;

        public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131821064;

        public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131821065;

        public static int app_name = 2131821133;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131886094;

        public static int Theme_XinRenHuiTong = 2131886916;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] EmojiconEditText = {
                R.attr.emojiconAlignment, 
                R.attr.emojiconSize, 
                R.attr.emojiconTextLength, 
                R.attr.emojiconTextStart, 
                R.attr.emojiconUseSystemDefault
            };

        public static int EmojiconEditText_emojiconAlignment = 0;

        public static int EmojiconEditText_emojiconSize = 1;

        public static int EmojiconEditText_emojiconTextLength = 2;

        public static int EmojiconEditText_emojiconTextStart = 3;

        public static int EmojiconEditText_emojiconUseSystemDefault = 4;

        public static int[] EmojiconStyle = {
                R.attr.emojiconGridViewStyle
            };

        public static int EmojiconStyle_emojiconGridViewStyle = 0;

        public static int[] EmojiconTextView = {
                R.attr.emojiconAlignment, 
                R.attr.emojiconSize, 
                R.attr.emojiconTextLength, 
                R.attr.emojiconTextStart, 
                R.attr.emojiconUseSystemDefault
            };

        public static int EmojiconTextView_emojiconAlignment = 0;

        public static int EmojiconTextView_emojiconSize = 1;

        public static int EmojiconTextView_emojiconTextLength = 2;

        public static int EmojiconTextView_emojiconTextStart = 3;

        public static int EmojiconTextView_emojiconUseSystemDefault = 4;

        public static int[] SwipeMenuLayout = {
                R.attr.right_id
            };

        public static int SwipeMenuLayout_right_id = 0;

        public static int[] ZEditText = {
                android.R.attr.textSize, 
                android.R.attr.textColor, 
                R.attr.cursorDrawable, 
                R.attr.cursorDrawableHeight, 
                R.attr.cursorDrawableWidth, 
                R.attr.inputCount, 
                R.attr.isBoldText, 
                R.attr.isPassword, 
                R.attr.isSquare, 
                R.attr.passwordText, 
                R.attr.space, 
                R.attr.textBackground
            };

        public static int ZEditText_android_textColor = 1;

        public static int ZEditText_android_textSize = 0;

        public static int ZEditText_cursorDrawable = 2;

        public static int ZEditText_cursorDrawableHeight = 3;

        public static int ZEditText_cursorDrawableWidth = 4;

        public static int ZEditText_inputCount = 5;

        public static int ZEditText_isBoldText = 6;

        public static int ZEditText_isPassword = 7;

        public static int ZEditText_isSquare = 8;

        public static int ZEditText_passwordText = 9;

        public static int ZEditText_space = 10;

        public static int ZEditText_textBackground = 11;
    }

    public static final class transition {
        private transition() {}

        public static int shared_element_transition = 2132017152;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132082691;

        public static int data_extraction_rules = 2132082696;

        public static int gdt_file_path = 2132082700;

        public static int meishu_file_path = 2132082709;
    }
}
