/*
 * Draws a widget with an on/off button and twelve bars that flash at random while the effect is on
 * and a song is playing. updateWidgetState, given the running MainService, builds the base views
 * (theme background and title, on or off icon, a toggle action on the button and MainActivity on
 * the bar area), pushes them, and starts or stops a frame loop on a main-thread Handler.
 * resetWidget builds an off state whose button sends the open-eq action and stops the loop. Each
 * frame of animationRunnable copies the base views, lights random bars and pushes them every 800
 * ms through pushViews. Both draw methods store the service as context, which pushViews and the
 * loop need.
 */
package net.fenvaro.eq.bassbooster.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BadParcelableException;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import java.util.Random;

import net.fenvaro.eq.bassbooster.MainActivity;
import net.fenvaro.eq.bassbooster.service.MainService;

import unnamed.ActionHelper;
import unnamed.MenuSettings;
import unnamed.DrawableIds;
import unnamed.IntentHelper;
import equalizer.bassbooster.R;
import unnamed.WidgetTheme;

public class SwitchWidgetVisual extends AppWidgetProvider {

    public static final String TAG = "SwitchWidgetVisual";
    /** The broadcast MainService redraws this widget on: sent by onUpdate, by the song info when
     *  the play state changes and by MainActivity when it closes. */
    public static final String ACTION = TAG;
    public static SwitchWidgetVisual instance;

    /**
     * Lazily creates one shared instance under the class lock.
     */
    public static synchronized SwitchWidgetVisual getInstance() {
        if (instance == null) {
            instance = new SwitchWidgetVisual();
        }
        return instance;
    }

    /**
     * The MainService last passed to updateWidgetState or resetWidget; pushViews and
     * animationRunnable use it to reach AppWidgetManager and the package name, so it must be set
     * before either runs.
     */
    public Context context;
    /**
     * Ids from the last onUpdate on this object; while null, pushViews updates every widget of
     * this provider class.
     */
    public int[] appWidgetIds = null;
    /**
     * Shared with animationRunnable. Each frame is drawn on a copy of the RemoteViews built by the
     * latest updateWidgetState or resetWidget, so the background, title and click actions go out
     * with every frame and these views do not grow.
     */
    public RemoteViews views = null;
    /**
     * Bound to the main looper, so every frame runs on the main thread whichever thread posted it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Random random = new Random();

    /**
     * Twelve bars read in three groups of four: indices 0-3, 4-7 and 8-11, each lit by its own
     * threshold.
     */
    public final  int[] textViewIds={
            R.id.tv_widget1
            ,R.id.tv_widget2
            ,R.id.tv_widget3
            ,R.id.tv_widget4
            ,R.id.tv_widget5
            ,R.id.tv_widget6
            ,R.id.tv_widget7
            ,R.id.tv_widget8
            ,R.id.tv_widget9
            ,R.id.tv_widget10
            ,R.id.tv_widget11
            ,R.id.tv_widget12};


    public boolean enabled=true;
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        enabled=false;
        // Dropping the pending frame and clearing animating lets a later updateWidgetState start a
        // fresh loop.
        handler.removeCallbacks(animationRunnable);
        animating = false;
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        enabled=false;
        handler.removeCallbacks(animationRunnable);
        animating = false;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        enabled=true;
        // With no context nothing is stored or sent; enabled is still set to true.
        if(context==null){
            return;
        }
        this.appWidgetIds = appWidgetIds;

			Intent intent= IntentHelper.newBroadcastIntent(context, TAG);
			intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY);
			context.sendBroadcast(intent);

    }

    public void updateWidgetState(MainService service) {
        this.context = service;
        // Replaced on each call rather than edited, so nothing set by an earlier call carries over
        // into the base views.
        views = new RemoteViews(service.getPackageName(),
                R.layout.widget_switch_visual);

        boolean equalizerOn = service.isEffectEnabled();

        final WidgetTheme theme = MenuSettings.currentTheme;

        if (theme != null) {
            views.setInt(R.id.widgetSwitchVisualBg, "setBackgroundResource", theme.getBackgroundResource());
            final int titleResource = theme.getTextStyle() == 0 ? DrawableIds.widget2_text2 : DrawableIds.widget2_text;
            views.setImageViewResource(R.id.titleWidget, titleResource);
        }

        if (equalizerOn) {
            final boolean songPlaying = service.isSongPlaying();

            if (songPlaying) {
                // Posting while a loop is already running or posted would start a second chain of
                // frames. An active loop keeps going and picks up the new views field.
                if (!animating) {
                    animating = true;
                    handler.post(animationRunnable);
                }
            } else {
                // Effect on but no song playing: the loop stops and every bar is set black so no
                // lit frame stays on screen.
                handler.removeCallbacks(animationRunnable);
                animating = false;
                try {
                    for (int i = 0; i < textViewIds.length; i++) {
                        views.setInt(textViewIds[i], "setBackgroundColor", Color.parseColor("#000000"));
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            if (theme != null) {
                views.setImageViewResource(R.id.switchBtn, theme.getOnIconResource());
            }
        } else {
            // Effect off: same stop and blackout as the paused branch, with the off icon.
            handler.removeCallbacks(animationRunnable);
            animating = false;
            if (theme != null) {
                views.setImageViewResource(R.id.switchBtn, theme.getOffIconResource());
            }
            try {
                for (int i = 0; i < textViewIds.length; i++) {
                    views.setInt(textViewIds[i], "setBackgroundColor", Color.parseColor("#000000"));
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        final Intent serviceIntent = IntentHelper.newIntent(service, MainService.class);
        // The button toggles the effect through the action from ActionHelper's config; resetWidget
        // uses the open-eq action instead.
        serviceIntent.setAction(ActionHelper.INSTANCE.getConfig(service).getToggleAction());
        try {
            PendingIntent onOffIntent = IntentHelper.servicePendingIntent(service, serviceIntent);
            views.setOnClickPendingIntent(R.id.switchBtn, onOffIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A failure building either PendingIntent is printed and the views are still pushed,
            // without that click action.
            PendingIntent mainPendingIntent = IntentHelper.activityPendingIntent(service, IntentHelper.newIntent(service, MainActivity.class));
            views.setOnClickPendingIntent(R.id.barLayout, mainPendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pushes the base views at once; when the loop is running, its next frame redraws the bars
        // over them.
        pushViews(views);

    }

    /**
     * True from the first post or frame until a method cancels the loop. This stops
     * updateWidgetState from posting duplicate frames.
     */
    public boolean animating = false;

    /**
     * Draws the off state whatever isEffectEnabled returns: loop stopped, off icon, all bars
     * black, and a button that sends the open-eq action rather than the toggle.
     */
    public void resetWidget(MainService service) {
        this.context = service;
        views = new RemoteViews(service.getPackageName(),
                R.layout.widget_switch_visual);
        handler.removeCallbacks(animationRunnable);
        animating = false;

        final WidgetTheme theme = MenuSettings.currentTheme;

        if (theme != null) {
            views.setInt(R.id.widgetSwitchVisualBg, "setBackgroundResource", theme.getBackgroundResource());
            final int titleResource = theme.getTextStyle() == 0 ? DrawableIds.widget2_text2 : DrawableIds.widget2_text;
            views.setImageViewResource(R.id.titleWidget, titleResource);
            views.setImageViewResource(R.id.switchBtn, theme.getOffIconResource());
        }

        try {
            for (int i = 0; i < textViewIds.length; i++) {
                views.setInt(textViewIds[i], "setBackgroundColor", Color.parseColor("#000000"));
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        final Intent serviceIntent = IntentHelper.newIntent(service, MainService.class);
        serviceIntent.setAction("equalizer.bassboosterwidget_open_eq_action9");
        try {
            PendingIntent onOffIntent = IntentHelper.servicePendingIntent(service, serviceIntent);
            views.setOnClickPendingIntent(R.id.switchBtn, onOffIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            PendingIntent mainPendingIntent = IntentHelper.activityPendingIntent(service, IntentHelper.newIntent(service, MainActivity.class));
            views.setOnClickPendingIntent(R.id.barLayout, mainPendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        pushViews(views);
    }

    // Lights a random number of bars in each group of four and reschedules itself.
    public Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            try {
				// Set on every frame, so the flag is true while a chain of frames is alive.
				animating = true;
                // Falls back to the bare layout when no draw method has run; this needs context to
                // be set.
                if (views == null) {
                    views = new RemoteViews(context.getPackageName(),
                            R.layout.widget_switch_visual);
                }

                if (random == null) {
                    random = new Random();
                }
                // This frame's bars go on a copy, so the shared views keep their size.
                RemoteViews views = SwitchWidgetVisual.this.views.clone();
                // Bars below a group's threshold stay black, so each group lights from its
                // threshold up and shows 0 to 4 bars. Example: threshold1 = 1 lights bars 1-3,
                // threshold2 = 8 lights none of 4-7, and threshold3 = 8 lights all of 8-11.
                // With no theme every bar is black.
                int threshold1 = random.nextInt(5);
                // nextInt(5) returns 0 to 4, so threshold1 is 0-4, threshold2 4-8 and threshold3
                // 8-12; the top value of each lights no bar in its group, the bottom value all
                // four.
                int threshold2 = random.nextInt(5) + 4;
                int threshold3 = random.nextInt(5) + 8;

                // The theme is read on every frame, so a theme change shows in the next frame's
                // bar colour.
                final WidgetTheme theme = MenuSettings.currentTheme;
                for (int i = 0; i < textViewIds.length; i++) {
                    if (i < 4) {
                        views.setInt(textViewIds[i], "setBackgroundColor",
                                i < threshold1 || theme == null ? Color
                                        .parseColor("#000000") : theme
                                        .getBarColor());
                    } else if (i < 8) {
                        views.setInt(textViewIds[i], "setBackgroundColor",
                                i < threshold2 || theme == null ? Color
                                        .parseColor("#000000") : theme
                                        .getBarColor());
                    } else {
                        views.setInt(textViewIds[i], "setBackgroundColor",
                                i < threshold3 || theme == null ? Color
                                        .parseColor("#000000") : theme
                                        .getBarColor());
                    }
                }
                pushViews(views);
                // The frame reschedules itself after 800 ms; the chain goes on until a stop path
                // removes the pending frame.
                handler.postDelayed(animationRunnable, 800);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Sends views to the stored ids or, when none were stored, to every widget of this provider
     * class found through the ComponentName.
     */
    public void pushViews(RemoteViews views) {
		try{
			AppWidgetManager appWidgetManager = AppWidgetManager
					.getInstance(context);
			if (appWidgetIds != null) {
				appWidgetManager.updateAppWidget(appWidgetIds, views);
			} else {
				ComponentName widgetName = new ComponentName(context,
						getClass());
				int[] widgetIds = appWidgetManager
						.getAppWidgetIds(widgetName);
				appWidgetManager.updateAppWidget(widgetIds, views);
			}
		} catch (BadParcelableException e){
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}

    }
}
