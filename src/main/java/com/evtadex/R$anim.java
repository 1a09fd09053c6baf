package com.evtadex;

/**
 * Animation ids all share the 0x7f01 prefix but jump from 0x7f01001d to 0x7f010032, so never
 * compute one id from another.
 */
public final class R$anim {
  public static int fade_in = 0x7f01001c;

  public static int fade_out = 0x7f01001d;

  public static int scale_bounce = 0x7f010032;

  public static int slide_in_left = 0x7f010033;

  public static int slide_in_right = 0x7f010034;

  public static int slide_out_left = 0x7f010035;

  public static int slide_out_right = 0x7f010036;
}
