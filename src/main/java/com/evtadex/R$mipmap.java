package com.evtadex;

/**
 * Launcher icon ids under 0x7f0f; the round and the plain icon are separate ids.
 */
public final class R$mipmap {
  public static int ic_launcher = 0x7f0f0000;

  public static int ic_launcher_foreground_content = 0x7f0f0001;

  public static int ic_launcher_round = 0x7f0f0002;
}
