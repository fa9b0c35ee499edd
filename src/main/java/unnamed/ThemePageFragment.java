/*
 * Builds a three-column grid for one page of the theme picker, listing the catalogue themes whose
 * style matches the page, and applies a tapped theme. Each cell's icon is looked up by name from
 * the Constants.THEMES entry at the same index, and the adapter keeps the catalogue index so a tap
 * maps back to it. After a tap, every page's adapter is re-marked from MenuSettings.themeIndex, so
 * the check mark moves on both pages.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.fenvaro.eq.bassbooster.Theme2Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of Theme2Activity: the catalogue's themes of one family (page 0: theme style 1, white
 * icons; page 1: style 0, black icons), the current one checked. A tap stores that theme index,
 * makes it current and restyles the screen; the main screen redraws when the picker returns.
 */
public class ThemePageFragment extends Fragment implements ThemeAdapter.Listener {
    private static final String ARG_PAGE = "page";
    public ThemeAdapter adapter;

    public static ThemePageFragment newInstance(int page) {
        ThemePageFragment f = new ThemePageFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_PAGE, page);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
        Context ctx = requireContext();
        int style = requireArguments().getInt(ARG_PAGE) == 0 ? 1 : 0;
        List<WidgetTheme> themes = MenuSettings.getThemes(ctx);
        List<Integer> icons = new ArrayList<>();
        List<Integer> indexes = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < themes.size(); i++) {
            if (themes.get(i).getThemeStyle() == style) {
                // Two digits: a THEMES entry of 7 gives "07", so the drawable looked up is
                // icon_theme07 and the label reads 07; THEMES must be at least as long as the
                // theme list.
                String number = String.format("%02d", Constants.THEMES[i]);
                // getIdentifier returns 0 when no drawable has that name.
                icons.add(ctx.getResources().getIdentifier("icon_theme" + number, "drawable", ctx.getPackageName()));
                indexes.add(i);
                labels.add(number);
            }
        }
        RecyclerView grid = new RecyclerView(ctx);
        grid.setLayoutManager(new GridLayoutManager(ctx, 3));
        // The check mark starts from MenuSettings.themeIndex; the label colour stays null, keeping
        // the layout's colour, until AppConfig has loaded theme colours.
        adapter = new ThemeAdapter(ctx, icons, indexes, MenuSettings.themeIndex,
                AppConfig.themeColors == null ? null : AppConfig.themeColors.getTitleTextColor(), labels);
        adapter.setListener(this);
        grid.setAdapter(adapter);
        return grid;
    }

    @Override
    public void onItemClick(int position) {
        Activity activity = getActivity();
        // A negative position is the adapter's no-position value during layout changes, so the tap
        // is dropped.
        if (activity == null || position < 0) {
            return;
        }
        // The catalogue index is saved, not the grid position, since each page lists only part of
        // the catalogue.
        PreferenceUtils.saveThemeIndex(activity, adapter.themeIndexAt(position));
        AppConfig.loadTheme(activity);
        // Sent with the action name from WidgetTheme.action, so receivers of that action hear of
        // the change.
        activity.sendBroadcast(new Intent(WidgetTheme.action(activity)));
        // RESULT_OK tells the screen that started the picker that the theme changed.
        activity.setResult(Activity.RESULT_OK);
        // Walks all fragments of the pager, not only this one, since the other page may still show
        // the old check mark; a page whose view was never created has no adapter and is skipped.
        for (Fragment f : getParentFragmentManager().getFragments()) {
            if (f instanceof ThemePageFragment && ((ThemePageFragment) f).adapter != null) {
                ((ThemePageFragment) f).adapter.checkedIndex = MenuSettings.themeIndex;
                ((ThemePageFragment) f).adapter.notifyDataSetChanged();
            }
        }
        // Restyles the picker screen itself with the new theme.
        if (activity instanceof Theme2Activity) {
            ((Theme2Activity) activity).applyTheme();
        }
    }
}
