package com.evtadex;

/**
 * The only xml resource id here; the prefix 0x7f16 belongs to this class alone.
 */
public final class R$xml {
  public static int automotive_app_desc = 0x7f160000;
}
