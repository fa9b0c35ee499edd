/*
 * Turns effect switches and audio-output changes into calls of onStateChanged with an event code,
 * and builds the foreground notification. Output changes arrive once attachSelf has run, through
 * an AudioDeviceCallback and a receiver for headset-plug and becoming-noisy broadcasts, both
 * delivered on the main looper; each calls onStateChanged with isEnabledNow() and EVENT_OUTPUT.
 * onCreate records the starting routing in OutputStateHolder, and onDestroy removes both listeners
 * if attachSelf added them. Subclasses supply the binder, the icon and the effect handling.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import equalizer.bassbooster.R;

/**
 * The base of the equalizer service. It turns what happens into {@link #onStateChanged} events:
 * {@link #EVENT_ENABLE} (-1) when the effect is switched on or off ({@link #switchEffect}), and
 * {@link #EVENT_OUTPUT} (-3) when the audio output changes (a headset plugged in or out, an audio
 * output device added or removed, audio becoming noisy). It also posts the service's
 * notification: the preset name, bass and virtualizer as percentages, and the buttons that send
 * the {@link ThemeSettings} actions.
 */
public abstract class ServiceBase extends Service {
    public static final int EVENT_ENABLE = -1;
    public static final int EVENT_OUTPUT = -3;
    public static final int NOTIFICATION_ID = 1;
    static final String CHANNEL_ID = "eq_service";

    /**
     * Passed to both listeners so their callbacks always run on the main thread, whatever thread
     * attachSelf was called on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by the instance lock; set by attachSelf and cleared by onDestroy, so listeners are
     * added at most once and removed only when they were added.
     */
    private boolean routingAttached;

    /**
     * The intent's extras are not read: plugging, unplugging and becoming-noisy all become the
     * same EVENT_OUTPUT event.
     */
    private final BroadcastReceiver routingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onStateChanged(isEnabledNow(), EVENT_OUTPUT);
        }
    };

    /**
     * The device arrays are not passed on, so a handler that needs the new routing must query it,
     * for example with isOutputRouted.
     */
    private final AudioDeviceCallback deviceCallback = new AudioDeviceCallback() {
        @Override
        public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
            onStateChanged(isEnabledNow(), EVENT_OUTPUT);
        }

        @Override
        public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
            onStateChanged(isEnabledNow(), EVENT_OUTPUT);
        }
    };

    public abstract int getNotificationIcon();

    public abstract IBinder getBinder();

    /** event -1: enable is the new on/off; event -3: the output changed, enable is the current on/off. */
    public abstract void onStateChanged(boolean enable, int event);

    /** Called when the effect moves between the output mix and a player's session (not in this app). */
    public abstract void onMasterTypeChanged(MasterType masterType);

    /** Called when no player session is open (not in this app, which works on the output mix). */
    public abstract void onSessionIdle();

    public abstract void closeEffects();

    public abstract void resetEffects();

    public abstract void refreshNotification();

    public abstract boolean isEnabledNow();

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before any listener is attached, so the holder has a routing value even if
        // attachSelf is never called.
        OutputStateHolder.getInstance().setRouted(isOutputRouted());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The intent is not inspected; every binding gets what the subclass's getBinder returns.
        return getBinder();
    }

    /** Switches the effect on or off: event -1. */
    public void switchEffect(boolean enable) {
        onStateChanged(enable, EVENT_ENABLE);
    }

    /** Releases the audio effects (the stop action). */
    public void releaseEffects() {
        // Goes through resetEffects, not closeEffects.
        resetEffects();
    }

    /** Starts listening to output changes (any thread; the events arrive on the main thread). */
    public synchronized void attachSelf(ServiceBase service) {
        // A second attach returns here, so the callback and receiver are never registered twice.
        if (routingAttached) {
            return;
        }
        routingAttached = true;
        AudioManager audioManager = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // The platform calls onAudioDevicesAdded with the already connected devices right
            // after registration, so an EVENT_OUTPUT event follows soon after attach.
            audioManager.registerAudioDeviceCallback(deviceCallback, mainHandler);
        }
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_HEADSET_PLUG);
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // System broadcasts: exported, as Android 13+ asks a receiver to say.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            service.registerReceiver(routingReceiver, filter, null, mainHandler, Context.RECEIVER_EXPORTED);
        } else {
            service.registerReceiver(routingReceiver, filter, null, mainHandler);
        }
    }

    /** True when the sound goes to a headset, headphones or a Bluetooth/USB output, not the speaker. */
    public boolean isOutputRouted() {
        // Checks the quick flags first, then scans the output devices for the four listed types;
        // anything else, such as the built-in speaker or other USB types, counts as not routed.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        if (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn()) {
            return true;
        }
        // For example a USB headset (TYPE_USB_HEADSET) returns true here even when neither flag
        // above is set.
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            switch (device.getType()) {
                case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                case AudioDeviceInfo.TYPE_USB_HEADSET:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /** Posts (or updates) the notification; bass and virtualizer are percentages. */
    public void notify(String presetName, int bassPercent, int virtualizerPercent, int switchIcon,
                       PendingIntent contentIntent) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist from Android 8; it is re-created on every call, and with an existing ID
        // the platform keeps the one channel, so repeating it adds none. Low importance means no
        // sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.eq_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
        ThemeSettings actions = ThemeSettings.getInstance(this);
        // Ongoing and alert-once, so each update replaces the notification without alerting again;
        // each button uses its own request code, 1 to 8, and the text formats bassPercent and
        // virtualizerPercent into eq_notification_levels.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(presetName)
                .setContentText(getString(R.string.eq_notification_levels, bassPercent, virtualizerPercent))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setContentIntent(contentIntent)
                .addAction(0, getString(R.string.eq_action_prev), button(actions.getPrevAction(), 1))
                .addAction(switchIcon, getString(R.string.eq_action_toggle), button(actions.getToggleAction(), 2))
                .addAction(0, getString(R.string.eq_action_next), button(actions.getNextAction(), 3))
                .addAction(0, getString(R.string.eq_action_bass_down), button(actions.getBassDownAction(), 4))
                .addAction(0, getString(R.string.eq_action_bass_up), button(actions.getBassUpAction(), 5))
                .addAction(0, getString(R.string.eq_action_virt_down), button(actions.getVirtDownAction(), 6))
                .addAction(0, getString(R.string.eq_action_virt_up), button(actions.getVirtUpAction(), 7))
                .addAction(0, getString(R.string.eq_action_stop), button(actions.getStopAction(), 8));
        Notification notification = builder.build();
        try {
            // Makes the service foreground with this notification; a later call with the same ID
            // updates it.
            startForeground(NOTIFICATION_ID, notification);
        } catch (RuntimeException e) {
            // not allowed now (background start); the plain notification below still shows
            e.printStackTrace();
        }
        // Also posted through the manager under the same ID, so the notification still appears or
        // updates when startForeground threw.
        manager.notify(NOTIFICATION_ID, notification);
    }

    private PendingIntent button(String action, int requestCode) {
        return IntentHelper.actionPendingIntent(this, action, requestCode);
    }

    @Override
    public void onDestroy() {
        // Same lock as attachSelf, so an attach running at the same time cannot slip in between
        // the check and the unregistering.
        synchronized (this) {
            if (routingAttached) {
                routingAttached = false;
                try {
                    // Removed before super.onDestroy so no output event reaches a service being
                    // torn down.
                    unregisterReceiver(routingReceiver);
                } catch (IllegalArgumentException ignored) {
                    // not registered
                }
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.unregisterAudioDeviceCallback(deviceCallback);
                }
            }
        }
        super.onDestroy();
    }
}
