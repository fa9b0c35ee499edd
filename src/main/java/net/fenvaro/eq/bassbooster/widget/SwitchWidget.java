/*
 * Draws a one-button widget that shows whether the effect is on and sends an action to MainService
 * when tapped. onUpdate only stores the ids and sends a broadcast built from TAG to
 * runtime-registered receivers; the drawing is done by updateWidget or updateOpenEqWidget, which
 * need the running MainService. updateWidget picks the on or off icon from isEffectEnabled and
 * makes the button send the toggle action, while updateOpenEqWidget always shows the off icon and
 * sends the open-eq action instead. Both take icons and background from MenuSettings.currentTheme
 * and leave the layout's own images when it is null.
 */
package net.fenvaro.eq.bassbooster.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import net.fenvaro.eq.bassbooster.service.MainService;

import unnamed.ActionHelper;
import unnamed.MenuSettings;
import unnamed.IntentHelper;
import equalizer.bassbooster.R;
import unnamed.WidgetTheme;

public class SwitchWidget extends AppWidgetProvider {

    public static final String TAG = "SwitchWidget";
    public static SwitchWidget instance;

    /**
     * Lazily creates one shared instance under the class lock.
     */
    public static synchronized SwitchWidget getInstance() {
        if (instance == null) {
            instance = new SwitchWidget();
        }
        return instance;
    }

    /**
     * Ids from the last onUpdate on this object; while null, both draw methods update every widget
     * of this provider class.
     */
    public int[] appWidgetIds = null;

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        this.appWidgetIds = appWidgetIds;
        if (context != null) {
			Intent intent= IntentHelper.newBroadcastIntent(context, TAG);
			// FLAG_RECEIVER_REGISTERED_ONLY keeps manifest-declared receivers from getting this
			// broadcast; only receivers registered at runtime see it.
			intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY);
			context.sendBroadcast(intent);
        }
    }

    public void updateWidget(MainService service) {
        RemoteViews customView = new RemoteViews(
                service.getPackageName(), R.layout.widget_switch);

        boolean equalizerOn = service.isEffectEnabled();

        final WidgetTheme theme = MenuSettings.currentTheme;

        if (theme != null) {
            customView.setInt(R.id.switchBtnBg, "setBackgroundResource", theme.getBackgroundResource());
        }

        if (equalizerOn) {
            if (theme != null) {
                customView.setImageViewResource(R.id.switchBtn, theme.getOnIconResource());
            }
        } else {
            if (theme != null) {
                customView.setImageViewResource(R.id.switchBtn, theme.getOffIconResource());
            }
        }

        final Intent intent = IntentHelper.newIntent(service, MainService.class);
        // The toggle action string comes from the config ActionHelper returns for this service,
        // not from a literal as in updateOpenEqWidget.
        intent.setAction(ActionHelper.INSTANCE.getConfig(service).getToggleAction());
        try {
            PendingIntent pintent = IntentHelper.servicePendingIntent(service, intent);
            customView.setOnClickPendingIntent(R.id.switchBtn, pintent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(service);

        if (appWidgetIds != null) {
            appWidgetManager.updateAppWidget(appWidgetIds, customView);
        } else {
            // This local array shadows the field and is not kept, so the field stays null and the
            // lookup repeats on each call.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(service, getClass()));
            appWidgetManager.updateAppWidget(appWidgetIds, customView);
        }
    }

    public void updateOpenEqWidget(MainService service) {
        RemoteViews customView = new RemoteViews(
                service.getPackageName(), R.layout.widget_switch);
        final WidgetTheme theme = MenuSettings.currentTheme;

        if (theme != null) {
            customView.setInt(R.id.switchBtnBg, "setBackgroundResource", theme.getBackgroundResource());
            // The off icon is shown whatever the effect state is.
            customView.setImageViewResource(R.id.switchBtn, theme.getOffIconResource());
        }
        final Intent intent = IntentHelper.newIntent(service, MainService.class);
        intent.setAction("equalizer.bassboosterwidget_open_eq_action9");
        try {
            PendingIntent mainPendingIntent = IntentHelper.servicePendingIntent(service, intent);
            customView.setOnClickPendingIntent(R.id.switchBtn, mainPendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(service);
        if (appWidgetIds != null) {
            appWidgetManager.updateAppWidget(appWidgetIds, customView);
        } else {
            ComponentName cn = new ComponentName(service, getClass());
            // Every widget of this provider, listed by id as updateWidget does.
            appWidgetManager.updateAppWidget(appWidgetManager.getAppWidgetIds(cn), customView);
        }
    }


}
