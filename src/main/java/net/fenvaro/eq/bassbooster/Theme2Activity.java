/*
 * Theme picker whose tabs are bound to pages supplied by ThemePagerAdapter through the support
 * fragment manager. applyTheme has to run before setupViewPager because it assigns tabLayout,
 * which setupViewPager links to the pager and uses to select the starting tab. The return button
 * and the back key both finish the screen with a zoom transition.
 */
package net.fenvaro.eq.bassbooster;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import equalizer.bassbooster.R;

import unnamed.AppConfig;
import unnamed.MenuSettings;
import unnamed.ThemePagerAdapter;
import unnamed.ThemeColors;
import unnamed.WindowStyler;
import unnamed.BaseActivity;

/**
 * Tabbed theme picker. The open tab index is kept in MainActivity.lastThemeTab, so the picker
 * reopens on the last viewed page.
 */
public class Theme2Activity extends BaseActivity implements View.OnClickListener {
    public ViewPager viewPager;
    public ThemePagerAdapter pagerAdapter;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme2);
        applyTheme();
        setupViewPager();
    }

    /**
     * Replaces the default window animation with the zoomin/zoomout pair. It is called right after
     * finish so the pair applies to leaving this screen.
     */
    public final void applyTransition() {
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    public final void exitWithAnimation() {
        finish();
        applyTransition();
    }

    /**
     * Styles the bar, title, background and navigation bar as the other screens do, and also
     * colours the tabs: unselected text uses the secondary colour, and selected text and the
     * indicator use the accent. A NullPointerException stops the rest of the styling without a
     * crash.
     */
    public final void applyTheme() {
        try {
            ThemeColors tc = AppConfig.themeColors;
            WindowStyler.styler.init(this);
            WindowStyler.styler.setDarkMode(this, tc.getMode() != 0);
            findViewById(R.id.nav).setBackgroundColor(tc.getBarColor());
            ImageView menu = findViewById(R.id.menuBtn);
            menu.setOnClickListener(this);
            menu.setImageResource(tc.getMode() == 0 ? R.drawable.btn_top_return_black : R.drawable.btn_top_return_white);
            ((TextView) findViewById(R.id.title_main_text)).setTextColor(tc.getTitleTextColor());
            findViewById(R.id.mainRelLayout).setBackgroundColor(tc.getBarColor());
            findViewById(R.id.contentRelLayout).setBackgroundColor(tc.getBackgroundColor());

            // tabLayout is assigned only here. If an exception aborts applyTheme before this line,
            // it stays null and setupViewPager fails inside its own catch.
            tabLayout = findViewById(R.id.tabLayout);
            tabLayout.setBackgroundColor(tc.getBarColor());
            tabLayout.setTabTextColors(tc.getSecondaryTextColor(), tc.getAccentColor());
            tabLayout.setSelectedTabIndicatorColor(tc.getAccentColor());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Themes 14 and 16 use their own navigation bar colour
                if (MenuSettings.themeIndex != 14 && MenuSettings.themeIndex != 16) {
                    this.getWindow().setNavigationBarColor(tc.getNavigationBarColor());
                } else {
                    this.getWindow().setNavigationBarColor(tc.getAltNavigationBarColor());
                }
                menu.setBackgroundResource(tc.getButtonBackgroundRes());
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public final void setupViewPager() {
        try {
            viewPager = findViewById(R.id.viewPager);
            pagerAdapter = new ThemePagerAdapter(getSupportFragmentManager(), this);
            viewPager.setAdapter(pagerAdapter);
            // Creates one tab per adapter page and keeps tab selection and page swipes in step.
            tabLayout.setupWithViewPager(viewPager);
            // lastThemeTab must be a valid tab index. Otherwise getTabAt returns null, and the
            // resulting exception skips the listeners below.
            tabLayout.getTabAt(MainActivity.lastThemeTab).select();
            viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
                @Override
                public void onAdapterChanged(ViewPager viewPager,
                                             PagerAdapter oldAdapter,
                                             PagerAdapter newAdapter) {
                }
            });
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Every page change updates lastThemeTab, so the last page shown is restored
                    // next time.
                    MainActivity.lastThemeTab = position;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.menuBtn) {
            exitWithAnimation();
        }
    }

    /**
     * Back closes with the same zoom animation as the return button. The event is still reported
     * as not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithAnimation();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
