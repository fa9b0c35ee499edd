/*
 * Provides a navigation-bar entry that inflates its layout into itself. When intentToGame is
 * called, it sends a "game_center" analytics event with a "from" source and opens
 * GameListActivity. No click listener is set here, so the host must call intentToGame itself. The
 * source starts as "navigation_bar" and setEventFrom replaces it.
 */
package com.fenvaro.promotiongame.widget.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.fenvaro.promotiongame.ui.GameListActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import unnamed.R;

@Keep
public class GameNavigationItemView extends FrameLayout {

    public Map<String, String> mEventMap;

    public GameNavigationItemView(Context context) {
        this(context, null);
    }

    public GameNavigationItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameNavigationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // With this as the root, the layout is attached and the returned view is this FrameLayout,
        // so the layout params are set on the item view itself.
        final View view = inflater.inflate(R.layout.promotion_game_layout_game_navigation, this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mEventMap = new HashMap<>();
        mEventMap.put("from", "navigation_bar");
    }

    public void intentToGame(Context context) {
        // The map is read at call time, so a source set earlier through setEventFrom is the one
        // reported.
        MobclickAgent.onEvent(context, "game_center", mEventMap);
        Intent intent = new Intent(context, GameListActivity.class);
        context.startActivity(intent);
    }

    public void setEventFrom(String from) {
        if (mEventMap == null) {
            mEventMap = new HashMap<>();
        }

        // Replaces the one "from" entry rather than adding a second.
        mEventMap.put("from", from);
    }
}
