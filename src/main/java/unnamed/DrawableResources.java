/*
 * Maps drawable resource names to their integer resource ids by copying each value from the
 * generated R.drawable class into a same-named public static field. There are no methods and no
 * logic. Every value is filled in once, when the class is first initialized, and callers then read
 * the fields as plain ints wherever Android expects a drawable resource id. The fields are not
 * final, so they are shared mutable state open to any code, and none of them is a compile-time
 * constant. Names run in plain character order, so numbered series appear as 1, 10 to 19, 2, 20
 * and onward rather than in counting order.
 */
package unnamed;

/**
 * Declared abstract and given only static fields, so there is nothing to construct; code reads
 * each entry as DrawableResources.name without an instance. The implicit constructor still lets a
 * subclass exist, but static fields belong to this class alone, so a read through a subclass name
 * reaches the same storage. The first read of any field triggers class initialization, which runs
 * every initializer below in textual order before the value is returned.
 */
public abstract class DrawableResources {
    /**
     * R is named without an import, so it resolves to the type R in package unnamed; moving this
     * class to another package would break every initializer unless R were imported there. When
     * R.drawable fields are compile-time constants, javac writes their values straight into this
     * class; otherwise each is read from R.drawable as this class initializes. Either way the int
     * is copied, not linked.
     */
    public static int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
    /**
     * Because these fields are public and not final, any class can assign to them, and every later
     * reader in the same class loader then sees the new id; nothing in this class writes them
     * after initialization. Being non-final also means none of them may serve as a case label in a
     * switch, which needs constant expressions, so a lookup keyed by these ids must use if-else
     * comparisons or a map.
     */
    public static int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
    public static int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
    /**
     * abc_btn_check_material sorts before abc_btn_check_material_anim because a name that is a
     * prefix of another always comes first in character order; the same rule puts
     * abc_btn_radio_material above its _anim entry.
     */
    public static int abc_btn_check_material = R.drawable.abc_btn_check_material;
    public static int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;
    /**
     * Both suffixes carry exactly three digits, so character order and numeric order agree for
     * this pair: _000 sorts before _015, just as 0 is less than 15.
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
     * Padding to five digits keeps this pair in numeric order under character sorting. Comparing
     * 00001 with 00012, the first difference is 0 against 1 at the fourth digit, so 00001 comes
     * first, matching 1 before 12. Unpadded series elsewhere in the class do not get this benefit.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
    public static int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
    /**
     * abc_cab_background_internal_bg precedes the two _top_ entries because i (0x69) sorts before
     * t (0x74); among those two, _top_material precedes _top_mtrl_alpha because, after the shared
     * m, a comes before t.
     */
    public static int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
    public static int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
    public static int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
    public static int abc_control_background_material = R.drawable.abc_control_background_material;
    public static int abc_dialog_material_background = R.drawable.abc_dialog_material_background;
    public static int abc_edit_text_material = R.drawable.abc_edit_text_material;
    /**
     * Each icon entry is a single int with no link to its neighbours. The compiler rejects the
     * whole file if any R.drawable name used here does not exist, so removing a drawable resource
     * means removing its line too.
     */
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
    /**
     * The dark and light variants sit side by side only because _dark sorts directly before
     * _light. Nothing in code pairs them, so a caller choosing by theme has to name the matching
     * field itself.
     */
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
    /**
     * The three rating bar entries fall in the order indicator, plain, small because, after the
     * shared abc_ratingbar_ prefix, i precedes m, which precedes s.
     */
    public static int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
    public static int abc_ratingbar_material = R.drawable.abc_ratingbar_material;
    public static int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
    public static int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
    /**
     * As with the checkbox pair above, both suffixes have three digits, so _000 before _005 is
     * both character and numeric order.
     */
    public static int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    public static int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
    public static int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
    public static int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
    public static int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;
    public static int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
    /**
     * abc_spinner_mtrl_am_alpha sorts ahead of abc_spinner_textfield_background_material because m
     * comes before t at the first point the names differ.
     */
    public static int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
    public static int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
    public static int abc_star_black_48dp = R.drawable.abc_star_black_48dp;
    public static int abc_star_half_black_48dp = R.drawable.abc_star_half_black_48dp;
    public static int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
    public static int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
    public static int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
    public static int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
    /**
     * abc_text_cursor_material precedes abc_text_select_handle_left_mtrl because c sorts before s
     * after the shared abc_text_ prefix.
     */
    public static int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
    /**
     * The left, middle and right handles land in that order purely by their first letters l, m and
     * r; the order carries no meaning in code.
     */
    public static int abc_text_select_handle_left_mtrl = R.drawable.abc_text_select_handle_left_mtrl;
    public static int abc_text_select_handle_middle_mtrl = R.drawable.abc_text_select_handle_middle_mtrl;
    public static int abc_text_select_handle_right_mtrl = R.drawable.abc_text_select_handle_right_mtrl;
    /**
     * The abc_textfield_ entries follow every abc_text_ entry because, after abc_text, the next
     * character is f in one and underscore in the other, and underscore (0x5F) sorts before f
     * (0x66).
     */
    public static int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
    public static int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
    public static int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
    public static int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
    public static int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
    public static int abc_vector_test = R.drawable.abc_vector_test;
    /**
     * The avd_ entries follow the whole abc_ block because their second letter v sorts after b,
     * and they come before the bg_ entries because a precedes b.
     */
    public static int avd_hide_password = R.drawable.avd_hide_password;
    public static int avd_show_password = R.drawable.avd_show_password;
    /**
     * bg_border_style comes first as the shortest of the three names, and _not_state2 follows
     * _not_state as a longer name with the same start. These fields differ only by name, so
     * picking the wrong one still compiles without complaint.
     */
    public static int bg_border_style = R.drawable.bg_border_style;
    public static int bg_border_style_not_state = R.drawable.bg_border_style_not_state;
    public static int bg_border_style_not_state2 = R.drawable.bg_border_style_not_state2;
    /**
     * Ten entries numbered 1 to 10 with no gaps, yet character order puts bg_run_style10 second,
     * directly behind bg_run_style1, because the longer name shares that prefix. Position in the
     * group therefore does not give the style number: bg_run_style2 is the third line of the
     * group, not the second.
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
     * bg_tab_border_style is a prefix of the _select and _unselect names and so sorts first;
     * _select comes before _unselect because s precedes u.
     */
    public static int bg_tab_border_style = R.drawable.bg_tab_border_style;
    public static int bg_tab_border_style_select = R.drawable.bg_tab_border_style_select;
    public static int bg_tab_border_style_unselect = R.drawable.bg_tab_border_style_unselect;
    /**
     * bg_ precedes btn_ because g sorts before t. Within the checkbox entries,
     * btn_checkbox_checked_mtrl precedes btn_checkbox_checked_to_unchecked_mtrl_animation because,
     * after the shared btn_checkbox_checked_, m comes before t.
     */
    public static int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
    /**
     * The radio entries follow the same pattern as the checkbox ones: each state has a plain entry
     * and a _to_ entry, and off sorts before on because f precedes n.
     */
    public static int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;
    public static int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;
    public static int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;
    public static int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;
    /**
     * The design_ entries are independent ints like every other field; design_ic_visibility sorts
     * before design_ic_visibility_off as its prefix.
     */
    public static int design_fab_background = R.drawable.design_fab_background;
    public static int design_ic_visibility = R.drawable.design_ic_visibility;
    public static int design_ic_visibility_off = R.drawable.design_ic_visibility_off;
    public static int design_password_eye = R.drawable.design_password_eye;
    public static int design_snackbar_background = R.drawable.design_snackbar_background;
    public static int ic_arrow_back_black_24 = R.drawable.ic_arrow_back_black_24;
    /**
     * Thirty entries numbered 1 to 30 with no gaps, listed in character order as 1, 10 to 19, 2,
     * 20 to 29, 3, 30, then 4 to 9. Counting through that order, ic_border_style_3 is the
     * twenty-third entry of the group and ic_border_style_30 the twenty-fourth.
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
     * The emoji series comes after ic_border_style_9 because the digit 9 (0x39) sorts before the
     * letter e. It uses the same 1 to 30 numbering and the same order as the plain series, so the
     * entry at a given position here carries the same number as the entry at that position there.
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
     * The festival entries follow the emoji ones because f sorts after e. This series also runs 1
     * to 30 with no gaps in the same character order, and the group sequence emoji, festival,
     * foods, love, sign is plain alphabetical order.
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
    /**
     * festival precedes foods because, after the shared f, e sorts before o. The foods series
     * again covers 1 to 30 in the same order, with ic_border_style_foods_30 sitting between _3 and
     * _4.
     */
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
     * The love series covers 1 to 30 in the same character order. A caller that wants every entry
     * of one series has to list all thirty fields, because the class offers no array or range over
     * them.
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
     * The sign series is the last numbered one and covers 1 to 30 like the others. Mapping a
     * number n to one of these ids needs explicit code per value, and because the fields are not
     * constant, that code cannot use them as switch case labels.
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
     * These are separate ids. The height and width entries here, like the fringe and water drop
     * ones below, share nothing in code beyond a common name prefix.
     */
    public static int ic_capsule_height = R.drawable.ic_capsule_height;
    public static int ic_capsule_width = R.drawable.ic_capsule_width;
    public static int ic_clear_black_24 = R.drawable.ic_clear_black_24;
    public static int ic_clock_black_24dp = R.drawable.ic_clock_black_24dp;
    public static int ic_digging_size = R.drawable.ic_digging_size;
    public static int ic_edgelight_more = R.drawable.ic_edgelight_more;
    /**
     * The fringe entries sort as bottom_radius, bottom_width, height, upper_radius, upper_width,
     * which is letter order of the word after ic_fringe_ and nothing more.
     */
    public static int ic_fringe_bottom_radius = R.drawable.ic_fringe_bottom_radius;
    public static int ic_fringe_bottom_width = R.drawable.ic_fringe_bottom_width;
    public static int ic_fringe_height = R.drawable.ic_fringe_height;
    public static int ic_fringe_upper_radius = R.drawable.ic_fringe_upper_radius;
    public static int ic_fringe_upper_width = R.drawable.ic_fringe_upper_width;
    public static int ic_icon_addcolor = R.drawable.ic_icon_addcolor;
    public static int ic_keyboard_black_24dp = R.drawable.ic_keyboard_black_24dp;
    /**
     * ic_m3_ entries sort before ic_mtrl_ entries because 3 (0x33) comes before t; both groups
     * follow ic_keyboard_black_24dp because m follows k.
     */
    public static int ic_m3_chip_check = R.drawable.ic_m3_chip_check;
    public static int ic_m3_chip_checked_circle = R.drawable.ic_m3_chip_checked_circle;
    public static int ic_m3_chip_close = R.drawable.ic_m3_chip_close;
    public static int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;
    public static int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;
    public static int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;
    public static int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;
    /**
     * ic_position sorts ahead of ic_position_bottom as its prefix. The four direction entries
     * follow because d comes after b, and they sort among themselves by the first letter after
     * direction_.
     */
    public static int ic_position = R.drawable.ic_position;
    public static int ic_position_bottom = R.drawable.ic_position_bottom;
    /**
     * Each field name must match its R.drawable name character for character, so renaming the
     * resource or this field alone stops the file from compiling.
     */
    public static int ic_position_direction_dowm = R.drawable.ic_position_direction_dowm;
    public static int ic_position_direction_left = R.drawable.ic_position_direction_left;
    public static int ic_position_direction_right = R.drawable.ic_position_direction_right;
    public static int ic_position_direction_up = R.drawable.ic_position_direction_up;
    public static int ic_position_pointer = R.drawable.ic_position_pointer;
    public static int ic_search_black_24 = R.drawable.ic_search_black_24;
    /**
     * ic_shape_digging_screen sorts before ic_shape_digging_screen_capsule as its prefix. The
     * fringe, full and water drop shape entries then follow by plain letter order.
     */
    public static int ic_shape_digging_screen = R.drawable.ic_shape_digging_screen;
    public static int ic_shape_digging_screen_capsule = R.drawable.ic_shape_digging_screen_capsule;
    public static int ic_shape_fringe_screen = R.drawable.ic_shape_fringe_screen;
    public static int ic_shape_full_screen = R.drawable.ic_shape_full_screen;
    public static int ic_shape_water_drop_screen = R.drawable.ic_shape_water_drop_screen;
    public static int ic_theme_selected = R.drawable.ic_theme_selected;
    /**
     * The water drop entries sort as bottom_radius, height, upper_radius, width, again by the
     * first letter of the word that follows.
     */
    public static int ic_water_drop_bottom_radius = R.drawable.ic_water_drop_bottom_radius;
    public static int ic_water_drop_height = R.drawable.ic_water_drop_height;
    public static int ic_water_drop_upper_radius = R.drawable.ic_water_drop_upper_radius;
    public static int ic_water_drop_width = R.drawable.ic_water_drop_width;
    /**
     * The m3_ entries come after the ic_ block because m follows i, and each one copies exactly
     * one R.drawable id.
     */
    public static int m3_avd_hide_password = R.drawable.m3_avd_hide_password;
    public static int m3_avd_show_password = R.drawable.m3_avd_show_password;
    public static int m3_password_eye = R.drawable.m3_password_eye;
    public static int m3_popupmenu_background_overlay = R.drawable.m3_popupmenu_background_overlay;
    public static int m3_radiobutton_ripple = R.drawable.m3_radiobutton_ripple;
    public static int m3_selection_control_ripple = R.drawable.m3_selection_control_ripple;
    public static int m3_tabs_background = R.drawable.m3_tabs_background;
    public static int m3_tabs_line_indicator = R.drawable.m3_tabs_line_indicator;
    public static int m3_tabs_rounded_line_indicator = R.drawable.m3_tabs_rounded_line_indicator;
    public static int m3_tabs_transparent_background = R.drawable.m3_tabs_transparent_background;
    /**
     * The marquee_ entries sort after every m3_ entry because, at the second character, a (0x61)
     * follows 3 (0x33).
     */
    public static int marquee_bass_progress_bar_bg_dot_turn_off = R.drawable.marquee_bass_progress_bar_bg_dot_turn_off;
    public static int marquee_bass_progress_bar_bg_turn_off_equalizer = R.drawable.marquee_bass_progress_bar_bg_turn_off_equalizer;
    public static int marquee_bg_check_box_link = R.drawable.marquee_bg_check_box_link;
    public static int marquee_bg_icon_add_color = R.drawable.marquee_bg_icon_add_color;
    public static int marquee_bg_icon_settings = R.drawable.marquee_bg_icon_settings;
    public static int marquee_bg_item_screen = R.drawable.marquee_bg_item_screen;
    public static int marquee_bg_item_touch_settings = R.drawable.marquee_bg_item_touch_settings;
    public static int marquee_btn_top_return_white = R.drawable.marquee_btn_top_return_white;
    /**
     * marquee_edit_underline_selected precedes _unselected because s comes before u, so the pair's
     * order carries no state meaning.
     */
    public static int marquee_edit_underline_selected = R.drawable.marquee_edit_underline_selected;
    public static int marquee_edit_underline_unselected = R.drawable.marquee_edit_underline_unselected;
    /**
     * The equalizer button entries sort off before on because f precedes n, and within each state
     * _bg precedes _icon.
     */
    public static int marquee_eq_button_off_bg = R.drawable.marquee_eq_button_off_bg;
    public static int marquee_eq_button_off_icon = R.drawable.marquee_eq_button_off_icon;
    public static int marquee_eq_button_on_bg = R.drawable.marquee_eq_button_on_bg;
    public static int marquee_eq_button_on_icon = R.drawable.marquee_eq_button_on_icon;
    /**
     * marquee_home_bg10_2 sorts ahead of marquee_home_bg1_1 because, after the shared bg1, the
     * next characters are 0 (0x30) and underscore (0x5F), and 0 comes first.
     */
    public static int marquee_home_bg10_2 = R.drawable.marquee_home_bg10_2;
    public static int marquee_home_bg1_1 = R.drawable.marquee_home_bg1_1;
    public static int marquee_home_bg1_2 = R.drawable.marquee_home_bg1_2;
    /**
     * The order button1, button1_2, button1_on, button1_open, button_no follows from two rules: a
     * prefix sorts first, and 1 (0x31) sorts before underscore (0x5F), which puts every button1
     * entry ahead of button_no.
     */
    public static int marquee_home_button1 = R.drawable.marquee_home_button1;
    public static int marquee_home_button1_2 = R.drawable.marquee_home_button1_2;
    public static int marquee_home_button1_on = R.drawable.marquee_home_button1_on;
    public static int marquee_home_button1_open = R.drawable.marquee_home_button1_open;
    public static int marquee_home_button_no = R.drawable.marquee_home_button_no;
    public static int marquee_home_button_no2 = R.drawable.marquee_home_button_no2;
    /**
     * The three color entries sort as delete, done, edit: at the first differing letters, e
     * precedes o within delete and done, and d precedes e between done and edit.
     */
    public static int marquee_ic_color_delete = R.drawable.marquee_ic_color_delete;
    public static int marquee_ic_color_done = R.drawable.marquee_ic_color_done;
    public static int marquee_ic_color_edit = R.drawable.marquee_ic_color_edit;
    /**
     * marquee_ic_edgelight_check precedes _checked as its prefix, and _link_check follows because
     * l comes after c.
     */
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
     * The unnumbered marquee_ic_revolving_lamp_radian precedes its numbered variants as their
     * prefix. The two-digit suffixes 01 to 04 keep numeric order under character sorting.
     */
    public static int marquee_ic_revolving_lamp_radian = R.drawable.marquee_ic_revolving_lamp_radian;
    public static int marquee_ic_revolving_lamp_radian01 = R.drawable.marquee_ic_revolving_lamp_radian01;
    public static int marquee_ic_revolving_lamp_radian02 = R.drawable.marquee_ic_revolving_lamp_radian02;
    public static int marquee_ic_revolving_lamp_radian03 = R.drawable.marquee_ic_revolving_lamp_radian03;
    public static int marquee_ic_revolving_lamp_radian04 = R.drawable.marquee_ic_revolving_lamp_radian04;
    public static int marquee_ic_revolving_lamp_speed = R.drawable.marquee_ic_revolving_lamp_speed;
    public static int marquee_ic_revolving_lamp_width = R.drawable.marquee_ic_revolving_lamp_width;
    /**
     * Here the number sits before the descriptive word, so these four sort by number:
     * 01_outerradian, 02_radian, 03_width, 04_speed, whatever the words are.
     */
    public static int marquee_icon_edgelight_01_outerradian = R.drawable.marquee_icon_edgelight_01_outerradian;
    public static int marquee_icon_edgelight_02_radian = R.drawable.marquee_icon_edgelight_02_radian;
    public static int marquee_icon_edgelight_03_width = R.drawable.marquee_icon_edgelight_03_width;
    public static int marquee_icon_edgelight_04_speed = R.drawable.marquee_icon_edgelight_04_speed;
    public static int marquee_seek_bar_progress = R.drawable.marquee_seek_bar_progress;
    public static int marquee_seek_bar_thumb = R.drawable.marquee_seek_bar_thumb;
    /**
     * The material_ entries follow marquee_ because, at the third letter, t sorts after r.
     */
    public static int material_cursor_drawable = R.drawable.material_cursor_drawable;
    public static int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;
    public static int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;
    public static int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;
    /**
     * The keyboard arrow entries appear as left, next, previous, right, which is letter order of
     * the word after arrow_; a caller wanting a direction must name the field, not rely on
     * position.
     */
    public static int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;
    public static int material_ic_keyboard_arrow_next_black_24dp = R.drawable.material_ic_keyboard_arrow_next_black_24dp;
    public static int material_ic_keyboard_arrow_previous_black_24dp = R.drawable.material_ic_keyboard_arrow_previous_black_24dp;
    public static int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;
    public static int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;
    public static int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;
    /**
     * The mtrl_ entries come after material_ because, at the second letter, t follows a.
     */
    public static int mtrl_bottomsheet_drag_handle = R.drawable.mtrl_bottomsheet_drag_handle;
    /**
     * mtrl_checkbox_button heads the checkbox entries as the prefix of all the others. The _icon_
     * transition entries then sort by their first state word: checked, then indeterminate, then
     * unchecked.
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
     * Each switch thumb state or state pair is its own field. pressed_checked and checked_pressed
     * are separate fields copied from separate R.drawable names, so swapping the word order in a
     * caller selects a different entry.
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
    /**
     * mtrl_switch_track sorts ahead of mtrl_switch_track_decoration as its prefix, and
     * mtrl_tabs_default_indicator follows because t comes after s.
     */
    public static int mtrl_switch_track = R.drawable.mtrl_switch_track;
    public static int mtrl_switch_track_decoration = R.drawable.mtrl_switch_track_decoration;
    public static int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;
    public static int navigation_empty_icon = R.drawable.navigation_empty_icon;
    /**
     * notification_bg is the prefix of the four _low and _normal entries and so comes first.
     * notification_bg_low likewise precedes _low_normal and _low_pressed.
     */
    public static int notification_action_background = R.drawable.notification_action_background;
    public static int notification_bg = R.drawable.notification_bg;
    public static int notification_bg_low = R.drawable.notification_bg_low;
    public static int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
    public static int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
    public static int notification_bg_normal = R.drawable.notification_bg_normal;
    public static int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
    public static int notification_icon_background = R.drawable.notification_icon_background;
    public static int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
    public static int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
    public static int notification_tile_bg = R.drawable.notification_tile_bg;
    /**
     * notify_panel_notification_icon_bg follows every notification_ entry because, after notif, i
     * sorts before y.
     */
    public static int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
    public static int test_level_drawable = R.drawable.test_level_drawable;
    /**
     * These are the last entries, and the class ends with no methods. A new drawable is added as
     * one more line of the same form at its place in character order, with the field name matching
     * the R.drawable name exactly.
     */
    public static int tooltip_frame_dark = R.drawable.tooltip_frame_dark;
    public static int tooltip_frame_light = R.drawable.tooltip_frame_light;
}
