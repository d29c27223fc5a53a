package com.vallevel.gamelysdk;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int bottom_down = 2130771980;
        public static final int bottom_up = 2130771981;
        public static final int slide_in_left = 2130772017;
        public static final int slide_in_right = 2130772018;
        public static final int slide_out_left = 2130772019;
        public static final int slide_out_right = 2130772020;

        private anim() {
        }
    }

    public static final class array {
        public static final int dev = 2130903042;
        public static final int production = 2130903045;
        public static final int staging = 2130903047;

        private array() {
        }
    }

    public static final class attr {
        public static final int civ_border = 2130968826;
        public static final int civ_border_color = 2130968827;
        public static final int civ_border_color_direction = 2130968828;
        public static final int civ_border_color_end = 2130968829;
        public static final int civ_border_color_start = 2130968830;
        public static final int civ_border_width = 2130968832;
        public static final int civ_circle_color = 2130968834;
        public static final int civ_circle_color_direction = 2130968835;
        public static final int civ_circle_color_end = 2130968836;
        public static final int civ_circle_color_start = 2130968837;
        public static final int civ_shadow = 2130968838;
        public static final int civ_shadow_color = 2130968839;
        public static final int civ_shadow_gravity = 2130968840;
        public static final int civ_shadow_radius = 2130968841;
        public static final int gsb_always_show_bubble = 2130969168;
        public static final int gsb_always_show_bubble_delay = 2130969169;
        public static final int gsb_anim_duration = 2130969170;
        public static final int gsb_auto_adjust_section_mark = 2130969171;
        public static final int gsb_bubble_color = 2130969172;
        public static final int gsb_bubble_text_color = 2130969173;
        public static final int gsb_bubble_text_size = 2130969174;
        public static final int gsb_hide_bubble = 2130969175;
        public static final int gsb_is_float_type = 2130969176;
        public static final int gsb_max = 2130969177;
        public static final int gsb_min = 2130969178;
        public static final int gsb_progress = 2130969179;
        public static final int gsb_rtl = 2130969180;
        public static final int gsb_second_track_color = 2130969181;
        public static final int gsb_second_track_size = 2130969182;
        public static final int gsb_section_count = 2130969183;
        public static final int gsb_section_text_color = 2130969184;
        public static final int gsb_section_text_interval = 2130969185;
        public static final int gsb_section_text_position = 2130969186;
        public static final int gsb_section_text_size = 2130969187;
        public static final int gsb_seek_by_section = 2130969188;
        public static final int gsb_seek_step_section = 2130969189;
        public static final int gsb_show_progress_in_float = 2130969190;
        public static final int gsb_show_section_mark = 2130969191;
        public static final int gsb_show_section_text = 2130969192;
        public static final int gsb_show_thumb_text = 2130969193;
        public static final int gsb_thumb_color = 2130969194;
        public static final int gsb_thumb_radius = 2130969195;
        public static final int gsb_thumb_radius_on_dragging = 2130969196;
        public static final int gsb_thumb_text_color = 2130969197;
        public static final int gsb_thumb_text_size = 2130969198;
        public static final int gsb_touch_to_seek = 2130969199;
        public static final int gsb_track_color = 2130969200;
        public static final int gsb_track_size = 2130969201;
        public static final int number_indicator = 2130969572;

        private attr() {
        }
    }

    public static final class color {
        public static final int bottom_bg = 2131099691;
        public static final int bottom_sheet_bg = 2131099692;
        public static final int colorOnPrimary = 2131099713;
        public static final int colorOnSecondary = 2131099714;
        public static final int colorPrimary = 2131099716;
        public static final int colorPrimaryVariant = 2131099718;
        public static final int colorSecondary = 2131099720;
        public static final int colorSecondaryVariant = 2131099721;
        public static final int tab_color = 2131100359;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_border = 2131230878;
        public static final int bg_button = 2131230879;
        public static final int bg_button_white = 2131230880;
        public static final int bg_error_btn = 2131230897;
        public static final int bg_rectangle_corner_white = 2131230913;
        public static final int bg_scratch_card = 2131230916;
        public static final int bg_slider_value = 2131230921;
        public static final int bg_video_view = 2131230924;
        public static final int check_box = 2131230942;
        public static final int check_mark_icon = 2131230943;
        public static final int close_btn_bg = 2131230944;
        public static final int coin = 2131230946;
        public static final int coins = 2131230947;
        public static final int connect_bottom = 2131230967;
        public static final int connect_top = 2131230968;
        public static final int custom_checkbox = 2131230969;
        public static final int exit_button_bg = 2131231006;
        public static final int gamely_ic_error = 2131231008;
        public static final int gamely_loading = 2131231009;
        public static final int ic_arrow_forward_white = 2131231024;
        public static final int ic_arrow_prev = 2131231025;
        public static final int ic_bad_normal = 2131231027;
        public static final int ic_bad_selected = 2131231028;
        public static final int ic_close_popup = 2131231072;
        public static final int ic_coin = 2131231078;
        public static final int ic_copy = 2131231087;
        public static final int ic_good_normal = 2131231118;
        public static final int ic_good_selected = 2131231119;
        public static final int ic_medium_normal = 2131231162;
        public static final int ic_medium_selected = 2131231163;
        public static final int ic_next = 2131231173;
        public static final int ic_one_star_selected = 2131231177;
        public static final int ic_pause = 2131231178;
        public static final int ic_play = 2131231183;
        public static final int ic_players = 2131231184;
        public static final int ic_point = 2131231185;
        public static final int ic_previous = 2131231190;
        public static final int ic_quiz_correct = 2131231205;
        public static final int ic_quiz_wrong = 2131231206;
        public static final int ic_star_normal = 2131231249;
        public static final int ic_star_selected = 2131231250;
        public static final int ic_timer = 2131231262;
        public static final int ic_verybad_normal = 2131231277;
        public static final int ic_verybad_selected = 2131231278;
        public static final int ic_verygood_normal = 2131231279;
        public static final int ic_verygood_selected = 2131231280;
        public static final int ic_voucher = 2131231283;
        public static final int percentage_progress_pointer_foreground = 2131231366;
        public static final int pointer_three = 2131231368;
        public static final int progress_bottom_point = 2131231370;
        public static final int progress_event_four = 2131231371;
        public static final int progress_one_point = 2131231375;
        public static final int progress_percentage_four_pointer = 2131231376;
        public static final int progress_percentage_one_background = 2131231377;
        public static final int progress_percentage_one_foreground = 2131231378;
        public static final int progress_percentage_one_second_surface = 2131231379;
        public static final int progress_percentage_one_surface = 2131231380;
        public static final int progress_percentage_three_pointer = 2131231381;
        public static final int progress_percentage_two_background = 2131231382;
        public static final int progress_percentage_two_surface = 2131231383;
        public static final int progress_shape_four = 2131231385;
        public static final int quiz_option_bg_correct = 2131231389;
        public static final int quiz_option_bg_normal = 2131231390;
        public static final int quiz_option_bg_wrong = 2131231391;
        public static final int result_dotted_bg = 2131231392;
        public static final int surface = 2131231405;
        public static final int tab_indicator = 2131231407;
        public static final int tab_under_line = 2131231408;
        public static final int tick = 2131231411;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_bar_title = 2131296366;
        public static final int action_btn = 2131296367;
        public static final int below_section_mark = 2131296424;
        public static final int bg_view = 2131296430;
        public static final int borderView = 2131296432;
        public static final int bottom_sheet_bg = 2131296438;
        public static final int bottom_sides = 2131296439;
        public static final int box = 2131296445;
        public static final int box_image = 2131296446;
        public static final int cardview = 2131296547;
        public static final int child_options_layout = 2131296565;
        public static final int child_poll_layout = 2131296566;
        public static final int child_view = 2131296567;
        public static final int close_icon = 2131296575;
        public static final int close_imageview = 2131296576;
        public static final int close_text = 2131296577;
        public static final int coin_parent_layout = 2131296579;
        public static final int coins_layout = 2131296580;
        public static final int coins_text = 2131296581;
        public static final int confetti_image_view = 2131296589;
        public static final int contentContainer = 2131296600;
        public static final int coordinatorLayout = 2131296606;
        public static final int current_image = 2131296612;
        public static final int current_image_layout = 2131296613;
        public static final int cvParent = 2131296632;
        public static final int cvPrizeParent = 2131296634;
        public static final int cvRefer = 2131296637;
        public static final int cvReferralImg = 2131296638;
        public static final int cv_parent_refer_code = 2131296647;
        public static final int cv_refer_code = 2131296648;
        public static final int cv_web = 2131296649;
        public static final int description_view = 2131296664;
        public static final int dice_parent_layout = 2131296671;
        public static final int duration_layout = 2131296693;
        public static final int elapsed_time_text = 2131296699;
        public static final int end_hint = 2131296704;
        public static final int error_description = 2131296708;
        public static final int error_iv = 2131296709;
        public static final int error_layout = 2131296710;
        public static final int error_title = 2131296711;
        public static final int error_view = 2131296712;
        public static final int event_layout = 2131296753;
        public static final int exit_btn = 2131296755;
        public static final int exit_btn_layout = 2131296756;
        public static final int expiry_text = 2131296759;
        public static final int footer = 2131296779;
        public static final int fragment_manager = 2131296782;
        public static final int gamely_result_copy_btn = 2131296785;
        public static final int gamely_scratch_copy_btn = 2131296786;
        public static final int header_bg = 2131296800;
        public static final int header_image = 2131296801;
        public static final int header_layout = 2131296802;
        public static final int hint_text1 = 2131296805;
        public static final int hint_text2 = 2131296806;
        public static final int hint_text3 = 2131296807;
        public static final int how_to_redeem_arrow_image = 2131296813;
        public static final int how_to_redeem_expanded_text = 2131296814;
        public static final int how_to_redeem_image = 2131296815;
        public static final int how_to_redeem_title = 2131296816;
        public static final int image = 2131296827;
        public static final int indicator = 2131296889;
        public static final int info_layout = 2131296892;
        public static final int ivProgressBackground = 2131296912;
        public static final int ivRefer = 2131296916;
        public static final int ivReward = 2131296917;
        public static final int ivRewardIcon = 2131296918;
        public static final int iv_background = 2131296924;
        public static final int iv_banner = 2131296925;
        public static final int iv_coin = 2131296926;
        public static final int iv_coin_content = 2131296927;
        public static final int iv_coins = 2131296928;
        public static final int iv_copy = 2131296929;
        public static final int iv_custom_event = 2131296930;
        public static final int iv_event = 2131296933;
        public static final int iv_foreground = 2131296934;
        public static final int iv_surface = 2131296936;
        public static final int iv_surface_back = 2131296937;
        public static final int iv_text_surface = 2131296938;
        public static final int iv_tick = 2131296939;
        public static final int iv_tournament_title = 2131296940;
        public static final int lay_footer_parent = 2131296976;
        public static final int layout_parent_refer_code = 2131296987;
        public static final int layout_refer_code = 2131296988;
        public static final int line = 2131296994;
        public static final int linearLayoutCompat = 2131297002;
        public static final int loading = 2131297012;
        public static final int loading_iv = 2131297013;
        public static final int next_btn = 2131297099;
        public static final int next_image = 2131297100;
        public static final int next_image_layout = 2131297101;
        public static final int offer_detail_arrow_image = 2131297114;
        public static final int offer_detail_expanded_text = 2131297115;
        public static final int offer_detail_image = 2131297116;
        public static final int offer_detail_layout = 2131297117;
        public static final int offer_detail_title = 2131297118;
        public static final int opinion_poll_scrollview = 2131297121;
        public static final int option_text = 2131297122;
        public static final int options_layout = 2131297123;
        public static final int parent_card_view = 2131297138;
        public static final int parent_data_layout = 2131297139;
        public static final int parent_earn = 2131297140;
        public static final int parent_layout = 2131297141;
        public static final int parent_level_layout = 2131297142;
        public static final int parent_poll_layout = 2131297144;
        public static final int parent_referral = 2131297145;
        public static final int parent_roll_the_dice_layout = 2131297146;
        public static final int parent_toss_the_coin_layout = 2131297147;
        public static final int parent_tournament = 2131297148;
        public static final int pb_play = 2131297163;
        public static final int play_btn = 2131297171;
        public static final int prev_btn = 2131297177;
        public static final int prize_view = 2131297178;
        public static final int progress = 2131297181;
        public static final int question_layout = 2131297188;
        public static final int question_num = 2131297189;
        public static final int quiz_option_parent_layout = 2131297191;
        public static final int redeem_btn_image = 2131297211;
        public static final int redeem_button = 2131297212;
        public static final int redeem_button_parent = 2131297213;
        public static final int redeem_layout = 2131297214;
        public static final int redeem_text = 2131297215;
        public static final int refer_text_layout = 2131297216;
        public static final int referral_btn = 2131297217;
        public static final int referral_btn_card = 2131297218;
        public static final int referral_btn_layout = 2131297219;
        public static final int referral_btn_parent = 2131297220;
        public static final int referral_text = 2131297221;
        public static final int referral_view = 2131297222;
        public static final int remaining_time_text = 2131297223;
        public static final int result_bg = 2131297224;
        public static final int result_box = 2131297225;
        public static final int result_box_layout = 2131297226;
        public static final int result_icon = 2131297227;
        public static final int result_parent_layout = 2131297228;
        public static final int result_scroll_view = 2131297229;
        public static final int result_text = 2131297230;
        public static final int reward_img = 2131297233;
        public static final int reward_layout = 2131297234;
        public static final int roll_btn = 2131297242;
        public static final int roll_btn_card = 2131297243;
        public static final int roll_btn_layout = 2131297244;
        public static final int roll_btn_parent = 2131297245;
        public static final int roll_text = 2131297246;
        public static final int rule_view = 2131297253;
        public static final int rvLayout = 2131297279;
        public static final int rvTransaction = 2131297310;
        public static final int score_layout = 2131297329;
        public static final int score_title = 2131297330;
        public static final int score_value = 2131297331;
        public static final int scratchCard = 2131297332;
        public static final int scroll_tournament = 2131297338;
        public static final int seekbar = 2131297365;
        public static final int shape_layout = 2131297370;
        public static final int shape_parent_layout = 2131297371;
        public static final int sheet_overlay = 2131297374;
        public static final int sides = 2131297379;
        public static final int slab_image = 2131297386;
        public static final int slab_layout = 2131297387;
        public static final int slab_parent_layout = 2131297388;
        public static final int slider = 2131297390;
        public static final int slider_layout = 2131297391;
        public static final int slider_value = 2131297392;
        public static final int slider_value_layout = 2131297393;
        public static final int slot_hint1 = 2131297398;
        public static final int slot_hint2 = 2131297399;
        public static final int slot_hint3 = 2131297400;
        public static final int slot_machine_btn = 2131297401;
        public static final int slot_machine_img = 2131297402;
        public static final int slot_machine_img_layout = 2131297403;
        public static final int slot_wheel_view1 = 2131297404;
        public static final int slot_wheel_view2 = 2131297405;
        public static final int slot_wheel_view3 = 2131297406;
        public static final int spin_btn = 2131297426;
        public static final int spin_btn_card = 2131297427;
        public static final int spin_btn_layout = 2131297428;
        public static final int spin_btn_parent = 2131297429;
        public static final int spin_left_text = 2131297430;
        public static final int spin_progress = 2131297431;
        public static final int spin_progress_wheel = 2131297432;
        public static final int spin_text = 2131297433;
        public static final int spin_text_layout = 2131297434;
        public static final int spin_wheel_background = 2131297435;
        public static final int spin_wheel_layout = 2131297436;
        public static final int spin_wheel_outer_layout = 2131297437;
        public static final int spin_wheel_parent_layout = 2131297438;
        public static final int spin_wheel_view = 2131297439;
        public static final int start_hint = 2131297455;
        public static final int sub_title_text = 2131297464;
        public static final int submit_layout = 2131297467;
        public static final int super_parent_layout = 2131297468;
        public static final int surface = 2131297470;
        public static final int tabLayout = 2131297482;
        public static final int temp11 = 2131297507;
        public static final int tick_mark = 2131297529;
        public static final int timer_image = 2131297576;
        public static final int timer_layout = 2131297577;
        public static final int timer_text = 2131297578;
        public static final int title_layout = 2131297586;
        public static final int title_parent_layout = 2131297587;
        public static final int title_text = 2131297589;
        public static final int title_text1 = 2131297590;
        public static final int top_three_layout = 2131297600;
        public static final int toss_btn = 2131297602;
        public static final int toss_btn_card = 2131297603;
        public static final int toss_btn_layout = 2131297604;
        public static final int toss_btn_parent = 2131297605;
        public static final int toss_text = 2131297606;
        public static final int tournament_btn = 2131297608;
        public static final int tournament_btn_card = 2131297609;
        public static final int tournament_btn_layout = 2131297610;
        public static final int tournament_btn_parent = 2131297611;
        public static final int tournament_text = 2131297612;
        public static final int tournament_text_layout = 2131297613;
        public static final int transactionDataLayout = 2131297614;
        public static final int transactionParentDataLayout = 2131297616;
        public static final int transaction_body_bg = 2131297617;
        public static final int tvActivity = 2131297638;
        public static final int tvDesc = 2131297748;
        public static final int tvExpiry = 2131297778;
        public static final int tvHeaderTitle = 2131297801;
        public static final int tvInstructionSectionTitle = 2131297806;
        public static final int tvInstructionTitle = 2131297807;
        public static final int tvPrizeDesc = 2131297926;
        public static final int tvRefer = 2131297952;
        public static final int tvReward = 2131297969;
        public static final int tvRewardEarn = 2131297970;
        public static final int tvScore = 2131297989;
        public static final int tvTerms = 2131298050;
        public static final int tvTitle = 2131298056;
        public static final int tvUser = 2131298101;
        public static final int tv_coin_content = 2131298127;
        public static final int tv_event = 2131298136;
        public static final int tv_event_number = 2131298137;
        public static final int tv_leaderboard = 2131298138;
        public static final int tv_no_players = 2131298140;
        public static final int tv_percentage = 2131298141;
        public static final int tv_referral_code = 2131298143;
        public static final int tv_steps = 2131298148;
        public static final int tv_tab = 2131298149;
        public static final int tv_timer = 2131298150;
        public static final int tv_transaction_title = 2131298152;
        public static final int upper_layout = 2131298157;
        public static final int video_frame_layout = 2131298160;
        public static final int video_view = 2131298161;
        public static final int viewPager = 2131298172;
        public static final int voucher_layout = 2131298193;
        public static final int voucher_text = 2131298194;
        public static final int voucher_title = 2131298195;
        public static final int webView = 2131298197;
        public static final int webview = 2131298198;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_game_webview = 2131492918;
        public static final int activity_gamely_sdk_home = 2131492919;
        public static final int activity_gamely_sdk_home_popup = 2131492920;
        public static final int activity_gamely_webview = 2131492921;
        public static final int activity_transaction_history = 2131492976;
        public static final int bottom_sheet_game = 2131492985;
        public static final int bottom_sheet_opinion_poll = 2131492986;
        public static final int bottom_sheet_poll = 2131492987;
        public static final int bottom_sheet_quiz = 2131492988;
        public static final int bottom_sheet_quiz_card = 2131492989;
        public static final int bottom_sheet_referral = 2131492990;
        public static final int bottom_sheet_roll_the_dice = 2131492991;
        public static final int bottom_sheet_scratch_card = 2131492992;
        public static final int bottom_sheet_slot_machine = 2131492993;
        public static final int bottom_sheet_spin_wheel = 2131492994;
        public static final int bottom_sheet_toss_the_coin = 2131492995;
        public static final int bottom_sheet_treasure_chest = 2131492996;
        public static final int coin_layout = 2131492998;
        public static final int custom_tab_layout = 2131493013;
        public static final int fragment_gamely_error = 2131493062;
        public static final int fragment_gamely_manager = 2131493063;
        public static final int fragment_gamely_result = 2131493064;
        public static final int fragment_leaderboard = 2131493070;
        public static final int fragment_loading = 2131493071;
        public static final int fragment_opinion_poll = 2131493079;
        public static final int fragment_poll = 2131493085;
        public static final int fragment_poll_slider = 2131493086;
        public static final int fragment_quiz_card_question = 2131493088;
        public static final int fragment_quiz_question = 2131493089;
        public static final int fragment_referral = 2131493091;
        public static final int fragment_roll_the_dice = 2131493094;
        public static final int fragment_scratch_card = 2131493101;
        public static final int fragment_slot_machine = 2131493103;
        public static final int fragment_spin_wheel = 2131493104;
        public static final int fragment_toss_the_coin = 2131493107;
        public static final int fragment_tournament = 2131493108;
        public static final int fragment_treasure_chest = 2131493111;
        public static final int item_progress_bottom_point = 2131493148;
        public static final int item_progress_percentage_three_pointer = 2131493149;
        public static final int item_progress_top_point = 2131493150;
        public static final int item_progressbar_four_one = 2131493151;
        public static final int item_progressbar_four_two = 2131493152;
        public static final int item_transaction_row_data = 2131493160;
        public static final int item_transaction_row_title = 2131493161;
        public static final int layout_exit_buttons = 2131493171;
        public static final int layout_quiz_option = 2131493172;
        public static final int layout_quiz_question_audio = 2131493173;
        public static final int layout_quiz_question_video = 2131493174;
        public static final int layout_title = 2131493175;
        public static final int layout_treasure_chest_box = 2131493176;
        public static final int layout_treasure_chest_slab = 2131493177;
        public static final int progress_percentage_one_layout = 2131493269;
        public static final int quiz_loading_layout = 2131493273;
        public static final int screen_how_to_use = 2131493291;
        public static final int screen_refer = 2131493292;
        public static final int screen_web_view = 2131493293;
        public static final int slot_image_scroll = 2131493302;
        public static final int slot_wheel_item = 2131493303;
        public static final int spin_wheel_layout = 2131493304;
        public static final int view_generic = 2131493315;
        public static final int view_prize_breakup = 2131493316;
        public static final int view_referral = 2131493317;
        public static final int webview_action_bar = 2131493319;

        private layout() {
        }
    }

    public static final class string {
        public static final int close_btn_bangla = 2131951747;
        public static final int close_btn_english = 2131951748;
        public static final int error_action_btn_bangla = 2131951868;
        public static final int error_action_btn_english = 2131951869;
        public static final int error_description_bangla = 2131951870;
        public static final int error_description_english = 2131951871;
        public static final int error_title_bangla = 2131951873;
        public static final int error_title_english = 2131951874;
        public static final int how_to_english = 2131951979;
        public static final int leaderboard_english = 2131952020;
        public static final int prizes_english = 2131952246;
        public static final int refer_english = 2131952276;
        public static final int spin_left_suffix_bangla = 2131952387;
        public static final int spin_left_suffix_english = 2131952388;
        public static final int spins_left_suffix_bangla = 2131952389;
        public static final int spins_left_suffix_english = 2131952390;
        public static final int start = 2131952393;
        public static final int terms_english = 2131952424;
        public static final int this_is_your_referral_code_english = 2131952429;
        public static final int timer_suffix_bangla = 2131952433;
        public static final int timer_suffix_english = 2131952434;
        public static final int total_amount_earned_english = 2131952443;
        public static final int transactions_english = 2131952457;
        public static final int view_leaderboard_english = 2131952473;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomSheetShadowTheme = 2132017434;
        public static final int TabLayoutTextAppearance = 2132017551;
        public static final int Theme_AppCompat_Translucent = 2132017699;
        public static final int Theme_WebViewTheme = 2132017783;
        public static final int tab_style = 2132018333;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircularImageView_civ_border = 0;
        public static final int CircularImageView_civ_border_color = 1;
        public static final int CircularImageView_civ_border_color_direction = 2;
        public static final int CircularImageView_civ_border_color_end = 3;
        public static final int CircularImageView_civ_border_color_start = 4;
        public static final int CircularImageView_civ_border_width = 5;
        public static final int CircularImageView_civ_circle_color = 6;
        public static final int CircularImageView_civ_circle_color_direction = 7;
        public static final int CircularImageView_civ_circle_color_end = 8;
        public static final int CircularImageView_civ_circle_color_start = 9;
        public static final int CircularImageView_civ_shadow = 10;
        public static final int CircularImageView_civ_shadow_color = 11;
        public static final int CircularImageView_civ_shadow_gravity = 12;
        public static final int CircularImageView_civ_shadow_radius = 13;
        public static final int GamizeSeekBar_android_enabled = 0;
        public static final int GamizeSeekBar_gsb_always_show_bubble = 1;
        public static final int GamizeSeekBar_gsb_always_show_bubble_delay = 2;
        public static final int GamizeSeekBar_gsb_anim_duration = 3;
        public static final int GamizeSeekBar_gsb_auto_adjust_section_mark = 4;
        public static final int GamizeSeekBar_gsb_bubble_color = 5;
        public static final int GamizeSeekBar_gsb_bubble_text_color = 6;
        public static final int GamizeSeekBar_gsb_bubble_text_size = 7;
        public static final int GamizeSeekBar_gsb_hide_bubble = 8;
        public static final int GamizeSeekBar_gsb_is_float_type = 9;
        public static final int GamizeSeekBar_gsb_max = 10;
        public static final int GamizeSeekBar_gsb_min = 11;
        public static final int GamizeSeekBar_gsb_progress = 12;
        public static final int GamizeSeekBar_gsb_rtl = 13;
        public static final int GamizeSeekBar_gsb_second_track_color = 14;
        public static final int GamizeSeekBar_gsb_second_track_size = 15;
        public static final int GamizeSeekBar_gsb_section_count = 16;
        public static final int GamizeSeekBar_gsb_section_text_color = 17;
        public static final int GamizeSeekBar_gsb_section_text_interval = 18;
        public static final int GamizeSeekBar_gsb_section_text_position = 19;
        public static final int GamizeSeekBar_gsb_section_text_size = 20;
        public static final int GamizeSeekBar_gsb_seek_by_section = 21;
        public static final int GamizeSeekBar_gsb_seek_step_section = 22;
        public static final int GamizeSeekBar_gsb_show_progress_in_float = 23;
        public static final int GamizeSeekBar_gsb_show_section_mark = 24;
        public static final int GamizeSeekBar_gsb_show_section_text = 25;
        public static final int GamizeSeekBar_gsb_show_thumb_text = 26;
        public static final int GamizeSeekBar_gsb_thumb_color = 27;
        public static final int GamizeSeekBar_gsb_thumb_radius = 28;
        public static final int GamizeSeekBar_gsb_thumb_radius_on_dragging = 29;
        public static final int GamizeSeekBar_gsb_thumb_text_color = 30;
        public static final int GamizeSeekBar_gsb_thumb_text_size = 31;
        public static final int GamizeSeekBar_gsb_touch_to_seek = 32;
        public static final int GamizeSeekBar_gsb_track_color = 33;
        public static final int GamizeSeekBar_gsb_track_size = 34;
        public static final int Indicator_number_indicator = 0;
        public static final int[] CircularImageView = {R.attr.civ_border, R.attr.civ_border_color, R.attr.civ_border_color_direction, R.attr.civ_border_color_end, R.attr.civ_border_color_start, R.attr.civ_border_width, R.attr.civ_circle_color, R.attr.civ_circle_color_direction, R.attr.civ_circle_color_end, R.attr.civ_circle_color_start, R.attr.civ_shadow, R.attr.civ_shadow_color, R.attr.civ_shadow_gravity, R.attr.civ_shadow_radius};
        public static final int[] GamizeSeekBar = {android.R.attr.enabled, R.attr.gsb_always_show_bubble, R.attr.gsb_always_show_bubble_delay, R.attr.gsb_anim_duration, R.attr.gsb_auto_adjust_section_mark, R.attr.gsb_bubble_color, R.attr.gsb_bubble_text_color, R.attr.gsb_bubble_text_size, R.attr.gsb_hide_bubble, R.attr.gsb_is_float_type, R.attr.gsb_max, R.attr.gsb_min, R.attr.gsb_progress, R.attr.gsb_rtl, R.attr.gsb_second_track_color, R.attr.gsb_second_track_size, R.attr.gsb_section_count, R.attr.gsb_section_text_color, R.attr.gsb_section_text_interval, R.attr.gsb_section_text_position, R.attr.gsb_section_text_size, R.attr.gsb_seek_by_section, R.attr.gsb_seek_step_section, R.attr.gsb_show_progress_in_float, R.attr.gsb_show_section_mark, R.attr.gsb_show_section_text, R.attr.gsb_show_thumb_text, R.attr.gsb_thumb_color, R.attr.gsb_thumb_radius, R.attr.gsb_thumb_radius_on_dragging, R.attr.gsb_thumb_text_color, R.attr.gsb_thumb_text_size, R.attr.gsb_touch_to_seek, R.attr.gsb_track_color, R.attr.gsb_track_size};
        public static final int[] Indicator = {R.attr.number_indicator};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132148225;

        private xml() {
        }
    }
}
