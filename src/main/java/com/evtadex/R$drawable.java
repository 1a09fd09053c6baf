package com.evtadex;

/**
 * Drawable ids, all 0x7f08xxxx. Names are in alphabetical order, but the numbers have gaps:
 * bg_surface_rounded is 0x7f080094 and the next entry, circle_overlay, is 0x7f08009d. So no
 * drawable id can be reached by adding an offset to another.
 */
public final class R$drawable {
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

  public static int ic_notification = 0x7f08012e;

  public static int ic_offline = 0x7f08012f;

  public static int ic_pause = 0x7f080130;

  public static int ic_pause_circle = 0x7f080131;

  public static int ic_person = 0x7f080132;

  public static int ic_placeholder = 0x7f080133;

  public static int ic_play_arrow = 0x7f080134;

  public static int ic_play_circle = 0x7f080135;

  public static int ic_playlist = 0x7f080136;

  public static int ic_playlist_add = 0x7f080137;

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
