package com.evtadex;

public final class R {
  /**
   * Animation ids all share the 0x7f01 prefix but jump from 0x7f01001d to 0x7f010032, so never
   * compute one id from another.
   */
  public static final class anim {
    public static int fade_in = 0x7f01001c;

    public static int fade_out = 0x7f01001d;

    public static int scale_bounce = 0x7f010032;

    public static int slide_in_left = 0x7f010033;

    public static int slide_in_right = 0x7f010034;

    public static int slide_out_left = 0x7f010035;

    public static int slide_out_right = 0x7f010036;
  }

  /**
   * Color ids, all 0x7f06xxxx. Each value is a resource id, not an ARGB color. Resolve it, for
   * example with ContextCompat.getColor, before drawing. Passed straight to a color setter it paints
   * an unrelated color. The fields are static but not final, so they cannot be switch case labels;
   * compare them with if.
   */
  public static final class color {
    public static int bg_card_light = 0x7f060021;

    public static int bg_primary_dark = 0x7f060022;

    public static int bg_primary_light = 0x7f060023;

    public static int bg_surface_dark = 0x7f060024;

    public static int bg_surface_light = 0x7f060025;

    public static int black = 0x7f060026;

    public static int cream_primary = 0x7f060040;

    public static int cream_secondary = 0x7f060041;

    public static int dark_green = 0x7f060042;

    public static int divider_dark = 0x7f06006d;

    public static int divider_light = 0x7f06006e;

    public static int emerald_deep = 0x7f06006f;

    public static int emerald_green = 0x7f060070;

    /**
     * Shares its name with R$string.error but is a different id (0x7f060071 against 0x7f12008c), so
     * qualify it with its class.
     */
    public static int error = 0x7f060071;

    public static int gold_dark = 0x7f06007d;

    public static int gold_light = 0x7f06007e;

    public static int gold_primary = 0x7f06007f;

    public static int info = 0x7f060082;

    public static int islamic_green = 0x7f060083;

    public static int mini_player_bg = 0x7f0602db;

    public static int mini_player_icon = 0x7f0602dc;

    public static int mini_player_text_primary = 0x7f0602dd;

    public static int mini_player_text_secondary = 0x7f0602de;

    public static int now_playing_bg = 0x7f060319;

    public static int overlay_dark = 0x7f06031a;

    public static int overlay_light = 0x7f06031b;

    public static int player_gradient_end = 0x7f06031c;

    public static int player_gradient_start = 0x7f06031d;

    public static int player_icon_tint = 0x7f06031e;

    public static int player_text_primary = 0x7f06031f;

    public static int player_text_secondary = 0x7f060320;

    public static int success = 0x7f06032f;

    public static int text_primary_dark = 0x7f060336;

    public static int text_primary_light = 0x7f060337;

    public static int text_secondary_dark = 0x7f060338;

    public static int text_secondary_light = 0x7f060339;

    public static int text_white_50 = 0x7f06033a;

    public static int text_white_70 = 0x7f06033b;

    public static int text_white_80 = 0x7f06033c;

    public static int warning = 0x7f060341;

    public static int white = 0x7f060342;

    public static int white_12_alpha = 0x7f060343;

    public static int white_20_alpha = 0x7f060344;
  }

  /**
   * Dimension ids, all 0x7f07xxxx. The int is an id, not a size. Resolve it with getDimension or
   * getDimensionPixelSize. Used directly as pixels, 0x7f070052 would be over two billion.
   */
  public static final class dimen {
    public static int bottom_nav_height = 0x7f070052;

    public static int elevation_lg = 0x7f070091;

    public static int elevation_md = 0x7f070092;

    public static int elevation_sm = 0x7f070093;

    public static int elevation_xl = 0x7f070094;

    public static int logo_splash = 0x7f0700c5;

    public static int logo_toolbar = 0x7f0700c6;

    public static int mini_player_height = 0x7f070270;

    public static int mini_player_image = 0x7f070271;

    public static int progress_bar_height = 0x7f070347;

    public static int progress_bar_thick = 0x7f070348;

    public static int radius_full = 0x7f070349;

    public static int radius_lg = 0x7f07034a;

    public static int radius_md = 0x7f07034b;

    public static int radius_sm = 0x7f07034c;

    public static int radius_xl = 0x7f07034d;

    public static int reciter_detail_image = 0x7f07034e;

    public static int reciter_grid_image = 0x7f07034f;

    public static int reciter_player_image = 0x7f070350;

    public static int spacing_lg = 0x7f070352;

    public static int spacing_md = 0x7f070353;

    public static int spacing_sm = 0x7f070354;

    public static int spacing_xl = 0x7f070355;

    public static int spacing_xs = 0x7f070356;

    public static int spacing_xxl = 0x7f070357;

    public static int surah_item_height = 0x7f070358;

    public static int surah_number_size = 0x7f070359;

    public static int toolbar_height = 0x7f07035a;

    public static int touch_target_auto = 0x7f070363;

    public static int touch_target_large = 0x7f070364;

    public static int touch_target_min = 0x7f070365;
  }

  /**
   * Drawable ids, all 0x7f08xxxx. Names are in alphabetical order, but the numbers have gaps:
   * bg_surface_rounded is 0x7f080094 and the next entry, circle_overlay, is 0x7f08009d. So no
   * drawable id can be reached by adding an offset to another.
   */
  public static final class drawable {
    public static int app_icon_v1 = 0x7f08007e;

    public static int app_logo_high_res = 0x7f08007f;

    /**
     * The fill and unfill entries are separate ids, and each one must be loaded on its own.
     */
    public static int avd_favorite_fill = 0x7f080080;

    public static int avd_favorite_unfill = 0x7f080081;

    public static int bg_card_glass = 0x7f080084;

    public static int bg_card_glass_dark = 0x7f080085;

    public static int bg_card_glass_light = 0x7f080086;

    public static int bg_chip = 0x7f080087;

    public static int bg_circle_gold_solid = 0x7f080088;

    public static int bg_circle_gold_transparent = 0x7f080089;

    public static int bg_gradient_islamic = 0x7f08008a;

    public static int bg_islamic_pattern = 0x7f08008b;

    public static int bg_islamic_pattern_light = 0x7f08008c;

    public static int bg_reciter_card = 0x7f08008d;

    public static int bg_reciter_detail = 0x7f08008e;

    public static int bg_reciter_frame_decorative = 0x7f08008f;

    public static int bg_reciter_image = 0x7f080090;

    public static int bg_storage_progress = 0x7f080091;

    public static int bg_surah_number_circle = 0x7f080092;

    public static int bg_surah_playing = 0x7f080093;

    public static int bg_surface_rounded = 0x7f080094;

    public static int circle_overlay = 0x7f08009d;

    public static int circular_progress_background = 0x7f08009e;

    public static int circular_progress_drawable = 0x7f08009f;

    public static int ic_app_logo = 0x7f08010b;

    public static int ic_arrow_back = 0x7f08010c;

    public static int ic_audio = 0x7f08010e;

    public static int ic_chevron_right = 0x7f080115;

    public static int ic_close = 0x7f080118;

    public static int ic_delete = 0x7f080119;

    public static int ic_document = 0x7f08011a;

    public static int ic_download = 0x7f08011b;

    public static int ic_favorite = 0x7f08011c;

    public static int ic_favorite_border = 0x7f08011d;

    public static int ic_history = 0x7f08011e;

    public static int ic_home = 0x7f08011f;

    public static int ic_info = 0x7f080120;

    public static int ic_keyboard_arrow_down = 0x7f080121;

    public static int ic_keyboard_arrow_right = 0x7f080122;

    public static int ic_language = 0x7f080124;

    public static int ic_launcher_background = 0x7f080125;

    public static int ic_list = 0x7f080126;

    public static int ic_next = 0x7f080127;

    public static int ic_notification = 0x7f08012e;

    public static int ic_offline = 0x7f08012f;

    public static int ic_pause = 0x7f080130;

    public static int ic_pause_circle = 0x7f080131;

    public static int ic_person = 0x7f080132;

    public static int ic_placeholder = 0x7f080133;

    public static int ic_play = 0x7f080128;

    public static int ic_play_arrow = 0x7f080134;

    public static int ic_play_circle = 0x7f080135;

    public static int ic_playlist = 0x7f080136;

    public static int ic_playlist_add = 0x7f080137;

    public static int ic_previous = 0x7f080129;

    public static int ic_privacy = 0x7f080138;

    public static int ic_quran = 0x7f080139;

    public static int ic_reciter_placeholder = 0x7f08013a;

    public static int ic_repeat = 0x7f08013b;

    public static int ic_search = 0x7f08013c;

    public static int ic_settings = 0x7f08013e;

    public static int ic_shuffle = 0x7f08013f;

    public static int ic_skip_next = 0x7f080140;

    public static int ic_skip_previous = 0x7f080141;

    public static int ic_sleep_timer = 0x7f080142;

    public static int ic_storage = 0x7f080143;

    public static int ic_theme = 0x7f080144;

    /**
     * The sequence jumps again here, from 0x7f080144 to 0x7f080146 and then to 0x7f0801db, so a
     * range check on ids cannot tell icons from other drawables.
     */
    public static int logo = 0x7f080146;

    public static int pattern_islamic_subtle = 0x7f0801db;

    public static int placeholder_reciter = 0x7f0801dc;

    public static int player_gradient_bg = 0x7f0801dd;

    public static int evtadex_logo_transparent = 0x7f0801de;

    public static int splash_background = 0x7f0801df;

    public static int splash_logo_dark = 0x7f0801e0;

    public static int splash_logo_light = 0x7f0801e1;

    public static int splash_screen = 0x7f0801e2;
  }

  /**
   * Font ids, 0x7f09xxxx. amiri, cairo and inter each have a plain entry besides their
   * weight-specific ones, and all of these are distinct ids. Load them with ResourcesCompat.getFont.
   */
  public static final class font {
    public static int amiri = 0x7f090000;

    public static int amiri_bold = 0x7f090001;

    public static int amiri_regular = 0x7f090002;

    public static int cairo = 0x7f090003;

    public static int cairo_bold = 0x7f090004;

    public static int cairo_regular = 0x7f090005;

    public static int cairo_semibold = 0x7f090006;

    public static int inter = 0x7f090007;

    public static int inter_bold = 0x7f090008;

    public static int inter_medium = 0x7f090009;

    public static int inter_regular = 0x7f09000a;

    public static int playfair_display_regular = 0x7f09000b;

    /**
     * 0x7f09000c has no field here, so this entry is not contiguous with the one above.
     */
    public static int scheherazade_new_regular = 0x7f09000d;
  }

  /**
   * Launcher icon ids under 0x7f0f; the round and the plain icon are separate ids.
   */
  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_foreground_content = 0x7f0f0001;

    public static int ic_launcher_round = 0x7f0f0002;
  }

  /**
   * String ids, all 0x7f12xxxx. The int is not text: resolve it with getString or pass it to an
   * int-taking setText overload. String.valueOf on a field prints the number, not the string. The
   * fields are not final, so they cannot be switch case labels.
   */
  public static final class string {
    public static int about_app = 0x7f12001b;

    public static int all = 0x7f12001c;

    public static int app_name = 0x7f12001e;

    public static int app_subtitle = 0x7f12001f;

    public static int app_version = 0x7f120020;

    public static int audio_quality = 0x7f120022;

    public static int audio_quality_high = 0x7f120023;

    public static int audio_quality_low = 0x7f120024;

    public static int audio_quality_medium = 0x7f120025;

    public static int auto_play_next = 0x7f120026;

    public static int auto_play_subtitle = 0x7f120027;

    public static int ayat_count = 0x7f120028;

    public static int browse_all_surahs = 0x7f12002f;

    public static int browse_all_surahs_desc = 0x7f120030;

    public static int browse_downloads = 0x7f120031;

    public static int browse_downloads_desc = 0x7f120032;

    public static int browse_favorites = 0x7f120033;

    public static int browse_favorites_desc = 0x7f120034;

    public static int browse_reciters = 0x7f120035;

    public static int browse_reciters_desc = 0x7f120036;

    public static int browse_surahs = 0x7f120037;

    public static int cancel = 0x7f12003f;

    public static int cd_back = 0x7f120040;

    public static int cd_clear_search = 0x7f120041;

    public static int cd_close = 0x7f120042;

    public static int cd_delete = 0x7f120043;

    public static int cd_download = 0x7f120044;

    public static int cd_download_completed = 0x7f120045;

    public static int cd_download_paused = 0x7f120046;

    public static int cd_download_pending = 0x7f120047;

    public static int cd_download_retry = 0x7f120048;

    public static int cd_favorite = 0x7f120049;

    public static int cd_loading = 0x7f12004a;

    public static int cd_logo = 0x7f12004b;

    public static int cd_next = 0x7f12004c;

    public static int cd_offline = 0x7f12004d;

    public static int cd_pause = 0x7f12004e;

    public static int cd_play = 0x7f12004f;

    public static int cd_previous = 0x7f120050;

    public static int cd_reciter_image = 0x7f120051;

    public static int cd_reciter_photo = 0x7f120052;

    public static int cd_search = 0x7f120053;

    public static int cd_settings_icon = 0x7f120054;

    public static int cd_unfavorite = 0x7f120055;

    public static int channel_downloads = 0x7f120056;

    public static int channel_downloads_desc = 0x7f120057;

    public static int channel_name = 0x7f120058;

    public static int clear_all = 0x7f12005c;

    public static int clear_cache = 0x7f12005d;

    public static int close = 0x7f12005f;

    public static int confirm = 0x7f120074;

    public static int confirm_deletion = 0x7f120075;

    public static int confirm_deletion_message = 0x7f120076;

    public static int continue_button = 0x7f120077;

    public static int continue_listening = 0x7f120078;

    public static int delete = 0x7f12007c;

    public static int delete_all = 0x7f12007d;

    public static int delete_all_confirmation = 0x7f12007e;

    public static int download = 0x7f120080;

    public static int download_anyway = 0x7f120081;

    public static int download_deleted = 0x7f120082;

    public static int download_description_format = 0x7f120083;

    public static int download_paused = 0x7f120084;

    public static int download_warning = 0x7f120085;

    public static int download_warning_message = 0x7f120086;

    public static int downloaded = 0x7f120087;

    public static int downloading = 0x7f120088;

    public static int downloads_empty = 0x7f120089;

    public static int downloads_empty_desc = 0x7f12008a;

    /**
     * Same name as R$color.error but a different id, 0x7f12008c here against 0x7f060071 there. An
     * unqualified reference picks whichever class is imported.
     */
    public static int error = 0x7f12008c;

    public static int error_loading = 0x7f12008f;

    public static int error_playback = 0x7f1200a1;

    public static int error_unknown = 0x7f1200a2;

    public static int error_with_message = 0x7f1200a3;

    public static int explore_surahs = 0x7f1200d8;

    public static int fav_content_description = 0x7f1200dc;

    public static int favorite_reciters = 0x7f1200dd;

    public static int favorite_reciters_desc = 0x7f1200de;

    public static int favorite_surahs = 0x7f1200df;

    public static int favorite_surahs_desc = 0x7f1200e0;

    public static int favorites_empty = 0x7f1200e1;

    public static int favorites_empty_desc = 0x7f1200e2;

    public static int file_size_format = 0x7f1200e4;

    public static int filter = 0x7f1200e5;

    public static int filter_riwaya = 0x7f1200e6;

    public static int filter_style = 0x7f1200e7;

    /**
     * These configuration entries share the 0x7f12 range with user-facing text. Any loop over every
     * string id in this class will include them.
     */
    public static int gcm_defaultSenderId = 0x7f1200e8;

    public static int google_api_key = 0x7f1200e9;

    public static int google_app_id = 0x7f1200ea;

    public static int google_crash_reporting_api_key = 0x7f1200eb;

    public static int google_storage_bucket = 0x7f1200ec;

    public static int help_support = 0x7f1200ed;

    public static int language = 0x7f1200f3;

    public static int language_arabic = 0x7f1200f4;

    public static int language_english = 0x7f1200f5;

    public static int load_more = 0x7f1200f6;

    public static int loading = 0x7f1200f7;

    public static int loading_more_reciters = 0x7f1200f8;

    public static int madani = 0x7f120142;

    public static int makki = 0x7f120143;

    public static int max_download_subtitle = 0x7f12015a;

    public static int max_storage = 0x7f12015b;

    public static int mb_format = 0x7f12015c;

    public static int menu_about = 0x7f120163;

    public static int menu_help = 0x7f120164;

    public static int msg_download_completed = 0x7f120165;

    public static int msg_download_failed = 0x7f120166;

    public static int msg_download_paused = 0x7f120167;

    public static int msg_download_started = 0x7f120168;

    public static int msg_favorite_added = 0x7f120169;

    public static int msg_favorite_removed = 0x7f12016a;

    public static int msg_no_internet = 0x7f12016b;

    public static int msg_playing_local = 0x7f12016c;

    public static int msg_storage_full = 0x7f12016d;

    public static int msg_storage_low = 0x7f12016e;

    public static int msg_streaming = 0x7f12016f;

    public static int msg_wifi_required = 0x7f120170;

    public static int nav_downloads = 0x7f1201b1;

    public static int nav_favorites = 0x7f1201b2;

    public static int nav_fonts = 0x7f1201b3;

    public static int nav_home = 0x7f1201b4;

    public static int nav_library = 0x7f1201b5;

    public static int nav_search = 0x7f1201b6;

    public static int nav_settings = 0x7f1201b7;

    public static int new_content_notifications = 0x7f1201b9;

    public static int new_content_notifications_desc = 0x7f1201ba;

    public static int next = 0x7f1201bb;

    public static int no_downloads = 0x7f1201bc;

    public static int no_downloads_desc = 0x7f1201bd;

    public static int no_downloads_subtitle = 0x7f1201be;

    public static int no_downloads_title = 0x7f1201bf;

    public static int no_favorite_reciters = 0x7f1201c0;

    public static int no_favorite_reciters_desc = 0x7f1201c1;

    public static int no_favorite_surahs = 0x7f1201c2;

    public static int no_favorites = 0x7f1201c3;

    public static int no_favorites_desc = 0x7f1201c4;

    public static int no_favorites_subtitle = 0x7f1201c5;

    public static int no_favorites_title = 0x7f1201c6;

    public static int no_results = 0x7f1201c7;

    public static int no_results_desc = 0x7f1201c8;

    public static int no_surahs_found = 0x7f1201c9;

    public static int notification_downloading_surah = 0x7f1201cb;

    public static int notifications = 0x7f1201cc;

    public static int notifications_desc = 0x7f1201cd;

    public static int now_playing = 0x7f1201ce;

    public static int ok = 0x7f1201cf;

    public static int onboarding_downloads_desc = 0x7f1201d0;

    public static int onboarding_downloads_title = 0x7f1201d1;

    public static int onboarding_features_desc = 0x7f1201d2;

    public static int onboarding_features_title = 0x7f1201d3;

    public static int onboarding_next = 0x7f1201d4;

    public static int onboarding_permissions_desc = 0x7f1201d5;

    public static int onboarding_permissions_title = 0x7f1201d6;

    public static int onboarding_previous = 0x7f1201d7;

    public static int onboarding_start = 0x7f1201d8;

    public static int onboarding_welcome_desc = 0x7f1201d9;

    public static int onboarding_welcome_title = 0x7f1201da;

    public static int pause = 0x7f1201e0;

    public static int play = 0x7f1201e1;

    public static int previous = 0x7f1201e2;

    public static int privacy_policy = 0x7f1201e3;

    public static int progress_format = 0x7f1201e4;

    public static int project_id = 0x7f1201e5;

    public static int recent_searches = 0x7f1201e8;

    public static int reciters = 0x7f1201e9;

    public static int reciters_results = 0x7f1201ea;

    public static int repeat = 0x7f1201eb;

    public static int results = 0x7f1201ec;

    public static int retry = 0x7f1201ed;

    public static int search_hint = 0x7f1201ee;

    public static int section_about = 0x7f1201f3;

    public static int section_appearance = 0x7f1201f4;

    public static int section_audio = 0x7f1201f5;

    public static int section_downloads = 0x7f1201f6;

    public static int select_surah = 0x7f1201f7;

    public static int setting_auto_download = 0x7f1201f9;

    public static int setting_auto_download_desc = 0x7f1201fa;

    public static int settings = 0x7f1201fb;

    public static int shuffle = 0x7f1201fc;

    public static int splash_description = 0x7f1201ff;

    public static int splash_title = 0x7f120200;

    public static int start_searching_subtitle = 0x7f120201;

    public static int start_searching_title = 0x7f120202;

    public static int storage_usage = 0x7f120207;

    public static int support_email = 0x7f120208;

    /**
     * The 114 surah entries fill one contiguous block, 0x7f120209 through 0x7f12027a. They are
     * numbered in text order of their names, not by surah number: surah_1 is 0x7f120209, surah_10 is
     * 0x7f12020a and surah_100 is 0x7f12020b. surah_2 only comes at 0x7f120223. Surah n must
     * therefore be looked up by the name "surah_" + n, never as 0x7f120209 + n - 1.
     */
    public static int surah_1 = 0x7f120209;

    public static int surah_10 = 0x7f12020a;

    public static int surah_100 = 0x7f12020b;

    public static int surah_101 = 0x7f12020c;

    public static int surah_102 = 0x7f12020d;

    public static int surah_103 = 0x7f12020e;

    public static int surah_104 = 0x7f12020f;

    public static int surah_105 = 0x7f120210;

    public static int surah_106 = 0x7f120211;

    public static int surah_107 = 0x7f120212;

    public static int surah_108 = 0x7f120213;

    public static int surah_109 = 0x7f120214;

    public static int surah_11 = 0x7f120215;

    public static int surah_110 = 0x7f120216;

    public static int surah_111 = 0x7f120217;

    public static int surah_112 = 0x7f120218;

    public static int surah_113 = 0x7f120219;

    /**
     * surah_114 is 0x7f12021a, just before surah_12 at 0x7f12021b, which confirms the text ordering.
     */
    public static int surah_114 = 0x7f12021a;

    public static int surah_12 = 0x7f12021b;

    public static int surah_13 = 0x7f12021c;

    public static int surah_14 = 0x7f12021d;

    public static int surah_15 = 0x7f12021e;

    public static int surah_16 = 0x7f12021f;

    public static int surah_17 = 0x7f120220;

    public static int surah_18 = 0x7f120221;

    public static int surah_19 = 0x7f120222;

    public static int surah_2 = 0x7f120223;

    public static int surah_20 = 0x7f120224;

    public static int surah_21 = 0x7f120225;

    public static int surah_22 = 0x7f120226;

    public static int surah_23 = 0x7f120227;

    public static int surah_24 = 0x7f120228;

    public static int surah_25 = 0x7f120229;

    public static int surah_26 = 0x7f12022a;

    public static int surah_27 = 0x7f12022b;

    public static int surah_28 = 0x7f12022c;

    public static int surah_29 = 0x7f12022d;

    public static int surah_3 = 0x7f12022e;

    public static int surah_30 = 0x7f12022f;

    public static int surah_31 = 0x7f120230;

    public static int surah_32 = 0x7f120231;

    public static int surah_33 = 0x7f120232;

    public static int surah_34 = 0x7f120233;

    public static int surah_35 = 0x7f120234;

    public static int surah_36 = 0x7f120235;

    public static int surah_37 = 0x7f120236;

    public static int surah_38 = 0x7f120237;

    public static int surah_39 = 0x7f120238;

    public static int surah_4 = 0x7f120239;

    public static int surah_40 = 0x7f12023a;

    public static int surah_41 = 0x7f12023b;

    public static int surah_42 = 0x7f12023c;

    public static int surah_43 = 0x7f12023d;

    public static int surah_44 = 0x7f12023e;

    public static int surah_45 = 0x7f12023f;

    public static int surah_46 = 0x7f120240;

    public static int surah_47 = 0x7f120241;

    public static int surah_48 = 0x7f120242;

    public static int surah_49 = 0x7f120243;

    public static int surah_5 = 0x7f120244;

    public static int surah_50 = 0x7f120245;

    public static int surah_51 = 0x7f120246;

    public static int surah_52 = 0x7f120247;

    public static int surah_53 = 0x7f120248;

    public static int surah_54 = 0x7f120249;

    public static int surah_55 = 0x7f12024a;

    public static int surah_56 = 0x7f12024b;

    public static int surah_57 = 0x7f12024c;

    public static int surah_58 = 0x7f12024d;

    public static int surah_59 = 0x7f12024e;

    public static int surah_6 = 0x7f12024f;

    public static int surah_60 = 0x7f120250;

    public static int surah_61 = 0x7f120251;

    public static int surah_62 = 0x7f120252;

    public static int surah_63 = 0x7f120253;

    public static int surah_64 = 0x7f120254;

    public static int surah_65 = 0x7f120255;

    public static int surah_66 = 0x7f120256;

    public static int surah_67 = 0x7f120257;

    public static int surah_68 = 0x7f120258;

    public static int surah_69 = 0x7f120259;

    public static int surah_7 = 0x7f12025a;

    public static int surah_70 = 0x7f12025b;

    public static int surah_71 = 0x7f12025c;

    public static int surah_72 = 0x7f12025d;

    public static int surah_73 = 0x7f12025e;

    public static int surah_74 = 0x7f12025f;

    public static int surah_75 = 0x7f120260;

    public static int surah_76 = 0x7f120261;

    public static int surah_77 = 0x7f120262;

    public static int surah_78 = 0x7f120263;

    public static int surah_79 = 0x7f120264;

    public static int surah_8 = 0x7f120265;

    public static int surah_80 = 0x7f120266;

    public static int surah_81 = 0x7f120267;

    public static int surah_82 = 0x7f120268;

    public static int surah_83 = 0x7f120269;

    public static int surah_84 = 0x7f12026a;

    public static int surah_85 = 0x7f12026b;

    public static int surah_86 = 0x7f12026c;

    public static int surah_87 = 0x7f12026d;

    public static int surah_88 = 0x7f12026e;

    public static int surah_89 = 0x7f12026f;

    public static int surah_9 = 0x7f120270;

    public static int surah_90 = 0x7f120271;

    public static int surah_91 = 0x7f120272;

    public static int surah_92 = 0x7f120273;

    public static int surah_93 = 0x7f120274;

    public static int surah_94 = 0x7f120275;

    public static int surah_95 = 0x7f120276;

    public static int surah_96 = 0x7f120277;

    public static int surah_97 = 0x7f120278;

    public static int surah_98 = 0x7f120279;

    public static int surah_99 = 0x7f12027a;

    /**
     * This entry comes right after the surah block at 0x7f12027b. A range scan that runs one past
     * surah_99 would pick it up.
     */
    public static int surah_prefix = 0x7f12027b;

    public static int surahs = 0x7f12027c;

    public static int surahs_count = 0x7f12027d;

    public static int surahs_results = 0x7f12027e;

    public static int tab_reciters = 0x7f120281;

    public static int tab_surahs = 0x7f120282;

    public static int terms_of_service = 0x7f120284;

    public static int theme = 0x7f120285;

    public static int theme_auto = 0x7f120286;

    public static int theme_dark = 0x7f120287;

    public static int theme_light = 0x7f120288;

    public static int theme_subtitle = 0x7f120289;

    public static int unfav_content_description = 0x7f12028c;

    public static int unknown = 0x7f12028d;

    public static int verses = 0x7f12028e;

    public static int wifi_only = 0x7f12028f;

    public static int wifi_only_subtitle = 0x7f120290;
  }

  /**
   * Style ids, all 0x7f13xxxx. Underscores in these field names correspond to dots in the style
   * names, so Theme_EvtaDex_Dark is referred to as Theme.EvtaDex.Dark in resource files.
   */
  public static final class style {
    /**
     * Base Theme
     */
    public static int Base_Theme_EvtaDex = 0x7f130078;

    public static int ShapeAppearance_App_Circle = 0x7f13017b;

    /**
     * Text Appearance - Typography System
     */
    public static int TextAppearance_EvtaDex_Arabic = 0x7f130234;

    public static int TextAppearance_EvtaDex_Body = 0x7f130235;

    public static int TextAppearance_EvtaDex_Button = 0x7f130236;

    public static int TextAppearance_EvtaDex_Caption = 0x7f130237;

    public static int TextAppearance_EvtaDex_Display = 0x7f130238;

    public static int TextAppearance_EvtaDex_Subtitle = 0x7f130239;

    public static int TextAppearance_EvtaDex_Title = 0x7f13023a;

    /**
     * Theme
     */
    public static int Theme_EvtaDex = 0x7f1302a7;

    /**
     * Dark, Player and Splash are distinct ids from Theme_EvtaDex, and each must be applied by its
     * own id.
     */
    public static int Theme_EvtaDex_Dark = 0x7f1302a8;

    public static int Theme_EvtaDex_Player = 0x7f1302a9;

    public static int Theme_EvtaDex_Splash = 0x7f1302aa;

    /**
     * Widget Styles
     */
    public static int Widget_EvtaDex_Button = 0x7f13049c;

    public static int Widget_EvtaDex_Button_Icon = 0x7f13049d;

    public static int Widget_EvtaDex_Card = 0x7f13049e;

    public static int Widget_EvtaDex_FloatingActionButton = 0x7f13049f;
  }

  /**
   * Transition ids under 0x7f15; fade_enter and fade_exit are separate ids from R$anim fade_in and
   * fade_out.
   */
  public static final class transition {
    public static int fade_enter = 0x7f150000;

    public static int fade_exit = 0x7f150001;

    public static int reciter_shared_element_transition = 0x7f150002;
  }

  /**
   * The only xml resource id here; the prefix 0x7f16 belongs to this class alone.
   */
  public static final class xml {
    public static int automotive_app_desc = 0x7f160000;
  }
}
