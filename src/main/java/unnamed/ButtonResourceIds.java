/*
 * Integer resource ids for the phone-open icon, the Google sign-in button icon and text drawables
 * in dark, light, focused, normal and disabled forms, and two small Google logo drawables.
 */
package unnamed;

/**
 * Every field is a public static non-final int, so any code can reassign an id at runtime and
 * later readers will see the new value; nothing here derives the numbers.
 */
public abstract class ButtonResourceIds {

  public static int common_full_open_on_phone = 2131231012;

  public static int common_google_signin_btn_icon_dark = 2131231013;

  public static int common_google_signin_btn_icon_dark_focused = 2131231014;

  public static int common_google_signin_btn_icon_dark_normal = 2131231015;

  public static int common_google_signin_btn_icon_dark_normal_background = 2131231016;

  public static int common_google_signin_btn_icon_disabled = 2131231017;

  public static int common_google_signin_btn_icon_light = 2131231018;

  public static int common_google_signin_btn_icon_light_focused = 2131231019;

  public static int common_google_signin_btn_icon_light_normal = 2131231020;

  public static int common_google_signin_btn_icon_light_normal_background = 2131231021;

  public static int common_google_signin_btn_text_dark = 2131231022;

  public static int common_google_signin_btn_text_dark_focused = 2131231023;

  public static int common_google_signin_btn_text_dark_normal = 2131231024;

  public static int common_google_signin_btn_text_dark_normal_background = 2131231025;

  public static int common_google_signin_btn_text_disabled = 2131231026;

  public static int common_google_signin_btn_text_light = 2131231027;

  public static int common_google_signin_btn_text_light_focused = 2131231028;

  public static int common_google_signin_btn_text_light_normal = 2131231029;

  public static int common_google_signin_btn_text_light_normal_background = 2131231030;

  /**
   * Both logo ids sit outside the contiguous run of sign-in button ids above.
   */
  public static int googleg_disabled_color_18 = 2131231085;

  public static int googleg_standard_color_18 = 2131231086;
}
