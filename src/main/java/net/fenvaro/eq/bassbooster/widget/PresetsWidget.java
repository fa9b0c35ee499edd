/*
 * Draws the home-screen widget that lists presets. Its list is filled by a remote adapter backed
 * by UpdateService, which receives the widget ids as the "widgetIds" extra. Tapping a row sends
 * the pick-preset action to MainService through a PendingIntent template, and tapping the content
 * layout opens MainActivity. Background and title image follow MenuSettings.currentTheme when it
 * is set. onUpdate stores the ids it is given, sends a broadcast built from TAG and then redraws;
 * updateWidget called on its own covers every widget of this provider.
 */
package net.fenvaro.eq.bassbooster.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import net.fenvaro.eq.bassbooster.MainActivity;
import net.fenvaro.eq.bassbooster.service.MainService;
import net.fenvaro.eq.bassbooster.service.UpdateService;

import unnamed.MenuSettings;
import unnamed.DrawableIds;
import unnamed.IntentHelper;
import equalizer.bassbooster.R;
import unnamed.WidgetTheme;

public class PresetsWidget extends AppWidgetProvider {

    public static final String TAG = "PresetsWidget";
    public static PresetsWidget instance;

    /**
     * Lazily creates one shared instance; synchronized so concurrent first callers get the same
     * object.
     */
    public static synchronized PresetsWidget getInstance() {
        if (instance == null) {
            instance = new PresetsWidget();
        }
        return instance;
    }

    /**
     * Ids from the last onUpdate on this object; while null, updateWidget looks up every id of
     * this provider class.
     */
    public int[] appWidgetIds=null;
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        this.appWidgetIds = appWidgetIds;
        if (context != null) {
            context.sendBroadcast(IntentHelper.newBroadcastIntent(context, TAG));
            updateWidget(context);
        }
	}

    public void updateWidget(Context context) {

        RemoteViews customView = new RemoteViews(
                context.getPackageName(), R.layout.widget_presets_list);
        final Intent serviceIntent = IntentHelper.newIntent(context,UpdateService.class);
        serviceIntent.putExtra("widgetIds", appWidgetIds);
        customView.setRemoteAdapter(R.id.widget_list,serviceIntent);

        final WidgetTheme theme = MenuSettings.currentTheme;

        if (theme != null) {
            customView.setInt(R.id.contentLayout, "setBackgroundResource", theme.getBackgroundResource());
            // Text style 0 picks widget3_text2, any other value widget3_text.
            final int listviewTitleResourceId = theme.getTextStyle() == 0 ? DrawableIds.widget3_text2 : DrawableIds.widget3_text;
            customView.setImageViewResource(R.id.im_list_view_title, listviewTitleResourceId);
        }

        final Intent presetIntent = IntentHelper.newIntent(context,MainService.class);
        presetIntent.setAction("equalizer.bassboosterwidget_pick_preset_action9");

        // From Android 12 (S) a PendingIntent must declare mutability; it is mutable here so each
        // row's fill-in intent can be merged into the template, and FLAG_UPDATE_CURRENT refreshes
        // an existing matching one.
        final PendingIntent pickPresetIntent =
                // A service PendingIntent: MainService handles the pick action in onStartCommand.
                PendingIntent.getService(context, 0, presetIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        customView.setPendingIntentTemplate(R.id.widget_list, pickPresetIntent);

        final Intent mainIntent = IntentHelper.newIntent(context, MainActivity.class);
        // A failure here is printed and the widget is still updated, only without the tap-to-open
        // action.
        try {
            PendingIntent activityPendingIntent = IntentHelper.activityPendingIntent(context, mainIntent);
            customView.setOnClickPendingIntent(R.id.contentLayout, activityPendingIntent);
        } catch(Exception e) {
            e.printStackTrace();
        }

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        try{
            if(appWidgetIds!=null) {

                appWidgetManager.updateAppWidget(appWidgetIds, customView);
                // Makes the list's adapter reload its data so the rows are rebuilt, not just the
                // surrounding views.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_list);
            }else{
                int[] ids = appWidgetManager.getAppWidgetIds( new ComponentName(context, getClass()) );
                appWidgetManager.updateAppWidget(ids, customView);
                appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.widget_list);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

}
