package com.evtadex;

/**
 * Color ids, all 0x7f06xxxx. Each value is a resource id, not an ARGB color. Resolve it, for
 * example with ContextCompat.getColor, before drawing. Passed straight to a color setter it paints
 * an unrelated color. The fields are static but not final, so they cannot be switch case labels;
 * compare them with if.
 */
public final class R$color {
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
