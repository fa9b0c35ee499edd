/*
 * Shows a promotion card in one of three layouts chosen by size, with the ad image of a randomly
 * picked game. It can open GameListActivity on that game or on the full list, sending analytics
 * events either way. Callers supply games with setRandomGames and then call randomDrawable, which
 * stores the picked index in mRandomIndex and loads that game's ad url; intentToGameDetail reads
 * the same index, so it opens the game whose image is shown. Visibility follows the first Boolean
 * seen on the "fenvaro_game_visible" channel, and setSize rebuilds the whole layout.
 */
package com.fenvaro.promotiongame.widget.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.promotiongame.ui.GameListActivity;
import com.fenvaro.promotiongame.vo.Game;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.AnimatedDrawable;
import unnamed.BitmapOptions;
import unnamed.DrawableOptions;
import unnamed.EventBus;
import unnamed.Glide;
import unnamed.Observer;
import unnamed.R;

@Keep
public class GameNativeView extends FrameLayout {

    /**
     * These are the values read from the styleable size attribute; init treats anything other than
     * SIZE_MINI or SIZE_NORMAL as large.
     */
    public static final int SIZE_LARGE = 100;
    public static final int SIZE_NORMAL = 101;
    public static final int SIZE_MINI = 102;

    public List<Game> mGameList = new ArrayList<>();
    public Random mRandom;
    public AppCompatImageView mGameBgImageView;
    /**
     * Starts at 0 and keeps the last pick; after setRandomGames installs a shorter list it can
     * fall out of range, which the bounds check in intentToGameDetail guards against.
     */
    public int mRandomIndex;
    public int mSize;
    public Map<String, String> mGameCenterEventMap;
    public Map<String, String> mNativeGameEventMap;
    public Map<String, String> mTopGameEventMap;

    public GameNativeView(Context context) {
        this(context, null);
    }

    public GameNativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Seeded from the current time.
        mRandom = new Random(System.currentTimeMillis());

        mGameCenterEventMap = new HashMap<>();
        mGameCenterEventMap.put("from", "native_view");

        mNativeGameEventMap = new HashMap<>();
        mTopGameEventMap = new HashMap<>();

        // The TypedArray must be recycled after reading; a missing size attribute yields
        // SIZE_LARGE.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GameNativeView, defStyleAttr, 0);
        mSize = ta.getInt(R.styleable.GameNativeView_size, SIZE_LARGE);
        ta.recycle();

        init(context);
    }

    private void init(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        int layoutId = mSize == SIZE_MINI ? R.layout.promotion_game_layout_game_native_mini :
                mSize == SIZE_NORMAL ? R.layout.promotion_game_layout_game_native_normal :
                        R.layout.promotion_game_layout_game_native_large;

        // Inflated without a parent and then added as a child of this view, with full width and
        // wrapped height.
        final View view = inflater.inflate(layoutId, null, false);
        addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mGameBgImageView = view.findViewById(R.id.iv_bg_game_center);
        // At construction the list is still empty, so this returns without loading; after setSize
        // it picks again from the current list.
        randomDrawable();

        // 收到一次可见状态后即移除观察者
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                if (visible != null) {
                    view.setVisibility(visible ? View.VISIBLE : View.GONE);
                }

                EventBus.getInstance().with("fenvaro_game_visible", Boolean.class).removeObserver(this);
            }
        };
        // Every init call registers a fresh observer, including the one made by setSize.
        EventBus.getInstance().with("fenvaro_game_visible", Boolean.class).observeSticky(observer);
    }

    private int makeRandomNumber(int bound) {
        // nextInt(bound) already lies in 0..bound-1, and the modulo by bound + 1 never changes
        // such a value, so bound 3 gives 0, 1 or 2. nextInt throws for a bound of 0 or less, which
        // the empty check in randomDrawable prevents.
        return mRandom.nextInt(bound) % (bound + 1);
    }

    /**
     * 跳转游戏详情页
     *
     * @param context Context
     */
    public void intentToGameDetail(Context context) {
        // Does nothing unless the list is non-empty and the stored index still points into it.
        if (!mGameList.isEmpty() && mRandomIndex >= 0 && mRandomIndex < mGameList.size()) {

            MobclickAgent.onEvent(context, "game_center", mGameCenterEventMap);

            Intent intent = new Intent(context, GameListActivity.class);
            //拿取随机的游戏
            Game game = mGameList.get(mRandomIndex);
            // Passes the picked game's id so GameListActivity can open on that game.
            intent.putExtra("com.fenvaro.promotiongame.ui.GameListActivity.GAME_ID", game.getId());
            context.startActivity(intent);

            // Both maps keep a single "game_title" entry, which each call overwrites with the
            // latest game's title.
            mNativeGameEventMap.put("game_title", game.getTitle());
            mTopGameEventMap.put("game_title", game.getTitle());
            MobclickAgent.onEvent(context, "native_game", mNativeGameEventMap);
            MobclickAgent.onEvent(context, "top_games", mTopGameEventMap);
        }
    }

    /**
     * 跳转游戏列表页
     *
     * @param context Context
     */
    public void intentToGameList(Context context) {
        MobclickAgent.onEvent(context, "game_center", mGameCenterEventMap);

        Intent intent = new Intent(context, GameListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 随机出图片
     */
    public void randomDrawable() {
        if (mGameList.size() == 0) {
            return;
        }

        mRandomIndex = makeRandomNumber(mGameList.size());
        String url = mGameList.get(mRandomIndex).getAdUrl();

        Glide.with(getContext())
                .load(url)
                .Q(AnimatedDrawable.class, new DrawableOptions(new BitmapOptions()))
                .g(R.drawable.promotion_drawable_game_pic_load_failed)
                .into(mGameBgImageView);
    }

    public void setEventFrom(String from) {
        if (mGameCenterEventMap == null) {
            mGameCenterEventMap = new HashMap<>();
        }

        mGameCenterEventMap.put("from", from);
    }

    /**
     * 设置用于随机的游戏列表
     *
     * @param gameList List<Game>
     */
    public void setRandomGames(List<Game> gameList) {
        if (gameList == null) {
            return;
        }

        // Copies the games into this view's own list, so later changes to the caller's list have
        // no effect. A null argument keeps the previous games, and no new image is picked until
        // randomDrawable runs.
        mGameList.clear();
        mGameList.addAll(gameList);
    }

    public void setSize(int size) {
        mSize = size;
        // The old layout is removed first so init adds exactly one child; init then picks a new
        // random game and registers another bus observer.
        removeAllViews();
        init(getContext());
    }

}
