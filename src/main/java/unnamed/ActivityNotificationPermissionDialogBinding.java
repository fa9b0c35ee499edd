/*
 * Inflates the notification-permission dialog's layout and looks up its two text buttons, check
 * box, switch image and slider image once, so the dialog code reaches them as final fields. The
 * root is inflated without a parent, so the caller must add getRoot() to its own window or dialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/** View binding of layout/activity_notification_permission_dialog.xml. */
public final class ActivityNotificationPermissionDialogBinding {
    private final View rootView;
    public final TextView tvAllow;
    public final TextView tvNoAllow;
    public final CheckBox checkBox;
    public final ImageView ivSwitch;
    public final ImageView ivSlider;

    /**
     * A field is null when the layout has no view with that id, because findViewById returns null
     * then.
     */
    private ActivityNotificationPermissionDialogBinding(View root) {
        this.rootView = root;
        tvAllow = root.findViewById(R.id.tvAllow);
        tvNoAllow = root.findViewById(R.id.tvNoAllow);
        checkBox = root.findViewById(R.id.checkBox);
        ivSwitch = root.findViewById(R.id.ivSwitch);
        ivSlider = root.findViewById(R.id.ivSlider);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityNotificationPermissionDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's XML layout params are not applied
        // until the caller attaches the view.
        return new ActivityNotificationPermissionDialogBinding(
                inflater.inflate(R.layout.activity_notification_permission_dialog, null, false));
    }
}
