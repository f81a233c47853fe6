package com.belritec.android;

public final class R {

    public static final class string {
        public static int unread = 2131954218;
        public static int unrestricted_access = 2131954219;
        public static int update_due_date = 2131954220;
        public static int update_exam_topics = 2131954221;
        public static int update_topic_arrangement = 2131954222;
        public static int update_topics_tested = 2131954223;
        public static int update_worksheet = 2131954224;
        public static int update_your_subscription_now = 2131954225;
        public static int upload_photo = 2131954226;
        public static int user = 2131954227;
        public static int user_email = 2131954228;
        public static int user_id = 2131954229;
        public static int user_message = 2131954230;
        public static int user_type = 2131954231;
        public static int username_email_empty = 2131954232;
        public static int username_empty = 2131954233;
        public static int verify_password = 2131954234;
        public static int verity_otp_code = 2131954235;
        public static int version_new = 2131954236;
        public static int version_newer = 2131954237;
        public static int version_out_of_date = 2131954238;
        public static int video_will_be_hidden = 2131954239;
        public static int view_live_recorded_online_lessons = 2131954240;
        public static int view_pricing_plans = 2131954241;
        public static int view_profile = 2131954242;
        public static int visit_website = 2131954243;
        public static int visit_website_for_info = 2131954244;
        public static int wait_for_the_teacher_to_start = 2131954245;
        public static int waiting_for_network = 2131954246;
        public static int waiting_to_join = 2131954247;
        public static int we_can_not_display = 2131954248;
        public static int we_have_generated = 2131954249;
        public static int we_have_generated_for = 2131954250;
        public static int we_have_generated_worksheet_for = 2131954251;
        public static int we_have_generated_worksheet_on = 2131954252;
        public static int we_missed_you = 2131954253;
        public static int we_noticed_that_you = 2131954254;
        public static int weakest_statistics = 2131954255;
        public static int website_ref = 2131954256;
        public static int week_below_1 = 2131954257;
        public static int week_below_2 = 2131954258;
        public static int week_below_3 = 2131954259;
        public static int week_below_4 = 2131954260;
        public static int win_streak_caption = 2131954261;
        public static int wish_to_attempt_post_quiz_later = 2131954262;
        public static int workbooks_title = 2131954263;
        public static int working_space_solution_offline_description = 2131954264;
        public static int worksheet_action_change_due_date = 2131954265;
        public static int worksheet_action_download = 2131954266;
        public static int worksheet_action_rename = 2131954267;
        public static int worksheet_action_reopan = 2131954268;
        public static int worksheet_action_view_question = 2131954269;
        public static int worksheet_action_view_report = 2131954270;
        public static int worksheet_actions = 2131954271;
        public static int worksheet_already__closed = 2131954272;
        public static int worksheet_archive = 2131954273;
        public static int worksheet_assign_title = 2131954274;
        public static int worksheet_assigned = 2131954275;
        public static int worksheet_assignment = 2131954276;
        public static int worksheet_automarked_initial = 2131954277;
        public static int worksheet_automarked_initial_action_check_my_marks = 2131954278;
        public static int worksheet_automarked_initial_action_check_my_marks_answer = 2131954279;
        public static int worksheet_automarked_initial_action_check_my_marks_response = 2131954280;
        public static int worksheet_automarked_initial_action_go_to_next_question = 2131954281;
        public static int worksheet_automarked_initial_action_title = 2131954282;
        public static int worksheet_automarked_initial_no_action_prefix = 2131954283;
        public static int worksheet_automarked_initial_no_action_suffix = 2131954284;
        public static int worksheet_automarked_initial_no_action_value = 2131954285;
        public static int worksheet_automarked_marking = 2131954286;
        public static int worksheet_block_offline = 2131954287;
        public static int worksheet_canvas_lines = 2131954288;
        public static int worksheet_canvas_shapes = 2131954289;
        public static int worksheet_change_due_date_success = 2131954290;
        public static int worksheet_completed_bubbles_awarded = 2131954291;
        public static int worksheet_completed_marked_notes = 2131954292;
        public static int worksheet_completed_message_subtitle = 2131954293;
        public static int worksheet_completed_message_subtitle_non_automarked = 2131954294;
        public static int worksheet_completed_message_subtitle_zero_bubble = 2131954295;
        public static int worksheet_completed_message_title = 2131954296;
        public static int worksheet_completed_message_title_non_automated = 2131954297;
        public static int worksheet_completed_message_title_zero_bubble = 2131954298;
        public static int worksheet_download_confirmation = 2131954299;
        public static int worksheet_download_not_yet = 2131954300;
        public static int worksheet_downloading = 2131954301;
        public static int worksheet_due_date_empty = 2131954302;
        public static int worksheet_due_in = 2131954303;
        public static int worksheet_due_on = 2131954304;
        public static int worksheet_generate_by_topics = 2131954305;
        public static int worksheet_generate_confirmation = 2131954306;
        public static int worksheet_generate_confirmation_topic = 2131954307;
        public static int worksheet_generate_genie = 2131954308;
        public static int worksheet_generate_success = 2131954309;
        public static int worksheet_genie = 2131954310;
        public static int worksheet_genie_generate_confirmation = 2131954311;
        public static int worksheet_is_null = 2131954312;
        public static int worksheet_marking_note = 2131954313;
        public static int worksheet_not__completed = 2131954314;
        public static int worksheet_not_found = 2131954315;
        public static int worksheet_not_founded = 2131954316;
        public static int worksheet_not_yet_downloaded = 2131954317;
        public static int worksheet_purchase_success = 2131954318;
        public static int worksheet_question_correct_statistics = 2131954319;
        public static int worksheet_rename = 2131954320;
        public static int worksheet_rename_success = 2131954321;
        public static int worksheet_reopen_success = 2131954322;
        public static int worksheet_reopen_title = 2131954323;
        public static int worksheet_result_page_header = 2131954324;
        public static int worksheet_result_score_detail_avg_score = 2131954325;
        public static int worksheet_result_score_detail_bar_title = 2131954326;
        public static int worksheet_result_score_detail_circular_title = 2131954327;
        public static int worksheet_result_score_detail_title = 2131954328;
        public static int worksheet_result_score_detail_your_score = 2131954329;
        public static int worksheet_result_score_info_detail = 2131954330;
        public static int worksheet_result_score_info_detail_parent = 2131954331;
        public static int worksheet_result_score_info_more = 2131954332;
        public static int worksheet_result_score_info_title = 2131954333;
        public static int worksheet_result_total_earned = 2131954334;
        public static int worksheet_result_your = 2131954335;
        public static int worksheet_select_topics_must = 2131954336;
        public static int worksheet_tab_active = 2131954337;
        public static int worksheet_tab_assigned = 2131954338;
        public static int worksheet_tab_completed = 2131954339;
        public static int worksheet_unarchive = 2131954340;
        public static int worksheet_unattempted_note = 2131954341;
        public static int worksheet_unattempted_number_note = 2131954342;
        public static int worksheets = 2131954343;
        public static int wrong_server_response = 2131954344;
        public static int wrong_url_entered = 2131954345;
        public static int wrong_version_arlet = 2131954346;
        public static int wrong_worksheet_id = 2131954347;
        public static int year = 2131954348;
        public static int yes_i_do = 2131954349;
        public static int you = 2131954350;
        public static int you_are_in = 2131954351;
        public static int you_can_view_all = 2131954352;
        public static int you_did_it = 2131954353;
        public static int you_do_not_have_camera = 2131954354;
        public static int you_do_not_have_microphone = 2131954355;
        public static int you_have_an_existing_account = 2131954356;
        public static int you_have_unfinished_transaction = 2131954357;
        public static int you_re_on_slow_mode = 2131954358;
        public static int your_answer = 2131954359;
        public static int your_child = 2131954360;
        public static int your_purchase_pending = 2131954361;
        public static int your_session_is_expired = 2131954362;
        public static int your_solution = 2131954363;
        public static int your_subscription_has_ended = 2131954364;
        public static int zm_alert_leave_conf = 2131954767;
        public static int zm_btn_leave_conference = 2131955311;
        public static int zm_config_conf_activity = 2131955776;
        public static int zm_msg_conf_in_progress = 2131959504;
        public static int zm_msg_meeting_end = 2131959751;
        public static int zm_msg_waiting_for_host = 2131960069;
        public static int zm_waiting_join = 2131963065;
        public static int zoom_ask_audio_label = 2131963356;
        public static int zoom_ask_video_label = 2131963357;
        public static int zoom_cant_start_video = 2131963358;
        public static int zoom_later_label = 2131963359;
        public static int zoom_leave_lesson = 2131963360;
        public static int zoom_mute_label = 2131963361;
        public static int zoom_start_video = 2131963362;
        public static int zoom_start_video_label = 2131963363;
        public static int zoom_stay_muted_label = 2131963364;
        public static int zoom_stop_video = 2131963365;
        public static int zoom_unmute_label = 2131963366;

        private string() {}
    }

    public static final class style {
        public static int ActivityAnimationStyle = 2132017152;
        public static int AppLauncher = 2132017164;
        public static int AppTheme_Widget_TextView = 2132017167;
        public static int BottomSheetDialog = 2132017451;
        public static int Button = 2132017452;
        public static int Button_Accent = 2132017453;
        public static int Button_NewTheme = 2132017454;
        public static int Button_NewTheme_Cyan2 = 2132017455;
        public static int Button_NewTheme_DarkCyan = 2132017456;
        public static int Button_NewTheme_GrayLight = 2132017457;
        public static int Button_NewTheme_NegativeOption = 2132017458;
        public static int Button_NewTheme_Orange = 2132017459;
        public static int Button_Password = 2132017460;
        public static int CustomBottomSheetStyle = 2132017475;
        public static int CustomDialogAnimation = 2132017476;
        public static int DialogAnimation = 2132017480;
        public static int DialogFullscreen = 2132017481;
        public static int DrawerIconStyle = 2132017487;
        public static int EditTextProfile = 2132017489;
        public static int EditTextProfile_Password = 2132017490;
        public static int GABottomSheetDialog = 2132017525;
        public static int GeneralText_Title3 = 2132017554;
        public static int GeneralText_Title4 = 2132017555;
        public static int GenieAskDialog = 2132017557;
        public static int BelritecTheme = 2132017558;
        public static int Icon = 2132017559;
        public static int Icon_Input = 2132017560;
        public static int InputText = 2132017562;
        public static int InputText_Signup = 2132017563;
        public static int LayoutMoreSeparator = 2132017564;
        public static int LayoutProfileSection = 2132017565;
        public static int LayoutProfileSectionItem = 2132017566;
        public static int LayoutProfileSectionItem_Password = 2132017567;
        public static int LibAppTheme = 2132017568;
        public static int Line = 2132017569;
        public static int Line_Light = 2132017570;
        public static int Line_Light_GreyLight = 2132017571;
        public static int Line_Light_NewGrayLight = 2132017572;
        public static int Line_Light_NewOrange = 2132017573;
        public static int Line_Light_NewWhiteOpac2 = 2132017574;
        public static int Line_Primary = 2132017575;
        public static int Line_Primary_Input = 2132017576;
        public static int MCQAnswerRadioButton = 2132017577;
        public static int MyDatePickerDialogTheme = 2132017600;
        public static int OrangeRoundedButton = 2132017606;
        public static int PickerTabLayout = 2132017608;
        public static int ProgressTabItem = 2132017629;
        public static int Question = 2132017630;
        public static int Question_Header = 2132017631;
        public static int Question_Italic = 2132017632;
        public static int QuestionListDialog = 2132017633;
        public static int RoomMenuTheme = 2132017634;
        public static int SimpleBottomSheetDialog = 2132017716;
        public static int TabItem = 2132017717;
        public static int Text = 2132017718;
        public static int TextAppearance_DMSans_Bold = 2132017800;
        public static int TextAppearance_DMSans_Italic = 2132017801;
        public static int TextAppearance_DMSans_Medium = 2132017802;
        public static int TextAppearance_DMSans_Regular = 2132017803;
        public static int TextAppearance_FontPath = 2132017815;
        public static int TextAppearance_FontPath_Bold = 2132017816;
        public static int TextAppearance_FontPath_ExtraBold = 2132017817;
        public static int TextAppearance_FontPath_SemiBold = 2132017818;
        public static int Text_Accent = 2132017719;
        public static int Text_Black = 2132017720;
        public static int Text_Description = 2132017721;
        public static int Text_DialogTitle = 2132017722;
        public static int Text_EditProfileButton = 2132017723;
        public static int Text_Empty = 2132017724;
        public static int Text_InputError = 2132017725;
        public static int Text_InputError_Password = 2132017726;
        public static int Text_LabelProfileItem = 2132017727;
        public static int Text_LabelProfileSection = 2132017728;
        public static int Text_Loading = 2132017729;
        public static int Text_MCQTitle = 2132017730;
        public static int Text_NewLabelProfileLogout = 2132017731;
        public static int Text_NewLabelProfileSection = 2132017732;
        public static int Text_NewTheme = 2132017733;
        public static int Text_NewTheme_InsideButton = 2132017734;
        public static int Text_NewTheme_InsideButton_AddWorksheet = 2132017735;
        public static int Text_QuestionList = 2132017736;
        public static int Text_Secondary = 2132017737;
        public static int Text_SubTitle = 2132017738;
        public static int Text_SubTitleMedium = 2132017739;
        public static int Text_TitleDarkCyan = 2132017740;
        public static int Text_White = 2132017741;
        public static int ThemeOverlay_App_Toolbar_Light = 2132017986;
        public static int ToolBarStyleBlack = 2132018101;
        public static int ToolBarStyleNew = 2132018102;
        public static int ToolbarTheme = 2132018103;
        public static int TransitionTheme = 2132018104;
        public static int UIUXToolBarStyle = 2132018209;
        public static int WaveFormSeekbar = 2132018216;
        public static int WaveFormSeekbar_MyMessage = 2132018217;
        public static int Widget_MaterialComponents_TabLayout = 2132018570;
        public static int bottomSheetStyleWrapper = 2132019115;
        public static int seekbarVideo = 2132019124;

        private style() {}
    }

    public static final class styleable {
        public static int[] AudioRecordView =
                new int[] {
                        2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130969036
                };
        public static int AudioRecordView_chunkAlignTo = 0;
        public static int AudioRecordView_chunkColor = 1;
        public static int AudioRecordView_chunkMaxHeight = 2;
        public static int AudioRecordView_chunkMinHeight = 3;
        public static int AudioRecordView_chunkRoundedCorners = 4;
        public static int AudioRecordView_chunkSoftTransition = 5;
        public static int AudioRecordView_chunkSpace = 6;
        public static int AudioRecordView_chunkWidth = 7;
        public static int AudioRecordView_direction = 8;
        public static int[] GBScrollView = new int[] {2130969550};
        public static int GBScrollView_maxHeight = 0;
        public static int[] RoundedView =
                new int[] {
                        2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878, 2130969879, 2130969880, 2130969885,
                        2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969894, 2130969895,
                        2130969896, 2130969897, 2130969898
                };
        public static int RoundedView_roundBackground = 0;
        public static int RoundedView_roundBackground2 = 1;
        public static int RoundedView_roundBannerHeight = 2;
        public static int RoundedView_roundBannerRadius = 3;
        public static int RoundedView_roundBannerWidth = 4;
        public static int RoundedView_roundBorderColor = 5;
        public static int RoundedView_roundBorderColor2 = 6;
        public static int RoundedView_roundBorderWidth = 7;
        public static int RoundedView_roundErrorBorderColor = 8;
        public static int RoundedView_roundFocusBorderColor = 9;
        public static int RoundedView_roundFontFamily = 10;
        public static int RoundedView_roundGradientType = 11;
        public static int RoundedView_roundHint = 12;
        public static int RoundedView_roundHintColor = 13;
        public static int RoundedView_roundInputType = 14;
        public static int RoundedView_roundIsActive = 15;
        public static int RoundedView_roundRadius = 16;
        public static int RoundedView_roundShadowColor = 17;
        public static int RoundedView_roundShadowPadding = 18;
        public static int RoundedView_roundTextColor = 19;
        public static int RoundedView_roundTextSize = 20;

        private styleable() {}
    }

    public static final class transition {
        public static int slide_left = 2132148224;
        public static int slide_right = 2132148225;

        private transition() {}
    }

    public static final class xml {
        public static int global_tracker = 2132213764;
        public static int network_security_config = 2132213766;
        public static int provider_path = 2132213767;
        public static int remote_config_default = 2132213768;

        private xml() {}
    }
}
