package net.fenvaro.eq.bassbooster.widget;

import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import equalizer.bassbooster.R;
import net.fenvaro.eq.bassbooster.service.MainService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class ScratchWTest {
    @Test
    public void t() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(PresetsWidget.class, R.layout.widget_presets_list);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = widgets.getViewFor(id).findViewById(R.id.widget_list);
        System.out.println("DBG adapter=" + list.getAdapter() + " tag=" + list.getTag() + " listener=" + list.getOnItemClickListener());
        android.widget.RemoteViewsService.RemoteViewsFactory rows = Robolectric.buildService(net.fenvaro.eq.bassbooster.service.UpdateService.class).create().get().onGetViewFactory(new Intent());
        rows.onDataSetChanged();
        android.widget.RemoteViews rv = rows.getViewAt(2);
        rv.addFlags(android.widget.RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        View r = rv.apply(app, list);
        System.out.println("DBG rtag=" + r.getTag(16909022));
        list.performItemClick(r, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) System.out.println("DBG svc " + i + " " + i.getExtras());
        if (list.getAdapter() != null) {
            System.out.println("DBG count=" + list.getAdapter().getCount());
            View row = list.getAdapter().getView(2, null, list);
            System.out.println("DBG row=" + row + " fill=" + row.getTag(16909022) + " " + (row.findViewById(R.id.tv_widget_preset) == null ? null : row.findViewById(R.id.tv_widget_preset).getTag(16909022)));
            list.performItemClick(row, 2, 2);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) System.out.println("DBG svc " + i + " " + i.getExtras());
        }
    }
}
