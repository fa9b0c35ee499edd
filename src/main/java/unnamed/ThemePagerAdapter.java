/*
 * Supplies the picker's two pages, each a new ThemePageFragment for its position, with tab titles
 * from string resources.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import equalizer.bassbooster.R;

/** Theme2Activity's pages: the white-icon ("light") themes, then the black-icon ("dark") ones. */
public class ThemePagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    public ThemePagerAdapter(FragmentManager fm, Context context) {
        // Only the visible page reaches the resumed state; the other stays started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ThemePageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 gets the dark title; getCount keeps positions to 0 and 1.
        return context.getString(position == 0 ? R.string.theme_tab_light : R.string.theme_tab_dark);
    }
}
