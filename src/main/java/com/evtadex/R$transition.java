package com.evtadex;

/**
 * Transition ids under 0x7f15; fade_enter and fade_exit are separate ids from R$anim fade_in and
 * fade_out.
 */
public final class R$transition {
  public static int fade_enter = 0x7f150000;

  public static int fade_exit = 0x7f150001;

  public static int reciter_shared_element_transition = 0x7f150002;
}
