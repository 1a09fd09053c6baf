package com.evtadex;

/**
 * Dimension ids, all 0x7f07xxxx. The int is an id, not a size. Resolve it with getDimension or
 * getDimensionPixelSize. Used directly as pixels, 0x7f070052 would be over two billion.
 */
public final class R$dimen {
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
