/*
 * Older grid-based theme picker, marked deprecated, that shows the 15 theme icons in two columns.
 * It reloads the theme through AppConfig.loadTheme before colouring its views. Tapping any icon,
 * the return button or back closes the screen with the zoom transition.
 */
package net.fenvaro.eq.bassbooster;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import equalizer.bassbooster.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StatusBarHelper;
import unnamed.AppConfig;
import unnamed.MenuSettings;
import unnamed.ThemeAdapter;
import unnamed.ThemeColors;
import unnamed.BaseActivity;

@Deprecated
public class ThemeActivity extends BaseActivity implements View.OnClickListener, ThemeAdapter.Listener{
    /**
     * Array order gives the grid order, so positions 0 to 14 map to the icons in the listed
     * sequence.
     */
    public static final int[] themeIcons = new int[]{
            R.drawable.icon_theme01,
            R.drawable.icon_theme02,
            R.drawable.icon_theme03,
            R.drawable.icon_theme04,
            R.drawable.icon_theme05,
            R.drawable.icon_theme06,
            R.drawable.icon_theme07,
            R.drawable.icon_theme08,
            R.drawable.icon_theme09,
            R.drawable.icon_theme10,
            R.drawable.icon_theme11,
            R.drawable.icon_theme12,
            R.drawable.icon_theme13,
            R.drawable.icon_theme14,
            R.drawable.icon_theme15,
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        applyTheme();
        setupGrid();
    }

    public final void applyTransition() {
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    public final void exitWithAnimation() {
        finish();
        applyTransition();
    }

    /**
     * Copies the icon ids into a list for ThemeAdapter and registers this screen as its click
     * listener. It then scrolls to MenuSettings.themeIndex, treating the theme index as a grid
     * position.
     */
    public final void setupGrid() {
        RecyclerView grid = findViewById(R.id.recyclerView);
        grid.setLayoutManager(new GridLayoutManager(this, 2));
        grid.setHasFixedSize(true);
        List<Integer> icons = new ArrayList<>();
        for (int i = 0; i < themeIcons.length; i++) {
            icons.add(themeIcons[i]);
        }
        ThemeAdapter adapter = new ThemeAdapter(this, icons, null, null, null, null);
        grid.setAdapter(adapter);
        adapter.setListener(this);
        // The theme index is used as a position in this grid.
        grid.scrollToPosition(MenuSettings.themeIndex);
    }

    /**
     * Unlike the tabbed picker, this screen loads the theme itself and has no exception guard, so
     * a missing view here throws. It colours a separate status bar view as well as the navigation
     * bar area.
     */
    public final void applyTheme() {
        AppConfig.loadTheme(this);
        ThemeColors tc = AppConfig.themeColors;
        View statusBar = findViewById(R.id.statusBar);
        statusBar.setBackgroundColor(tc.getBarColor());
        findViewById(R.id.nav).setBackgroundColor(tc.getBarColor());
        ImageView menu = findViewById(R.id.menuBtn);
        menu.setImageResource(tc.getMenuIconRes());
        menu.setOnClickListener(this);
        menu.setImageResource(tc.getMode() == 0 ? R.drawable.btn_top_return_black : R.drawable.btn_top_return_white);
        ((TextView) findViewById(R.id.title_main_text)).setTextColor(tc.getTitleTextColor());
        findViewById(R.id.theme_layout).setBackgroundColor(tc.getBackgroundColor());
        // Light status bar icons are requested only in mode 0, matching the black return icon
        // chosen above.
        StatusBarHelper.setLightStatusBar(this, tc.getMode() == 0);
        // The status bar placeholder view is hidden on versions before KitKat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            statusBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.menuBtn) {
            exitWithAnimation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithAnimation();
        }
        return false;
    }

    /**
     * The tapped position is not read, and any tap just closes the screen.
     */
    @Override
    public void onItemClick(int position) {
        exitWithAnimation();
    }
}
