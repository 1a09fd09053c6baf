package com.evtadex;

/**
 * Style ids, all 0x7f13xxxx. Underscores in these field names correspond to dots in the style
 * names, so Theme_EvtaDex_Dark is referred to as Theme.EvtaDex.Dark in resource files.
 */
public final class R$style {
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
