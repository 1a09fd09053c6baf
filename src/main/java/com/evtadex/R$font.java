package com.evtadex;

/**
 * Font ids, 0x7f09xxxx. amiri, cairo and inter each have a plain entry besides their
 * weight-specific ones, and all of these are distinct ids. Load them with ResourcesCompat.getFont.
 */
public final class R$font {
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
