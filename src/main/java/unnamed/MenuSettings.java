/*
 * Static, app-wide settings: menu items, cursor position, the selected theme, feature flags and
 * screen density. loadSettings reads the flags from the "setting_preference" SharedPreferences,
 * clamps themeIndex, then calls applyTheme to load the theme list and push its colors into a
 * ColorConfigBuilder. refreshPresets replaces items in place and pulls selectedPosition back to 0
 * when it is out of range. getIconResource maps an item's icon index into the dark or the light
 * drawable table, depending on the current theme setting.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public abstract class MenuSettings {

    // メニューリスト
    public static final List<ItemModel> items = new ArrayList<>();
    // カーソル位置
    public static int selectedPosition;
    // 選択テーマID
    public static int themeIndex = 9;
    // テーマデータ
    public static WidgetTheme currentTheme;
    // 振動機能フラグ
    public static boolean vibrationEnabled = true;
    // ビジュアライザー機能フラグ
    public static boolean visualizerEnabled = false;
    /**
     * Read from the "is_showcontrol" key, defaulting to true.
     */
    public static boolean showControls = true;

    public static boolean enabledFlag = false;

    /**
     * Set by loadSettings from the display metrics before any preference is read.
     */
    public static float density;
    /**
     * Sixteen entries indexed directly by an item's icon index. The order differs from
     * lightIconIds, so the same index can pick different icons: index 1 is dance here but
     * classical in the light table.
     */
    public static final int[] darkIconIds = {
            DrawableIds.home_icon7_classical,
            DrawableIds.home_icon8_dance,
            DrawableIds.home_icon9_flat,
            DrawableIds.home_icon13_jazz,
            DrawableIds.home_icon14_pop,
            DrawableIds.home_icon15_rock,
            DrawableIds.home_icon18_on_site,
            DrawableIds.home_icon19_club,
            DrawableIds.home_icon20_bass,
            DrawableIds.home_icon21_treble,
            DrawableIds.home_icon11_heavy_metal,
            DrawableIds.home_icon22_strong,
            DrawableIds.home_icon23_gentle,
            DrawableIds.home_icon24_blues,
            DrawableIds.home_icon10_folk,
            DrawableIds.home_icon25_gather
    };

    /**
     * Ten entries, so icon indexes 10 to 15 are valid only in the dark table.
     */
    public static final int[] lightIconIds = {
            DrawableIds.home_icon17_normal,  // index 0: Normal
            DrawableIds.home_icon7_classical, // index 1
            DrawableIds.home_icon8_dance,     // index 2
            DrawableIds.home_icon9_flat,      // index 3
            DrawableIds.home_icon10_folk,     // index 4
            DrawableIds.home_icon11_heavy_metal, // index 5
            DrawableIds.home_icon12_hip_hop,  // index 6
            DrawableIds.home_icon13_jazz,     // index 7
            DrawableIds.home_icon14_pop,      // index 8
            DrawableIds.home_icon15_rock      // index 9
    };


    /**
     * 指定位置の項目に対応する
     * メニューアイコンリソースを返す。
     *
     * - index が範囲外の場合は通常アイコンを返し、アプリが落ちないようにします。
     */
    public static int getIconResource(final int n) {
        // Only the item's icon index is range-checked below. n itself must be a valid position in
        // items.
        int id = items.get(n).getIconIndex();
        final ThemeSettings.ThemeSettingsHolder holder = ThemeSettings.holder;
        final int[] array = holder.getSettings().isDarkTheme()
                ? darkIconIds
                : lightIconIds;
        // The bound depends on the active table. For example, icon index 12 resolves in the dark
        // table (16 entries) but falls back to the normal icon in the light table (10 entries).
        if(id>=array.length || id<0) {
            return DrawableIds.home_icon17_normal; // 安全策として通常アイコン
        }
        if(holder.getSettings().isDarkTheme()) {
            return darkIconIds[id];
        } else {
            return lightIconIds[id];
        }
    }

    /** テーマ一覧 */
    public static List<WidgetTheme> themes;

    /**
     * Loads the list only when none is cached. applyTheme replaces this cache on every call, so
     * later calls return whatever list was loaded last.
     */
    public static List<WidgetTheme> getThemes(final Context context) {
        if(MenuSettings.themes == null) {
            MenuSettings.themes = PlaylistLoader.INSTANCE.load(context);
        }
        return MenuSettings.themes;
    }

    // ==========================================
    // ロジックメソッド
    // ==========================================

    /** 設定とテーマの読み込み */
    public static void loadSettings(final Context context) {
        final SharedPreferences sharedPreferences;
        try {
            MenuSettings.density = context.getResources().getDisplayMetrics().density;
            sharedPreferences = context.getSharedPreferences("setting_preference", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                // 1. 振動設定
                MenuSettings.vibrationEnabled = sharedPreferences.getBoolean("is_vibration", true);

                // 2. マイク使用 (Visualizer)
                if (MenuSettings.hasRecordPermission(context)) {
                    // The stored visualizer choice is honored only while RECORD_AUDIO is granted.
                    MenuSettings.visualizerEnabled = sharedPreferences.getBoolean("is_visualizer", false);
                } else {
                    MenuSettings.visualizerEnabled = false;
                    // 権限がない場合はfalseとして扱い、設定データも初期化しておく
                    final SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("is_visualizer", false);
                    // apply() writes asynchronously. The in-memory flag is already false, so the
                    // rest of loading does not wait for the write.
                    edit.apply();
                }

                // 3. コントロール表示
                MenuSettings.showControls = sharedPreferences.getBoolean("is_showcontrol", true);
            }

            // テーマIDの読み込み
            MenuSettings.themeIndex = PreferenceUtils.getThemeIndex(context);
            // テーマIDが不正な場合のフォールバック
            MenuSettings.themeIndex = (MenuSettings.themeIndex >= 0 && MenuSettings.themeIndex < Constants.THEMES.length)
                    ? MenuSettings.themeIndex
                    : 0;
            // This must run after themeIndex has been clamped, because currentTheme is read
            // right after it.
            applyTheme(context);
            // %08X prints the int as eight uppercase hex digits, using its unsigned bit pattern.
            // For example, 0xFF3366CC becomes "#FF3366CC" even though the int value is negative.
            MessageBuilder.newBuilder().setMainColor(String.format("#%08X", MenuSettings.currentTheme.getMainColor()))
                    .setTextColor("#FFFFFF")
                    .setHighlightColor("#FF00FFFF")
                    .build();
        } catch (NullPointerException ex) {
            // Any NullPointerException in the block, for example from a null context, skips every
            // step after it. Fields assigned before that point keep their new values.
            ex.printStackTrace();
        }
    }

    /**
     * A null context leaves items and selectedPosition unchanged. Otherwise a stored position at
     * or beyond the new size becomes 0: with 3 items, a stored 5 becomes 0. An empty preset list
     * turns any such position into 0.
     */
    public static void refreshPresets(final Context context) {
        if(context==null) {
            return;
        }
        final List<ItemModel> source = PresetProvider.get(context);
        // 古い内容をクリアして、新しい内容をコピー（追加）する
        // ★重要: 直接 new せず、clear() と addAll() を使って「同じオブジェクト」の中身を書き換えます
        // これにより外部でこの List を参照している他の箇所も安全です
        MenuSettings.items.clear();
        MenuSettings.items.addAll(source);
        // 保存されている位置を読み込む
        MenuSettings.selectedPosition = SettingsStore.getSelectedPosition(context);
        // ★安全策: プレイリストのサイズより大きい場合、0（先頭）に戻す
        MenuSettings.selectedPosition = (MenuSettings.selectedPosition >= MenuSettings.items.size()) ? 0 : MenuSettings.selectedPosition;

    }

    /**
     * Reloads the theme list on every call and picks the entry at themeIndex. themeIndex must
     * be a valid position in that list.
     */
    public static void applyTheme(final Context context) {
        // The theme list is reloaded on every call, which also replaces the cache that getThemes
        // returns.
        MenuSettings.themes = PlaylistLoader.INSTANCE.load(context);
        // List.get throws IndexOutOfBoundsException if themeIndex is outside the loaded list. That
        // is why callers clamp themeIndex first.
        WidgetTheme currentTheme = MenuSettings.themes.get(MenuSettings.themeIndex);
        MenuSettings.currentTheme = currentTheme;
        final int mainColor = MenuSettings.currentTheme.getMainColor();
        final int red = Color.red(mainColor);
        final int green = Color.green(mainColor);
        // The color components are split out only to rebuild the main color with alpha 112 of 255,
        // about 44% opacity, for the translucent color. The accent color reuses the main color.
        final int blue = Color.blue(mainColor);
        (new ColorConfigBuilder())
                .setWhiteColor(currentTheme.getWhiteColor())
                .setBlackColor(currentTheme.getBlackColor())
                .setMainColor(currentTheme.getMainColor())
                .setAccentColor(currentTheme.getMainColor())
                .setTranslucentColor(Color.argb(112, red, green, blue))
                .apply();

    }

    /**
     * Repeats the theme-index clamp and applyTheme from loadSettings, without reading the other
     * preferences and without building the message.
     */
    public static void reloadSelection(final Context context) {
        MenuSettings.themeIndex = PreferenceUtils.getThemeIndex(context);
        // テーマIDが不正な場合のフォールバック
        MenuSettings.themeIndex = (MenuSettings.themeIndex >= 0 && MenuSettings.themeIndex < Constants.THEMES.length)
                ? MenuSettings.themeIndex
                : 0;
        applyTheme(context);
    }

    public static boolean hasRecordPermission(final Context context) {
        return PermissionChecker.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PermissionChecker.PERMISSION_GRANTED;
    }
}
