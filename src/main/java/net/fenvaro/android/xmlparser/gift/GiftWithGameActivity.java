/*
 * Lists the promoted apps from PromotionManager in a ListView, marks the apps that were new before
 * this visit, and opens a store page on tap. onCreate loads the list and works out the new set,
 * then records the apps as seen and refreshes the gift state so the badge reflects the update. The
 * result is always RESULT_OK, so the caller can refresh.
 */
package net.fenvaro.android.xmlparser.gift;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import equalizer.bassbooster.R;
import unnamed.GiftApp;
import unnamed.GiftUtils;
import unnamed.PromotionManager;

/**
 * The gift screen: the promoted apps of the shipped app list that are not installed. A tap opens
 * that app's store page. Opening the screen marks its apps seen, which clears the gift badge.
 */
public class GiftWithGameActivity extends AppCompatActivity {

    private List<GiftApp> apps;
    private List<GiftApp> newApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_activity_gift);
        // Loads the promotion data first, because the app list below is read from it.
        PromotionManager.ensureLoaded(this);
        apps = PromotionManager.getPromotedApps(this);
        // Taken before markSeen; in the other order no app would show the new mark.
        newApps = GiftUtils.Companion.newGifts(this, apps);
        GiftUtils.Companion.markSeen(this, apps);
        PromotionManager.refreshGiftState(this);

        ListView list = findViewById(R.id.gift_list);
        list.setEmptyView(findViewById(R.id.gift_empty));
        list.setAdapter(new AppAdapter());
        list.setOnItemClickListener((parent, view, position, id) ->
                PromotionManager.openStorePage(this, apps.get(position).getPackageName()));
        findViewById(R.id.gift_back).setOnClickListener(v -> finish());
        setResult(RESULT_OK);
    }

    private class AppAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public GiftApp getItem(int position) {
            return apps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.gift_item_app, parent, false);
            GiftApp app = apps.get(position);
            ((ImageView) row.findViewById(R.id.gift_item_icon)).setImageResource(R.drawable.gift_default_icon);
            ((TextView) row.findViewById(R.id.gift_item_title)).setText(app.getTitle());
            ((TextView) row.findViewById(R.id.gift_item_description)).setText(app.getDescription());
            // Rows for apps in the pre-visit new set show the mark and all others hide it, which
            // also resets recycled rows.
            row.findViewById(R.id.gift_item_new).setVisibility(newApps.contains(app) ? View.VISIBLE : View.GONE);
            return row;
        }
    }
}
