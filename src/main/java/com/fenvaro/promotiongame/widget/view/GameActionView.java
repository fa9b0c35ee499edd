/*
 * Shows an entry point with an animated game icon; a click sends a "game_center" analytics event
 * and opens GameListActivity. The first Boolean delivered on the "fenvaro_game_visible" bus
 * channel enables or disables the view and shows or hides its game layout, after which the
 * observer unregisters itself. The event's "from" value starts as "action_bar", and setEventFrom
 * replaces it.
 */
package com.fenvaro.promotiongame.widget.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.promotiongame.ui.GameListActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnimatedDrawable;
import unnamed.BitmapOptions;
import unnamed.DrawableOptions;
import unnamed.DrawableTarget;
import unnamed.EventBus;
import unnamed.Glide;
import unnamed.Observer;
import unnamed.R;

@Keep
public class GameActionView extends FrameLayout {

    public Map<String, String> mEventMap;

    public GameActionView(Context context) {
        this(context, null);
    }

    public GameActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the layout, and the returned view is this FrameLayout
        // itself, so the layout params and click listener below apply to GameActionView.
        final View view = inflater.inflate(R.layout.promotion_game_layout_game_action_view, this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final ConstraintLayout layoutGame = view.findViewById(R.id.layout_game);
        final AppCompatImageView ivGame = view.findViewById(R.id.iv_game);

        // The animated resource is handed to a custom target whose onResourceReady puts the
        // drawable on ivGame.
        Glide.with(getContext())
                .load(R.drawable.promotion_game_ic_game_center_animation)
                .Q(AnimatedDrawable.class, new DrawableOptions(new BitmapOptions()))
                .into(new DrawableTarget<Drawable>(ivGame) {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        ivGame.setImageDrawable(resource);
                    }
                });

        mEventMap = new HashMap<>();
        mEventMap.put("from", "action_bar");

        // 启动游戏菜单入口 跳转至游戏列表
        view.setOnClickListener((v) -> {
            // mEventMap is read when the click happens, so a setEventFrom call made after
            // construction still changes the reported source.
            MobclickAgent.onEvent(context, "game_center", mEventMap);

            Intent intent = new Intent(context, GameListActivity.class);
            context.startActivity(intent);
        });

        // 收到一次可见状态后即移除观察者
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                // A null value leaves the enabled state and visibility unchanged, but the observer
                // is still removed below.
                if (visible != null) {
                    view.setEnabled(visible);
                    layoutGame.setVisibility(visible ? View.VISIBLE : View.GONE);
                }

                EventBus.getInstance().with("fenvaro_game_visible", Boolean.class).removeObserver(this);
            }
        };
        // Registered with observe, unlike GameNativeView, which uses observeSticky.
        EventBus.getInstance().with("fenvaro_game_visible", Boolean.class).observe(observer);
    }

    public void setEventFrom(String from) {
        if (mEventMap == null) {
            mEventMap = new HashMap<>();
        }

        // Overwrites the single "from" entry, so only the latest source is reported.
        mEventMap.put("from", from);
    }

}
