/*
 * Builds the widget's theme objects. There are eighteen numbered theme methods, fourteen light and
 * four dark, and each one returns a newly filled WidgetTheme for its theme number. A theme method
 * first calls createLightBase or createDarkBase on INSTANCE. That base calls createPlainBase,
 * which allocates the WidgetTheme and sets the EQ text and label select colors, and then adds the
 * style flag, the player button backgrounds and three text colors. The theme method then applies
 * its own drawable ids and Context-resolved colors. Because it runs after the base, any setter it
 * shares with a base replaces the base value. The class has no instance fields, so calls share no
 * state and may run in any order.
 */
package unnamed;

import android.content.Context;

/**
 * Holds no instance fields, so each method's result depends only on the Context argument and the
 * resource ids it names. Each call builds a separate WidgetTheme, so a caller can change the
 * returned object without affecting any theme another call returned.
 */
public final class WidgetThemeFactory {
   /**
    * Shared instance that every theme method calls into for its base step. A theme built through
    * some other instance of this class still takes its base from this one. With no fields
    * involved, the result is the same either way.
    */
   public static final WidgetThemeFactory INSTANCE = new WidgetThemeFactory();

   /**
    * Light theme 01 starts from the white-icon base, then sets the theme's list, switch, volume,
    * bass, EQ, tab and background resources. It passes 01-suffixed DrawableIds and ColorResources
    * ids, and zero-based DrawableIds2 indices for the widget and tab backgrounds.
    */
   public final WidgetTheme createLightTheme01(Context c) {
      // The base is built first so the setters below can overwrite its values. The label select
      // text color is set both by createPlainBase and by this method, and the later call here is
      // the one that stays.
      WidgetTheme vm = INSTANCE.createLightBase(c);
      // The widget list item, its selected variant, the widget background and the tab background
      // come from DrawableIds2 at an index one below the theme number. For theme 01 that gives
      // bg_widget_list_item0, bg_widget_list_item_sel0, bg_widget0 and bg_tab0. The on/off button
      // from the same class keeps the theme number, as btn_on_off01.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item0);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel0);
      // Color setters receive what ColorLookup.getColor returns for this Context rather than the
      // ColorResources id, while drawable setters receive raw ids. A theme built with one Context
      // therefore carries that Context's color values.
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright01));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel01));
      vm.setWidgetBg(DrawableIds2.bg_widget0);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch01_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch01_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text01));
      // Replaces the color_label_select_text02 value that createPlainBase wrote with
      // color_label_select_text01. Theme methods that make no such call keep the plain-base value.
      vm.setLabelSelectTextColor(ColorLookup.getColor(c, ColorResources.color_label_select_text01));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save01_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save01_off);
      // Volume resources cover the button in default, off and pressed states, two on/off icon
      // pairs (_01 and _02) and backgrounds for default, schedule and off. The boost default and
      // unselect colors are set among them.
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_01_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_01_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_01_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_01_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_01_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_01_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_01));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_01_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_01_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_01));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_01_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_01_off_02);
      // Bass resources cover the bottom button in normal and schedule variants, the top button in
      // normal and off variants, and off and default backgrounds. The bass schedule background is
      // set near the end of the method.
      vm.setBassBottomSchedule(DrawableIds.btn_bass_01_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_01_bottom);
      vm.setBassTop(DrawableIds.btn_bass_01_top);
      vm.setBassTopOff(DrawableIds.btn_bass_01_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_01_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_01_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_01_default);
      vm.setEqBgOff(DrawableIds.bg_eq_01_schedule_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_01_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_01_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_01_off);
      // The on/off button is the one DrawableIds2 id that uses the theme number itself rather than
      // number minus one.
      vm.setOnOffButton(DrawableIds2.btn_on_off01);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg01));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg01));
      vm.setTabTopBg(DrawableIds.bg_tab_top_01);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg01));
      vm.setTabBg(DrawableIds2.bg_tab0);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item01));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch01_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch01_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_01_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_01_schedule);
      // Nothing is cached, so each call builds a new WidgetTheme and looks up every color again.
      return vm;
   }

   /**
    * Light theme 02 follows theme 01's pattern with 02 ids, but never sets the label select text
    * color. That field therefore keeps color_label_select_text02 from createPlainBase.
    */
   public final WidgetTheme createLightTheme02(Context c) {
      WidgetTheme vm = INSTANCE.createLightBase(c);
      // The DrawableIds2 index is one below the theme number. Theme 02 maps to
      // bg_widget_list_item1, bg_widget_list_item_sel1, bg_widget1 and later bg_tab1, while
      // btn_on_off02 keeps the number.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item1);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel1);
      // All color lookups here use 02 ColorResources ids. The EQ text color is never set in this
      // method, so it stays color_eq_text_1_14 from the plain base.
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright02));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel02));
      vm.setWidgetBg(DrawableIds2.bg_widget1);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch02_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch02_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text02));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save02_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save02_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_02_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_02_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_02_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_02_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_02_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_02_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_02));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_02_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_02_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_02));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_02_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_02_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_02_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_02_bottom);
      vm.setBassTop(DrawableIds.btn_bass_02_top);
      vm.setBassTopOff(DrawableIds.btn_bass_02_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_02_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_02_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_02_default);
      vm.setEqBgOff(DrawableIds.bg_eq_02_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_02_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_02_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_02_off);
      vm.setOnOffButton(DrawableIds2.btn_on_off02);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg02));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg02));
      vm.setTabTopBg(DrawableIds.bg_tab_top_02);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg02));
      vm.setTabBg(DrawableIds2.bg_tab1);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item02));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch02_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch02_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_02_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_02_schedule);
      // Returns the new object. The title, main and play text colors come only from
      // createLightBase, so they are the 01 values even for theme 02.
      return vm;
   }

   /**
    * Light theme 03 uses the white-icon base, 03 DrawableIds and ColorResources ids, and
    * DrawableIds2 index 2 for the list items, widget background and tab background.
    */
   public final WidgetTheme createLightTheme03(Context c) {
      // createLightBase writes style flag 1 and the white player button backgrounds. No line below
      // touches those fields, so they survive unchanged.
      WidgetTheme vm = INSTANCE.createLightBase(c);
      // The index is 3 minus 1, giving bg_widget_list_item2 and bg_widget_list_item_sel2 here, and
      // bg_widget2 and bg_tab2 further down.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item2);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel2);
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright03));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel03));
      vm.setWidgetBg(DrawableIds2.bg_widget2);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch03_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch03_off);
      // Only the default label text color is set. The selected label color stays the plain base's
      // color_label_select_text02.
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text03));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save03_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save03_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_03_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_03_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_03_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_03_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_03_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_03_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_03));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_03_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_03_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_03));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_03_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_03_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_03_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_03_bottom);
      vm.setBassTop(DrawableIds.btn_bass_03_top);
      vm.setBassTopOff(DrawableIds.btn_bass_03_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_03_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_03_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_03_default);
      vm.setEqBgOff(DrawableIds.bg_eq_03_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_03_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_03_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_03_off);
      vm.setOnOffButton(DrawableIds2.btn_on_off03);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg03));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg03));
      vm.setTabTopBg(DrawableIds.bg_tab_top_03);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg03));
      vm.setTabBg(DrawableIds2.bg_tab2);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item03));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch03_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch03_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_03_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_03_schedule);
      // Returns a WidgetTheme whose EQ text color is the plain-base color_eq_text_1_14, since this
      // method does not set it.
      return vm;
   }

   /**
    * Light theme 04 uses the white-icon base, 04 ids for DrawableIds and ColorResources, and
    * DrawableIds2 index 3 for the list, widget and tab backgrounds.
    */
   public final WidgetTheme createLightTheme04(Context c) {
      WidgetTheme vm = INSTANCE.createLightBase(c);
      // Theme 04 minus one gives index 3: bg_widget_list_item3, bg_widget_list_item_sel3,
      // bg_widget3 and bg_tab3.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item3);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel3);
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright04));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel04));
      vm.setWidgetBg(DrawableIds2.bg_widget3);
      // The EQ switch on/off drawables and the top switch on/off drawables set near the end are
      // separate setter pairs, each with its own 04 ids.
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch04_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch04_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text04));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save04_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save04_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_04_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_04_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_04_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_04_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_04_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_04_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_04));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_04_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_04_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_04));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_04_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_04_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_04_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_04_bottom);
      vm.setBassTop(DrawableIds.btn_bass_04_top);
      vm.setBassTopOff(DrawableIds.btn_bass_04_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_04_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_04_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_04_default);
      vm.setEqBgOff(DrawableIds.bg_eq_04_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_04_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_04_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_04_off);
      // btn_on_off04 keeps the theme number although it comes from DrawableIds2, unlike the
      // index-3 backgrounds around it.
      vm.setOnOffButton(DrawableIds2.btn_on_off04);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg04));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg04));
      vm.setTabTopBg(DrawableIds.bg_tab_top_04);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg04));
      vm.setTabBg(DrawableIds2.bg_tab3);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item04));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch04_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch04_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_04_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_04_schedule);
      // The label select and EQ text colors are left as createPlainBase set them.
      return vm;
   }

   /**
    * Light theme 05 uses the white-icon base, 05 ids in DrawableIds and ColorResources, and
    * DrawableIds2 index 4.
    */
   public final WidgetTheme createLightTheme05(Context c) {
      WidgetTheme vm = INSTANCE.createLightBase(c);
      // Index 4 (five minus one) selects bg_widget_list_item4 and bg_widget_list_item_sel4 here,
      // and bg_widget4 and bg_tab4 further down.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item4);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel4);
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright05));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel05));
      vm.setWidgetBg(DrawableIds2.bg_widget4);
      // Each drawable setter here receives an id, not a loaded image. The Context is used only for
      // the base call and the ColorLookup calls.
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch05_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch05_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text05));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save05_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save05_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_05_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_05_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_05_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_05_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_05_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_05_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_05));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_05_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_05_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_05));
      // The second volume icon pair (_02) is set apart from the first pair (_01) set above. Both
      // pairs carry the 05 theme number.
      vm.setVolumeIconOn2(DrawableIds.icon_volume_05_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_05_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_05_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_05_bottom);
      vm.setBassTop(DrawableIds.btn_bass_05_top);
      vm.setBassTopOff(DrawableIds.btn_bass_05_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_05_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_05_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_05_default);
      vm.setEqBgOff(DrawableIds.bg_eq_05_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_05_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_05_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_05_off);
      vm.setOnOffButton(DrawableIds2.btn_on_off05);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg05));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg05));
      vm.setTabTopBg(DrawableIds.bg_tab_top_05);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg05));
      vm.setTabBg(DrawableIds2.bg_tab4);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item05));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch05_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch05_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_05_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_05_schedule);
      // The label select text color stays color_label_select_text02 from the plain base.
      return vm;
   }

   /**
    * Light theme 06 uses the white-icon base, 06 ids and DrawableIds2 index 5. It is the last
    * light theme before dark theme 07 in the numbering.
    */
   public final WidgetTheme createLightTheme06(Context c) {
      WidgetTheme vm = INSTANCE.createLightBase(c);
      // Six minus one gives index 5: bg_widget_list_item5, bg_widget_list_item_sel5, bg_widget5
      // and bg_tab5.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item5);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel5);
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright06));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel06));
      vm.setWidgetBg(DrawableIds2.bg_widget5);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch06_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch06_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text06));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save06_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save06_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_06_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_06_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_06_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_06_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_06_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_06_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_06));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_06_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_06_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_06));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_06_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_06_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_06_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_06_bottom);
      vm.setBassTop(DrawableIds.btn_bass_06_top);
      vm.setBassTopOff(DrawableIds.btn_bass_06_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_06_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_06_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_06_default);
      vm.setEqBgOff(DrawableIds.bg_eq_06_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_06_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_06_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_06_off);
      vm.setOnOffButton(DrawableIds2.btn_on_off06);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg06));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg06));
      // The top tab background comes from DrawableIds as bg_tab_top_06, while the plain tab
      // background comes from DrawableIds2 at index 5. The two use different numbering.
      vm.setTabTopBg(DrawableIds.bg_tab_top_06);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg06));
      vm.setTabBg(DrawableIds2.bg_tab5);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item06));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch06_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch06_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_06_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_06_schedule);
      // Returns with the base's style flag 1 and the 01 title, main and play text colors.
      return vm;
   }

   /**
    * Light theme 08 uses the white-icon base, 08 ids and DrawableIds2 index 7. Theme 07 is a dark
    * theme built by createDarkTheme07.
    */
   public final WidgetTheme createLightTheme08(Context c) {
      WidgetTheme vm = INSTANCE.createLightBase(c);
      // The offset still holds across the gap in light numbering: theme 08 uses
      // bg_widget_list_item7, bg_widget_list_item_sel7, bg_widget7 and bg_tab7.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item7);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel7);
      // The bright color and the selected and unselected widget list view item colors are resolved
      // through the Context like every other color here.
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright08));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel08));
      vm.setWidgetBg(DrawableIds2.bg_widget7);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch08_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch08_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text08));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save08_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save08_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_08_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_08_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_08_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_08_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_08_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_08_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_08));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_08_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_08_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_08));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_08_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_08_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_08_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_08_bottom);
      vm.setBassTop(DrawableIds.btn_bass_08_top);
      vm.setBassTopOff(DrawableIds.btn_bass_08_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_08_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_08_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_08_default);
      vm.setEqBgOff(DrawableIds.bg_eq_08_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_08_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_08_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_08_off);
      // btn_on_off08 carries the theme number, one higher than the DrawableIds2 background index
      // used in this method.
      vm.setOnOffButton(DrawableIds2.btn_on_off08);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg08));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg08));
      vm.setTabTopBg(DrawableIds.bg_tab_top_08);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg08));
      vm.setTabBg(DrawableIds2.bg_tab7);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item08));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch08_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch08_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_08_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_08_schedule);
      // The label select color and EQ text color come unchanged from createPlainBase.
      return vm;
   }

   /**
    * Light theme 09 uses the white-icon base, 09 ids and DrawableIds2 index 8.
    */
   public final WidgetTheme createLightTheme09(Context c) {
      WidgetTheme vm = INSTANCE.createLightBase(c);
      // Nine minus one is 8, so the list items here and the widget and tab backgrounds below use
      // the 8 variants.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item8);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel8);
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright09));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel09));
      vm.setWidgetBg(DrawableIds2.bg_widget8);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch09_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch09_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text09));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save09_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save09_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_09_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_09_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_09_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_09_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_09_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_09_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_09));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_09_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_09_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_09));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_09_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_09_off_02);
      // The bass bottom schedule drawable is set here, while the bass schedule background is set
      // near the end with the EQ schedule background. Both carry the 09 number.
      vm.setBassBottomSchedule(DrawableIds.btn_bass_09_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_09_bottom);
      vm.setBassTop(DrawableIds.btn_bass_09_top);
      vm.setBassTopOff(DrawableIds.btn_bass_09_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_09_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_09_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_09_default);
      vm.setEqBgOff(DrawableIds.bg_eq_09_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_09_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_09_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_09_off);
      vm.setOnOffButton(DrawableIds2.btn_on_off09);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg09));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg09));
      vm.setTabTopBg(DrawableIds.bg_tab_top_09);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg09));
      vm.setTabBg(DrawableIds2.bg_tab8);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item09));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch09_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch09_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_09_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_09_schedule);
      // No label select or EQ text override here, so both keep their plain-base values.
      return vm;
   }

   /**
    * Light theme 11 uses the white-icon base, 11 ids and DrawableIds2 index 10. Theme 10 is a dark
    * theme.
    */
   public final WidgetTheme createLightTheme11(Context c) {
      WidgetTheme vm = INSTANCE.createLightBase(c);
      // Eleven minus one gives index 10: bg_widget_list_item10, bg_widget_list_item_sel10,
      // bg_widget10 and bg_tab10.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item10);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel10);
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright11));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel11));
      vm.setWidgetBg(DrawableIds2.bg_widget10);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch11_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch11_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text11));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save11_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save11_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_11_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_11_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_11_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_11_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_11_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_11_default);
      // The boost default and unselect colors use the 11 ids and are looked up with the same
      // Context as the theme's other colors.
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_11));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_11_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_11_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_11));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_11_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_11_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_11_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_11_bottom);
      vm.setBassTop(DrawableIds.btn_bass_11_top);
      vm.setBassTopOff(DrawableIds.btn_bass_11_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_11_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_11_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_11_default);
      vm.setEqBgOff(DrawableIds.bg_eq_11_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_11_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_11_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_11_off);
      vm.setOnOffButton(DrawableIds2.btn_on_off11);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg11));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg11));
      vm.setTabTopBg(DrawableIds.bg_tab_top_11);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg11));
      vm.setTabBg(DrawableIds2.bg_tab10);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item11));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch11_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch11_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_11_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_11_schedule);
      // Returns a new WidgetTheme. The style flag is 1, set by createLightBase.
      return vm;
   }

   /**
    * Light theme 12 uses the white-icon base, 12 ids and DrawableIds2 index 11. It is the last
    * light theme that leaves the label select color at its plain-base value before themes 13, 14
    * and 16 override it.
    */
   public final WidgetTheme createLightTheme12(Context c) {
      WidgetTheme vm = INSTANCE.createLightBase(c);
      // Twelve minus one gives index 11, as in bg_widget_list_item11 here and bg_tab11 further
      // down.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item11);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel11);
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright12));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel12));
      vm.setWidgetBg(DrawableIds2.bg_widget11);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch12_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch12_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text12));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save12_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save12_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_12_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_12_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_12_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_12_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_12_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_12_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_12));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_12_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_12_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_12));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_12_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_12_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_12_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_12_bottom);
      vm.setBassTop(DrawableIds.btn_bass_12_top);
      vm.setBassTopOff(DrawableIds.btn_bass_12_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_12_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_12_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_12_default);
      vm.setEqBgOff(DrawableIds.bg_eq_12_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_12_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_12_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_12_off);
      // btn_on_off12 keeps the theme number 12.
      vm.setOnOffButton(DrawableIds2.btn_on_off12);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg12));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg12));
      vm.setTabTopBg(DrawableIds.bg_tab_top_12);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg12));
      vm.setTabBg(DrawableIds2.bg_tab11);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item12));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch12_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch12_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_12_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_12_schedule);
      // The label select text color is still color_label_select_text02 at return.
      return vm;
   }

   /**
    * Light theme 13 follows the standard pattern with 13 ids and DrawableIds2 index 12. It adds
    * its own label select text color as the final setter.
    */
   public final WidgetTheme createLightTheme13(Context c) {
      WidgetTheme vm = INSTANCE.createLightBase(c);
      // Thirteen minus one gives index 12 for bg_widget_list_item12, bg_widget_list_item_sel12,
      // bg_widget12 and bg_tab12.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item12);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel12);
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright13));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel13));
      vm.setWidgetBg(DrawableIds2.bg_widget12);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch13_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch13_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text13));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save13_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save13_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_13_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_13_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_13_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_13_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_13_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_13_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_13));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_13_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_13_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_13));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_13_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_13_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_13_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_13_bottom);
      vm.setBassTop(DrawableIds.btn_bass_13_top);
      vm.setBassTopOff(DrawableIds.btn_bass_13_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_13_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_13_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_13_default);
      vm.setEqBgOff(DrawableIds.bg_eq_13_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_13_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_13_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_13_off);
      vm.setOnOffButton(DrawableIds2.btn_on_off13);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg13));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg13));
      vm.setTabTopBg(DrawableIds.bg_tab_top_13);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg13));
      vm.setTabBg(DrawableIds2.bg_tab12);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item13));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch13_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch13_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_13_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_13_schedule);
      // Runs after createLightBase has returned, so color_label_select_text13 replaces the
      // color_label_select_text02 that createPlainBase set. Only the order relative to the base
      // call matters for this override.
      vm.setLabelSelectTextColor(ColorLookup.getColor(c, ColorResources.color_label_select_text13));
      // Returns with its own label select color but the plain-base EQ text color.
      return vm;
   }

   /**
    * Light theme 14 follows the standard pattern with 14 ids and DrawableIds2 index 13. Like theme
    * 13, it ends with its own label select text color.
    */
   public final WidgetTheme createLightTheme14(Context c) {
      WidgetTheme vm = INSTANCE.createLightBase(c);
      // Index 13 is fourteen minus one, so bg_widget_list_item13 and bg_widget_list_item_sel13 are
      // used here.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item13);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel13);
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright14));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel14));
      vm.setWidgetBg(DrawableIds2.bg_widget13);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch14_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch14_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text14));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save14_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save14_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_14_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_14_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_14_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_14_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_14_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_14_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_14));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_14_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_14_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_14));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_14_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_14_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_14_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_14_bottom);
      vm.setBassTop(DrawableIds.btn_bass_14_top);
      vm.setBassTopOff(DrawableIds.btn_bass_14_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_14_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_14_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_14_default);
      vm.setEqBgOff(DrawableIds.bg_eq_14_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_14_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_14_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_14_off);
      vm.setOnOffButton(DrawableIds2.btn_on_off14);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg14));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg14));
      vm.setTabTopBg(DrawableIds.bg_tab_top_14);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg14));
      vm.setTabBg(DrawableIds2.bg_tab13);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item14));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch14_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch14_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_14_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_14_schedule);
      // Overwrites the plain-base label select color with color_label_select_text14. This works
      // only because the base was built first.
      vm.setLabelSelectTextColor(ColorLookup.getColor(c, ColorResources.color_label_select_text14));
      // The EQ text color remains color_eq_text_1_14 from createPlainBase.
      return vm;
   }

   /**
    * Light theme 16 follows the standard pattern with 16 ids and DrawableIds2 index 15, and ends
    * with its own label select color.
    */
   public final WidgetTheme createLightTheme16(Context c) {
      WidgetTheme vm = INSTANCE.createLightBase(c);
      // Sixteen minus one gives index 15 for the list items, widget background and tab background.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item15);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel15);
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright16));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel16));
      vm.setWidgetBg(DrawableIds2.bg_widget15);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch16_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch16_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text16));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save16_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save16_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_16_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_16_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_16_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_16_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_16_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_16_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_16));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_16_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_16_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_16));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_16_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_16_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_16_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_16_bottom);
      vm.setBassTop(DrawableIds.btn_bass_16_top);
      vm.setBassTopOff(DrawableIds.btn_bass_16_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_16_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_16_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_16_default);
      vm.setEqBgOff(DrawableIds.bg_eq_16_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_16_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_16_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_16_off);
      vm.setOnOffButton(DrawableIds2.btn_on_off16);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg16));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg16));
      vm.setTabTopBg(DrawableIds.bg_tab_top_16);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg16));
      vm.setTabBg(DrawableIds2.bg_tab15);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item16));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch16_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch16_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_16_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_16_schedule);
      // Replaces the plain-base label select color with color_label_select_text16. Of the light
      // themes, only themes 01, 13, 14 and 16 make this call.
      vm.setLabelSelectTextColor(ColorLookup.getColor(c, ColorResources.color_label_select_text16));
      return vm;
   }

   /**
    * Light theme 18 uses the white-icon base, 18 ids and DrawableIds2 index 17. It has the highest
    * theme number in this class.
    */
   public final WidgetTheme createLightTheme18(Context c) {
      WidgetTheme vm = INSTANCE.createLightBase(c);
      // Eighteen minus one gives bg_widget_list_item17, bg_widget_list_item_sel17, bg_widget17 and
      // bg_tab17.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item17);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel17);
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright18));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel18));
      vm.setWidgetBg(DrawableIds2.bg_widget17);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch18_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch18_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text18));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save18_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save18_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_18_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_18_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_18_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_18_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_18_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_18_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_18));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_18_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_18_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_18));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_18_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_18_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_18_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_18_bottom);
      vm.setBassTop(DrawableIds.btn_bass_18_top);
      vm.setBassTopOff(DrawableIds.btn_bass_18_top);
      vm.setBassBgOff(DrawableIds.bg_bass_18_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_18_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_18_default);
      vm.setEqBgOff(DrawableIds.bg_eq_18_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_18_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_18_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_18_off);
      vm.setOnOffButton(DrawableIds2.btn_on_off18);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg18));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg18));
      vm.setTabTopBg(DrawableIds.bg_tab_top_18);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg18));
      vm.setTabBg(DrawableIds2.bg_tab17);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item18));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch18_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch18_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_18_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_18_schedule);
      // Returns with the label select and EQ text colors as createPlainBase set them.
      return vm;
   }

   /**
    * Dark theme 07 starts from createDarkBase, so it gets style flag 0, black player button
    * backgrounds and the 07 title, main and play text colors. The remaining setters follow the
    * light pattern with 07 ids and DrawableIds2 index 6.
    */
   public final WidgetTheme createDarkTheme07(Context c) {
      // The base must come first here too. Nothing below sets the style flag or the player button
      // backgrounds, so the dark-base values survive.
      WidgetTheme vm = INSTANCE.createDarkBase(c);
      // Seven minus one gives index 6: bg_widget_list_item6, bg_widget_list_item_sel6, bg_widget6
      // and bg_tab6.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item6);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel6);
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright07));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel07));
      vm.setWidgetBg(DrawableIds2.bg_widget6);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch07_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch07_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text07));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save07_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save07_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_07_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_07_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_07_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_07_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_07_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_07_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_07));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_07_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_07_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_07));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_07_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_07_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_07_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_07_bottom);
      vm.setBassTop(DrawableIds.btn_bass_07_top);
      vm.setBassTopOff(DrawableIds.btn_bass_07_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_07_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_07_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_07_default);
      vm.setEqBgOff(DrawableIds.bg_eq_07_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_07_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_07_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_07_off);
      vm.setOnOffButton(DrawableIds2.btn_on_off07);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg07));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg07));
      vm.setTabTopBg(DrawableIds.bg_tab_top_07);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg07));
      vm.setTabBg(DrawableIds2.bg_tab6);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item07));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch07_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch07_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_07_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_07_schedule);
      // The label select color stays color_label_select_text02 and the EQ text color stays
      // color_eq_text_1_14, the same plain-base values the light themes start from.
      return vm;
   }

   /**
    * Dark theme 10 uses createDarkBase, 10 ids and DrawableIds2 index 9.
    */
   public final WidgetTheme createDarkTheme10(Context c) {
      WidgetTheme vm = INSTANCE.createDarkBase(c);
      // Ten minus one gives index 9 for the list items here and for bg_widget9 and bg_tab9 below.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item9);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel9);
      // The bright and list view colors use 10 ids. The dark base's title, main and play text
      // colors use 07 ids whatever the theme number.
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright10));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel10));
      vm.setWidgetBg(DrawableIds2.bg_widget9);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch10_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch10_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text10));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save10_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save10_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_10_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_10_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_10_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_10_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_10_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_10_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_10));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_10_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_10_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_10));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_10_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_10_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_10_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_10_bottom);
      vm.setBassTop(DrawableIds.btn_bass_10_top);
      vm.setBassTopOff(DrawableIds.btn_bass_10_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_10_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_10_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_10_default);
      vm.setEqBgOff(DrawableIds.bg_eq_10_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_10_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_10_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_10_off);
      vm.setOnOffButton(DrawableIds2.btn_on_off10);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg10));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg10));
      vm.setTabTopBg(DrawableIds.bg_tab_top_10);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg10));
      vm.setTabBg(DrawableIds2.bg_tab9);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item10));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch10_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch10_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_10_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_10_schedule);
      // Returns a WidgetTheme with style flag 0 from the dark base.
      return vm;
   }

   /**
    * Dark theme 15 uses createDarkBase, 15 ids and DrawableIds2 index 14. It ends by replacing the
    * EQ text color.
    */
   public final WidgetTheme createDarkTheme15(Context c) {
      WidgetTheme vm = INSTANCE.createDarkBase(c);
      // Fifteen minus one gives index 14: bg_widget_list_item14, bg_widget_list_item_sel14,
      // bg_widget14 and bg_tab14.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item14);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel14);
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright15));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel15));
      vm.setWidgetBg(DrawableIds2.bg_widget14);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch15_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch15_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text15));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save15_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save15_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_15_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_15_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_15_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_15_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_15_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_15_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_15));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_15_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_15_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_15));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_15_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_15_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_15_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_15_bottom);
      vm.setBassTop(DrawableIds.btn_bass_15_top);
      vm.setBassTopOff(DrawableIds.btn_bass_15_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_15_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_15_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_15_default);
      vm.setEqBgOff(DrawableIds.bg_eq_15_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_15_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_15_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_15_off);
      vm.setOnOffButton(DrawableIds2.btn_on_off15);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg15));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg15));
      vm.setTabTopBg(DrawableIds.bg_tab_top_15);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg15));
      vm.setTabBg(DrawableIds2.bg_tab14);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item15));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch15_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch15_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_15_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_15_schedule);
      // Overwrites the color_eq_text_1_14 value that createPlainBase set with color_eq_text_15. It
      // takes effect because the base was built before this line.
      vm.setEqTextColor(ColorLookup.getColor(c, ColorResources.color_eq_text_15));
      return vm;
   }

   /**
    * Dark theme 17 uses createDarkBase, 17 ids and DrawableIds2 index 16.
    */
   public final WidgetTheme createDarkTheme17(Context c) {
      WidgetTheme vm = INSTANCE.createDarkBase(c);
      // Seventeen minus one gives index 16 for bg_widget_list_item16, bg_widget_list_item_sel16,
      // bg_widget16 and bg_tab16.
      vm.setWidgetListItemBg(DrawableIds2.bg_widget_list_item16);
      vm.setWidgetListItemSelBg(DrawableIds2.bg_widget_list_item_sel16);
      vm.setBrightColor(ColorLookup.getColor(c, ColorResources.color_bright17));
      vm.setWidgetListViewItemSelColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item_sel17));
      vm.setWidgetBg(DrawableIds2.bg_widget16);
      vm.setEqSwitchOn(DrawableIds.btn_eq_switch17_on);
      vm.setEqSwitchOff(DrawableIds.btn_eq_switch17_off);
      vm.setLabelDefaultTextColor(ColorLookup.getColor(c, ColorResources.color_label_default_text17));
      vm.setTabBarSaveOn(DrawableIds.btn_tab_bar_save17_on);
      vm.setTabBarSaveOff(DrawableIds.btn_tab_bar_save17_off);
      vm.setVolumeButtonDefault(DrawableIds.btn_volume_17_default);
      vm.setVolumeButtonOff(DrawableIds.btn_volume_17_off);
      vm.setVolumeButtonPress(DrawableIds.btn_volume_17_press);
      vm.setVolumeIconOn1(DrawableIds.icon_volume_17_on_01);
      vm.setVolumeIconOff1(DrawableIds.icon_volume_17_off_01);
      vm.setVolumeBgDefault(DrawableIds.bg_volume_17_default);
      vm.setBoostDefaultColor(ColorLookup.getColor(c, ColorResources.color_boost_default_17));
      vm.setVolumeBgSchedule(DrawableIds.bg_volume_17_schedule);
      vm.setVolumeBgOff(DrawableIds.bg_volume_17_off);
      vm.setBoostUnselectColor(ColorLookup.getColor(c, ColorResources.color_boost_unselect_17));
      vm.setVolumeIconOn2(DrawableIds.icon_volume_17_on_02);
      vm.setVolumeIconOff2(DrawableIds.icon_volume_17_off_02);
      vm.setBassBottomSchedule(DrawableIds.btn_bass_17_bottom_schedule);
      vm.setBassBottom(DrawableIds.btn_bass_17_bottom);
      vm.setBassTop(DrawableIds.btn_bass_17_top);
      vm.setBassTopOff(DrawableIds.btn_bass_17_top_off);
      vm.setBassBgOff(DrawableIds.bg_bass_17_off);
      vm.setBassBgDefault(DrawableIds.bg_bass_17_default);
      vm.setEqBgDefault(DrawableIds.bg_eq_17_default);
      vm.setEqBgOff(DrawableIds.bg_eq_17_off);
      vm.setEqButtonPress(DrawableIds.btn_eq_17_press);
      vm.setEqButtonDefault(DrawableIds.btn_eq_17_default);
      vm.setEqButtonOff(DrawableIds.btn_eq_17_off);
      // btn_on_off17 keeps the theme number, one above the DrawableIds2 index used for the
      // backgrounds.
      vm.setOnOffButton(DrawableIds2.btn_on_off17);
      vm.setPlayBgColor(ColorLookup.getColor(c, ColorResources.color_play_bg17));
      vm.setMainBgColor(ColorLookup.getColor(c, ColorResources.color_main_bg17));
      vm.setTabTopBg(DrawableIds.bg_tab_top_17);
      vm.setToolbarBgColor(ColorLookup.getColor(c, ColorResources.color_toolbar_bg17));
      vm.setTabBg(DrawableIds2.bg_tab16);
      vm.setWidgetListViewItemColor(ColorLookup.getColor(c, ColorResources.color_widget_list_view_item17));
      vm.setTopSwitchOn(DrawableIds.btn_top_switch17_on);
      vm.setTopSwitchOff(DrawableIds.btn_top_switch17_off);
      vm.setBassBgSchedule(DrawableIds.bg_bass_17_schedule);
      vm.setEqBgSchedule(DrawableIds.bg_eq_17_schedule);
      vm.setEqTextColor(ColorLookup.getColor(c, ColorResources.color_eq_text_15));
      return vm;
   }

   // Shared settings for themes drawn with white player icons.
   public final WidgetTheme createLightBase(Context context) {
      // Starting from createPlainBase puts the EQ text and label select defaults in place before
      // the white-icon fields are added.
      WidgetTheme vm = this.createPlainBase(context);
      // Style flag 1 here and 0 in createDarkBase. No theme method writes this flag, so a built
      // theme's flag shows which base it came from.
      vm.setThemeStyle(1);
      // The previous, next, play and pause backgrounds and the top more button all use the white
      // variants.
      vm.setPreviousButtonBg(DrawableIds.bg_bottom_previous_one_white);
      vm.setNextButtonBg(DrawableIds.bg_bottom_next_song_white);
      vm.setPlayButtonBg(DrawableIds.bg_bottom_play_white);
      vm.setPauseButtonBg(DrawableIds.bg_bottom_pause_white);
      vm.setTopMoreButton(DrawableIds.btn_top_more_white);
      // The title, main and play text colors use the 01 ids for every light theme, so theme 12
      // still gets color_title_text01. No theme method sets these three colors afterwards.
      vm.setTitleTextColor(ColorLookup.getColor(context, ColorResources.color_title_text01));
      vm.setMainTextColor(ColorLookup.getColor(context, ColorResources.color_main_text01));
      vm.setPlayTextColor(ColorLookup.getColor(context, ColorResources.color_play_text01));
      // Returned to the calling theme method, which then adds its numbered resources on top.
      return vm;
   }

   // Shared settings for themes drawn with black player icons.
   public final WidgetTheme createDarkBase(Context context) {
      // Same plain-base start as the light base, so dark themes begin with the same EQ text and
      // label select colors.
      WidgetTheme vm = this.createPlainBase(context);
      // Style flag 0 separates these themes from the light ones, which get 1.
      vm.setThemeStyle(0);
      // All player control backgrounds and the top more button use the black variants.
      vm.setPreviousButtonBg(DrawableIds.bg_bottom_previous_one_black);
      vm.setNextButtonBg(DrawableIds.bg_bottom_next_song_black);
      vm.setPlayButtonBg(DrawableIds.bg_bottom_play_black);
      vm.setPauseButtonBg(DrawableIds.bg_bottom_pause_black);
      vm.setTopMoreButton(DrawableIds.btn_top_more_black);
      // Every dark theme gets the 07 title, main and play text colors, including themes 10, 15 and
      // 17, since their methods never set these fields.
      vm.setTitleTextColor(ColorLookup.getColor(context, ColorResources.color_title_text07));
      vm.setMainTextColor(ColorLookup.getColor(context, ColorResources.color_main_text07));
      vm.setPlayTextColor(ColorLookup.getColor(context, ColorResources.color_play_text07));
      // Handed back to createDarkTheme07, 10, 15 or 17 for the theme-specific setters.
      return vm;
   }

   /**
    * Creates the WidgetTheme that every theme starts from and sets two values shared by both
    * bases: EQ text color color_eq_text_1_14 and label select color color_label_select_text02.
    * Theme methods may overwrite either later, as theme 15 does for the EQ text and themes 01, 13,
    * 14 and 16 do for the label color.
    */
   public final WidgetTheme createPlainBase(Context context) {
      // A new object on each call, so two themes never share one WidgetTheme instance.
      WidgetTheme vm = new WidgetTheme();
      vm.setEqTextColor(ColorLookup.getColor(context, ColorResources.color_eq_text_1_14));
      vm.setLabelSelectTextColor(ColorLookup.getColor(context, ColorResources.color_label_select_text02));
      // Returned to createLightBase or createDarkBase, which add the style-specific fields.
      return vm;
   }
}
