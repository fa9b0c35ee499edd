/*
 * Maps drawable names to resource ids by copying each R.drawable id into a public static int of
 * the same name, so callers can read the id through this class instead of R.drawable. No methods
 * are declared: the first read of any field starts the class's static initialization, which runs
 * every assignment below in the order written. From then on, each field keeps whatever was copied
 * until some code assigns it. The fields share no other state and need no call order beyond that
 * first read.
 */
package unnamed;

/**
 * Being abstract, the class cannot be created with new, but it can be subclassed. Its fields can
 * also be reached through a subclass name. No constructor is declared, so the compiler supplies a
 * public no-argument one that does nothing. The static fields do not depend on any instance, and
 * nothing here reads or writes per-object state.
 */
public abstract class DrawableIds2 {
   /**
    * Every field follows the same rule. If the matching R.drawable member is a constant variable
    * (static final with a constant initializer), the compiler puts its value into this class's
    * initializer. Otherwise the value is read from R.drawable when this class initializes, which
    * first initializes R.drawable. If a referenced member is renamed or removed, this line stops
    * compiling. The int is a resource id only: reading it loads no image, and the id must still be
    * passed to a resource lookup to get a drawable.
    */
   public static int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;

   /**
    * None of these fields is final, so none is a constant expression. A switch case label or an
    * annotation value needs a constant, so it cannot use DrawableIds2 fields and must use
    * R.drawable or a literal. Any code can assign a new int to a field here, and later readers of
    * that field in this class see it. R.drawable itself is left unchanged.
    */
   public static int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;

   /**
    * Without synchronization, a value assigned to one of these fields after class initialization
    * is not guaranteed by the Java memory model to be seen by other threads. The values set during
    * static initialization are seen by every thread that uses the class, because initialization
    * finishes before any thread's first read.
    */
   public static int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;

   public static int abc_btn_check_material = R.drawable.abc_btn_check_material;

   public static int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;

   /**
    * Fields are kept in plain character order of their names, not numeric order. Here the suffix
    * 000 comes before 015 because at the second digit '0' is below '1'. A new entry should be
    * placed by the same character-by-character comparison so it lands where a reader expects it.
    */
   public static int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;

   public static int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;

   public static int abc_btn_colored_material = R.drawable.abc_btn_colored_material;

   public static int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;

   public static int abc_btn_radio_material = R.drawable.abc_btn_radio_material;

   public static int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;

   public static int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;

   public static int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;

   /**
    * The two suffixes are compared one character at a time. 00001 and 00012 share 000, then '0' is
    * below '1' at the fourth digit, so 00001 comes first. That order also matches numeric order
    * only because both suffixes are padded to the same five digits.
    */
   public static int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;

   public static int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;

   public static int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;

   public static int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;

   public static int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;

   public static int abc_control_background_material = R.drawable.abc_control_background_material;

   public static int abc_dialog_material_background = R.drawable.abc_dialog_material_background;

   public static int abc_edit_text_material = R.drawable.abc_edit_text_material;

   public static int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;

   public static int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;

   public static int abc_ic_clear_material = R.drawable.abc_ic_clear_material;

   public static int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;

   public static int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;

   public static int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;

   public static int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;

   public static int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;

   public static int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

   public static int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;

   public static int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;

   public static int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;

   public static int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;

   public static int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;

   public static int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;

   public static int abc_list_divider_material = R.drawable.abc_list_divider_material;

   public static int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;

   public static int abc_list_focused_holo = R.drawable.abc_list_focused_holo;

   public static int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;

   public static int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;

   public static int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;

   public static int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;

   public static int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;

   public static int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;

   public static int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;

   public static int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;

   public static int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;

   public static int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;

   public static int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;

   public static int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;

   public static int abc_ratingbar_material = R.drawable.abc_ratingbar_material;

   public static int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;

   public static int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;

   public static int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;

   public static int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;

   public static int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;

   public static int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;

   public static int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;

   public static int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;

   public static int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;

   public static int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;

   public static int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;

   public static int abc_star_black_48dp = R.drawable.abc_star_black_48dp;

   public static int abc_star_half_black_48dp = R.drawable.abc_star_half_black_48dp;

   public static int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;

   public static int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;

   public static int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;

   public static int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;

   public static int abc_text_cursor_material = R.drawable.abc_text_cursor_material;

   public static int abc_text_select_handle_left_mtrl = R.drawable.abc_text_select_handle_left_mtrl;

   public static int abc_text_select_handle_middle_mtrl = R.drawable.abc_text_select_handle_middle_mtrl;

   public static int abc_text_select_handle_right_mtrl = R.drawable.abc_text_select_handle_right_mtrl;

   public static int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;

   public static int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;

   public static int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;

   public static int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;

   public static int abc_textfield_search_material = R.drawable.abc_textfield_search_material;

   /**
    * The names beginning ad_ follow every abc_ name because at the second character 'b' is below
    * 'd'. Names of unequal length are compared only up to the first differing character. A shorter
    * name that is a prefix of a longer one sorts before it.
    */
   public static int abc_vector_test = R.drawable.abc_vector_test;

   public static int ad_black = R.drawable.ad_black;

   public static int ad_cancel = R.drawable.ad_cancel;

   public static int ad_icon02 = R.drawable.ad_icon02;

   public static int ad_icon_ad_black = R.drawable.ad_icon_ad_black;

   public static int ad_white = R.drawable.ad_white;

   /**
    * An underscore is 0x5F in ASCII and lowercase letters start at 0x61. So a name continuing with
    * '_' sorts before one continuing with a letter at the same position. That is why the ad_ group
    * ends before the names that continue with letters after ad.
    */
   public static int admob_close_button_black_circle_white_cross = R.drawable.admob_close_button_black_circle_white_cross;

   public static int admob_close_button_white_circle_black_cross = R.drawable.admob_close_button_white_circle_black_cross;

   public static int admob_close_button_white_cross = R.drawable.admob_close_button_white_cross;

   public static int app_button_bg_gray_shape = R.drawable.app_button_bg_gray_shape;

   public static int app_button_bg_red_shape = R.drawable.app_button_bg_red_shape;

   public static int app_dialog_bg_shape = R.drawable.app_dialog_bg_shape;

   /**
    * The avd_ pair sorts after app_ because 'p' is below 'v' at the second character. Names within
    * the pair differ at the first letter after avd_: 'h' below 's' puts hide before show.
    */
   public static int avd_hide_password = R.drawable.avd_hide_password;

   public static int avd_show_password = R.drawable.avd_show_password;

   /**
    * Three bg_border_style entries differ only in their tails. The bare name is a prefix of the
    * other two, so it comes first. Among the longer two, the one ending without a digit sorts
    * before the one ending in 2, because it is a prefix of the other.
    */
   public static int bg_border_style = R.drawable.bg_border_style;

   public static int bg_border_style_not_state = R.drawable.bg_border_style_not_state;

   public static int bg_border_style_not_state2 = R.drawable.bg_border_style_not_state2;

   /**
    * Within these three, bg_eq_01_default comes first because 'd' is below 's'. bg_eq_01_schedule
    * is a prefix of bg_eq_01_schedule_off, so the shorter name precedes the longer one.
    */
   public static int bg_eq_01_default = R.drawable.bg_eq_01_default;

   public static int bg_eq_01_schedule = R.drawable.bg_eq_01_schedule;

   public static int bg_eq_01_schedule_off = R.drawable.bg_eq_01_schedule_off;

   public static int bg_guide_btn_ripple = R.drawable.bg_guide_btn_ripple;

   public static int bg_guide_mask = R.drawable.bg_guide_mask;

   /**
    * The four page names are zero-padded to two digits, 01 through 04. Character order and numeric
    * order agree for them: 01 < 02 < 03 < 04. A fifth entry padded as 05 would simply follow 04.
    */
   public static int bg_guide_page_01 = R.drawable.bg_guide_page_01;

   public static int bg_guide_page_02 = R.drawable.bg_guide_page_02;

   public static int bg_guide_page_03 = R.drawable.bg_guide_page_03;

   public static int bg_guide_page_04 = R.drawable.bg_guide_page_04;

   public static int bg_money = R.drawable.bg_money;

   public static int bg_pro = R.drawable.bg_pro;

   public static int bg_purchase = R.drawable.bg_purchase;

   /**
    * The bg_run_style suffixes are not padded, so character order differs from numeric order.
    * Worked through: 1 comes first, then 10 (a longer name starting with the same 1), then 2
    * through 9. A new style11 would go after style10 and before style2, since '1' in the next
    * position is below '2'.
    */
   public static int bg_run_style1 = R.drawable.bg_run_style1;

   public static int bg_run_style10 = R.drawable.bg_run_style10;

   public static int bg_run_style2 = R.drawable.bg_run_style2;

   public static int bg_run_style3 = R.drawable.bg_run_style3;

   public static int bg_run_style4 = R.drawable.bg_run_style4;

   public static int bg_run_style5 = R.drawable.bg_run_style5;

   public static int bg_run_style6 = R.drawable.bg_run_style6;

   public static int bg_run_style7 = R.drawable.bg_run_style7;

   public static int bg_run_style8 = R.drawable.bg_run_style8;

   public static int bg_run_style9 = R.drawable.bg_run_style9;

   /**
    * Unpadded tab suffixes run 0, 1, 10 to 17, then 2 to 9. bg_tab15_2 sits between bg_tab15 and
    * bg_tab16: bg_tab15 is its prefix, and at the first differing position '5' is below '6'. So
    * every bg_tab name from 0 to 17 is present, plus the one 15_2 variant.
    */
   public static int bg_tab0 = R.drawable.bg_tab0;

   public static int bg_tab1 = R.drawable.bg_tab1;

   public static int bg_tab10 = R.drawable.bg_tab10;

   public static int bg_tab11 = R.drawable.bg_tab11;

   public static int bg_tab12 = R.drawable.bg_tab12;

   public static int bg_tab13 = R.drawable.bg_tab13;

   public static int bg_tab14 = R.drawable.bg_tab14;

   public static int bg_tab15 = R.drawable.bg_tab15;

   public static int bg_tab15_2 = R.drawable.bg_tab15_2;

   public static int bg_tab16 = R.drawable.bg_tab16;

   public static int bg_tab17 = R.drawable.bg_tab17;

   public static int bg_tab2 = R.drawable.bg_tab2;

   public static int bg_tab3 = R.drawable.bg_tab3;

   public static int bg_tab4 = R.drawable.bg_tab4;

   public static int bg_tab5 = R.drawable.bg_tab5;

   public static int bg_tab6 = R.drawable.bg_tab6;

   public static int bg_tab7 = R.drawable.bg_tab7;

   public static int bg_tab8 = R.drawable.bg_tab8;

   public static int bg_tab9 = R.drawable.bg_tab9;

   /**
    * The three bg_tab_border_style names follow bg_tab9 because the character after bg_tab is '9'
    * (0x39) in one and '_' (0x5F) in the other. Among the three, the bare name is a prefix of both
    * others, and select sorts before unselect because 's' is below 'u'.
    */
   public static int bg_tab_border_style = R.drawable.bg_tab_border_style;

   public static int bg_tab_border_style_select = R.drawable.bg_tab_border_style_select;

   public static int bg_tab_border_style_unselect = R.drawable.bg_tab_border_style_unselect;

   /**
    * Widget suffixes use the same unpadded character order as the tab ids: 0, 1, 10 to 17, 2 to 9.
    * That gives eighteen names, 0 through 17, with no gaps. The list_item and list_item_sel groups
    * below follow the same pattern.
    */
   public static int bg_widget0 = R.drawable.bg_widget0;

   public static int bg_widget1 = R.drawable.bg_widget1;

   public static int bg_widget10 = R.drawable.bg_widget10;

   public static int bg_widget11 = R.drawable.bg_widget11;

   public static int bg_widget12 = R.drawable.bg_widget12;

   public static int bg_widget13 = R.drawable.bg_widget13;

   public static int bg_widget14 = R.drawable.bg_widget14;

   public static int bg_widget15 = R.drawable.bg_widget15;

   public static int bg_widget16 = R.drawable.bg_widget16;

   public static int bg_widget17 = R.drawable.bg_widget17;

   public static int bg_widget2 = R.drawable.bg_widget2;

   public static int bg_widget3 = R.drawable.bg_widget3;

   public static int bg_widget4 = R.drawable.bg_widget4;

   public static int bg_widget5 = R.drawable.bg_widget5;

   public static int bg_widget6 = R.drawable.bg_widget6;

   public static int bg_widget7 = R.drawable.bg_widget7;

   public static int bg_widget8 = R.drawable.bg_widget8;

   public static int bg_widget9 = R.drawable.bg_widget9;

   /**
    * bg_widget_list_item0 follows bg_widget9 because after bg_widget the next character is '9' in
    * one and '_' in the other, and '9' is lower. The list_item group repeats the 0 to 17 suffix
    * range of the plain widget group.
    */
   public static int bg_widget_list_item0 = R.drawable.bg_widget_list_item0;

   public static int bg_widget_list_item1 = R.drawable.bg_widget_list_item1;

   public static int bg_widget_list_item10 = R.drawable.bg_widget_list_item10;

   public static int bg_widget_list_item11 = R.drawable.bg_widget_list_item11;

   public static int bg_widget_list_item12 = R.drawable.bg_widget_list_item12;

   public static int bg_widget_list_item13 = R.drawable.bg_widget_list_item13;

   public static int bg_widget_list_item14 = R.drawable.bg_widget_list_item14;

   public static int bg_widget_list_item15 = R.drawable.bg_widget_list_item15;

   public static int bg_widget_list_item16 = R.drawable.bg_widget_list_item16;

   public static int bg_widget_list_item17 = R.drawable.bg_widget_list_item17;

   public static int bg_widget_list_item2 = R.drawable.bg_widget_list_item2;

   public static int bg_widget_list_item3 = R.drawable.bg_widget_list_item3;

   public static int bg_widget_list_item4 = R.drawable.bg_widget_list_item4;

   public static int bg_widget_list_item5 = R.drawable.bg_widget_list_item5;

   public static int bg_widget_list_item6 = R.drawable.bg_widget_list_item6;

   public static int bg_widget_list_item7 = R.drawable.bg_widget_list_item7;

   public static int bg_widget_list_item8 = R.drawable.bg_widget_list_item8;

   public static int bg_widget_list_item9 = R.drawable.bg_widget_list_item9;

   /**
    * The _sel names follow list_item9 for the same reason: at the position after list_item, '9' is
    * below '_'. The group again covers suffixes 0 through 17, ordered 0, 1, 10 to 17, 2 to 9.
    */
   public static int bg_widget_list_item_sel0 = R.drawable.bg_widget_list_item_sel0;

   public static int bg_widget_list_item_sel1 = R.drawable.bg_widget_list_item_sel1;

   public static int bg_widget_list_item_sel10 = R.drawable.bg_widget_list_item_sel10;

   public static int bg_widget_list_item_sel11 = R.drawable.bg_widget_list_item_sel11;

   public static int bg_widget_list_item_sel12 = R.drawable.bg_widget_list_item_sel12;

   public static int bg_widget_list_item_sel13 = R.drawable.bg_widget_list_item_sel13;

   public static int bg_widget_list_item_sel14 = R.drawable.bg_widget_list_item_sel14;

   public static int bg_widget_list_item_sel15 = R.drawable.bg_widget_list_item_sel15;

   public static int bg_widget_list_item_sel16 = R.drawable.bg_widget_list_item_sel16;

   public static int bg_widget_list_item_sel17 = R.drawable.bg_widget_list_item_sel17;

   public static int bg_widget_list_item_sel2 = R.drawable.bg_widget_list_item_sel2;

   public static int bg_widget_list_item_sel3 = R.drawable.bg_widget_list_item_sel3;

   public static int bg_widget_list_item_sel4 = R.drawable.bg_widget_list_item_sel4;

   public static int bg_widget_list_item_sel5 = R.drawable.bg_widget_list_item_sel5;

   public static int bg_widget_list_item_sel6 = R.drawable.bg_widget_list_item_sel6;

   public static int bg_widget_list_item_sel7 = R.drawable.bg_widget_list_item_sel7;

   public static int bg_widget_list_item_sel8 = R.drawable.bg_widget_list_item_sel8;

   public static int bg_widget_list_item_sel9 = R.drawable.bg_widget_list_item_sel9;

   public static int booster_btn_selected = R.drawable.booster_btn_selected;

   /**
    * The four btn_checkbox names alternate between a still name and a name ending in
    * _mtrl_animation. checked sorts before unchecked because 'c' is below 'u'. Within each state,
    * the shorter btn_checkbox_checked_mtrl precedes checked_to_unchecked because at the first
    * differing character 'm' is below 't'.
    */
   public static int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;

   public static int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;

   public static int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;

   public static int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;

   /**
    * Within this group, default sorts before off, which sorts before press. The btn_eq_switch01
    * names come next because at the position after btn_eq_, '0' in 01 is below 's' in switch.
    */
   public static int btn_eq_01_default = R.drawable.btn_eq_01_default;

   public static int btn_eq_01_off = R.drawable.btn_eq_01_off;

   public static int btn_eq_01_press = R.drawable.btn_eq_01_press;

   public static int btn_eq_switch01_off = R.drawable.btn_eq_switch01_off;

   public static int btn_eq_switch01_on = R.drawable.btn_eq_switch01_on;

   public static int btn_music_player = R.drawable.btn_music_player;

   public static int btn_notification01 = R.drawable.btn_notification01;

   public static int btn_notification02 = R.drawable.btn_notification02;

   public static int btn_notification03 = R.drawable.btn_notification03;

   public static int btn_notification04 = R.drawable.btn_notification04;

   /**
    * Unlike the bg_tab and bg_widget suffixes, these are zero-padded to two digits: 01, 02, up to
    * 18. Character order therefore equals numeric order, and the list runs straight from 01 to 18.
    * Unpadded, 10 would have landed between 1 and 2.
    */
   public static int btn_on_off01 = R.drawable.btn_on_off01;

   public static int btn_on_off02 = R.drawable.btn_on_off02;

   public static int btn_on_off03 = R.drawable.btn_on_off03;

   public static int btn_on_off04 = R.drawable.btn_on_off04;

   public static int btn_on_off05 = R.drawable.btn_on_off05;

   public static int btn_on_off06 = R.drawable.btn_on_off06;

   public static int btn_on_off07 = R.drawable.btn_on_off07;

   public static int btn_on_off08 = R.drawable.btn_on_off08;

   public static int btn_on_off09 = R.drawable.btn_on_off09;

   public static int btn_on_off10 = R.drawable.btn_on_off10;

   public static int btn_on_off11 = R.drawable.btn_on_off11;

   public static int btn_on_off12 = R.drawable.btn_on_off12;

   public static int btn_on_off13 = R.drawable.btn_on_off13;

   public static int btn_on_off14 = R.drawable.btn_on_off14;

   public static int btn_on_off15 = R.drawable.btn_on_off15;

   public static int btn_on_off16 = R.drawable.btn_on_off16;

   public static int btn_on_off17 = R.drawable.btn_on_off17;

   public static int btn_on_off18 = R.drawable.btn_on_off18;

   public static int btn_other = R.drawable.btn_other;

   /**
    * The radio names follow the same layout as the checkbox group. In each state the still name
    * (btn_radio_off_mtrl, btn_radio_on_mtrl) comes before its animation name, because at the first
    * differing character 'm' is below 't'. off sorts before on because 'f' is below 'n'.
    */
   public static int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;

   public static int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;

   public static int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;

   public static int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;

   /**
    * btn_top_return_black precedes btn_top_return_white ('b' below 'w'). The next group starts
    * with button_ rather than btn_: at the second character 't' in btn is below 'u' in button, so
    * these two pairs sit apart.
    */
   public static int btn_top_return_black = R.drawable.btn_top_return_black;

   public static int btn_top_return_white = R.drawable.btn_top_return_white;

   public static int button_return = R.drawable.button_return;

   public static int button_return_on = R.drawable.button_return_on;

   public static int common_full_open_on_phone = R.drawable.common_full_open_on_phone;

   /**
    * This block pairs icon-style and text-style names, each with dark, disabled and light
    * variants. dark and light each expand into focused, normal and normal_background. A bare name
    * like ..._icon_dark sorts before ..._icon_dark_focused because it is a prefix, and focused
    * sorts before normal because 'f' is below 'n'.
    */
   public static int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;

   public static int common_google_signin_btn_icon_dark_focused = R.drawable.common_google_signin_btn_icon_dark_focused;

   public static int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;

   public static int common_google_signin_btn_icon_dark_normal_background = R.drawable.common_google_signin_btn_icon_dark_normal_background;

   public static int common_google_signin_btn_icon_disabled = R.drawable.common_google_signin_btn_icon_disabled;

   public static int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;

   public static int common_google_signin_btn_icon_light_focused = R.drawable.common_google_signin_btn_icon_light_focused;

   public static int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;

   public static int common_google_signin_btn_icon_light_normal_background = R.drawable.common_google_signin_btn_icon_light_normal_background;

   public static int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;

   public static int common_google_signin_btn_text_dark_focused = R.drawable.common_google_signin_btn_text_dark_focused;

   public static int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;

   public static int common_google_signin_btn_text_dark_normal_background = R.drawable.common_google_signin_btn_text_dark_normal_background;

   public static int common_google_signin_btn_text_disabled = R.drawable.common_google_signin_btn_text_disabled;

   public static int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;

   public static int common_google_signin_btn_text_light_focused = R.drawable.common_google_signin_btn_text_light_focused;

   public static int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;

   public static int common_google_signin_btn_text_light_normal_background = R.drawable.common_google_signin_btn_text_light_normal_background;

   public static int corner_bg = R.drawable.corner_bg;

   /**
    * The design_ names sit between corner_bg and dialog_background in character order: 'c' < 'd',
    * then at the second character 'e' < 'i'. Within the group, design_ic_visibility is a prefix of
    * design_ic_visibility_off and so comes first.
    */
   public static int design_fab_background = R.drawable.design_fab_background;

   public static int design_ic_visibility = R.drawable.design_ic_visibility;

   public static int design_ic_visibility_off = R.drawable.design_ic_visibility_off;

   public static int design_password_eye = R.drawable.design_password_eye;

   public static int design_snackbar_background = R.drawable.design_snackbar_background;

   public static int dialog_background = R.drawable.dialog_background;

   /**
    * Names beginning drawable_ follow dialog_ because 'i' is below 'r' at the second character.
    * The drawable_ in these field names is just part of the resource name as it appears in
    * R.drawable, and is kept unchanged so the field and resource names stay identical.
    */
   public static int drawable_ad_prefecher = R.drawable.drawable_ad_prefecher;

   public static int drawable_badge = R.drawable.drawable_badge;

   /**
    * Within the drawable_bg_bottom_exit_dialog family, the bare name comes first as a prefix. Then
    * _ads, _button and _content follow, since 'a' < 'b' < 'c'. The drawable_bg_bottom_rate_dialog
    * names come after because at the position after bottom_, 'e' is below 'r'.
    */
   public static int drawable_bg_bottom_exit_dialog = R.drawable.drawable_bg_bottom_exit_dialog;

   public static int drawable_bg_bottom_exit_dialog_ads = R.drawable.drawable_bg_bottom_exit_dialog_ads;

   public static int drawable_bg_bottom_exit_dialog_button = R.drawable.drawable_bg_bottom_exit_dialog_button;

   public static int drawable_bg_bottom_exit_dialog_content = R.drawable.drawable_bg_bottom_exit_dialog_content;

   public static int drawable_bg_bottom_rate_dialog_ads = R.drawable.drawable_bg_bottom_rate_dialog_ads;

   public static int drawable_bg_bottom_rate_dialog_install_button = R.drawable.drawable_bg_bottom_rate_dialog_install_button;

   public static int drawable_bg_bottom_rate_dialog_rate_button = R.drawable.drawable_bg_bottom_rate_dialog_rate_button;

   public static int drawable_bg_exit_activity = R.drawable.drawable_bg_exit_activity;

   public static int drawable_bg_exit_activity_exit_btn = R.drawable.drawable_bg_exit_activity_exit_btn;

   public static int drawable_bg_exit_activity_rate_btn = R.drawable.drawable_bg_exit_activity_rate_btn;

   /**
    * drawable_bg_exit_ads_dialog sorts before drawable_bg_exit_dialog because at the position
    * after exit_, 'a' is below 'd'. drawable_bg_exit_dialog then precedes its _ads,
    * _install_button and _top_ads extensions as their prefix.
    */
   public static int drawable_bg_exit_ads_dialog = R.drawable.drawable_bg_exit_ads_dialog;

   public static int drawable_bg_exit_dialog = R.drawable.drawable_bg_exit_dialog;

   public static int drawable_bg_exit_dialog_ads = R.drawable.drawable_bg_exit_dialog_ads;

   public static int drawable_bg_exit_dialog_install_button = R.drawable.drawable_bg_exit_dialog_install_button;

   public static int drawable_bg_exit_dialog_top_ads = R.drawable.drawable_bg_exit_dialog_top_ads;

   public static int drawable_bg_exit_gift_download_btn = R.drawable.drawable_bg_exit_gift_download_btn;

   public static int drawable_bg_exit_popular_ads = R.drawable.drawable_bg_exit_popular_ads;

   public static int drawable_bg_feedback_submit_btn = R.drawable.drawable_bg_feedback_submit_btn;

   public static int drawable_bg_feedback_submit_btn_night = R.drawable.drawable_bg_feedback_submit_btn_night;

   public static int drawable_bg_game_layout = R.drawable.drawable_bg_game_layout;

   /**
    * The native_ads names order by the first word after native_ads_: ad, button, fullscreen,
    * guiding, item. The two guiding_button names differ only in the final word, and black precedes
    * white.
    */
   public static int drawable_bg_native_ads_ad = R.drawable.drawable_bg_native_ads_ad;

   public static int drawable_bg_native_ads_button = R.drawable.drawable_bg_native_ads_button;

   public static int drawable_bg_native_ads_fullscreen_landscape_cover = R.drawable.drawable_bg_native_ads_fullscreen_landscape_cover;

   public static int drawable_bg_native_ads_guiding_button_black = R.drawable.drawable_bg_native_ads_guiding_button_black;

   public static int drawable_bg_native_ads_guiding_button_white = R.drawable.drawable_bg_native_ads_guiding_button_white;

   public static int drawable_bg_native_ads_item_ad = R.drawable.drawable_bg_native_ads_item_ad;

   public static int drawable_bg_native_ads_item_open = R.drawable.drawable_bg_native_ads_item_open;

   public static int drawable_bg_privacy_deny = R.drawable.drawable_bg_privacy_deny;

   public static int drawable_bg_rate_dialog = R.drawable.drawable_bg_rate_dialog;

   public static int drawable_bg_rate_dialog_ads = R.drawable.drawable_bg_rate_dialog_ads;

   public static int drawable_bg_rate_dialog_gift_layout = R.drawable.drawable_bg_rate_dialog_gift_layout;

   public static int drawable_bg_rate_dialog_rate_button = R.drawable.drawable_bg_rate_dialog_rate_button;

   /**
    * The two rewarded names differ at the character after rewarded_: 'e' in enough is below 'g' in
    * get. Both sit between the rate_dialog group and drawable_bg_splash_exit_button because 'r' <
    * 's'.
    */
   public static int drawable_bg_rewarded_enough_coin = R.drawable.drawable_bg_rewarded_enough_coin;

   public static int drawable_bg_rewarded_get_coins = R.drawable.drawable_bg_rewarded_get_coins;

   public static int drawable_bg_splash_exit_button = R.drawable.drawable_bg_splash_exit_button;

   public static int drawable_exit_dialog_gift = R.drawable.drawable_exit_dialog_gift;

   public static int drawable_exit_dialog_star = R.drawable.drawable_exit_dialog_star;

   public static int drawable_gift_install = R.drawable.drawable_gift_install;

   public static int drawable_launcher = R.drawable.drawable_launcher;

   public static int drawable_rate_install_button = R.drawable.drawable_rate_install_button;

   public static int drawable_splash_dialog_start_button = R.drawable.drawable_splash_dialog_start_button;

   public static int drawable_start_ad_close = R.drawable.drawable_start_ad_close;

   public static int eq_seekbar_thumb_lib = R.drawable.eq_seekbar_thumb_lib;

   /**
    * gift_default_icon, gobal_line and then googleg_ names follow in character order: at the
    * second character 'i' < 'o', and 'b' in gobal is below 'o' in googleg. The names are kept
    * exactly as written in R.drawable, since any change would make the right-hand reference fail
    * to compile.
    */
   public static int gift_default_icon = R.drawable.gift_default_icon;

   public static int gobal_line = R.drawable.gobal_line;

   public static int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;

   public static int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;

   /**
    * The home_more names come in pairs, each bare name followed by its _none extension. boost
    * sorts before volume because 'b' is below 'v'.
    */
   public static int home_more_boost = R.drawable.home_more_boost;

   public static int home_more_boost_none = R.drawable.home_more_boost_none;

   public static int home_more_volume = R.drawable.home_more_volume;

   public static int home_more_volume_none = R.drawable.home_more_volume_none;

   /**
    * The ic_ block starts with ic_ad, and the longer ic_add_pic and ic_adjust follow. Worked
    * through: after ic_ad, ic_add_pic continues with 'd' and ic_adjust with 'j'. 'd' < 'j', so
    * ic_add_pic comes before ic_adjust. ic_ads follows ic_adjust because 'j' < 's'.
    */
   public static int ic_ad = R.drawable.ic_ad;

   public static int ic_add_pic = R.drawable.ic_add_pic;

   public static int ic_adjust = R.drawable.ic_adjust;

   public static int ic_ads = R.drawable.ic_ads;

   public static int ic_app = R.drawable.ic_app;

   public static int ic_app_ad = R.drawable.ic_app_ad;

   public static int ic_app_name = R.drawable.ic_app_name;

   public static int ic_app_name_horizontal = R.drawable.ic_app_name_horizontal;

   public static int ic_app_on = R.drawable.ic_app_on;

   public static int ic_arrow_back_black_24 = R.drawable.ic_arrow_back_black_24;

   public static int ic_arrow_back_white_24dp = R.drawable.ic_arrow_back_white_24dp;

   public static int ic_boost = R.drawable.ic_boost;

   public static int ic_boost_off = R.drawable.ic_boost_off;

   /**
    * The plain border-style numbers are unpadded, from 1 to 30, in character order: 1, 10 to 19,
    * 2, 20 to 29, 3, 30, 4 to 9. Inserting a style 31 would put it right after 30 and before 4,
    * since both start with '3' and 30's second character '0' is below '1'.
    */
   public static int ic_border_style_1 = R.drawable.ic_border_style_1;

   public static int ic_border_style_10 = R.drawable.ic_border_style_10;

   public static int ic_border_style_11 = R.drawable.ic_border_style_11;

   public static int ic_border_style_12 = R.drawable.ic_border_style_12;

   public static int ic_border_style_13 = R.drawable.ic_border_style_13;

   public static int ic_border_style_14 = R.drawable.ic_border_style_14;

   public static int ic_border_style_15 = R.drawable.ic_border_style_15;

   public static int ic_border_style_16 = R.drawable.ic_border_style_16;

   public static int ic_border_style_17 = R.drawable.ic_border_style_17;

   public static int ic_border_style_18 = R.drawable.ic_border_style_18;

   public static int ic_border_style_19 = R.drawable.ic_border_style_19;

   public static int ic_border_style_2 = R.drawable.ic_border_style_2;

   public static int ic_border_style_20 = R.drawable.ic_border_style_20;

   public static int ic_border_style_21 = R.drawable.ic_border_style_21;

   public static int ic_border_style_22 = R.drawable.ic_border_style_22;

   public static int ic_border_style_23 = R.drawable.ic_border_style_23;

   public static int ic_border_style_24 = R.drawable.ic_border_style_24;

   public static int ic_border_style_25 = R.drawable.ic_border_style_25;

   public static int ic_border_style_26 = R.drawable.ic_border_style_26;

   public static int ic_border_style_27 = R.drawable.ic_border_style_27;

   public static int ic_border_style_28 = R.drawable.ic_border_style_28;

   public static int ic_border_style_29 = R.drawable.ic_border_style_29;

   public static int ic_border_style_3 = R.drawable.ic_border_style_3;

   public static int ic_border_style_30 = R.drawable.ic_border_style_30;

   public static int ic_border_style_4 = R.drawable.ic_border_style_4;

   public static int ic_border_style_5 = R.drawable.ic_border_style_5;

   public static int ic_border_style_6 = R.drawable.ic_border_style_6;

   public static int ic_border_style_7 = R.drawable.ic_border_style_7;

   public static int ic_border_style_8 = R.drawable.ic_border_style_8;

   public static int ic_border_style_9 = R.drawable.ic_border_style_9;

   /**
    * The emoji set follows plain style 9 because at the position after ic_border_style_, '9'
    * (0x39) is below 'e'. It repeats the same unpadded 1 to 30 numbering and the same
    * character-order layout as the plain set.
    */
   public static int ic_border_style_emoji_1 = R.drawable.ic_border_style_emoji_1;

   public static int ic_border_style_emoji_10 = R.drawable.ic_border_style_emoji_10;

   public static int ic_border_style_emoji_11 = R.drawable.ic_border_style_emoji_11;

   public static int ic_border_style_emoji_12 = R.drawable.ic_border_style_emoji_12;

   public static int ic_border_style_emoji_13 = R.drawable.ic_border_style_emoji_13;

   public static int ic_border_style_emoji_14 = R.drawable.ic_border_style_emoji_14;

   public static int ic_border_style_emoji_15 = R.drawable.ic_border_style_emoji_15;

   public static int ic_border_style_emoji_16 = R.drawable.ic_border_style_emoji_16;

   public static int ic_border_style_emoji_17 = R.drawable.ic_border_style_emoji_17;

   public static int ic_border_style_emoji_18 = R.drawable.ic_border_style_emoji_18;

   public static int ic_border_style_emoji_19 = R.drawable.ic_border_style_emoji_19;

   public static int ic_border_style_emoji_2 = R.drawable.ic_border_style_emoji_2;

   public static int ic_border_style_emoji_20 = R.drawable.ic_border_style_emoji_20;

   public static int ic_border_style_emoji_21 = R.drawable.ic_border_style_emoji_21;

   public static int ic_border_style_emoji_22 = R.drawable.ic_border_style_emoji_22;

   public static int ic_border_style_emoji_23 = R.drawable.ic_border_style_emoji_23;

   public static int ic_border_style_emoji_24 = R.drawable.ic_border_style_emoji_24;

   public static int ic_border_style_emoji_25 = R.drawable.ic_border_style_emoji_25;

   public static int ic_border_style_emoji_26 = R.drawable.ic_border_style_emoji_26;

   public static int ic_border_style_emoji_27 = R.drawable.ic_border_style_emoji_27;

   public static int ic_border_style_emoji_28 = R.drawable.ic_border_style_emoji_28;

   public static int ic_border_style_emoji_29 = R.drawable.ic_border_style_emoji_29;

   public static int ic_border_style_emoji_3 = R.drawable.ic_border_style_emoji_3;

   public static int ic_border_style_emoji_30 = R.drawable.ic_border_style_emoji_30;

   public static int ic_border_style_emoji_4 = R.drawable.ic_border_style_emoji_4;

   public static int ic_border_style_emoji_5 = R.drawable.ic_border_style_emoji_5;

   public static int ic_border_style_emoji_6 = R.drawable.ic_border_style_emoji_6;

   public static int ic_border_style_emoji_7 = R.drawable.ic_border_style_emoji_7;

   public static int ic_border_style_emoji_8 = R.drawable.ic_border_style_emoji_8;

   public static int ic_border_style_emoji_9 = R.drawable.ic_border_style_emoji_9;

   /**
    * After emoji come festival, foods, love and sign, each numbered 1 to 30. Their order comes
    * from the first letters: 'e' < 'f', then within f, 'e' in festival is below 'o' in foods, then
    * 'l', then 's'. The foods set follows festival because its second letter is later.
    */
   public static int ic_border_style_festival_1 = R.drawable.ic_border_style_festival_1;

   public static int ic_border_style_festival_10 = R.drawable.ic_border_style_festival_10;

   public static int ic_border_style_festival_11 = R.drawable.ic_border_style_festival_11;

   public static int ic_border_style_festival_12 = R.drawable.ic_border_style_festival_12;

   public static int ic_border_style_festival_13 = R.drawable.ic_border_style_festival_13;

   public static int ic_border_style_festival_14 = R.drawable.ic_border_style_festival_14;

   public static int ic_border_style_festival_15 = R.drawable.ic_border_style_festival_15;

   public static int ic_border_style_festival_16 = R.drawable.ic_border_style_festival_16;

   public static int ic_border_style_festival_17 = R.drawable.ic_border_style_festival_17;

   public static int ic_border_style_festival_18 = R.drawable.ic_border_style_festival_18;

   public static int ic_border_style_festival_19 = R.drawable.ic_border_style_festival_19;

   public static int ic_border_style_festival_2 = R.drawable.ic_border_style_festival_2;

   public static int ic_border_style_festival_20 = R.drawable.ic_border_style_festival_20;

   public static int ic_border_style_festival_21 = R.drawable.ic_border_style_festival_21;

   public static int ic_border_style_festival_22 = R.drawable.ic_border_style_festival_22;

   public static int ic_border_style_festival_23 = R.drawable.ic_border_style_festival_23;

   public static int ic_border_style_festival_24 = R.drawable.ic_border_style_festival_24;

   public static int ic_border_style_festival_25 = R.drawable.ic_border_style_festival_25;

   public static int ic_border_style_festival_26 = R.drawable.ic_border_style_festival_26;

   public static int ic_border_style_festival_27 = R.drawable.ic_border_style_festival_27;

   public static int ic_border_style_festival_28 = R.drawable.ic_border_style_festival_28;

   public static int ic_border_style_festival_29 = R.drawable.ic_border_style_festival_29;

   public static int ic_border_style_festival_3 = R.drawable.ic_border_style_festival_3;

   public static int ic_border_style_festival_30 = R.drawable.ic_border_style_festival_30;

   public static int ic_border_style_festival_4 = R.drawable.ic_border_style_festival_4;

   public static int ic_border_style_festival_5 = R.drawable.ic_border_style_festival_5;

   public static int ic_border_style_festival_6 = R.drawable.ic_border_style_festival_6;

   public static int ic_border_style_festival_7 = R.drawable.ic_border_style_festival_7;

   public static int ic_border_style_festival_8 = R.drawable.ic_border_style_festival_8;

   public static int ic_border_style_festival_9 = R.drawable.ic_border_style_festival_9;

   public static int ic_border_style_foods_1 = R.drawable.ic_border_style_foods_1;

   public static int ic_border_style_foods_10 = R.drawable.ic_border_style_foods_10;

   public static int ic_border_style_foods_11 = R.drawable.ic_border_style_foods_11;

   public static int ic_border_style_foods_12 = R.drawable.ic_border_style_foods_12;

   public static int ic_border_style_foods_13 = R.drawable.ic_border_style_foods_13;

   public static int ic_border_style_foods_14 = R.drawable.ic_border_style_foods_14;

   public static int ic_border_style_foods_15 = R.drawable.ic_border_style_foods_15;

   public static int ic_border_style_foods_16 = R.drawable.ic_border_style_foods_16;

   public static int ic_border_style_foods_17 = R.drawable.ic_border_style_foods_17;

   public static int ic_border_style_foods_18 = R.drawable.ic_border_style_foods_18;

   public static int ic_border_style_foods_19 = R.drawable.ic_border_style_foods_19;

   public static int ic_border_style_foods_2 = R.drawable.ic_border_style_foods_2;

   public static int ic_border_style_foods_20 = R.drawable.ic_border_style_foods_20;

   public static int ic_border_style_foods_21 = R.drawable.ic_border_style_foods_21;

   public static int ic_border_style_foods_22 = R.drawable.ic_border_style_foods_22;

   public static int ic_border_style_foods_23 = R.drawable.ic_border_style_foods_23;

   public static int ic_border_style_foods_24 = R.drawable.ic_border_style_foods_24;

   public static int ic_border_style_foods_25 = R.drawable.ic_border_style_foods_25;

   public static int ic_border_style_foods_26 = R.drawable.ic_border_style_foods_26;

   public static int ic_border_style_foods_27 = R.drawable.ic_border_style_foods_27;

   public static int ic_border_style_foods_28 = R.drawable.ic_border_style_foods_28;

   public static int ic_border_style_foods_29 = R.drawable.ic_border_style_foods_29;

   public static int ic_border_style_foods_3 = R.drawable.ic_border_style_foods_3;

   public static int ic_border_style_foods_30 = R.drawable.ic_border_style_foods_30;

   public static int ic_border_style_foods_4 = R.drawable.ic_border_style_foods_4;

   public static int ic_border_style_foods_5 = R.drawable.ic_border_style_foods_5;

   public static int ic_border_style_foods_6 = R.drawable.ic_border_style_foods_6;

   public static int ic_border_style_foods_7 = R.drawable.ic_border_style_foods_7;

   public static int ic_border_style_foods_8 = R.drawable.ic_border_style_foods_8;

   public static int ic_border_style_foods_9 = R.drawable.ic_border_style_foods_9;

   /**
    * The love set keeps the 1, 10 to 19, 2, 20 to 29, 3, 30, 4 to 9 layout. Its names differ from
    * the other sets only in the word after ic_border_style_, so a lookup of a given number in
    * another set maps to the same position here.
    */
   public static int ic_border_style_love_1 = R.drawable.ic_border_style_love_1;

   public static int ic_border_style_love_10 = R.drawable.ic_border_style_love_10;

   public static int ic_border_style_love_11 = R.drawable.ic_border_style_love_11;

   public static int ic_border_style_love_12 = R.drawable.ic_border_style_love_12;

   public static int ic_border_style_love_13 = R.drawable.ic_border_style_love_13;

   public static int ic_border_style_love_14 = R.drawable.ic_border_style_love_14;

   public static int ic_border_style_love_15 = R.drawable.ic_border_style_love_15;

   public static int ic_border_style_love_16 = R.drawable.ic_border_style_love_16;

   public static int ic_border_style_love_17 = R.drawable.ic_border_style_love_17;

   public static int ic_border_style_love_18 = R.drawable.ic_border_style_love_18;

   public static int ic_border_style_love_19 = R.drawable.ic_border_style_love_19;

   public static int ic_border_style_love_2 = R.drawable.ic_border_style_love_2;

   public static int ic_border_style_love_20 = R.drawable.ic_border_style_love_20;

   public static int ic_border_style_love_21 = R.drawable.ic_border_style_love_21;

   public static int ic_border_style_love_22 = R.drawable.ic_border_style_love_22;

   public static int ic_border_style_love_23 = R.drawable.ic_border_style_love_23;

   public static int ic_border_style_love_24 = R.drawable.ic_border_style_love_24;

   public static int ic_border_style_love_25 = R.drawable.ic_border_style_love_25;

   public static int ic_border_style_love_26 = R.drawable.ic_border_style_love_26;

   public static int ic_border_style_love_27 = R.drawable.ic_border_style_love_27;

   public static int ic_border_style_love_28 = R.drawable.ic_border_style_love_28;

   public static int ic_border_style_love_29 = R.drawable.ic_border_style_love_29;

   public static int ic_border_style_love_3 = R.drawable.ic_border_style_love_3;

   public static int ic_border_style_love_30 = R.drawable.ic_border_style_love_30;

   public static int ic_border_style_love_4 = R.drawable.ic_border_style_love_4;

   public static int ic_border_style_love_5 = R.drawable.ic_border_style_love_5;

   public static int ic_border_style_love_6 = R.drawable.ic_border_style_love_6;

   public static int ic_border_style_love_7 = R.drawable.ic_border_style_love_7;

   public static int ic_border_style_love_8 = R.drawable.ic_border_style_love_8;

   public static int ic_border_style_love_9 = R.drawable.ic_border_style_love_9;

   /**
    * The sign set is the last of the numbered border-style sets and ends with sign_9 in character
    * order. It is followed by ic_call_answer, because at the position after ic_, 'b' in border is
    * below 'c' in call.
    */
   public static int ic_border_style_sign_1 = R.drawable.ic_border_style_sign_1;

   public static int ic_border_style_sign_10 = R.drawable.ic_border_style_sign_10;

   public static int ic_border_style_sign_11 = R.drawable.ic_border_style_sign_11;

   public static int ic_border_style_sign_12 = R.drawable.ic_border_style_sign_12;

   public static int ic_border_style_sign_13 = R.drawable.ic_border_style_sign_13;

   public static int ic_border_style_sign_14 = R.drawable.ic_border_style_sign_14;

   public static int ic_border_style_sign_15 = R.drawable.ic_border_style_sign_15;

   public static int ic_border_style_sign_16 = R.drawable.ic_border_style_sign_16;

   public static int ic_border_style_sign_17 = R.drawable.ic_border_style_sign_17;

   public static int ic_border_style_sign_18 = R.drawable.ic_border_style_sign_18;

   public static int ic_border_style_sign_19 = R.drawable.ic_border_style_sign_19;

   public static int ic_border_style_sign_2 = R.drawable.ic_border_style_sign_2;

   public static int ic_border_style_sign_20 = R.drawable.ic_border_style_sign_20;

   public static int ic_border_style_sign_21 = R.drawable.ic_border_style_sign_21;

   public static int ic_border_style_sign_22 = R.drawable.ic_border_style_sign_22;

   public static int ic_border_style_sign_23 = R.drawable.ic_border_style_sign_23;

   public static int ic_border_style_sign_24 = R.drawable.ic_border_style_sign_24;

   public static int ic_border_style_sign_25 = R.drawable.ic_border_style_sign_25;

   public static int ic_border_style_sign_26 = R.drawable.ic_border_style_sign_26;

   public static int ic_border_style_sign_27 = R.drawable.ic_border_style_sign_27;

   public static int ic_border_style_sign_28 = R.drawable.ic_border_style_sign_28;

   public static int ic_border_style_sign_29 = R.drawable.ic_border_style_sign_29;

   public static int ic_border_style_sign_3 = R.drawable.ic_border_style_sign_3;

   public static int ic_border_style_sign_30 = R.drawable.ic_border_style_sign_30;

   public static int ic_border_style_sign_4 = R.drawable.ic_border_style_sign_4;

   public static int ic_border_style_sign_5 = R.drawable.ic_border_style_sign_5;

   public static int ic_border_style_sign_6 = R.drawable.ic_border_style_sign_6;

   public static int ic_border_style_sign_7 = R.drawable.ic_border_style_sign_7;

   public static int ic_border_style_sign_8 = R.drawable.ic_border_style_sign_8;

   public static int ic_border_style_sign_9 = R.drawable.ic_border_style_sign_9;

   /**
    * Each call name has a matching _low extension that directly follows it as its prefix. answer
    * and answer_video both precede decline because 'a' is below 'd'.
    */
   public static int ic_call_answer = R.drawable.ic_call_answer;

   public static int ic_call_answer_low = R.drawable.ic_call_answer_low;

   public static int ic_call_answer_video = R.drawable.ic_call_answer_video;

   public static int ic_call_answer_video_low = R.drawable.ic_call_answer_video_low;

   public static int ic_call_decline = R.drawable.ic_call_decline;

   public static int ic_call_decline_low = R.drawable.ic_call_decline_low;

   public static int ic_capsule_height = R.drawable.ic_capsule_height;

   public static int ic_capsule_width = R.drawable.ic_capsule_width;

   public static int ic_clear_black_24 = R.drawable.ic_clear_black_24;

   public static int ic_clock_black_24dp = R.drawable.ic_clock_black_24dp;

   public static int ic_delete = R.drawable.ic_delete;

   public static int ic_delete_text = R.drawable.ic_delete_text;

   public static int ic_digging_size = R.drawable.ic_digging_size;

   public static int ic_download = R.drawable.ic_download;

   public static int ic_edgelight_more = R.drawable.ic_edgelight_more;

   public static int ic_eq = R.drawable.ic_eq;

   public static int ic_exit_arrow = R.drawable.ic_exit_arrow;

   /**
    * The fringe names order by their word after ic_fringe_: bottom, height, upper. Within bottom
    * and upper, radius precedes width because 'r' is below 'w'.
    */
   public static int ic_fringe_bottom_radius = R.drawable.ic_fringe_bottom_radius;

   public static int ic_fringe_bottom_width = R.drawable.ic_fringe_bottom_width;

   public static int ic_fringe_height = R.drawable.ic_fringe_height;

   public static int ic_fringe_upper_radius = R.drawable.ic_fringe_upper_radius;

   public static int ic_fringe_upper_width = R.drawable.ic_fringe_upper_width;

   public static int ic_game = R.drawable.ic_game;

   public static int ic_game_on = R.drawable.ic_game_on;

   public static int ic_gift_download = R.drawable.ic_gift_download;

   public static int ic_google_play = R.drawable.ic_google_play;

   public static int ic_icon_addcolor = R.drawable.ic_icon_addcolor;

   public static int ic_keyboard_black_24dp = R.drawable.ic_keyboard_black_24dp;

   public static int ic_lib_notification_small_icon = R.drawable.ic_lib_notification_small_icon;

   /**
    * ic_m3_ sorts before ic_mtrl_ because at the position after ic_m, the digit '3' (0x33) is
    * below the letter 't'. Within ic_m3_chip_, check is a prefix of checked_circle and so comes
    * first, and close follows because 'e' in check is below 'l' in close.
    */
   public static int ic_m3_chip_check = R.drawable.ic_m3_chip_check;

   public static int ic_m3_chip_checked_circle = R.drawable.ic_m3_chip_checked_circle;

   public static int ic_m3_chip_close = R.drawable.ic_m3_chip_close;

   public static int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;

   public static int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;

   public static int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;

   public static int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;

   public static int ic_new = R.drawable.ic_new;

   public static int ic_notice_bar_quit = R.drawable.ic_notice_bar_quit;

   public static int ic_notification_close = R.drawable.ic_notification_close;

   public static int ic_notification_close_on = R.drawable.ic_notification_close_on;

   public static int ic_open = R.drawable.ic_open;

   public static int ic_other = R.drawable.ic_other;

   public static int ic_other_on = R.drawable.ic_other_on;

   /**
    * ic_position is a prefix of every other ic_position_ name and heads the group. The direction
    * names run dowm, left, right, up in character order. The spelling dowm is kept exactly as it
    * appears in R.drawable, since any other spelling would not compile.
    */
   public static int ic_position = R.drawable.ic_position;

   public static int ic_position_bottom = R.drawable.ic_position_bottom;

   public static int ic_position_direction_dowm = R.drawable.ic_position_direction_dowm;

   public static int ic_position_direction_left = R.drawable.ic_position_direction_left;

   public static int ic_position_direction_right = R.drawable.ic_position_direction_right;

   public static int ic_position_direction_up = R.drawable.ic_position_direction_up;

   public static int ic_position_pointer = R.drawable.ic_position_pointer;

   public static int ic_pro = R.drawable.ic_pro;

   public static int ic_promotion_ads = R.drawable.ic_promotion_ads;

   public static int ic_promotion_default_icon = R.drawable.ic_promotion_default_icon;

   public static int ic_promotion_exit_dialog_download = R.drawable.ic_promotion_exit_dialog_download;

   public static int ic_promotion_new = R.drawable.ic_promotion_new;

   public static int ic_rate_close = R.drawable.ic_rate_close;

   /**
    * The rating names use single-digit numbers 1 to 5, so character order and numeric order
    * coincide. A tenth name written as 10 would sort between 1 and 2.
    */
   public static int ic_rating_1_star = R.drawable.ic_rating_1_star;

   public static int ic_rating_2_star = R.drawable.ic_rating_2_star;

   public static int ic_rating_3_star = R.drawable.ic_rating_3_star;

   public static int ic_rating_4_star = R.drawable.ic_rating_4_star;

   public static int ic_rating_5_star = R.drawable.ic_rating_5_star;

   /**
    * Each revolving-lamp control name has a _black extension right after it, because a name is
    * always a prefix of its _black form. Worked through: ic_revolving_lamp_color_add, then
    * ic_revolving_lamp_color_add_black, then ic_revolving_lamp_color_delete.
    */
   public static int ic_revolving_lamp_color_add = R.drawable.ic_revolving_lamp_color_add;

   public static int ic_revolving_lamp_color_add_black = R.drawable.ic_revolving_lamp_color_add_black;

   public static int ic_revolving_lamp_color_delete = R.drawable.ic_revolving_lamp_color_delete;

   public static int ic_revolving_lamp_color_delete_black = R.drawable.ic_revolving_lamp_color_delete_black;

   public static int ic_revolving_lamp_color_pick = R.drawable.ic_revolving_lamp_color_pick;

   /**
    * The bare radian name precedes radian01 to radian04, and its own _black form comes last in the
    * group. At the position after radian, the digits '0' to '9' are all below '_'. So
    * radian01_black, for example, sits between radian01 and radian02.
    */
   public static int ic_revolving_lamp_radian = R.drawable.ic_revolving_lamp_radian;

   public static int ic_revolving_lamp_radian01 = R.drawable.ic_revolving_lamp_radian01;

   public static int ic_revolving_lamp_radian01_black = R.drawable.ic_revolving_lamp_radian01_black;

   public static int ic_revolving_lamp_radian02 = R.drawable.ic_revolving_lamp_radian02;

   public static int ic_revolving_lamp_radian02_black = R.drawable.ic_revolving_lamp_radian02_black;

   public static int ic_revolving_lamp_radian03 = R.drawable.ic_revolving_lamp_radian03;

   public static int ic_revolving_lamp_radian03_black = R.drawable.ic_revolving_lamp_radian03_black;

   public static int ic_revolving_lamp_radian04 = R.drawable.ic_revolving_lamp_radian04;

   public static int ic_revolving_lamp_radian04_black = R.drawable.ic_revolving_lamp_radian04_black;

   public static int ic_revolving_lamp_radian_black = R.drawable.ic_revolving_lamp_radian_black;

   public static int ic_revolving_lamp_speed = R.drawable.ic_revolving_lamp_speed;

   public static int ic_revolving_lamp_speed_black = R.drawable.ic_revolving_lamp_speed_black;

   public static int ic_revolving_lamp_width = R.drawable.ic_revolving_lamp_width;

   public static int ic_revolving_lamp_width_black = R.drawable.ic_revolving_lamp_width_black;

   public static int ic_search_black_24 = R.drawable.ic_search_black_24;

   /**
    * The screen-shape names order by the word after ic_shape_: digging, fringe, full, water.
    * ic_shape_digging_screen precedes ic_shape_digging_screen_capsule as its prefix, and fringe
    * precedes full because 'r' is below 'u'.
    */
   public static int ic_shape_digging_screen = R.drawable.ic_shape_digging_screen;

   public static int ic_shape_digging_screen_capsule = R.drawable.ic_shape_digging_screen_capsule;

   public static int ic_shape_fringe_screen = R.drawable.ic_shape_fringe_screen;

   public static int ic_shape_full_screen = R.drawable.ic_shape_full_screen;

   public static int ic_shape_water_drop_screen = R.drawable.ic_shape_water_drop_screen;

   /**
    * The sidebar names pair a _black and a _white form of each icon, black first because 'b' is
    * below 'w'. feedback precedes privacy_list because 'f' is below 'p'.
    */
   public static int ic_sidebar_feedback_black = R.drawable.ic_sidebar_feedback_black;

   public static int ic_sidebar_feedback_white = R.drawable.ic_sidebar_feedback_white;

   public static int ic_sidebar_privacy_list_black = R.drawable.ic_sidebar_privacy_list_black;

   public static int ic_sidebar_privacy_list_white = R.drawable.ic_sidebar_privacy_list_white;

   public static int ic_splash_top = R.drawable.ic_splash_top;

   public static int ic_star_normal = R.drawable.ic_star_normal;

   public static int ic_star_selected = R.drawable.ic_star_selected;

   public static int ic_switch_ads = R.drawable.ic_switch_ads;

   public static int ic_theme_pro = R.drawable.ic_theme_pro;

   public static int ic_theme_selected = R.drawable.ic_theme_selected;

   public static int ic_update_check_for_update = R.drawable.ic_update_check_for_update;

   public static int ic_video_editor_ad = R.drawable.ic_video_editor_ad;

   public static int ic_volume_boost = R.drawable.ic_volume_boost;

   /**
    * The water-drop names follow the same word order as the fringe group: bottom_radius, height,
    * upper_radius, width. The radius and width words match the fringe set, so each fringe name
    * lines up with a water-drop name of the same tail.
    */
   public static int ic_water_drop_bottom_radius = R.drawable.ic_water_drop_bottom_radius;

   public static int ic_water_drop_height = R.drawable.ic_water_drop_height;

   public static int ic_water_drop_upper_radius = R.drawable.ic_water_drop_upper_radius;

   public static int ic_water_drop_width = R.drawable.ic_water_drop_width;

   /**
    * icon_gift is the prefix of every icon_gift_N and comes first. The numbers after it are
    * unpadded, 1 to 20, and sort as 1, 10 to 19, 2, 20, 3 to 9. That is why icon_gift_20 sits
    * between icon_gift_2 and icon_gift_3.
    */
   public static int icon_gift = R.drawable.icon_gift;

   public static int icon_gift_1 = R.drawable.icon_gift_1;

   public static int icon_gift_10 = R.drawable.icon_gift_10;

   public static int icon_gift_11 = R.drawable.icon_gift_11;

   public static int icon_gift_12 = R.drawable.icon_gift_12;

   public static int icon_gift_13 = R.drawable.icon_gift_13;

   public static int icon_gift_14 = R.drawable.icon_gift_14;

   public static int icon_gift_15 = R.drawable.icon_gift_15;

   public static int icon_gift_16 = R.drawable.icon_gift_16;

   public static int icon_gift_17 = R.drawable.icon_gift_17;

   public static int icon_gift_18 = R.drawable.icon_gift_18;

   public static int icon_gift_19 = R.drawable.icon_gift_19;

   public static int icon_gift_2 = R.drawable.icon_gift_2;

   public static int icon_gift_20 = R.drawable.icon_gift_20;

   public static int icon_gift_3 = R.drawable.icon_gift_3;

   public static int icon_gift_4 = R.drawable.icon_gift_4;

   public static int icon_gift_5 = R.drawable.icon_gift_5;

   public static int icon_gift_6 = R.drawable.icon_gift_6;

   public static int icon_gift_7 = R.drawable.icon_gift_7;

   public static int icon_gift_8 = R.drawable.icon_gift_8;

   public static int icon_gift_9 = R.drawable.icon_gift_9;

   /**
    * The theme icons are padded to two digits, so 01 to 18 run in numeric order. They are followed
    * by icon_theme_checked_bg and icon_theme_checked_icon, because after icon_theme the character
    * '1' is below '_'.
    */
   public static int icon_theme01 = R.drawable.icon_theme01;

   public static int icon_theme02 = R.drawable.icon_theme02;

   public static int icon_theme03 = R.drawable.icon_theme03;

   public static int icon_theme04 = R.drawable.icon_theme04;

   public static int icon_theme05 = R.drawable.icon_theme05;

   public static int icon_theme06 = R.drawable.icon_theme06;

   public static int icon_theme07 = R.drawable.icon_theme07;

   public static int icon_theme08 = R.drawable.icon_theme08;

   public static int icon_theme09 = R.drawable.icon_theme09;

   public static int icon_theme10 = R.drawable.icon_theme10;

   public static int icon_theme11 = R.drawable.icon_theme11;

   public static int icon_theme12 = R.drawable.icon_theme12;

   public static int icon_theme13 = R.drawable.icon_theme13;

   public static int icon_theme14 = R.drawable.icon_theme14;

   public static int icon_theme15 = R.drawable.icon_theme15;

   public static int icon_theme16 = R.drawable.icon_theme16;

   public static int icon_theme17 = R.drawable.icon_theme17;

   public static int icon_theme18 = R.drawable.icon_theme18;

   public static int icon_theme_checked_bg = R.drawable.icon_theme_checked_bg;

   public static int icon_theme_checked_icon = R.drawable.icon_theme_checked_icon;

   public static int img_dot = R.drawable.img_dot;

   /**
    * The three img_pro_content names use padded suffixes 01 to 03. img_pro_title follows them
    * because 'c' in content is below 't' in title.
    */
   public static int img_pro_content_01 = R.drawable.img_pro_content_01;

   public static int img_pro_content_02 = R.drawable.img_pro_content_02;

   public static int img_pro_content_03 = R.drawable.img_pro_content_03;

   public static int img_pro_title = R.drawable.img_pro_title;

   public static int indeterminate_static = R.drawable.indeterminate_static;

   public static int lib_ic_notification_close = R.drawable.lib_ic_notification_close;

   public static int loading = R.drawable.loading;

   public static int loading_bg = R.drawable.loading_bg;

   public static int logo_play_prism_24dp = R.drawable.logo_play_prism_24dp;

   /**
    * The m3_ names sort after logo_ because 'l' is below 'm'. They precede the marquee_ names
    * because at the second character the digit '3' is below the letter 'a'.
    */
   public static int m3_avd_hide_password = R.drawable.m3_avd_hide_password;

   public static int m3_avd_show_password = R.drawable.m3_avd_show_password;

   public static int m3_bottom_sheet_drag_handle = R.drawable.m3_bottom_sheet_drag_handle;

   public static int m3_password_eye = R.drawable.m3_password_eye;

   public static int m3_popupmenu_background_overlay = R.drawable.m3_popupmenu_background_overlay;

   public static int m3_radiobutton_ripple = R.drawable.m3_radiobutton_ripple;

   public static int m3_selection_control_ripple = R.drawable.m3_selection_control_ripple;

   public static int m3_tabs_background = R.drawable.m3_tabs_background;

   public static int m3_tabs_line_indicator = R.drawable.m3_tabs_line_indicator;

   public static int m3_tabs_rounded_line_indicator = R.drawable.m3_tabs_rounded_line_indicator;

   public static int m3_tabs_transparent_background = R.drawable.m3_tabs_transparent_background;

   /**
    * The marquee_ block repeats many names from the plain ic_ block with a marquee_ prefix, such
    * as the revolving-lamp controls and btn_top_return_white. Because the prefix changes where a
    * name sorts, a marquee_ name sits far from its plain counterpart in this list.
    */
   public static int marquee_bass_progress_bar_bg_dot_turn_off = R.drawable.marquee_bass_progress_bar_bg_dot_turn_off;

   public static int marquee_bass_progress_bar_bg_turn_off_equalizer = R.drawable.marquee_bass_progress_bar_bg_turn_off_equalizer;

   public static int marquee_bg_check_box_link = R.drawable.marquee_bg_check_box_link;

   public static int marquee_bg_icon_add_color = R.drawable.marquee_bg_icon_add_color;

   public static int marquee_bg_icon_settings = R.drawable.marquee_bg_icon_settings;

   public static int marquee_bg_item_screen = R.drawable.marquee_bg_item_screen;

   public static int marquee_bg_item_touch_settings = R.drawable.marquee_bg_item_touch_settings;

   public static int marquee_btn_top_return_white = R.drawable.marquee_btn_top_return_white;

   public static int marquee_edit_underline_selected = R.drawable.marquee_edit_underline_selected;

   public static int marquee_edit_underline_unselected = R.drawable.marquee_edit_underline_unselected;

   public static int marquee_eq_button_off_bg = R.drawable.marquee_eq_button_off_bg;

   public static int marquee_eq_button_off_icon = R.drawable.marquee_eq_button_off_icon;

   public static int marquee_eq_button_on_bg = R.drawable.marquee_eq_button_on_bg;

   public static int marquee_eq_button_on_icon = R.drawable.marquee_eq_button_on_icon;

   /**
    * marquee_home_bg10_2 sorts before marquee_home_bg1_1 even though 1 is smaller than 10. After
    * bg1, one name has '0' and the other '_', and '0' (0x30) is below '_' (0x5F). The same rule
    * puts marquee_home_bg1_1 before marquee_home_bg1_2.
    */
   public static int marquee_home_bg10_2 = R.drawable.marquee_home_bg10_2;

   public static int marquee_home_bg1_1 = R.drawable.marquee_home_bg1_1;

   public static int marquee_home_bg1_2 = R.drawable.marquee_home_bg1_2;

   /**
    * marquee_home_button1 leads its group as the prefix of button1_2, button1_on and button1_open.
    * Among those three, '2' is below 'o', and on is a prefix of open, so on precedes open. The
    * button_no names follow because '1' is below '_' after button.
    */
   public static int marquee_home_button1 = R.drawable.marquee_home_button1;

   public static int marquee_home_button1_2 = R.drawable.marquee_home_button1_2;

   public static int marquee_home_button1_on = R.drawable.marquee_home_button1_on;

   public static int marquee_home_button1_open = R.drawable.marquee_home_button1_open;

   public static int marquee_home_button_no = R.drawable.marquee_home_button_no;

   public static int marquee_home_button_no2 = R.drawable.marquee_home_button_no2;

   public static int marquee_ic_color_delete = R.drawable.marquee_ic_color_delete;

   public static int marquee_ic_color_done = R.drawable.marquee_ic_color_done;

   public static int marquee_ic_color_edit = R.drawable.marquee_ic_color_edit;

   public static int marquee_ic_edgelight_check = R.drawable.marquee_ic_edgelight_check;

   public static int marquee_ic_edgelight_checked = R.drawable.marquee_ic_edgelight_checked;

   public static int marquee_ic_edgelight_link_check = R.drawable.marquee_ic_edgelight_link_check;

   public static int marquee_ic_notification_bar_icon_close_exit_on = R.drawable.marquee_ic_notification_bar_icon_close_exit_on;

   public static int marquee_ic_revolving_lamp_arrow = R.drawable.marquee_ic_revolving_lamp_arrow;

   public static int marquee_ic_revolving_lamp_color_add = R.drawable.marquee_ic_revolving_lamp_color_add;

   public static int marquee_ic_revolving_lamp_color_delete = R.drawable.marquee_ic_revolving_lamp_color_delete;

   public static int marquee_ic_revolving_lamp_color_pick = R.drawable.marquee_ic_revolving_lamp_color_pick;

   public static int marquee_ic_revolving_lamp_floating_window = R.drawable.marquee_ic_revolving_lamp_floating_window;

   public static int marquee_ic_revolving_lamp_floating_window_black = R.drawable.marquee_ic_revolving_lamp_floating_window_black;

   /**
    * Unlike the plain ic_revolving_lamp_ group, the marquee revolving-lamp names below have no
    * _black forms. The only marquee_ name with a _black form is the floating_window pair. So the
    * marquee radian01 to radian04 names are consecutive.
    */
   public static int marquee_ic_revolving_lamp_radian = R.drawable.marquee_ic_revolving_lamp_radian;

   public static int marquee_ic_revolving_lamp_radian01 = R.drawable.marquee_ic_revolving_lamp_radian01;

   public static int marquee_ic_revolving_lamp_radian02 = R.drawable.marquee_ic_revolving_lamp_radian02;

   public static int marquee_ic_revolving_lamp_radian03 = R.drawable.marquee_ic_revolving_lamp_radian03;

   public static int marquee_ic_revolving_lamp_radian04 = R.drawable.marquee_ic_revolving_lamp_radian04;

   public static int marquee_ic_revolving_lamp_speed = R.drawable.marquee_ic_revolving_lamp_speed;

   public static int marquee_ic_revolving_lamp_width = R.drawable.marquee_ic_revolving_lamp_width;

   /**
    * The edgelight icon names carry padded numbers 01 to 04 before a descriptive word. Sorting is
    * decided by the numbers alone, because the names first differ in the second digit. That gives
    * outerradian, radian, width, speed in that order whatever the words are.
    */
   public static int marquee_icon_edgelight_01_outerradian = R.drawable.marquee_icon_edgelight_01_outerradian;

   public static int marquee_icon_edgelight_02_radian = R.drawable.marquee_icon_edgelight_02_radian;

   public static int marquee_icon_edgelight_03_width = R.drawable.marquee_icon_edgelight_03_width;

   public static int marquee_icon_edgelight_04_speed = R.drawable.marquee_icon_edgelight_04_speed;

   public static int marquee_seek_bar_progress = R.drawable.marquee_seek_bar_progress;

   public static int marquee_seek_bar_thumb = R.drawable.marquee_seek_bar_thumb;

   /**
    * The material_ names sort after marquee_ because at the fourth character 'q' is below 't'.
    * They precede mtrl_ because at the second character 'a' is below 't'.
    */
   public static int material_cursor_drawable = R.drawable.material_cursor_drawable;

   public static int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;

   public static int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;

   public static int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;

   public static int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;

   public static int material_ic_keyboard_arrow_next_black_24dp = R.drawable.material_ic_keyboard_arrow_next_black_24dp;

   public static int material_ic_keyboard_arrow_previous_black_24dp = R.drawable.material_ic_keyboard_arrow_previous_black_24dp;

   public static int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;

   public static int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;

   public static int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;

   public static int mtrl_bottomsheet_drag_handle = R.drawable.mtrl_bottomsheet_drag_handle;

   /**
    * The mtrl_checkbox_button group names the three states checked, indeterminate and unchecked,
    * plus their transitions. Each transition name is written as from_to, for example
    * checked_unchecked. The icon variants come as a block in the middle because at the position
    * after button_ they share 'i', which sorts between 'c' and 'u'.
    */
   public static int mtrl_checkbox_button = R.drawable.mtrl_checkbox_button;

   public static int mtrl_checkbox_button_checked_unchecked = R.drawable.mtrl_checkbox_button_checked_unchecked;

   public static int mtrl_checkbox_button_icon = R.drawable.mtrl_checkbox_button_icon;

   public static int mtrl_checkbox_button_icon_checked_indeterminate = R.drawable.mtrl_checkbox_button_icon_checked_indeterminate;

   public static int mtrl_checkbox_button_icon_checked_unchecked = R.drawable.mtrl_checkbox_button_icon_checked_unchecked;

   public static int mtrl_checkbox_button_icon_indeterminate_checked = R.drawable.mtrl_checkbox_button_icon_indeterminate_checked;

   public static int mtrl_checkbox_button_icon_indeterminate_unchecked = R.drawable.mtrl_checkbox_button_icon_indeterminate_unchecked;

   public static int mtrl_checkbox_button_icon_unchecked_checked = R.drawable.mtrl_checkbox_button_icon_unchecked_checked;

   public static int mtrl_checkbox_button_icon_unchecked_indeterminate = R.drawable.mtrl_checkbox_button_icon_unchecked_indeterminate;

   public static int mtrl_checkbox_button_unchecked_checked = R.drawable.mtrl_checkbox_button_unchecked_checked;

   public static int mtrl_dialog_background = R.drawable.mtrl_dialog_background;

   public static int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;

   public static int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;

   public static int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;

   public static int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;

   public static int mtrl_ic_check_mark = R.drawable.mtrl_ic_check_mark;

   public static int mtrl_ic_checkbox_checked = R.drawable.mtrl_ic_checkbox_checked;

   public static int mtrl_ic_checkbox_unchecked = R.drawable.mtrl_ic_checkbox_unchecked;

   public static int mtrl_ic_error = R.drawable.mtrl_ic_error;

   public static int mtrl_ic_indeterminate = R.drawable.mtrl_ic_indeterminate;

   public static int mtrl_navigation_bar_item_background = R.drawable.mtrl_navigation_bar_item_background;

   public static int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;

   public static int mtrl_popupmenu_background_overlay = R.drawable.mtrl_popupmenu_background_overlay;

   /**
    * The mtrl_switch_thumb group combines checked, pressed and unchecked in several two-word
    * orders. checked_pressed and pressed_checked are separate names here, and so are
    * unchecked_pressed and pressed_unchecked. Each name is copied independently, so the two names
    * of a pair need not hold equal ids.
    */
   public static int mtrl_switch_thumb = R.drawable.mtrl_switch_thumb;

   public static int mtrl_switch_thumb_checked = R.drawable.mtrl_switch_thumb_checked;

   public static int mtrl_switch_thumb_checked_pressed = R.drawable.mtrl_switch_thumb_checked_pressed;

   public static int mtrl_switch_thumb_checked_unchecked = R.drawable.mtrl_switch_thumb_checked_unchecked;

   public static int mtrl_switch_thumb_pressed = R.drawable.mtrl_switch_thumb_pressed;

   public static int mtrl_switch_thumb_pressed_checked = R.drawable.mtrl_switch_thumb_pressed_checked;

   public static int mtrl_switch_thumb_pressed_unchecked = R.drawable.mtrl_switch_thumb_pressed_unchecked;

   public static int mtrl_switch_thumb_unchecked = R.drawable.mtrl_switch_thumb_unchecked;

   public static int mtrl_switch_thumb_unchecked_checked = R.drawable.mtrl_switch_thumb_unchecked_checked;

   public static int mtrl_switch_thumb_unchecked_pressed = R.drawable.mtrl_switch_thumb_unchecked_pressed;

   public static int mtrl_switch_track = R.drawable.mtrl_switch_track;

   public static int mtrl_switch_track_decoration = R.drawable.mtrl_switch_track_decoration;

   public static int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;

   /**
    * navigation_empty_icon follows mtrl_tabs_default_indicator because at the second character 't'
    * in mtrl is below 'a' in navigation only after comparing 'm' and 'n': 'm' < 'n' already
    * decides it.
    */
   public static int navigation_empty_icon = R.drawable.navigation_empty_icon;

   public static int newcount_bg = R.drawable.newcount_bg;

   public static int newcount_bg_little = R.drawable.newcount_bg_little;

   /**
    * notification_ names come before notify_ because after notifi, 'c' is below the 'y' in notify.
    * Within notification_bg, bg is a prefix of bg_low and bg_normal, and low precedes normal
    * because 'l' is below 'n'.
    */
   public static int notification_action_background = R.drawable.notification_action_background;

   public static int notification_bar_exit_selector = R.drawable.notification_bar_exit_selector;

   public static int notification_bg = R.drawable.notification_bg;

   public static int notification_bg_low = R.drawable.notification_bg_low;

   public static int notification_bg_low_normal = R.drawable.notification_bg_low_normal;

   public static int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;

   public static int notification_bg_normal = R.drawable.notification_bg_normal;

   public static int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;

   public static int notification_icon_background = R.drawable.notification_icon_background;

   public static int notification_oversize_large_icon_bg = R.drawable.notification_oversize_large_icon_bg;

   public static int notification_template_icon_bg = R.drawable.notification_template_icon_bg;

   public static int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;

   public static int notification_tile_bg = R.drawable.notification_tile_bg;

   public static int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;

   public static int offline_dialog_background = R.drawable.offline_dialog_background;

   public static int offline_dialog_default_icon_42dp = R.drawable.offline_dialog_default_icon_42dp;

   public static int press_bg = R.drawable.press_bg;

   /**
    * The promotion_ names order by the word after promotion_: ads, bg, drawable, game, ic, slide.
    * promotion_game_ic_game is a prefix of promotion_game_ic_game_center, which in turn is a
    * prefix of promotion_game_ic_game_center_bg, so the three run in that order.
    */
   public static int promotion_ads_drawable_bg_skip = R.drawable.promotion_ads_drawable_bg_skip;

   public static int promotion_ads_ic_banner_close = R.drawable.promotion_ads_ic_banner_close;

   public static int promotion_bg_terms_of_service_icon = R.drawable.promotion_bg_terms_of_service_icon;

   public static int promotion_drawable_dot = R.drawable.promotion_drawable_dot;

   public static int promotion_drawable_privacy_bg_reload = R.drawable.promotion_drawable_privacy_bg_reload;

   public static int promotion_game_ic_game = R.drawable.promotion_game_ic_game;

   public static int promotion_game_ic_game_center = R.drawable.promotion_game_ic_game_center;

   public static int promotion_game_ic_game_center_bg = R.drawable.promotion_game_ic_game_center_bg;

   public static int promotion_ic_feedback = R.drawable.promotion_ic_feedback;

   public static int promotion_slide_menu_ad_img = R.drawable.promotion_slide_menu_ad_img;

   public static int rating_icon01_ad = R.drawable.rating_icon01_ad;

   public static int recommend_ad_icon = R.drawable.recommend_ad_icon;

   /**
    * remove_ads_ names sort before remove_adsbutton names because after remove_ads, '_' (0x5F) is
    * below 'b' (0x62). So remove_adsbutton01_selector follows remove_ads_icon02 rather than
    * sitting next to remove_ads_button01.
    */
   public static int remove_ads_button01 = R.drawable.remove_ads_button01;

   public static int remove_ads_button01_off = R.drawable.remove_ads_button01_off;

   public static int remove_ads_button01_on = R.drawable.remove_ads_button01_on;

   public static int remove_ads_button03 = R.drawable.remove_ads_button03;

   public static int remove_ads_icon01 = R.drawable.remove_ads_icon01;

   public static int remove_ads_icon02 = R.drawable.remove_ads_icon02;

   public static int remove_adsbutton01_selector = R.drawable.remove_adsbutton01_selector;

   public static int remove_adsbutton02 = R.drawable.remove_adsbutton02;

   public static int remove_adsbutton02_on = R.drawable.remove_adsbutton02_on;

   public static int remove_adsbutton02_selector = R.drawable.remove_adsbutton02_selector;

   public static int score_button_radio = R.drawable.score_button_radio;

   public static int score_button_radio_on = R.drawable.score_button_radio_on;

   public static int shape_et_cursor_color = R.drawable.shape_et_cursor_color;

   /**
    * side_i_icon05 sorts before sidebar_button08 because after side, '_' is below 'b'.
    * sidebar_button08 then precedes sidebar_ic6_no_ad because at the character after sidebar_, 'b'
    * is below 'i'.
    */
   public static int side_i_icon05 = R.drawable.side_i_icon05;

   public static int sidebar_button08 = R.drawable.sidebar_button08;

   public static int sidebar_ic6_no_ad = R.drawable.sidebar_ic6_no_ad;

   public static int slide_seek_bar_selector = R.drawable.slide_seek_bar_selector;

   /**
    * The start_ad names sort close_button01, close_button01_on, close_button02, then icon and
    * icon03. Each bare name precedes its longer extension because it is a prefix.
    */
   public static int start_ad_close_button01 = R.drawable.start_ad_close_button01;

   public static int start_ad_close_button01_on = R.drawable.start_ad_close_button01_on;

   public static int start_ad_close_button02 = R.drawable.start_ad_close_button02;

   public static int start_ad_icon = R.drawable.start_ad_icon;

   public static int start_ad_icon03 = R.drawable.start_ad_icon03;

   public static int style_shape_tv = R.drawable.style_shape_tv;

   public static int test_level_drawable = R.drawable.test_level_drawable;

   public static int text_color = R.drawable.text_color;

   public static int text_selector = R.drawable.text_selector;

   /**
    * theme_bg01 precedes the foreground names because 'b' is below 'f'. The foreground suffixes
    * are zero-padded from 01 to 18, so this list runs in numeric order, unlike the unpadded
    * bg_widget suffixes.
    */
   public static int theme_bg01 = R.drawable.theme_bg01;

   public static int theme_fg01 = R.drawable.theme_fg01;

   public static int theme_fg02 = R.drawable.theme_fg02;

   public static int theme_fg03 = R.drawable.theme_fg03;

   public static int theme_fg04 = R.drawable.theme_fg04;

   public static int theme_fg05 = R.drawable.theme_fg05;

   public static int theme_fg06 = R.drawable.theme_fg06;

   public static int theme_fg07 = R.drawable.theme_fg07;

   public static int theme_fg08 = R.drawable.theme_fg08;

   public static int theme_fg09 = R.drawable.theme_fg09;

   public static int theme_fg10 = R.drawable.theme_fg10;

   public static int theme_fg11 = R.drawable.theme_fg11;

   public static int theme_fg12 = R.drawable.theme_fg12;

   public static int theme_fg13 = R.drawable.theme_fg13;

   public static int theme_fg14 = R.drawable.theme_fg14;

   public static int theme_fg15 = R.drawable.theme_fg15;

   public static int theme_fg16 = R.drawable.theme_fg16;

   public static int theme_fg17 = R.drawable.theme_fg17;

   public static int theme_fg18 = R.drawable.theme_fg18;

   public static int tips_bg = R.drawable.tips_bg;

   /**
    * The two tooltip_frame names differ only in dark and light, with dark first because 'd' is
    * below 'l'. They sort after tips_bg because at the second character 'i' is below 'o'.
    */
   public static int tooltip_frame_dark = R.drawable.tooltip_frame_dark;

   public static int tooltip_frame_light = R.drawable.tooltip_frame_light;

   public static int unlock_adsbutton01_selector = R.drawable.unlock_adsbutton01_selector;

   /**
    * unlock_theme_button01 is a prefix of unlock_theme_button01_on and so comes first.
    * unlock_theme_icon01 follows because after unlock_theme_, 'b' is below 'i'.
    * unlock_adsbutton01_selector leads the unlock_ names because 'a' is below 't'.
    */
   public static int unlock_theme_button01 = R.drawable.unlock_theme_button01;

   public static int unlock_theme_button01_on = R.drawable.unlock_theme_button01_on;

   public static int unlock_theme_icon01 = R.drawable.unlock_theme_icon01;

   /**
    * The update names are the last entries and pair a bare button with its _on extension for each
    * of 01 and 02. update sorts after unlock because at the second character 'n' is below 'p'.
    */
   public static int update_button01 = R.drawable.update_button01;

   public static int update_button01_on = R.drawable.update_button01_on;

   public static int update_button02 = R.drawable.update_button02;

   public static int update_button02_on = R.drawable.update_button02_on;
}
