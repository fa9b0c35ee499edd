/*
 * Runs the equalizer as an Android service that owns one EqAudioEffect and keeps the switch and
 * presets widgets and the notification in step with it. Commands come in three ways: broadcasts to
 * two context-registered receivers, start intents in onStartCommand, and calls through
 * ServiceBinder, which holds the service only weakly. Preset state is shared through
 * MenuSettings.selectedPosition and MenuSettings.items, where -1 means custom bands. Effect
 * changes mostly run on Default or IO coroutines, and widget and notification refreshes are
 * switched back to Main. onCreate must build eqAudioEffect before anything reads it, because the
 * field is lateinit.
 */
package net.fenvaro.eq.bassbooster.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.view.KeyEvent
import android.widget.Toast
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.fenvaro.eq.bassbooster.MainActivity
import net.fenvaro.eq.bassbooster.widget.PresetsWidget
import net.fenvaro.eq.bassbooster.widget.SwitchWidget
import net.fenvaro.eq.bassbooster.widget.SwitchWidgetVisual
import unnamed.DrawableIds
import unnamed.EffectConfig
import unnamed.EqAudioEffect
import unnamed.EqPreferences
import unnamed.EqSongInfo
import unnamed.IEqService
import unnamed.IEqualizerService
import unnamed.IntentHelper
import unnamed.ItemModel
import unnamed.LibDrawableIds
import unnamed.MasterType
import unnamed.MenuSettings
import unnamed.OutputStateHolder
import unnamed.ResourceIds
import unnamed.Scrobbler
import unnamed.ServiceBase
import unnamed.ServiceState
import unnamed.SettingsStore
import unnamed.StartupHelper
import unnamed.StateEvent
import unnamed.ThemeColors
import unnamed.ThemeSettings
import unnamed.ThemeSettingsHolder
import unnamed.WidgetTheme

/**
 * The single equalizer service, reached statically through instance and from clients through the
 * binder returned by getBinder.
 */
class MainService : ServiceBase() {

    companion object {
        /**
         * Set in onCreate once the effect and song info exist, and cleared in onDestroy. If
         * onCreate throws before that step, it stays null.
         */
        @JvmField
        var instance: MainService? = null
    }

    /**
     * Created in onCreate and registered with eqSongInfo's receiver in the startup coroutine.
     * onDestroy unregisters it with the same receiver.
     */
    private var scrobbler: Scrobbler? = null
    /**
     * Assigned in onCreate. Any receiver, binder or widget path that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var eqAudioEffect: EqAudioEffect
    private lateinit var eqSongInfo: EqSongInfo

    /**
     * Built with the service itself, so the binder exists from construction but reaches the
     * service only while it is alive.
     */
    private val binder: IBinder = ServiceBinder(this)
    /**
     * Widget singletons are captured once at construction. A null one is skipped at every ?. call
     * below.
     */
    private val switchWidget: SwitchWidget? = SwitchWidget.getInstance()
    private val switchWidgetVisual: SwitchWidgetVisual? = SwitchWidgetVisual.getInstance()
    internal val presetsWidget: PresetsWidget? = PresetsWidget.getInstance()

    /**
     * notifyWidgetAction and saveGainAction are added to actionReceiver's filter. openAction and
     * pickAction are matched only in onStartCommand.
     */
    private val notifyWidgetAction = "equalizer.bassboosternotify_widget_preset_update9"
    private val openAction = "equalizer.bassboosterwidget_open_eq_action9"
    private val pickAction = "equalizer.bassboosterwidget_pick_preset_action9"
    private val saveGainAction = "equalizer.bassboosterupdate_band_gain"

    /**
     * One receiver dispatches every registered action by comparing it in turn, and the first match
     * wins. SecurityException is caught before the broader RuntimeException. Only exceptions
     * thrown here on the receiver thread reach these catches, and work inside the launched
     * coroutines runs later on other threads.
     */
    private var actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val action = intent.action
                // Stop order: the switch widgets are put in their stopped state first, then
                // effects are released, the notification is removed and the service stops itself.
                if (ThemeSettings.getInstance(this@MainService).getStopAction() == action) {
                    switchWidget?.updateOpenEqWidget(this@MainService)
                    switchWidgetVisual?.resetWidget(this@MainService)
                    releaseEffects()
                    removeNotification()
                    stopSelf()
                } else if (ThemeSettings.getInstance(this@MainService).getToggleAction() == action) {
                    // Toggle flips whatever state the effect reports at this moment.
                    switchEffect(!eqAudioEffect.isEnabled())
                } else if (SwitchWidget.TAG == action) {
                    switchWidget?.updateWidget(this@MainService)
                } else if (SwitchWidgetVisual.ACTION == action) {
                    switchWidgetVisual?.updateWidgetState(this@MainService)
                } else if (PresetsWidget.TAG == action) {
                    presetsWidget?.updateWidget(this@MainService)
                } else if (WidgetTheme.action(context) == action) {
                    switchWidgetVisual?.updateWidgetState(this@MainService)
                } else if (notifyWidgetAction == action) {
                    presetsWidget?.updateWidget(applicationContext)
                } else if (ThemeSettings.getInstance(this@MainService).getPrevAction() == action) {
                    // Prev wraps from the first preset to the last. For example, with 5 presets,
                    // index 0 becomes 4, and the custom index -1 becomes 4. With an empty
                    // playlist the index becomes -1 and the lookup throws, and the
                    // RuntimeException catch below absorbs it. The new index is written once, so
                    // a worker applying the current preset never reads one out of range.
                    var position = MenuSettings.selectedPosition - 1
                    if (position < 0) {
                        position = MenuSettings.items.size - 1
                    }
                    MenuSettings.selectedPosition = position
                    // Gains and flags are read here on the receiver thread. The coroutine
                    // therefore applies the preset chosen by this broadcast, even if
                    // selectedPosition moves again before it runs.
                    val gains = preset(position).gains()
                    val bands = preset(position).bands()
                    CoroutineScope(Dispatchers.Default).launch {
                        if (gains != null && bands != null) {
                            eqAudioEffect.setBands(gains)
                            // After the preset gains are set, each band whose flag is not 1 has
                            // its entry in bands() set to 0, so only bands flagged 1 keep a preset
                            // gain. Both arrays must hold at least ThemeColors.bandCount() entries.
                            for (i in 0 until ThemeColors.bandCount()) {
                                if (bands[i] != 1) eqAudioEffect.setBandLevel(i.toShort(), 0)
                            }
                        }
                        withContext(Dispatchers.Main) {
                            refreshWidgets()
                            refreshNotification()
                        }
                    }
                } else if (ThemeSettings.getInstance(this@MainService).getNextAction() == action) {
                    // Next wraps from the last preset to the first. With 5 presets, index 4
                    // becomes 5 and then 0, and the custom index -1 becomes 0. With an empty list
                    // the index becomes 0 and preset(0) throws, and the catch below absorbs it.
                    var position = MenuSettings.selectedPosition + 1
                    if (position >= MenuSettings.items.size) {
                        position = 0
                    }
                    MenuSettings.selectedPosition = position
                    val gains = preset(position).gains()
                    val bands = preset(position).bands()
                    // Same apply path as Prev: gains are set and unflagged bands are zeroed on
                    // Default, then widgets and notification are refreshed on Main.
                    CoroutineScope(Dispatchers.Default).launch {
                        if (gains != null && bands != null) {
                            eqAudioEffect.setBands(gains)
                            for (i in 0 until ThemeColors.bandCount()) {
                                if (bands[i] != 1) eqAudioEffect.setBandLevel(i.toShort(), 0)
                            }
                        }
                        withContext(Dispatchers.Main) {
                            refreshWidgets()
                            refreshNotification()
                        }
                    }
                } else if (ThemeSettings.getInstance(this@MainService).getBassDownAction() == action) {
                    // Bass moves in steps of 100 within 0..1000. For example, 950 goes up to
                    // min(1050, 1000) = 1000, and 50 goes down to max(-50, 0) = 0.
                    var bass = eqAudioEffect.bass()
                    bass = Math.max(bass - 100, 0)
                    eqAudioEffect.setBass(bass)
                    // The notification is rebuilt from the new value off the receiver thread.
                    // refreshNotification shows the value divided by 10.
                    CoroutineScope(Dispatchers.IO).launch { refreshNotification() }
                } else if (ThemeSettings.getInstance(this@MainService).getBassUpAction() == action) {
                    var bass = eqAudioEffect.bass()
                    bass = Math.min(bass + 100, 1000)
                    eqAudioEffect.setBass(bass)
                    CoroutineScope(Dispatchers.IO).launch { refreshNotification() }
                } else if (ThemeSettings.getInstance(this@MainService).getVirtDownAction() == action) {
                    // Virtualizer uses the same step of 100 and the same 0..1000 clamp as bass.
                    var virt = eqAudioEffect.virtualizer()
                    virt = Math.max(virt - 100, 0)
                    eqAudioEffect.setVirtualizer(virt)
                    CoroutineScope(Dispatchers.IO).launch { refreshNotification() }
                } else if (ThemeSettings.getInstance(this@MainService).getVirtUpAction() == action) {
                    var virt = eqAudioEffect.virtualizer()
                    virt = Math.min(virt + 100, 1000)
                    eqAudioEffect.setVirtualizer(virt)
                    CoroutineScope(Dispatchers.IO).launch { refreshNotification() }
                } else if ("com.kuxun.equalizer.or.musicplayer.close.eq.service" == action) {
                    closeEffects()
                } else if (saveGainAction == action) {
                    // Re-applies the stored selection or custom bands on a worker, through
                    // applyCurrentPreset.
                    CoroutineScope(Dispatchers.Default).launch { applyCurrentPreset() }
                }
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Kept apart from actionReceiver so that, on API 33 and above, it alone can be registered as
     * exported and take the close action from other apps.
     */
    private val closeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if ("com.kuxun.equalizer.or.musicplayer.close.eq.service" == intent.action) {
                    closeEffects()
                }
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Small icon used by the base class for the service notification.
     */
    override fun getNotificationIcon(): Int = LibDrawableIds.ic_lib_notification_small_icon

    /**
     * Writes bass to setLevel and virtualizer to setVolume on a worker, without waiting. It then
     * builds and posts the notification on the calling thread.
     */
    fun showNotification(bass: Int, virtualizer: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            eqAudioEffect.setLevel(bass)
            eqAudioEffect.setVolume(virtualizer)
        }

        var name: String
        // A selected index inside the preset list shows that preset's name. -1 (custom) or any
        // stale index outside the list shows the custom label resource.
        if (MenuSettings.selectedPosition in (MenuSettings.items.indices)) {
            name = preset(MenuSettings.selectedPosition).name()
        } else {
            name = applicationContext.resources.getString(ResourceIds.fenvaro_custom)
        }

        // The enabled state picks the theme's stop icon and the disabled state its start icon. The
        // default switch drawable is used when no theme is loaded or the theme gives none.
        var btnRes = DrawableIds.btn_top_switch01_on
        btnRes = if (eqAudioEffect.isEnabled()) {
            MenuSettings.currentTheme?.stopIcon() ?: btnRes
        } else {
            MenuSettings.currentTheme?.startIcon() ?: btnRes
        }

        // Stays null if building the intent throws, and notify then gets no click action.
        var pending: PendingIntent? = null
        try {
            pending = IntentHelper.pendingIntent(this, IntentHelper.activityIntent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Strengths are passed in tenths. For example, bass 1000 and virtualizer 350 show as 100
        // and 35.
        notify(name, bass / 10, virtualizer / 10, btnRes, pending)
    }

    /**
     * Cancels the base class's notification id and then leaves the foreground, removing the
     * notification as well.
     */
    fun removeNotification() {
        val mgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        mgr?.cancel(NOTIFICATION_ID)
        stopForeground(true)
    }

    /**
     * The receiver that the scrobbler is registered and unregistered with. It needs eqSongInfo,
     * which is set in onCreate.
     */
    fun getSongInfoReceiver(): BroadcastReceiver = eqSongInfo.getReceiver()

    /**
     * Custom mode resets the effect, marks the selection -1 and then zeroes every band whose
     * stored flag is not 1. Otherwise a non-negative selection applies that preset's gains, and
     * its flags zero bands in the same way. Not custom with -1 does nothing. Any other selection
     * must be a valid index, or preset() throws. Both flag arrays must hold at least
     * ThemeColors.bandCount() entries.
     */
    private fun applyCurrentPreset() {
        if (EqPreferences.isCustom(this)) {
            eqAudioEffect.reset()
            MenuSettings.selectedPosition = -1
            val levels = EqPreferences.levels(this)
            for (i in 0 until ThemeColors.bandCount()) {
                if (levels[i] != 1) eqAudioEffect.setBandLevel(i.toShort(), 0)
            }
        } else if (MenuSettings.selectedPosition != -1) {
            val gains = preset(MenuSettings.selectedPosition).gains()
            val bands = preset(MenuSettings.selectedPosition).bands()
            if (gains != null && bands != null) {
                eqAudioEffect.setBands(gains)
                for (i in 0 until ThemeColors.bandCount()) {
                    if (bands[i] != 1) eqAudioEffect.setBandLevel(i.toShort(), 0)
                }
            }
        }
    }

    /**
     * The action strings are read from ThemeSettings once, at registration. Called from onCreate
     * before the effect is started, so broadcasts can arrive while the startup coroutine is still
     * loading presets.
     */
    fun registerActionReceiver() {
        val filter = IntentFilter()
        filter.addAction(SwitchWidget.TAG)
        filter.addAction(SwitchWidgetVisual.ACTION)
        filter.addAction(ThemeSettings.getInstance(this).getStopAction())
        filter.addAction(ThemeSettings.getInstance(this).getToggleAction())
        filter.addAction(WidgetTheme.action(this))
        filter.addAction(notifyWidgetAction)
        filter.addAction(ThemeSettings.getInstance(this).getPrevAction())
        filter.addAction(ThemeSettings.getInstance(this).getNextAction())
        filter.addAction(ThemeSettings.getInstance(this).getBassDownAction())
        filter.addAction(ThemeSettings.getInstance(this).getBassUpAction())
        filter.addAction(ThemeSettings.getInstance(this).getVirtDownAction())
        filter.addAction(ThemeSettings.getInstance(this).getVirtUpAction())
        filter.addAction(saveGainAction)
        val closeFilter = IntentFilter()
        closeFilter.addAction("com.kuxun.equalizer.or.musicplayer.close.eq.service")
        try {
            // From API 33 the export flag is passed. actionReceiver takes only the app's own
            // broadcasts, while closeReceiver accepts other apps' too.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(actionReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
                registerReceiver(closeReceiver, closeFilter, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(actionReceiver, filter)
                registerReceiver(closeReceiver, closeFilter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Preset i of the preset list (MenuSettings.items); throws when i is outside it. */
    private fun preset(i: Int): ItemModel = MenuSettings.items[i]

    /** The enable event (-1), as LoadPresetFromIntent turns the effect on. */
    internal fun setEffectEnabled(enabled: Boolean) = switchEffect(enabled)

    /**
     * Applies preset index of MenuSettings.items (bands whose flag is not 1 set to 0), makes it
     * the stored selection and leaves custom mode.
     */
    internal fun selectPreset(index: Int) {
        // Presets are loaded on demand when empty, so an index given before the startup coroutine
        // finishes can still resolve.
        if (MenuSettings.items.isEmpty()) {
            MenuSettings.refreshPresets(this)
        }
        // The index is kept both in memory and in SettingsStore, and the bands are marked
        // unmodified before being applied.
        MenuSettings.selectedPosition = index
        SettingsStore.saveSelectedPosition(this, index)
        SettingsStore.setModified(this, false)
        applyCurrentPreset()
        // Reached through the binder on a worker thread, so widget and notification refreshes are
        // sent to Main.
        CoroutineScope(Dispatchers.Main).launch {
            refreshWidgets()
            refreshNotification()
        }
    }

    /** The ten-band setting changed: the effect is made again on it, with the selected preset. */
    internal fun reloadEqualizer() {
        // The rebuild comes first so the preset is applied to the rebuilt effect rather than the
        // old one.
        eqAudioEffect.rebuild()
        applyCurrentPreset()
    }

    /** Asks the music player to play (a media play key). */
    internal fun play() {
        try {
            // Returns quietly if there is no AudioManager. A down event followed by an up event
            // makes one full key press.
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
            audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY))
            audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY))
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    fun isEffectEnabled(): Boolean = eqAudioEffect.isEnabled()
    fun isSongPlaying(): Boolean = eqSongInfo.isPlaying()

    /**
     * Redraws all three widgets from current state. Callers on other threads switch to Main before
     * calling it.
     */
    internal fun refreshWidgets() {
        switchWidget?.updateWidget(this)
        switchWidgetVisual?.updateWidgetState(this)
        presetsWidget?.updateWidget(this)
    }

    /**
     * Called after setActive and setEnabled in both onStateChanged paths, so a set enable flag is
     * written again last. It does nothing when the flag is clear.
     */
    private fun enforceEffectEnabled() {
        if (eqAudioEffect.isEnableFlag()) {
            eqAudioEffect.setEnabledFlag(true)
        }
    }

    override fun getBinder(): IBinder = binder

    /**
     * Only EVENT_OUTPUT and EVENT_ENABLE are handled, and every other event returns at once. An
     * enable that arrives while the effect is kept on is ignored.
     */
    override fun onStateChanged(enable: Boolean, event: Int) {
        if (event != EVENT_OUTPUT) {
            if (event != EVENT_ENABLE) {
                return
            }
            if (enable && eqAudioEffect.isKeepOn()) {
                return
            }
            CoroutineScope(Dispatchers.Default).launch {
                // The effect stays active when either enable is true or the flag is set. For
                // example, enable false with the flag set leaves it active but disabled.
                eqAudioEffect.setActive(enable || eqAudioEffect.isEnableFlag())
                eqAudioEffect.setEnabled(enable)
                enforceEffectEnabled()
                withContext(Dispatchers.Main) {
                    refreshWidgets()
                    refreshNotification()
                }
                try {
                    sendBroadcast(IntentHelper.broadcastIntent(this@MainService, "eq_switch_action9"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ThemeSettingsHolder.getInstance().notify(this@MainService, eqAudioEffect.isEnabled())
            }
            return
        }
        // Runs only when the routed state differs from OutputStateHolder. Since it differs,
        // !routed is the state being left, so the bands and strengths saved first belong to that
        // output, before the holder is switched and the effect is rebuilt and reloaded for the new
        // one.
        CoroutineScope(Dispatchers.IO).launch {
            val routed = isOutputRouted()
            // Nothing to do when the output state has not changed
            if (routed == OutputStateHolder.getInstance().isRouted()) {
                return@launch
            }
            EqPreferences.saveBands(this@MainService, eqAudioEffect.bands())
            EqPreferences.saveStrengths(this@MainService, !routed, eqAudioEffect.bass(), eqAudioEffect.virtualizer())
            OutputStateHolder.getInstance().setRouted(routed)
            StateEvent.of(OutputStateHolder.getInstance().isRouted()).post()
            EqPreferences.saveOutputState(this@MainService, routed)
            eqAudioEffect.rebuild()
            MenuSettings.loadSettings(this@MainService)
            eqAudioEffect.applySettings()
            applyCurrentPreset()
            // Re-applies the enabled state the rebuilt effect reports, keeping it active if the
            // enable flag is set.
            eqAudioEffect.setActive(eqAudioEffect.isEnabled() || eqAudioEffect.isEnableFlag())
            eqAudioEffect.setEnabled(eqAudioEffect.isEnabled())
            enforceEffectEnabled()
            withContext(Dispatchers.Main) {
                refreshWidgets()
            }
        }
    }

    override fun onMasterTypeChanged(masterType: MasterType) {
    }

    override fun onSessionIdle() {}

    /**
     * Turns the effect off and detaches it without stopping the service. The open state is cleared
     * in EffectConfig. Activity broadcasts are sent only while MainActivity.instance is non-null.
     */
    override fun closeEffects() {
        CoroutineScope(Dispatchers.Default).launch {
            eqAudioEffect.setEnabled(false)
            eqAudioEffect.detach()
            eqAudioEffect.pause()
            EffectConfig.setOpen(this@MainService, false)
            withContext(Dispatchers.Main) {
                refreshWidgets()
            }
            if (MainActivity.instance != null) {
                sendBroadcast(IntentHelper.broadcastIntent(this@MainService, "eq_switch_action9"))
                sendBroadcast(IntentHelper.broadcastIntent(this@MainService, ThemeSettings.getInstance(this@MainService).getRefreshAction()))
            }
            ThemeSettingsHolder.getInstance().notify(this@MainService, false)
        }
    }

    /**
     * Releases and then detaches the effect on a worker. Only the switch widgets are redrawn, on
     * Main.
     */
    override fun resetEffects() {
        CoroutineScope(Dispatchers.Default).launch {
            eqAudioEffect.release()
            eqAudioEffect.detach()
            withContext(Dispatchers.Main) {
                // The stop action: the switch widgets stay in the stopped (open-eq) state.
                switchWidget?.updateOpenEqWidget(this@MainService)
                switchWidgetVisual?.resetWidget(this@MainService)
            }
        }
    }

    /**
     * Order matters here. The effect is built and initialised before EqSongInfo, which takes it,
     * and before instance and the receivers expose the service. If a step throws
     * NullPointerException, the steps after it are skipped and a failure toast is shown.
     */
    override fun onCreate() {
        try {
            super.onCreate()
            ServiceState.setStopped(false)
            StartupHelper.init()
            eqAudioEffect = EqAudioEffect(this, true)
            eqAudioEffect.init(true, true, true)
            eqSongInfo = EqSongInfo(this, eqAudioEffect)
            instance = this
            registerActionReceiver()
            eqAudioEffect.start()
            eqAudioEffect.restoreState()
            ThemeSettingsHolder.getInstance().attach(this)
            eqSongInfo.start()
            eqSongInfo.setListener(object : EqSongInfo.Listener {
                override fun onChanged(value: Int) {
                    CoroutineScope(Dispatchers.Default).launch { refreshNotification() }
                }
            })
            scrobbler = Scrobbler()
            // Runs alongside the receivers already registered. It loads themes and presets only
            // when missing, applies the selection, then switches the effect on at every creation,
            // after restoreState.
            CoroutineScope(Dispatchers.Default).launch {
                // Settings are loaded only when the theme list is missing or empty, so an already
                // loaded theme list is reused.
                if (MenuSettings.themes == null || MenuSettings.themes.size <= 0) {
                    MenuSettings.loadSettings(this@MainService)
                }
                // The presets (MenuSettings.items) and the stored selection are loaded the same
                // way when missing.
                if (MenuSettings.items.isEmpty()) {
                    MenuSettings.refreshPresets(this@MainService)
                }
                applyCurrentPreset()
                scrobbler?.register(this@MainService, getSongInfoReceiver())
                eqAudioEffect.setActive(true)
                eqAudioEffect.setEnabled(true)
                // Bass and virtualizer modes come from EffectConfig, and 0 is given for the third
                // flag.
                eqAudioEffect.setEffectFlags(EffectConfig.bassMode(this@MainService), EffectConfig.virtualizerMode(this@MainService), 0)
                withContext(Dispatchers.Main) {
                    refreshWidgets()
                    refreshNotification()
                }
                try {
                    sendBroadcast(IntentHelper.broadcastIntent(this@MainService, "eq_switch_action9"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ThemeSettingsHolder.getInstance().notify(this@MainService, eqAudioEffect.isEnabled())
                // attachSelf runs last, once the effect is on and widgets, notification, broadcast
                // and theme holder have been updated.
                attachSelf(this@MainService)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            Toast.makeText(applicationContext, ResourceIds.service_failure, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Effect teardown runs on a worker and is not awaited. The receivers, broadcast and widget
     * resets below run at once on the main thread.
     */
    override fun onDestroy() {
        super.onDestroy()
        CoroutineScope(Dispatchers.Default).launch {
            eqAudioEffect.detach()
            eqAudioEffect.release()
            eqAudioEffect.pause()
        }
        scrobbler?.unregister(this, getSongInfoReceiver())
        try {
            unregisterReceiver(actionReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            unregisterReceiver(closeReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The close action is broadcast before instance is cleared and song info is stopped.
        sendBroadcast(IntentHelper.broadcastIntent(this, ThemeSettings.getInstance(this).getCloseAction()))
        instance = null
        eqSongInfo.stop()
        ThemeSettingsHolder.getInstance().detach(this)
        switchWidget?.updateOpenEqWidget(this)
        switchWidgetVisual?.resetWidget(this)
        // The service is marked stopped before the presets widget is redrawn last.
        ServiceState.setStopped(true)
        presetsWidget?.updateWidget(this)
    }

    /**
     * Toggle flips the effect, open switches it on, and pick loads a preset. Any other action,
     * including the null intent of a sticky restart, only redraws the two switch widgets.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        when {
            ThemeSettings.getInstance(this).getToggleAction() == action -> {
                switchEffect(!eqAudioEffect.isEnabled())
            }
            openAction == action -> {
                switchEffect(true)
            }
            pickAction == action -> {
                // A presets-widget row: its "pos" extra is the preset to load.
                CoroutineScope(Dispatchers.Default).launch {
                    // pickAction matched a non-null action, so intent is non-null here.
                    LoadPresetFromIntent(intent!!, this@MainService).runCoroutine()
                    withContext(Dispatchers.Main) {
                        refreshNotification()
                    }
                }
            }
        }
        switchWidget?.updateWidget(this)
        switchWidgetVisual?.updateWidgetState(this)
        return START_STICKY
    }

    /**
     * Reads the current strengths and passes them through showNotification, which also writes them
     * back to setLevel and setVolume.
     */
    override fun refreshNotification() {
        val bass = eqAudioEffect.bass()
        val virtualizer = eqAudioEffect.virtualizer()
        showNotification(bass, virtualizer)
    }

    override fun isEnabledNow(): Boolean = eqAudioEffect.isEnabled()

    /**
     * A nested, not inner, class, so it holds the service only through the weak reference. Once
     * the service is collected, queries return false, 0 or the fallback string, and commands do
     * nothing.
     */
    class ServiceBinder(service: MainService) : IEqService.Stub() {
        var serviceRef: WeakReference<MainService>? = WeakReference(service)

        // MainActivity's calls (IEqualizerService): each reaches the service's effect. The
        // setters among them go through the setters below, so they refuse the main thread too.

        override fun isEqualizerOn(): Boolean = isEffectEnabled()

        // Each of these three returns false when the service is gone.
        override fun isBassBoostOn(): Boolean = serviceRef?.get()?.eqAudioEffect?.isBassOn() ?: false

        override fun isVirtualizerOn(): Boolean = serviceRef?.get()?.eqAudioEffect?.isVirtualizerOn() ?: false

        override fun isVolumeBoostOn(): Boolean = serviceRef?.get()?.eqAudioEffect?.isVolumeOn() ?: false

        override fun play() {
            serviceRef?.get()?.play()
        }

        // The level goes to bass strength, including its main-thread check.
        override fun setLevel(level: Int) {
            setBassStrength(level)
        }

        // Effect ids other than bass and virtualizer are ignored.
        override fun setParam(effect: Int, value: Int) {
            when (effect) {
                IEqualizerService.EFFECT_BASS -> setBassStrength(value)
                IEqualizerService.EFFECT_VIRTUALIZER -> setVirtualizerStrength(value)
            }
        }

        /** A band moved on the screen: the effect takes it, and the bands count as custom. */
        override fun updateBandLevel(band: Int, level: Int) {
            // setBandLevel throws on the main thread before the modified flag is set, so the flag
            // changes only after the band is applied.
            setBandLevel(band, level)
            serviceRef?.get()?.let { SettingsStore.setModified(it, true) }
        }

        override fun selectPreset(index: Int) {
            checkWorkerThread()
            serviceRef?.get()?.selectPreset(index)
        }

        override fun setMarqueeOn(on: Boolean) {
            serviceRef?.get()?.let { EffectConfig.setMarquee(it, on) }
        }

        override fun isMarqueeOn(): Boolean = serviceRef?.get()?.let { EffectConfig.isMarquee(it) } ?: false

        // Zeroes every band by the effect's own band count. The selection and the modified flag
        // are left as they are.
        override fun resetAll() {
            checkWorkerThread()
            val effect = serviceRef?.get()?.eqAudioEffect ?: return
            for (i in 0 until effect.bandCount()) {
                effect.setBandLevel(i.toShort(), 0)
            }
        }

        override fun reloadEqualizer() {
            checkWorkerThread()
            serviceRef?.get()?.reloadEqualizer()
        }

        // A caller in the same process runs these methods on its own thread, so the check rejects
        // calls made from its main thread.
        private fun checkWorkerThread() {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                throw RuntimeException("Do not call from the main thread")
            }
        }

        override fun setBandLevel(band: Int, level: Int) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                throw RuntimeException("Do not call from the main thread")
            }
            val service = serviceRef?.get()
            if (service != null) {
                // Both values are cut to Short. For example, level 40000 becomes 40000 - 65536 =
                // -25536.
                service.eqAudioEffect.setBandLevel(band.toShort(), level.toShort())
            }
        }

        override fun getArtist(): String {
            // The fixed fallback string is returned when the service, its song info or the artist
            // is missing.
            if (serviceRef?.get() != null && serviceRef?.get()?.eqSongInfo != null) {
                val artist = serviceRef?.get()?.eqSongInfo?.getArtist()
                if (artist != null) {
                    return artist
                }
            }
            return "unknow"
        }

        override fun showNotification(bass: Int, virtualizer: Int) {
            serviceRef?.get()?.showNotification(bass, virtualizer)
        }

        override fun removeNotification() {
            serviceRef?.get()?.removeNotification()
        }

        // No thread check. switchEffect receives the opposite of the current state.
        override fun toggleEffect() {
            val service = serviceRef?.get()
            if (service != null) {
                service.switchEffect(!service.eqAudioEffect.isEnabled())
            }
        }

        override fun getBandLevel(band: Int): Int {
            val levels = serviceRef?.get()?.eqAudioEffect?.bands()
            // Returns 0 with no service, no band array, or a band at or beyond the array size.
            if (levels != null && band < levels.size) {
                return levels[band]
            }
            return 0
        }

        override fun setBassStrength(value: Int) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                throw RuntimeException("Do not call from the main thread")
            }
            val service = serviceRef?.get()
            if (service != null) {
                // Bass strength is written through setLevel, the same call showNotification uses
                // for bass.
                service.eqAudioEffect.setLevel(value)
            }
        }

        override fun isPlaying(): Boolean {
            val service = serviceRef?.get()
            if (service != null) {
                return service.isSongPlaying()
            }
            return false
        }

        override fun isEffectEnabled(): Boolean {
            val service = serviceRef?.get()
            if (service != null) {
                return service.eqAudioEffect.isEnabled()
            }
            return false
        }

        // Same fallback as getArtist when the title is missing.
        override fun getTitle(): String {
            if (serviceRef?.get() != null && serviceRef?.get()?.eqSongInfo != null) {
                val title = serviceRef?.get()?.eqSongInfo?.getTitle()
                if (title != null) {
                    return title
                }
            }
            return "unknow"
        }

        override fun setForceEnabled(force: Boolean) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                throw RuntimeException("Do not call from the main thread")
            }
            val service = serviceRef?.get()
            if (service != null) {
                // The effect is paused only when it is disabled and force is false. Every other
                // combination resumes it. The flag is stored afterwards in both cases.
                if (!service.eqAudioEffect.isEnabled() && !force) {
                    service.eqAudioEffect.pause()
                } else {
                    service.eqAudioEffect.resume()
                }
                service.eqAudioEffect.setEnabledFlag(force)
            }
        }

        override fun refreshWidgets() {
            serviceRef?.get()?.refreshWidgets()
        }

        override fun setVirtualizerStrength(value: Int) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                throw RuntimeException("Do not call from the main thread")
            }
            val service = serviceRef?.get()
            if (service != null) {
                // Virtualizer strength is written through setVolume, the same call
                // showNotification uses for virtualizer.
                service.eqAudioEffect.setVolume(value)
            }
        }

        override fun setMode(value: Int) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                throw RuntimeException("Do not call from the main thread")
            }
            val service = serviceRef?.get()
            if (service != null) {
                service.eqAudioEffect.setMode(value)
                // Bit 1 is the equalizer switch, the service's on/off: a change is an enable event.
                val on = (value and IEqualizerService.MODE_EQUALIZER) != 0
                // switchEffect runs only when the equalizer bit differs from the current state.
                // For example, a mode with that bit clear while enabled turns the effect off, and
                // sending the same mode again changes nothing.
                if (on != service.eqAudioEffect.isEnabled()) {
                    service.switchEffect(on)
                }
            }
        }
    }

}
