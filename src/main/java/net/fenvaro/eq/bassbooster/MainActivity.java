/*
 * Runs the app's main equalizer screen: it hosts a drawer menu fragment and an equalizer fragment,
 * binds to the equalizer service, listens for the app's own broadcasts, and passes fragment events
 * on to the service or to the other fragment. onCreate calls setupReceiversAndService, which
 * builds the fragments, registers the receiver and binds the service. Both onServiceConnected and
 * onWindowFocusChanged call syncPlayerState, which goes on only once both have happened; it loads
 * the switch states and then starts the record-audio permission flow that turns the visualizer on
 * or off. Calls that change the service go through callService on one background thread, while
 * getters stay on the main thread. onActivityResult handles each screen opened here by its request
 * code.
 */
package net.fenvaro.eq.bassbooster;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.InflateException;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.fenvaro.marquee.MarqueeSweepGradientView;
import com.fenvaro.marquee.ui.MarqueeSettings2Activity;
import com.umeng.analytics.MobclickAgent;

import equalizer.bassbooster.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity;
import net.fenvaro.eq.bassbooster.widget.SwitchWidgetVisual;

import unnamed.AdManager;
import unnamed.AppConfig;
import unnamed.AppListCallback;
import unnamed.BannerHelper;
import unnamed.BaseActivity;
import unnamed.EqualizerCallback;
import unnamed.EqualizerFragment;
import unnamed.GiftApp;
import unnamed.GiftUtils;
import unnamed.IEqualizerService;
import unnamed.MarqueeActions;
import unnamed.MarqueeStyle;
import unnamed.MarqueeStyleBuilder;
import unnamed.MenuCallback;
import unnamed.MainMenuFragment;
import unnamed.MenuSettings;
import unnamed.MusicActions;
import unnamed.PromotionManager;
import unnamed.ServiceBinder;
import unnamed.ThemeColors;
import unnamed.WindowStyler;

/**
 * Both fragments get this activity as their callback in initFragments, so menu and equalizer
 * events arrive in the overrides below. Most of them hand the event to the service through
 * callService, or pass it on to the other fragment.
 */
public class MainActivity extends BaseActivity implements AppListCallback, EqualizerCallback, MenuCallback {
    public static int state;
    /** The theme screen's last tab (Theme2Activity). */
    public static int lastThemeTab;
    /**
     * Set in onCreate just after the layout is inflated and cleared first thing in onDestroy, so
     * it is null before creation and after destruction.
     */
    public static MainActivity instance;
    public DrawerLayout drawerLayout = null;
    /**
     * Found in initFragments. It is passed to the banner helpers, and its visibility is given to
     * BannerHelper when back is pressed.
     */
    public MarqueeSweepGradientView marqueeView;

    /**
     * Holds only RECORD_AUDIO. Every permission request in this class passes this array with
     * request code 1.
     */
    public static final String[] audioPermissions = {Manifest.permission.RECORD_AUDIO};
    /**
     * Null until onServiceConnected and again after onServiceDisconnected. callService and the
     * getters check it, so they do nothing or return defaults while it is null.
     */
    public IEqualizerService playerService = null;

    public MainMenuFragment menuFragment = null;
    public EqualizerFragment equalizerFragment;


    /**
     * Builds new fragment instances each time and puts them into the menu and content containers.
     * commit() is asynchronous, so the fragments' views may not exist yet when this method
     * returns.
     */
    public void initFragments() {
        marqueeView = findViewById(R.id.mainSweView);
        try {
            menuFragment = MainMenuFragment.newInstance();
            menuFragment.setCallback(this);
            equalizerFragment = EqualizerFragment.newInstance();
            equalizerFragment.setCallback(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.menuLayout, menuFragment);
            transaction.replace(R.id.contentLayout, equalizerFragment);
            transaction.commit();
            drawerLayout = findViewById(R.id.drawer);
            // Only onDrawerOpened does anything: it lets the menu fragment refresh itself each
            // time the drawer is fully opened.
            drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {

                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    menuFragment.onDrawerShown();
                }

                @Override
                public void onDrawerClosed(View drawerView) {

                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });


        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Passed to ServiceBinder.bind in setupReceiversAndService.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Only the interface is cleared here; serviceConnected keeps its value.
            playerService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface wraps the raw binder in the service interface. The flag is then set so
            // that syncPlayerState can go on, either now if the window already has focus or later
            // from onWindowFocusChanged.
            playerService = IEqualizerService.Stub.asInterface(service);
            serviceConnected = true;
            syncPlayerState();

        }
    };

    public ServiceBinder.Token serviceBinding;
    /**
     * Handles each action added to the filter in setupReceiversAndService. Each branch calls into
     * a fragment only when it is non-null. The action names from MarqueeActions and MusicActions
     * are looked up again on every broadcast.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Finishing here leads to onDestroy, which unregisters this receiver and unbinds the
            // service.
            if (MarqueeActions.Companion.getInstance(context).getExitAction().equals(action)) {
                finish();
            } else if (MarqueeActions.Companion.getInstance(context).getReloadAction().equals(action)) {
                if (menuFragment != null)
                    menuFragment.reloadMenu();
                if (equalizerFragment != null)
                    equalizerFragment.reloadContent();
            } else if ("eq_switch_action9".equals(action)) {
                updateSwitchState(false, true);
            } else if ("eq_init_switch_action9".equals(action)) {
                stopEqualizer();
            } else if (MusicActions.Companion.getPlayStateAction(context).equals(action)) {
                // A broadcast without the extra counts as not playing, so it stops the visualizer.
                boolean isPlaying = intent.getBooleanExtra("isPlaying", false);
                if (equalizerFragment != null)
                    if (isPlaying)
                        equalizerFragment.startVisualizer();
                    else
                        equalizerFragment.stopVisualizer();
            } else if (MarqueeActions.Companion.getInstance(MainActivity.this).getShowAction().equals(action)) {
                if (equalizerFragment != null)
                    equalizerFragment.handleShowAction();
            } else if (MarqueeActions.Companion.getInstance(MainActivity.this).getStartAction().equals(action)) {
                if (equalizerFragment != null)
                    equalizerFragment.handleStartAction();
            } else if (MarqueeActions.Companion.getInstance(MainActivity.this).getUpdateAction().equals(action)) {
                if (equalizerFragment != null)
                    equalizerFragment.handleUpdateAction();
            } else if (MarqueeActions.Companion.getInstance(context).getMarqueeOffAction().equals(action)) {
                if (equalizerFragment != null)
                    equalizerFragment.setMarqueeSwitch(false);
            }
        }
    };

    public final void stopEqualizer() {
        if (equalizerFragment != null) {
            equalizerFragment.setEqualizerSwitch(false);
        }
    }

    /**
     * These two flags gate syncPlayerState. The service connection sets the first, any window
     * focus change sets the second.
     */
    public boolean serviceConnected = false;
    public boolean windowFocused = false;

    // Runs once both the service is bound and the window has gained focus.
    public final void syncPlayerState() {
        if (serviceConnected && windowFocused) {
            // Clearing the flag before the service calls means one connection leads to one sync.
            // windowFocused stays true, so a later reconnection syncs at once.
            serviceConnected = false;
            boolean equalizerOn = false;
            boolean bassBoostOn = false;
            boolean virtualizerOn = false;
            boolean volumeBoostOn = false;

            // If one getter throws, the values read before it are kept and the rest stay false.
            // For example, if isBassBoostOn throws, equalizerOn is the real value and the other
            // three are false.
            try {
                equalizerOn = playerService.isEqualizerOn();
                bassBoostOn = playerService.isBassBoostOn();
                virtualizerOn = playerService.isVirtualizerOn();
                volumeBoostOn = playerService.isVolumeBoostOn();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (equalizerFragment != null) {
                equalizerFragment.initSwitches(equalizerOn, bassBoostOn, virtualizerOn, volumeBoostOn);
            }

            // The permission flow starts only after the switches are set up, and it can then set
            // the visualizer switch in the menu fragment.
            requestPermissionsIfNeeded();
        }
    }

    public void requestPermissionsIfNeeded() {
        // The same preferences file also gets the system_theme value in onDestroy.
        SharedPreferences preferences = getSharedPreferences("setting_preference", MODE_PRIVATE);
        // The flag is written before the request, so the first-run prompt appears at most once.
        // After that, permissions are requested again only while MenuSettings.visualizerEnabled is
        // set.
        if (preferences.getBoolean("isFirstPermission", true)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isFirstPermission", false);
            editor.apply();
            // Request code 1 is the one onRequestPermissionsResult handles.
            requestMissingPermissions(this, audioPermissions, 1);
        } else if (MenuSettings.visualizerEnabled) {
            requestMissingPermissions(this, audioPermissions, 1);
        }
    }

    public Handler handler = new Handler();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are only passed to the superclass.
        if (1 == requestCode) {
            handlePermissionResult(this, permissions, grantResults);
        }
    }

    /**
     * Works in two passes. The first shows a dialog for the first entry in grantResults that was
     * denied and then stops. The second checks each requested permission again with
     * checkSelfPermission and sets the visualizer from that. For example, one denied RECORD_AUDIO
     * result gives the dialog, and at the same time turns the switch off and stops the visualizer.
     * If grantResults is empty, no dialog is shown and only the second pass runs.
     */
    public final void handlePermissionResult(final Activity activity, final String[] permissions, int[] grantResults) {
        for (int j = 0; j < grantResults.length; j++) {
            if (grantResults[j] != PackageManager.PERMISSION_GRANTED) {
                // A final copy of the loop index, so the listener can read the denied permission's
                // name.
                final int index = j;
                AlertDialog.Builder b = new AlertDialog.Builder(this);
                b.setTitle(getString(R.string.promotion_tips));
                b.setIcon(R.mipmap.ic_launcher);
                b.setMessage(getString(R.string.permission_tip));
                b.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The OK button leads one of two ways, depending on
                        // shouldShowRequestPermissionRationale for the denied
                        // permission. One way opens the app's system settings page with request
                        // code 99, whose result repeats the check. The other asks for the
                        // permission again.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[index])) {
                            dialog.dismiss();
                            startActivityForResult(getAppSettingsIntent(), 99);
                        } else {
                            dialog.dismiss();
                            requestMissingPermissions(activity, audioPermissions, 1);
                        }
                    }
                });
                b.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Cancel keeps the visualizer off and leaves the permission as it is.
                        menuFragment.setVisualizerSwitch(false);
                        equalizerFragment.stopVisualizer();
                    }
                });
                // The dialog cannot be dismissed with back or an outside tap, so one of the two
                // buttons must be used.
                b.setCancelable(false);
                b.create().show();
                break;
            }
        }

        // This pass asks the system for the current state instead of reading grantResults.
        List<String> deniedPermissions = new ArrayList<String>();
        for (String permission : permissions) {
            boolean ok = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (!ok) {
                deniedPermissions.add(permission);
            }
        }

        if (deniedPermissions.isEmpty()) {
            menuFragment.setVisualizerSwitch(true);
            equalizerFragment.startVisualizer();
        } else {
            menuFragment.setVisualizerSwitch(false);
            equalizerFragment.stopVisualizer();
        }
    }

    /**
     * Opens the system's app details page for this package, with a package: URI built from
     * getPackageName.
     */
    public final Intent getAppSettingsIntent() {
        Intent i = new Intent();
        i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", getPackageName(), null));
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The layout must be inflated before setupReceiversAndService, because initFragments
            // looks up views in it.
            setContentView(R.layout.activity_main);
            WindowStyler.Companion.apply(this);
            instance = this;
            AppConfig.init(this);
            setupReceiversAndService();
            PromotionManager.init(this, "/MediaAppList.xml");

            // The result comes back through onAppListLoaded, since this activity is passed as the
            // callback.
            PromotionManager.loadAppList(this, this);
        } catch (NullPointerException e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // No promotion check is made while the activity is finishing, for example after a
            // failed bind called finish.
            if (!this.isFinishing()) {
                PromotionManager.checkPromotion(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks only for the permissions that are still missing. If any are missing, it turns the
     * visualizer switch off and stops the visualizer before asking, and the result then goes
     * through handlePermissionResult. If none are missing, it turns the switch on and starts the
     * visualizer at once.
     */
    public final void requestMissingPermissions(Activity activity, String[] permissions, int code) {
        List<String> missingPermissions = new ArrayList<String>();
        for (String permission : permissions) {
            boolean ok = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (!ok) {
                missingPermissions.add(permission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            // Copies the missing names into an array in the same order, for requestPermissions.
            String[] requestPermissions = new String[missingPermissions.size()];
            for (int i = 0; i < missingPermissions.size(); i++) {
                requestPermissions[i] = missingPermissions.get(i);
            }
            menuFragment.setVisualizerSwitch(false);
            equalizerFragment.stopVisualizer();
            ActivityCompat.requestPermissions(activity, requestPermissions, code);
        } else {
            menuFragment.setVisualizerSwitch(true);
            equalizerFragment.startVisualizer();
        }

    }

    /**
     * initFragments runs first, so the fragments exist before any broadcast or service callback
     * can reach them. The filter lists each action the receiver handles, including the two literal
     * switch actions.
     */
    public final void setupReceiversAndService() {
        try {
            initFragments();
            IntentFilter filter = new IntentFilter();
            filter.addAction("eq_switch_action9");
            filter.addAction("eq_init_switch_action9");
            filter.addAction(MarqueeActions.Companion.getInstance(this).getExitAction());
            filter.addAction(MusicActions.Companion.getPlayStateAction(this));
            filter.addAction(MarqueeActions.Companion.getInstance(this).getShowAction());
            filter.addAction(MarqueeActions.Companion.getInstance(this).getStartAction());
            filter.addAction(MarqueeActions.Companion.getInstance(this).getUpdateAction());
            filter.addAction(MarqueeActions.Companion.getInstance(this).getMarqueeOffAction());
            filter.addAction(MarqueeActions.Companion.getInstance(this).getReloadAction());
            try {
                // Not exported: only this app's own broadcasts (Android 14 requires the flag).
                ContextCompat.registerReceiver(this, actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null token means the bind failed. The activity then shows an error toast and
            // finishes.
            serviceBinding = ServiceBinder.bind(this, serviceConnection);
            if (serviceBinding == null) {
                Toast.makeText(this, R.string.app_error, Toast.LENGTH_SHORT).show();
                finish();
            }
            // Ads are loaded only when the user is not ad-free and no ad is loaded yet.
            if (!PromotionManager.isAdFree(this) && !AdManager.getInstance().isLoaded())
                AdManager.getInstance().load(this, 4);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isClosing() {
        return isFinishing();
    }

    @Override
    public void onStartPlayback() {
        startPlayback();
    }

    @Override
    public void onDestroy() {
        // Cleared first, so the static reference no longer points to this activity during
        // teardown.
        instance = null;
        try {
            // setPackage keeps the widget broadcast inside this app.
            sendBroadcast(new Intent(SwitchWidgetVisual.ACTION).setPackage(getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Saves AppConfig.systemTheme into the same preferences file that holds the
        // first-permission flag.
        SharedPreferences.Editor editor = getSharedPreferences("setting_preference", MODE_PRIVATE).edit();
        editor.putInt("system_theme", AppConfig.systemTheme);
        editor.apply();
        // The unbind happens only when bind returned a token. The receiver was registered before
        // the bind, so it is unregistered either way (a failed registration was only logged).
        if (serviceBinding != null) {
            ServiceBinder.unbind(serviceBinding);
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; here that is only logged.
        try {
            unregisterReceiver(actionReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Both helpers are released before super.onDestroy.
        PromotionManager.release();
        BannerHelper.release();


        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Gaining or losing focus both set the flag, so the first focus change after creation lets
        // syncPlayerState go on once the service is bound.
        windowFocused = true;
        syncPlayerState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (equalizerFragment != null) {
            BannerHelper.onActivityResult(this, requestCode);
        }
        // Back from the system settings page, the permissions are checked again. If granted, the
        // visualizer starts; if not, the permission is requested again.
        if (requestCode == 99)
            requestMissingPermissions(this, audioPermissions, 1);

        if (requestCode == 55) {
            refreshEqualizerView();
            if (menuFragment != null)
                menuFragment.applyTheme();
            // After a theme change, the fragment's current band and value are sent to the service
            // again.
            setBandLevel(equalizerFragment.getBandIndex(), equalizerFragment.getBandValue());
        }
        if (requestCode == 56 && equalizerFragment != null)
            equalizerFragment.onPresetsChanged();

        if (requestCode == 57) {
            if (equalizerFragment != null)
                equalizerFragment.onMarqueeSettingsChanged();

            if (menuFragment != null)
                menuFragment.applyMarqueeSettings(this);
        }

        if (requestCode == 69) {
            if (equalizerFragment != null)
                equalizerFragment.onGiftUpdated();

            if (menuFragment != null)
                menuFragment.updateGiftIcon();
        }

        PromotionManager.onActivityResult(this, requestCode, resultCode);
    }

    public void refreshEqualizerView() {
        if (equalizerFragment != null)
            equalizerFragment.refreshView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
        try {
            if (PromotionManager.hasPendingDialog())
                PromotionManager.showPendingDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // An open drawer is closed first. Only otherwise does the press go to BannerHelper,
            // whose listener leaves through PromotionManager.exit.
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                try {
                    BannerHelper.handleBackPressed(this, marqueeView.getVisibility() == View.VISIBLE, new BannerHelper.BackListener() {
                        @Override
                        public void onBackPressed() {
                            PromotionManager.exit(MainActivity.this);
                        }
                    });
                } catch (InflateException e) {
                    e.printStackTrace();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void refreshMenu() {
        menuFragment.updateMenu();
    }

    public void refreshEqualizer() {
        if (equalizerFragment != null)
            equalizerFragment.reloadEqualizer();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onAppListLoaded(ArrayList<GiftApp> arrayList) {
        PromotionManager.setAppList(arrayList);
        PromotionManager.refreshGiftState(this);
        if (GiftUtils.Companion.hasNewGift(this)) {
            if (menuFragment != null)
                menuFragment.updateGiftIcon();
            if (equalizerFragment != null)
                equalizerFragment.onGiftUpdated();
        }
        return true;
    }

    /**
     * Makes a blocking binder call on the calling thread. It returns "unknow" while unbound or
     * when the call throws RemoteException.
     */
    public String getPlayingTitle() {
        String title = "unknow";
        try {
            if (playerService != null)
                title = playerService.getTitle();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return title;
    }

    public String getPlayingArtist() {
        String artist = "unknow";
        try {
            if (playerService != null)
                artist = playerService.getArtist();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return artist;
    }

    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.START);
    }

    public void startPlayback() {
        // Queued on serviceExecutor like every other change to the service.
        callService(service -> service.play());
    }

    /**
     * Turning the switch on goes through the permission check, which sets the switch and
     * visualizer itself. Turning it off sets the menu switch, stops the visualizer and schedules
     * refreshRunnable.
     */
    public void handleVisualizerSwitch(Boolean enabled) {
        if (enabled)
            requestMissingPermissions(this, audioPermissions, 1);
        else {
            menuFragment.setVisualizerSwitch(enabled);
            equalizerFragment.stopVisualizer();
            // Removing the pending runnable first means repeated off toggles leave only one
            // refresh, run 200 ms after the last one.
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 200);
        }
    }

    /**
     * Both parameters are ignored. The switch shows on when the service is unbound or the call
     * throws, and otherwise shows the service's real state.
     */
    public void updateSwitchState(boolean updateSwitch, boolean enableSwitch) {
        boolean equalizerOn = true;

        try {
            if (playerService != null)
                equalizerOn = playerService.isEqualizerOn();

        } catch (Exception e) {
            e.printStackTrace();
        }
        equalizerFragment.setEqualizerSwitch(equalizerOn);
    }

    public void resetEqualizer() {
        if (equalizerFragment != null)
            equalizerFragment.resetBands();
    }


    /**
     * The service's setters refuse the main thread, so every call that changes the service runs
     * here, one after another in the order made. Getters stay on the main thread.
     */
    public static final ExecutorService serviceExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "eq-service-calls");
        // As a daemon thread it does not keep the process alive. The executor is static, so calls
        // from a recreated activity still queue behind earlier ones.
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Lets a lambda throw RemoteException; callService catches it.
     */
    public interface ServiceCall {
        void run(IEqualizerService service) throws RemoteException;
    }

    /** Runs a call on the bound service off the main thread; a no-op while not bound. */
    public void callService(final ServiceCall call) {
        // Reads the field once at call time, so a disconnect after queuing does not affect the
        // reference the task uses. A call that then fails is only logged.
        final IEqualizerService service = playerService;
        if (service == null)
            return;
        serviceExecutor.execute(() -> {
            try {
                call.run(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void setEffectLevel(int level) {
        callService(service -> service.setLevel(level));
    }

    public void setEffectParam(int effectMode, int param) {
        callService(service -> service.setParam(effectMode, param));
    }

    public void setEffectMode(int effectMode) {
        callService(service -> service.setMode(effectMode));
    }

    /**
     * Used both by the fragment's band events and by the theme result in onActivityResult.
     */
    public void setBandLevel(int band, int level) {
        callService(service -> service.updateBandLevel(band, level));
    }

    @Override
    public void onPresetSelected(int presetIndex) {
        callService(service -> service.selectPreset(presetIndex));
    }

    @Override
    public void onMarqueeToggled(boolean enable) {
        callService(service -> service.setMarqueeOn(enable));
    }

    @Override
    public void openMarqueeSettings() {
        startActivityForResult(new Intent(this, MarqueeSettings2Activity.class), 57);
    }

    @Override
    public void openGift() {
        startActivityForResult(new Intent(this, GiftWithGameActivity.class), 69);
    }

    @Override
    public void onBandLevel(int curPosition, int value) {
        setBandLevel(curPosition, value);
    }

    @Override
    public void onRefreshContent() {
        if (equalizerFragment != null)
            equalizerFragment.refreshContent();
    }

    @Override
    public void onEffectParam(int effectMode, int param) {
        setEffectParam(effectMode, param);
    }

    @Override
    public MarqueeStyle getMarqueeStyle() {
        // Returns null while AppConfig.themeColors is unset. Otherwise the five theme colors are
        // copied into a new style.
        ThemeColors themeColors = AppConfig.themeColors;
        if (themeColors != null) {
            MarqueeStyleBuilder themeBuilder = new MarqueeStyleBuilder();
            themeBuilder.setBaseColor(themeColors.getBaseColor());
            themeBuilder.setHighlightColor(themeColors.getHighlightColor());
            themeBuilder.setAccentColor(themeColors.getAccentColor());
            themeBuilder.setTextColor(themeColors.getTextColor());
            themeBuilder.setBackgroundColor(themeColors.getBackgroundColor());
            return themeBuilder.build();
        }
        return null;
    }

    @Override
    public void onOpenDrawer() {
        openDrawer();
    }

    @Override
    public void onToggleBanner(boolean open) {
        toggleAdBanner(open);
    }

    @Override
    public void onMarqueeSwitch(boolean turnOn) {
        // The fragment switch is updated before the service call is queued, so the screen changes
        // at once.
        if (equalizerFragment != null)
            equalizerFragment.setMarqueeSwitch(turnOn);
        onMarqueeToggled(turnOn);
    }

    @Override
    public void onVisualizerSwitch(boolean enabled) {
        handleVisualizerSwitch(enabled);
    }

    @Override
    public void onMarqueeValue(int value) {
        if (equalizerFragment != null) {
            equalizerFragment.setMarqueeValue(value);
        }
    }

    @Override
    public void onResetEqualizer() {
        resetEqualizer();
    }

    @Override
    public void onEffectMode(int effectMode) {
        setEffectMode(effectMode);
    }

    @Override
    public void onRefreshEqualizer() {
        // The fragment reloads first, then the service reload is queued after any earlier service
        // calls.
        refreshEqualizer();
        callService(service -> service.reloadEqualizer());
    }

    @Override
    public void onUpdateBanner(boolean check) {
        updateAdBanner(check);
    }

    @Override
    public void onEffectLevel(int level) {
        setEffectLevel(level);
    }

    @Override
    public void openTheme() {
        // The zoom animation is applied to this move to the theme screen.
        startActivityForResult(new Intent(this, Theme2Activity.class), 55);
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

    }

    @Override
    public void resetService() {
        callService(service -> service.resetAll());
    }

    @Override
    public void openPresets() {
        startActivityForResult(new Intent(this, PresetActivity.class), 56);
    }

    @Override
    public String getSongArtist() {
        return getPlayingArtist();
    }

    @Override
    public String getSongTitle() {
        return getPlayingTitle();
    }

    /**
     * Uses marqueeView as the view the banner is attached to.
     */
    public void toggleAdBanner(boolean open) {
        BannerHelper.toggleBanner(this, marqueeView, open);
    }

    public void updateAdBanner(boolean ignoreWhenVip) {
        BannerHelper.updateBanner(this, marqueeView, ignoreWhenVip);
    }

    /**
     * Posted on the main-thread handler by handleVisualizerSwitch, 200 ms after the visualizer is
     * turned off.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            equalizerFragment.refreshVisualizer();
        }
    };

}
