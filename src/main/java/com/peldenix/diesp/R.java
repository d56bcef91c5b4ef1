package com.peldenix.diesp;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int bottom_to_center = 2130903052;

    public static int center_to_up = 2130903065;

    public static int fade_in = 2130903070;

    public static int fade_out = 2130903071;

    public static int slide_down = 2130903092;
  }

  public static final class attr {
    private attr() {}

    public static int blackWhite = 2130772101;

    public static int civ_border_color = 2130772231;

    public static int civ_border_overlay = 2130772232;

    public static int civ_border_width = 2130772233;

    public static int civ_circle_background_color = 2130772234;

    public static int courseFrame = 2130772379;

    public static int el_duration = 2130772454;

    public static int el_expanded = 2130772455;

    public static int el_parallax = 2130772456;

    public static int itemBack = 2130772660;

    public static int max = 2130772900;

    public static int min = 2130772918;

    public static int navBarColor = 2130772977;

    public static int pinAnimationType = 2130773031;

    public static int pinBackgroundDrawable = 2130773032;

    public static int pinBackgroundIsSquare = 2130773033;

    public static int pinCharacterMask = 2130773034;

    public static int pinCharacterSpacing = 2130773035;

    public static int pinLineColors = 2130773036;

    public static int pinLineStroke = 2130773037;

    public static int pinLineStrokeSelected = 2130773038;

    public static int pinRepeatedHint = 2130773039;

    public static int pinTextBottomPadding = 2130773040;

    public static int progress = 2130773065;

    public static int progressBarThickness = 2130773068;

    public static int progressbarColor = 2130773069;

    public static int strokeColor = 2130773231;

    public static int whiteBlack = 2130773478;
  }

  public static final class color {
    private color() {}

    public static int black = 2131034145;

    public static int black_25 = 2131034146;

    public static int chart_3_color_1 = 2131034165;

    public static int chart_3_color_2 = 2131034166;

    public static int colorBlue = 2131034167;

    public static int colorGray = 2131034168;

    public static int colorGreen = 2131034169;

    public static int colorRed = 2131034170;

    public static int colorWhite = 2131034171;

    public static int ic_launcher_background = 2131034231;

    public static int purple_200 = 2131034903;

    public static int purple_500 = 2131034904;

    public static int purple_700 = 2131034905;

    public static int teal_200 = 2131034992;

    public static int teal_700 = 2131034993;

    public static int white = 2131035011;
  }

  public static final class dimen {
    private dimen() {}

    public static int app_bar_height = 2131099729;

    public static int app_bar_title = 2131099730;

    public static int box_inset_layout_padding = 2131099732;

    public static int content_space = 2131099746;

    public static int element_space = 2131099798;

    public static int fab_margin = 2131099799;

    public static int image_aspect_ratio = 2131099810;

    public static int inner_frame_layout_padding = 2131099811;
  }

  public static final class drawable {
    private drawable() {}

    public static int article_background = 2131165318;

    public static int background_cuopon = 2131165321;

    public static int background_icon = 2131165322;

    public static int background_image = 2131165323;

    public static int background_lock = 2131165324;

    public static int background_nav = 2131165325;

    public static int background_otp = 2131165326;

    public static int background_round = 2131165327;

    public static int background_tab = 2131165328;

    public static int background_text_field = 2131165329;

    public static int curved_progress_bar = 2131165357;

    public static int curved_shadow_background = 2131165358;

    public static int email_about = 2131165364;

    public static int ic_arrow_back = 2131165369;

    public static int ic_baseline_call_24 = 2131165371;

    public static int ic_baseline_format_list_bulleted_24 = 2131165372;

    public static int ic_baseline_settings_24 = 2131165373;

    public static int ic_bookmark = 2131165374;

    public static int ic_facebook = 2131165383;

    public static int ic_github = 2131165384;

    public static int ic_home = 2131165385;

    public static int ic_instagram = 2131165386;

    public static int ic_launcher_background = 2131165388;

    public static int ic_launcher_foreground = 2131165389;

    public static int ic_offline_bolt = 2131165397;

    public static int ic_play_outline = 2131165398;

    public static int ic_twitter = 2131165400;

    public static int ic_whatsapp = 2131165401;

    public static int indicator = 2131165403;

    public static int love = 2131165404;

    public static int outline_bookmark_border_24 = 2131165477;

    public static int outline_email_24 = 2131165478;

    public static int outline_favorite_border_24 = 2131165479;

    public static int outline_home_24 = 2131165480;

    public static int outline_local_phone_24 = 2131165481;

    public static int outline_lock_24 = 2131165482;

    public static int outline_person_24 = 2131165483;

    public static int outline_settings_24 = 2131165484;

    public static int pdf_icon = 2131165489;

    public static int progress_background = 2131165490;

    public static int round_camera_alt_24 = 2131165491;

    public static int round_close_24 = 2131165492;

    public static int round_edit_24 = 2131165493;

    public static int round_favorite_24 = 2131165494;

    public static int round_keyboard_arrow_down_24 = 2131165495;

    public static int round_notifications_24 = 2131165496;

    public static int round_pause_24 = 2131165497;

    public static int round_play_arrow_24 = 2131165498;

    public static int round_search_24 = 2131165499;

    public static int round_shopping_cart_24 = 2131165500;

    public static int search_background = 2131165501;

    public static int slider_1 = 2131165502;

    public static int slider_3 = 2131165503;
  }

  public static final class font {
    private font() {}

    public static int baloo_da_bold = 2131230720;

    public static int baloo_da_extra_bold = 2131230721;

    public static int baloo_da_medium = 2131230722;

    public static int baloo_da_regular = 2131230723;

    public static int baloo_da_semibold = 2131230724;

    public static int open_sans_bold = 2131230725;

    public static int open_sans_extrabold = 2131230726;

    public static int open_sans_semibold = 2131230727;

    public static int poppins_bold = 2131230728;

    public static int roboto = 2131230729;

    public static int roboto_bold = 2131230730;
  }

  public static final class id {
    private id() {}

    public static int about_call = 2131296271;

    public static int about_email = 2131296272;

    public static int about_facebook = 2131296273;

    public static int about_frame = 2131296274;

    public static int about_github = 2131296275;

    public static int about_instagram = 2131296276;

    public static int about_twitter = 2131296277;

    public static int about_version = 2131296278;

    public static int about_whatsapp = 2131296279;

    public static int add_to_cart = 2131296343;

    public static int appBar = 2131296361;

    public static int article_date = 2131296363;

    public static int article_desc = 2131296364;

    public static int article_image = 2131296365;

    public static int article_title = 2131296366;

    public static int auto_play_switch = 2131296373;

    public static int back_button = 2131296376;

    public static int bkash = 2131296386;

    public static int bookmark = 2131296389;

    public static int bookmark_pager = 2131296390;

    public static int bottomNavigationView = 2131296393;

    public static int bottom_nav_graph = 2131296394;

    public static int button_continue = 2131296410;

    public static int button_continue_title = 2131296411;

    public static int buy_now = 2131296413;

    public static int by = 2131296416;

    public static int cache_frame = 2131296420;

    public static int cache_no = 2131296422;

    public static int cache_size = 2131296423;

    public static int cache_yes = 2131296424;

    public static int cancel = 2131296426;

    public static int cart = 2131296435;

    public static int cart_count = 2131296436;

    public static int cart_recycler_view = 2131296437;

    public static int categories = 2131296438;

    public static int center = 2131296439;

    public static int center_b = 2131296442;

    public static int change = 2131296448;

    public static int change_pass = 2131296449;

    public static int chart_view = 2131296450;

    public static int chip_labeled = 2131296454;

    public static int chip_selected = 2131296455;

    public static int chip_unlabeled = 2131296456;

    public static int close_icon = 2131296464;

    public static int con_btn = 2131296470;

    public static int constraintLayout = 2131296475;

    public static int cont_btn = 2131296477;

    public static int container = 2131296480;

    public static int content = 2131296481;

    public static int coupon_btn = 2131296492;

    public static int coupon_btn_lay = 2131296493;

    public static int coupon_edit = 2131296494;

    public static int course_recycler = 2131296495;

    public static int course_title = 2131296496;

    public static int created_by = 2131296498;

    public static int date = 2131296515;

    public static int db_frame = 2131296517;

    public static int des_title = 2131296524;

    public static int description = 2131296525;

    public static int description_expander = 2131296526;

    public static int description_icon = 2131296527;

    public static int description_puller = 2131296528;

    public static int descriptions = 2131296529;

    public static int discount = 2131296544;

    public static int discount_layout = 2131296545;

    public static int dismiss = 2131296547;

    public static int done = 2131296550;

    public static int dot_view = 2131296551;

    public static int email = 2131296569;

    public static int empty = 2131296574;

    public static int error = 2131296580;

    public static int error_report = 2131296581;

    public static int errors = 2131296582;

    public static int favourite_icon = 2131296606;

    public static int features = 2131296607;

    public static int features_expander = 2131296608;

    public static int features_icon = 2131296609;

    public static int features_puller = 2131296610;

    public static int first_name = 2131296615;

    public static int footer = 2131296624;

    public static int forgot = 2131296627;

    public static int fromBottom = 2131296630;

    public static int google_auth = 2131296639;

    public static int header = 2131296653;

    public static int home_linear = 2131296663;

    public static int icon_email = 2131296669;

    public static int icon_f_name = 2131296670;

    public static int icon_l_name = 2131296672;

    public static int icon_number = 2131296673;

    public static int icon_old_password = 2131296674;

    public static int icon_password = 2131296676;

    public static int icon_v_password = 2131296677;

    public static int image = 2131296681;

    public static int imageViewMain = 2131296682;

    public static int instructor_name = 2131296689;

    public static int intro_viewPager = 2131296690;

    public static int item_count = 2131296696;

    public static int item_total = 2131296697;

    public static int items = 2131296699;

    public static int items_recycler = 2131296700;

    public static int jump_to = 2131296703;

    public static int lan = 2131296706;

    public static int last_name = 2131296707;

    public static int left = 2131296709;

    public static int left_b = 2131296711;

    public static int linearLayout = 2131296721;

    public static int live_icon = 2131296724;

    public static int live_prog = 2131296725;

    public static int loading = 2131296726;

    public static int loading_prog = 2131296727;

    public static int log_out = 2131296730;

    public static int logo = 2131296731;

    public static int lottie = 2131296733;

    public static int lottieAnimationView = 2131296734;

    public static int main = 2131296738;

    public static int materials = 2131296766;

    public static int max_text = 2131296768;

    public static int message = 2131296769;

    public static int message_exp = 2131296770;

    public static int name = 2131296806;

    public static int nav_bookmark = 2131296809;

    public static int nav_browse = 2131296810;

    public static int nav_home = 2131296812;

    public static int nav_host_fragment = 2131296813;

    public static int nav_my_course = 2131296815;

    public static int nav_settings = 2131296816;

    public static int nev_label_chip = 2131296824;

    public static int none = 2131296830;

    public static int notification_layout = 2131296834;

    public static int notification_switch = 2131296837;

    public static int number = 2131296838;

    public static int old_password = 2131296840;

    public static int options_layout = 2131296858;

    public static int otp = 2131296859;

    public static int overlay = 2131296863;

    public static int page_text = 2131296866;

    public static int password = 2131296872;

    public static int payment = 2131296878;

    public static int payment_prog = 2131296880;

    public static int pdf_dark = 2131296883;

    public static int pdf_switch = 2131296884;

    public static int percent_text = 2131296887;

    public static int play_pause = 2131296889;

    public static int player_container = 2131296890;

    public static int player_recycler = 2131296891;

    public static int popIn = 2131296893;

    public static int price = 2131296901;

    public static int profile_image = 2131296904;

    public static int profile_image_update = 2131296905;

    public static int profile_name = 2131296906;

    public static int profile_pager = 2131296907;

    public static int profile_pic_progress = 2131296908;

    public static int progress = 2131296909;

    public static int progress_bar = 2131296910;

    public static int progress_lay = 2131296913;

    public static int progress_text = 2131296914;

    public static int query_text = 2131296916;

    public static int question = 2131296917;

    public static int question_recycler = 2131296918;

    public static int questions_recycler = 2131296919;

    public static int radioButtonBengali = 2131296922;

    public static int radioButtonEnglish = 2131296923;

    public static int radioGroup = 2131296924;

    public static int rating = 2131296925;

    public static int rating_text = 2131296926;

    public static int recycler = 2131296929;

    public static int recycler_home = 2131296930;

    public static int requirement = 2131296932;

    public static int requirement_expander = 2131296933;

    public static int requirement_icon = 2131296934;

    public static int requirements_puller = 2131296935;

    public static int resend = 2131296936;

    public static int retry = 2131296938;

    public static int retry_frame = 2131296939;

    public static int right = 2131296942;

    public static int right_b = 2131296944;

    public static int search_button = 2131296967;

    public static int shimmer = 2131296987;

    public static int sign_in = 2131296995;

    public static int sign_up = 2131296996;

    public static int sub_title = 2131297039;

    public static int submit = 2131297041;

    public static int tab_layout = 2131297045;

    public static int teacher = 2131297059;

    public static int term_and_condition = 2131297060;

    public static int text = 2131297063;

    public static int textView = 2131297070;

    public static int text_notification = 2131297078;

    public static int theme_switch = 2131297085;

    public static int thumb = 2131297086;

    public static int thumbnail = 2131297087;

    public static int title = 2131297089;

    public static int title_1 = 2131297091;

    public static int title_2 = 2131297092;

    public static int title_layout = 2131297093;

    public static int title_video = 2131297095;

    public static int total_payable = 2131297112;

    public static int txt_pin_entry = 2131297125;

    public static int type_grp = 2131297126;

    public static int upload = 2131297131;

    public static int upload_image = 2131297132;

    public static int user_email = 2131297134;

    public static int user_name = 2131297135;

    public static int v_password = 2131297136;

    public static int video_position = 2131297139;

    public static int video_progress = 2131297140;

    public static int video_recycler = 2131297141;

    public static int video_title = 2131297142;

    public static int viewPager = 2131297143;

    public static int youtube_player_view = 2131297172;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about = 2131492892;

    public static int activity_article_view = 2131492893;

    public static int activity_cart = 2131492894;

    public static int activity_change_password = 2131492895;

    public static int activity_course_by_category = 2131492896;

    public static int activity_course_details = 2131492897;

    public static int activity_error_history = 2131492898;

    public static int activity_forgot = 2131492899;

    public static int activity_language = 2131492900;

    public static int activity_library = 2131492901;

    public static int activity_login = 2131492903;

    public static int activity_main = 2131492904;

    public static int activity_mcqactivity = 2131492905;

    public static int activity_on_boarding = 2131492906;

    public static int activity_otp = 2131492907;

    public static int activity_payment = 2131492908;

    public static int activity_pdfactivity = 2131492909;

    public static int activity_player_youtube = 2131492910;

    public static int activity_profile = 2131492911;

    public static int activity_register = 2131492912;

    public static int activity_report = 2131492913;

    public static int activity_search = 2131492914;

    public static int activity_splash = 2131492915;

    public static int activity_strip_pay = 2131492916;

    public static int activity_test = 2131492917;

    public static int activity_update_password = 2131492918;

    public static int dialog_cache = 2131492937;

    public static int dialog_registration_verification = 2131492938;

    public static int fragment_bookmark = 2131492940;

    public static int fragment_bookmark_article = 2131492941;

    public static int fragment_bookmark_videos = 2131492942;

    public static int fragment_browse = 2131492943;

    public static int fragment_course = 2131492944;

    public static int fragment_home = 2131492945;

    public static int fragment_materials = 2131492946;

    public static int fragment_questions = 2131492947;

    public static int fragment_settings = 2131492948;

    public static int fragment_statistics = 2131492949;

    public static int fragment_video = 2131492950;

    public static int item_article = 2131492953;

    public static int item_error = 2131492954;

    public static int item_finished = 2131492955;

    public static int item_loading = 2131492956;

    public static int item_mcq_questions = 2131492957;

    public static int item_questions = 2131492958;

    public static int item_video = 2131492959;

    public static int layout_course_item = 2131492960;

    public static int layout_dialog_profile_picture = 2131492961;

    public static int layout_dot = 2131492962;

    public static int layout_intro_item = 2131492963;

    public static int layout_item_cart = 2131492964;

    public static int layout_item_materials_pdf = 2131492965;

    public static int layout_item_popular = 2131492966;

    public static int layout_item_trending = 2131492967;

    public static int layout_my_course_item = 2131492968;

    public static int layout_payment_item = 2131492969;

    public static int layout_payment_type = 2131492970;

    public static int layout_popular_root = 2131492971;

    public static int layout_trending_root = 2131492972;

    public static int layout_video_bookmark = 2131492973;

    public static int shimmer_item_video = 2131493035;

    public static int shimmer_layout_browse = 2131493036;

    public static int shimmer_layout_my_course = 2131493037;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_menu = 2131623936;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    public static int ic_launcher_round = 2131689474;
  }

  public static final class navigation {
    private navigation() {}

    public static int bottom_nav_graph = 2131755008;
  }

  public static final class raw {
    private raw() {}

    public static int empty = 2131886081;

    public static int error = 2131886082;

    public static int error_2 = 2131886083;

    public static int finished = 2131886084;

    public static int loading = 2131886087;

    public static int loadingnext = 2131886088;

    public static int noclass = 2131886089;
  }

  public static final class string {
    private string() {}

    public static int about = 2131951643;

    public static int account = 2131951644;

    public static int add_screenshot = 2131951645;

    public static int app_name = 2131951647;

    public static int appearance = 2131951649;

    public static int articles = 2131951650;

    public static int autoplay_intro_video = 2131951651;

    public static int back = 2131951652;

    public static int bookmark = 2131951653;

    public static int bottom_navigation_label = 2131951654;

    public static int browse = 2131951661;

    public static int by_clicking_creating_account_you_agree_to_our_terms_of_service_and_privacy_policy = 2131951662;

    public static int by_continuing_you_agree_to_our_terms_amp_conditions_and_privacy_policy = 2131951663;

    public static int change_password = 2131951671;

    public static int chip_3 = 2131951675;

    public static int chip_4 = 2131951676;

    public static int chip_5 = 2131951677;

    public static int chip_6 = 2131951678;

    public static int chip_7 = 2131951679;

    public static int clear_cache = 2131951680;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951684;

    public static int cont = 2131951703;

    public static int continue_with_google = 2131951704;

    public static int create_account = 2131951706;

    public static int create_an_account = 2131951707;

    public static int create_your_account_to_start_your_course_lessons = 2131951708;

    public static int dark_theme = 2131951709;

    public static int dear_user = 2131951710;

    public static int default_web_client_id = 2131951713;

    public static int delete_cache = 2131951714;

    public static int delete_db_reload = 2131951715;

    public static int deleting_cache_will_also_remove_preloaded_pdf_files_and_thumbnails = 2131951716;

    public static int developer = 2131951718;

    public static int done = 2131951719;

    public static int enrolled = 2131951721;

    public static int enter_your_email = 2131951722;

    public static int enter_your_password = 2131951723;

    public static int enter_your_phone_number = 2131951724;

    public static int firebase_database_url = 2131951733;

    public static int first_fragment_label = 2131951734;

    public static int first_name = 2131951735;

    public static int forgot_password = 2131951736;

    public static int from_design_to_coding = 2131951737;

    public static int functionality = 2131951738;

    public static int gcm_defaultSenderId = 2131951739;

    public static int get_your_own_place = 2131951740;

    public static int google_api_key = 2131951741;

    public static int google_app_id = 2131951742;

    public static int google_crash_reporting_api_key = 2131951743;

    public static int google_storage_bucket = 2131951744;

    public static int home = 2131951747;

    public static int i_already_have_an_account = 2131951748;

    public static int i_don_t_have_an_account_yet = 2131951749;

    public static int issue_description_hint = 2131951753;

    public static int labeled = 2131951755;

    public static int language = 2131951756;

    public static int last_name = 2131951757;

    public static int lessons = 2131951758;

    public static int let_s_get_started = 2131951759;

    public static int log_out = 2131951760;

    public static int login_to_your_account_to_continue_your_course = 2131951761;

    public static int my_cart = 2131951862;

    public static int my_course = 2131951863;

    public static int new_courses = 2131951867;

    public static int next = 2131951868;

    public static int no = 2131951869;

    public static int notifications = 2131951871;

    public static int number_of_articles = 2131951872;

    public static int otm_instruction = 2131951873;

    public static int otp_description = 2131951874;

    public static int pdf_dark = 2131951880;

    public static int popular_courses = 2131951881;

    public static int previous = 2131951882;

    public static int profile = 2131951883;

    public static int project_id = 2131951884;

    public static int report_error = 2131951887;

    public static int report_issue_title = 2131951888;

    public static int reset_password = 2131951889;

    public static int reset_title = 2131951890;

    public static int review = 2131951891;

    public static int second_fragment_label = 2131951896;

    public static int see_more = 2131951897;

    public static int sekhar_notun_thikana = 2131951898;

    public static int selected = 2131951899;

    public static int settings = 2131951900;

    public static int sign_in = 2131951903;

    public static int sign_up = 2131951904;

    public static int storage = 2131951909;

    public static int submit = 2131952339;

    public static int take_video_courses = 2131952342;

    public static int terms = 2131952344;

    public static int title_activity_course = 2131952345;

    public static int top_course_of_the_month = 2131952348;

    public static int trending_courses = 2131952349;

    public static int turn_on_notifications = 2131952350;

    public static int type_here = 2131952351;

    public static int unlabeled = 2131952352;

    public static int verify_otp = 2131952353;

    public static int videos = 2131952354;

    public static int welcome_back = 2131952356;

    public static int yes = 2131952357;
  }

  public static final class style {
    private style() {}

    public static int Base_ThemeLight = 2132017273;

    public static int Chart3AxisStyle = 2132017448;

    public static int Chart3AxisTitleBackgroundShapeStyle = 2132017449;

    public static int Chart3AxisTitleBackgroundStyle = 2132017450;

    public static int Chart3AxisTitleStyle = 2132017451;

    public static int Chart3BottomAxisStyle = 2132017452;

    public static int Chart3BottomAxisTitleBackgroundStyle = 2132017453;

    public static int Chart3BottomAxisTitleStyle = 2132017454;

    public static int Chart3Line1Style = 2132017455;

    public static int Chart3LineChartStyle = 2132017456;

    public static int Chart3StartAxisStyle = 2132017457;

    public static int Chart3StartAxisTitleBackgroundStyle = 2132017458;

    public static int Chart3StartAxisTitleStyle = 2132017459;

    public static int Chip_Style = 2132017460;

    public static int Tab_Style = 2132017627;

    public static int ThemeDark = 2132017853;

    public static int ThemeDarkMain = 2132017854;

    public static int ThemeLight = 2132017855;

    public static int bottomNav = 2132018358;

    public static int chip_style = 2132018359;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CircleImageView = { 2130772231, 2130772232, 2130772233, 2130772234 };

    public static int CircleImageView_civ_border_color = 0;

    public static int CircleImageView_civ_border_overlay = 1;

    public static int CircleImageView_civ_border_width = 2;

    public static int CircleImageView_civ_circle_background_color = 3;

    public static int[] CircleProgressBar = { 2130772900, 2130772918, 2130773065, 2130773068, 2130773069 };

    public static int CircleProgressBar_max = 0;

    public static int CircleProgressBar_min = 1;

    public static int CircleProgressBar_progress = 2;

    public static int CircleProgressBar_progressBarThickness = 3;

    public static int CircleProgressBar_progressbarColor = 4;

    public static int[] ExpandableLayout = { 16842948, 2130772454, 2130772455, 2130772456 };

    public static int ExpandableLayout_android_orientation = 0;

    public static int ExpandableLayout_el_duration = 1;

    public static int ExpandableLayout_el_expanded = 2;

    public static int ExpandableLayout_el_parallax = 3;

    public static int[] PinEntryEditText = { 2130773031, 2130773032, 2130773033, 2130773034, 2130773035, 2130773036, 2130773037, 2130773038, 2130773039, 2130773040 };

    public static int PinEntryEditText_pinAnimationType = 0;

    public static int PinEntryEditText_pinBackgroundDrawable = 1;

    public static int PinEntryEditText_pinBackgroundIsSquare = 2;

    public static int PinEntryEditText_pinCharacterMask = 3;

    public static int PinEntryEditText_pinCharacterSpacing = 4;

    public static int PinEntryEditText_pinLineColors = 5;

    public static int PinEntryEditText_pinLineStroke = 6;

    public static int PinEntryEditText_pinLineStrokeSelected = 7;

    public static int PinEntryEditText_pinRepeatedHint = 8;

    public static int PinEntryEditText_pinTextBottomPadding = 9;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148225;
  }
}
