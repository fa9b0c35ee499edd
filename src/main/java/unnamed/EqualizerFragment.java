/*
 * Builds the main screen's views in onCreateView and wires every control to the EqualizerCallback.
 * Each listener first checks that the callback is set and that the shared updating flag is clear.
 * The fragment raises updating whenever it moves its own controls, whether from presets, from the
 * service's state or from band levels, so those programmatic changes are not sent back. Band rows
 * are built in code from the band count. Preset levels come from MenuSettings.items, with the
 * bands whose flag is not 1 set to zero. A Visualizer on audio session 0 feeds FFT bytes to an
 * inner bar view and is released when stopped or when the view is destroyed.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.fenvaro.marquee.MarqueeSettings;
import com.fenvaro.marquee.MarqueeSweepGradientView;

import equalizer.bassbooster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's content: the equalizer switch and bands, the preset picker, bass boost and
 * virtualizer switches and levels, the marquee switch, the visualizer and the now-playing texts.
 * Every control calls back the {@link EqualizerCallback} (MainActivity), which takes the values to
 * the service; the activity sets the controls from the service's state through the public methods.
 */
public class EqualizerFragment extends Fragment {
    /** Band levels run from -BAND_RANGE to +BAND_RANGE millibels (a seek bar of 2 * BAND_RANGE). */
    public static final int BAND_RANGE = 1500;
    /** Bass boost and virtualizer strengths run from 0 to EFFECT_MAX. */
    public static final int EFFECT_MAX = 1000;
    /**
     * These are bit flags that getEffectMode ORs together; with the equalizer and virtualizer on,
     * the mode is 1 | 4 = 5.
     */
    public static final int MODE_EQUALIZER = 1;
    public static final int MODE_BASS = 2;
    public static final int MODE_VIRTUALIZER = 4;
    /** Volume boost has no control here; the service's state is kept and sent back as it was. */
    public static final int MODE_VOLUME = 8;

    /**
     * Used only when the band count is exactly five; any other count gets octave names from
     * bandName.
     */
    private static final String[] FIVE_BANDS = {"60Hz", "230Hz", "910Hz", "3.6kHz", "14kHz"};

    private EqualizerCallback callback;

    private View root;
    private View toolbar;
    private TextView titleText;
    private ImageView giftButton;
    private SwitchCompat equalizerSwitch;
    private SwitchCompat bassSwitch;
    private SwitchCompat virtualizerSwitch;
    private SwitchCompat marqueeSwitch;
    private SeekBar bassSeek;
    private SeekBar virtualizerSeek;
    private Spinner presetSpinner;
    private LinearLayout bandsLayout;
    private View controlsLayout;
    private TextView songTitle;
    private TextView songArtist;
    private FrameLayout visualizerLayout;
    private VisualizerView visualizerView;
    private final List<SeekBar> bandSeekBars = new ArrayList<>();
    private final List<TextView> bandValueTexts = new ArrayList<>();

    /** True while the fragment sets its own controls, so their listeners send nothing. */
    private boolean updating;
    /**
     * Set only by a user drag, because programmatic moves return before this under updating;
     * resetBands sets it back to 0.
     */
    private int bandIndex;
    /**
     * Becomes true even when the Visualizer could not be created.
     */
    private boolean visualizerRunning;
    /**
     * Comes from initSwitches and is ORed into every mode sent, so changing another switch does
     * not clear the service's volume boost.
     */
    private boolean volumeBoostOn;
    /**
     * Null while stopped, or after creation failed; startVisualizer creates one only while this is
     * null.
     */
    private Visualizer visualizer;

    public static EqualizerFragment newInstance() {
        return new EqualizerFragment();
    }

    public void setCallback(EqualizerCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_equalizer, container, false);
        toolbar = root.findViewById(R.id.eq_toolbar);
        titleText = root.findViewById(R.id.eq_title);
        giftButton = root.findViewById(R.id.eq_gift_btn);
        equalizerSwitch = root.findViewById(R.id.eq_switch);
        bassSwitch = root.findViewById(R.id.eq_bass_switch);
        virtualizerSwitch = root.findViewById(R.id.eq_virtualizer_switch);
        marqueeSwitch = root.findViewById(R.id.eq_marquee_switch);
        bassSeek = root.findViewById(R.id.eq_bass_seek);
        virtualizerSeek = root.findViewById(R.id.eq_virtualizer_seek);
        presetSpinner = root.findViewById(R.id.eq_preset_spinner);
        bandsLayout = root.findViewById(R.id.eq_bands);
        controlsLayout = root.findViewById(R.id.eq_controls);
        songTitle = root.findViewById(R.id.eq_song_title);
        songArtist = root.findViewById(R.id.eq_song_artist);
        visualizerLayout = root.findViewById(R.id.eq_visualizer);
        // The bar view is made in code and fills the visualizer frame.
        visualizerView = new VisualizerView(inflater.getContext());
        visualizerLayout.addView(visualizerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The progress is used directly as the strength, from 0 to 1000.
        bassSeek.setMax(EFFECT_MAX);
        virtualizerSeek.setMax(EFFECT_MAX);

        root.findViewById(R.id.eq_menu_btn).setOnClickListener(v -> {
            if (callback != null) callback.onOpenDrawer();
        });
        root.findViewById(R.id.eq_theme_btn).setOnClickListener(v -> {
            if (callback != null) callback.openTheme();
        });
        root.findViewById(R.id.eq_presets_btn).setOnClickListener(v -> {
            if (callback != null) callback.openPresets();
        });
        giftButton.setOnClickListener(v -> {
            if (callback != null) callback.openGift();
        });
        root.findViewById(R.id.eq_reset_btn).setOnClickListener(v -> {
            if (callback != null) callback.onResetEqualizer();
        });
        root.findViewById(R.id.eq_play_btn).setOnClickListener(v -> {
            if (callback != null) callback.onStartPlayback();
        });

        // Shared by the three effect switches. enableControls runs even under updating, so enabled
        // states always follow the switches. The whole mode is sent, not just the switch that
        // changed, and only for user changes.
        CompoundButton.OnCheckedChangeListener modeListener = (button, checked) -> {
            enableControls();
            if (!updating && callback != null) callback.onEffectMode(getEffectMode());
        };
        equalizerSwitch.setOnCheckedChangeListener(modeListener);
        bassSwitch.setOnCheckedChangeListener(modeListener);
        virtualizerSwitch.setOnCheckedChangeListener(modeListener);
        marqueeSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (!updating && callback != null) callback.onMarqueeSwitch(checked);
        });
        // Sends on every progress step, both while dragging and from setProgress outside updating.
        bassSeek.setOnSeekBarChangeListener(new SeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!updating && callback != null) callback.onEffectLevel(progress);
            }
        });
        virtualizerSeek.setOnSeekBarChangeListener(new SeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The virtualizer goes through onEffectParam with EFFECT_VIRTUALIZER, while bass
                // uses onEffectLevel.
                if (!updating && callback != null) callback.onEffectParam(IEqualizerService.EFFECT_VIRTUALIZER, progress);
            }
        });
        presetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A selection callback may arrive after updating is cleared. Comparing with the
                // stored selection keeps the restored preset from being applied a second time.
                if (!updating && position != MenuSettings.selectedPosition) selectPreset(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The order matters: bands must exist before loadPresets fills them, and applyTheme runs
        // after both so it can tint the new rows.
        buildBands();
        loadPresets();
        applyTheme();
        refreshContent();
        onGiftUpdated();
        // The stored marquee state is restored under updating, so restoring it does not call
        // onMarqueeSwitch.
        updating = true;
        marqueeSwitch.setChecked(MarqueeSettings.isEnabled(inflater.getContext()));
        updating = false;
        // Run explicitly: setChecked fires no listener when the state does not change.
        enableControls();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (callback != null) callback.onToggleBanner(true);
        // marqueeView looks the view up in the activity's layout, so binding waits until the view
        // exists.
        bindMarquee();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callback != null) callback.onUpdateBanner(true);
    }

    @Override
    public void onDestroyView() {
        // The capture is released before the views that receive its data go away.
        releaseVisualizer();
        super.onDestroyView();
    }

    // ----- bands -----

    /** One row per band (ThemeColors.bandCount(), ten with the ten-band setting): name, seek bar, level. */
    private void buildBands() {
        // The lists are cleared together with the rows, so list index i always matches row i and
        // the band each listener captured.
        bandsLayout.removeAllViews();
        bandSeekBars.clear();
        bandValueTexts.clear();
        Context context = bandsLayout.getContext();
        int count = bandCount(context);
        for (int i = 0; i < count; i++) {
            final int band = i;
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView name = new TextView(context);
            name.setText(bandName(i, count));
            // 56 dp converted to pixels; at density 3 this is 168 px.
            name.setMinWidth((int) (56 * context.getResources().getDisplayMetrics().density));
            SeekBar seek = new SeekBar(context);
            // Progress 0..3000, where the middle value 1500 means 0 mB.
            seek.setMax(2 * BAND_RANGE);
            seek.setProgress(BAND_RANGE);
            TextView value = new TextView(context);
            value.setText(levelText(0));
            row.addView(name);
            row.addView(seek, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(value);
            seek.setOnSeekBarChangeListener(new SeekListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // For example, progress 2100 gives +600 mB, shown as "+6dB".
                    int level = progress - BAND_RANGE;
                    // The label updates even under updating, so levels set by code still show.
                    bandValueTexts.get(band).setText(levelText(level));
                    if (updating) return;
                    bandIndex = band;
                    if (callback != null) callback.onBandLevel(band, level);
                }
            });
            bandsLayout.addView(row);
            bandSeekBars.add(seek);
            bandValueTexts.add(value);
        }
        enableControls();
    }

    private static int bandCount(Context context) {
        // Ten-band setting on gives MAX_BANDS rows; off takes the theme's count.
        return TenBandEqSetting.isEnabled(context) ? EqAudioEffect.MAX_BANDS : ThemeColors.bandCount();
    }

    private static String bandName(int band, int count) {
        if (count == FIVE_BANDS.length) return FIVE_BANDS[band];
        // Ten bands: octaves from 31 Hz, named by the rounded frequency (1984 Hz is 2kHz).
        int hz = 31 << band;
        return hz >= 1000 ? Math.round(hz / 1000f) + "kHz" : hz + "Hz";
    }

    private static String levelText(int millibels) {
        // Integer division truncates toward zero: -250 mB shows "-2dB", 50 mB shows "0dB", and 600
        // mB shows "+6dB".
        int db = millibels / 100;
        return (db > 0 ? "+" : "") + db + "dB";
    }

    /** Shows the given levels on the bands without sending them. */
    private void showBandLevels(int[] levels) {
        updating = true;
        for (int i = 0; i < bandSeekBars.size(); i++) {
            // A missing or short array gives 0 for the bands it lacks; values are clamped, so 2000
            // becomes 1500 (progress 3000).
            int level = levels != null && i < levels.length ? levels[i] : 0;
            level = Math.max(-BAND_RANGE, Math.min(BAND_RANGE, level));
            bandSeekBars.get(i).setProgress(level + BAND_RANGE);
        }
        updating = false;
    }

    /** The selected preset's gains, bands whose flag is not 1 at 0. */
    private int[] presetLevels(int position) {
        // A position out of range gives null, and showBandLevels then shows every band flat.
        if (position < 0 || position >= MenuSettings.items.size()) return null;
        ItemModel item = MenuSettings.items.get(position);
        int[] gains = item.gains();
        int[] flags = item.bands();
        if (gains == null) return null;
        // The copy leaves the preset's own array unchanged.
        int[] levels = gains.clone();
        for (int i = 0; i < levels.length; i++) {
            // For example, gains {300, -200, 500} with flags {1, 0} give {300, 0, 0}; null flags
            // zero every band.
            if (flags == null || i >= flags.length || flags[i] != 1) levels[i] = 0;
        }
        return levels;
    }

    // ----- presets -----

    private void loadPresets() {
        List<String> names = new ArrayList<>();
        // Names keep the order of MenuSettings.items, so a spinner position equals the item index.
        for (ItemModel item : MenuSettings.items) names.add(item.getName());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(presetSpinner.getContext(),
                android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // setAdapter and the restored selection both run under updating, so they trigger no preset
        // application.
        updating = true;
        presetSpinner.setAdapter(adapter);
        int selected = MenuSettings.selectedPosition;
        if (selected >= 0 && selected < names.size()) presetSpinner.setSelection(selected, false);
        updating = false;
        // A selection out of range shows flat bands.
        showBandLevels(presetLevels(selected));
    }

    /** A preset picked: it becomes the selection, its bands show, and the service applies it. */
    public void selectPreset(int position) {
        // A position out of range changes nothing: not the selection, the storage or the service.
        if (position < 0 || position >= MenuSettings.items.size()) return;
        MenuSettings.selectedPosition = position;
        Context context = getContext();
        if (context != null) PresetStorage.saveSelectedIndex(context, position);
        // The spinner moves only when it differs, and under updating, so its listener does not
        // call selectPreset again.
        if (presetSpinner != null && presetSpinner.getSelectedItemPosition() != position) {
            updating = true;
            presetSpinner.setSelection(position, false);
            updating = false;
        }
        showBandLevels(presetLevels(position));
        if (callback != null) callback.onPresetSelected(position);
    }

    /** The presets screen changed the list: reload it and apply the (maybe new) selection. */
    public void onPresetsChanged() {
        Context context = getContext();
        if (context == null) return;
        // The static list is refreshed first because loadPresets reads it.
        MenuSettings.refreshPresets(context);
        if (presetSpinner != null) loadPresets();
        // The selection is sent even when it did not change, so the service applies the reloaded
        // preset's values.
        if (callback != null && MenuSettings.selectedPosition >= 0
                && MenuSettings.selectedPosition < MenuSettings.items.size()) {
            callback.onPresetSelected(MenuSettings.selectedPosition);
        }
    }

    // ----- switches -----

    private int getEffectMode() {
        // For example, equalizer on, bass off, virtualizer on and volume boost kept gives 1 | 4 |
        // 8 = 13.
        int mode = 0;
        if (equalizerSwitch.isChecked()) mode |= MODE_EQUALIZER;
        if (bassSwitch.isChecked()) mode |= MODE_BASS;
        if (virtualizerSwitch.isChecked()) mode |= MODE_VIRTUALIZER;
        if (volumeBoostOn) mode |= MODE_VOLUME;
        return mode;
    }

    private void enableControls() {
        // The views are null before onCreateView.
        if (equalizerSwitch == null) return;
        boolean eq = equalizerSwitch.isChecked();
        // The equalizer switch gates the bands and the preset picker; each strength bar follows
        // its own switch.
        for (SeekBar seek : bandSeekBars) seek.setEnabled(eq);
        presetSpinner.setEnabled(eq);
        bassSeek.setEnabled(bassSwitch.isChecked());
        virtualizerSeek.setEnabled(virtualizerSwitch.isChecked());
    }

    /** The service's switch states once bound (the fourth, volume boost, has no control here). */
    public void initSwitches(boolean equalizerOn, boolean bassOn, boolean virtualizerOn, boolean volumeBoostOn) {
        // Stored before the view check, so modes sent later include it even if this ran before the
        // view existed.
        this.volumeBoostOn = volumeBoostOn;
        if (equalizerSwitch == null) return;
        // Under updating, the mode listener only refreshes enabled states and sends nothing.
        updating = true;
        equalizerSwitch.setChecked(equalizerOn);
        bassSwitch.setChecked(bassOn);
        virtualizerSwitch.setChecked(virtualizerOn);
        updating = false;
        // Needed when no switch changed, because then no listener fires.
        enableControls();
        refreshNowPlaying();
    }

    /** Shows the equalizer switch as the service has it, without sending it back. */
    public void setEqualizerSwitch(boolean on) {
        if (equalizerSwitch == null) return;
        updating = true;
        equalizerSwitch.setChecked(on);
        updating = false;
        enableControls();
    }

    /** The reset: every band back to 0 on screen, then on the service's effect. */
    public void resetBands() {
        // Null shows every band at 0 under updating, so no onBandLevel calls go out; the service
        // gets resetService instead.
        showBandLevels(null);
        bandIndex = 0;
        if (callback != null) callback.resetService();
    }

    /** The band last moved. */
    public int getBandIndex() {
        return bandIndex;
    }

    /** The level (millibels) that the slider of the band last moved shows now. */
    public int getBandValue() {
        // For example, progress 1200 gives -300. An index past the current rows, as after a
        // rebuild with fewer bands, gives 0.
        return bandIndex < bandSeekBars.size() ? bandSeekBars.get(bandIndex).getProgress() - BAND_RANGE : 0;
    }

    // ----- marquee -----

    private MarqueeSweepGradientView marqueeView() {
        // Searches the activity's layout, not the fragment's; null without an activity.
        return getActivity() == null ? null : (MarqueeSweepGradientView) getActivity().findViewById(R.id.mainSweView);
    }

    /**
     * Shows the marquee switch's state and turns the edge marquee on or off; a change of the
     * switch goes through its listener to the callback, which tells the service.
     */
    public void setMarqueeSwitch(boolean on) {
        Context context = getContext();
        // Stored first, so a later bindMarquee reads the new state.
        if (context != null) MarqueeSettings.setEnabled(context, on);
        // Not under updating, so an actual change reaches the callback.
        if (marqueeSwitch != null) marqueeSwitch.setChecked(on);
        MarqueeSweepGradientView view = marqueeView();
        if (view != null) view.setMarqueeOn(on);
    }

    /** Marquee speed (from the menu): stored and shown. */
    public void setMarqueeValue(int value) {
        Context context = getContext();
        if (context != null) MarqueeSettings.setSpeed(context, value);
        MarqueeSweepGradientView view = marqueeView();
        if (view != null) view.setSpeed(value);
    }

    /** The marquee takes the theme style and the stored settings (first show, settings changed). */
    private void bindMarquee() {
        MarqueeViewHelper.bindSweepView(marqueeView(), callback == null ? null : callback.getMarqueeStyle());
    }

    /** Show broadcast: the marquee is shown and runs. */
    public void handleShowAction() {
        MarqueeSweepGradientView view = marqueeView();
        if (view != null) view.setMarqueeOn(true);
    }

    /** Start broadcast: the marquee animation runs. */
    public void handleStartAction() {
        MarqueeSweepGradientView view = marqueeView();
        if (view != null) view.start();
    }

    /** Update broadcast: the stored settings again. */
    public void handleUpdateAction() {
        MarqueeSweepGradientView view = marqueeView();
        if (view != null) view.applySettings();
    }

    /**
     * After the marquee settings screen: switch and marquee follow the stored settings; a change
     * of the switch reaches the service through its listener.
     */
    public void onMarqueeSettingsChanged() {
        Context context = getContext();
        if (context != null && marqueeSwitch != null) {
            marqueeSwitch.setChecked(MarqueeSettings.isEnabled(context));
        }
        bindMarquee();
    }

    // ----- visualizer -----

    /**
     * Runs the visualizer when it is switched on and RECORD_AUDIO is granted, else stops it.
     * The play-state broadcast comes here on every song change, so now playing is refreshed too.
     */
    public void startVisualizer() {
        refreshNowPlaying();
        Context context = getContext();
        // Any of the three failing, including a missing context, stops and releases the capture.
        if (context == null || !MenuSettings.visualizerEnabled || !MenuSettings.hasRecordPermission(context)) {
            stopVisualizer();
            return;
        }
        visualizerRunning = true;
        // The frame is shown before creation, so it stays visible even when creation fails.
        if (visualizerLayout != null) visualizerLayout.setVisibility(View.VISIBLE);
        if (visualizer == null) {
            try {
                // Audio session 0 captures the global output mix rather than a single player.
                Visualizer v = new Visualizer(0);
                int[] sizes = Visualizer.getCaptureSizeRange();
                // The smallest supported capture size, which is the first entry of the range.
                if (sizes != null && sizes.length > 0 && sizes[0] > 0) v.setCaptureSize(sizes[0]);
                v.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
                    @Override
                    public void onWaveFormDataCapture(Visualizer vis, byte[] waveform, int samplingRate) {
                    }

                    @Override
                    public void onFftDataCapture(Visualizer vis, byte[] fft, int samplingRate) {
                        // setFft redraws through postInvalidate, which may be called from the
                        // capture thread.
                        if (visualizerView != null) visualizerView.setFft(fft);
                    }
                }, Visualizer.getMaxCaptureRate() / 2, false, true);
                v.setEnabled(true);
                // Assigned only after enabling succeeds, so a failure leaves the field null and
                // the next start tries again.
                visualizer = v;
            } catch (RuntimeException | UnsatisfiedLinkError e) {
                // No audio session to capture (emulator, or the system refused): bars stay still.
                e.printStackTrace();
            }
        }
    }

    public void stopVisualizer() {
        // Stopping also refreshes now playing, as the play-state path may land here.
        refreshNowPlaying();
        visualizerRunning = false;
        releaseVisualizer();
        if (visualizerLayout != null) visualizerLayout.setVisibility(View.GONE);
    }

    /** The visualizer follows its switch again. */
    public void refreshVisualizer() {
        // startVisualizer still checks the permission and stops if it is missing.
        if (MenuSettings.visualizerEnabled) startVisualizer();
        else stopVisualizer();
    }

    public boolean isVisualizerRunning() {
        return visualizerRunning;
    }

    private void releaseVisualizer() {
        if (visualizer != null) {
            try {
                visualizer.setEnabled(false);
                visualizer.release();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // Cleared even when release threw, so the capture is never released twice.
            visualizer = null;
        }
    }

    // ----- content -----

    /** Title and artist of what plays, from the service. */
    public void refreshNowPlaying() {
        // Stops when the views are not built or the activity is finishing.
        if (callback == null || songTitle == null || callback.isClosing()) return;
        songTitle.setText(callback.getSongTitle());
        songArtist.setText(callback.getSongArtist());
    }

    /** Show-controls setting and now playing. */
    public void refreshContent() {
        if (controlsLayout == null) return;
        controlsLayout.setVisibility(MenuSettings.showControls ? View.VISIBLE : View.GONE);
        refreshNowPlaying();
    }

    /** The ten-band setting changed: bands rebuilt with the selected preset's levels. */
    public void reloadEqualizer() {
        if (bandsLayout == null) return;
        // Levels come from the selected preset, not from the service's current bands.
        buildBands();
        showBandLevels(presetLevels(MenuSettings.selectedPosition));
    }

    /** Back from the theme screen: the current theme's colours. */
    public void refreshView() {
        Context context = getContext();
        if (context == null) return;
        AppConfig.loadTheme(context);
        if (getActivity() != null) WindowStyler.Companion.apply(getActivity());
        applyTheme();
        bindMarquee();
    }

    /** The reload broadcast: theme, presets, bands and content again. */
    public void reloadContent() {
        Context context = getContext();
        if (context == null || bandsLayout == null) return;
        AppConfig.loadTheme(context);
        // Presets are refreshed before loadPresets reads them, and bands are rebuilt before the
        // levels are filled.
        MenuSettings.refreshPresets(context);
        buildBands();
        loadPresets();
        applyTheme();
        refreshContent();
    }

    /** The gift icon shows while there are promoted apps; selected when one is new. */
    public void onGiftUpdated() {
        Context context = getContext();
        if (giftButton == null || context == null) return;
        // Shown only when the gift config is enabled and promotions are not hidden.
        boolean shown = GiftConfig.isEnabled(context) && !PromotionManager.isGiftHidden();
        giftButton.setVisibility(shown ? View.VISIBLE : View.GONE);
        giftButton.setSelected(GiftUtils.Companion.hasNewGift(context));
    }

    private void applyTheme() {
        ThemeColors colors = AppConfig.themeColors;
        // With no theme loaded, the current colours stay as they are.
        if (colors == null || root == null) return;
        root.setBackgroundColor(colors.getBackgroundColor());
        toolbar.setBackgroundColor(colors.getBarColor());
        titleText.setTextColor(colors.getTitleTextColor());
        songTitle.setTextColor(colors.getTextColor());
        songArtist.setTextColor(colors.getSecondaryTextColor());
        ColorStateList accent = ColorStateList.valueOf(colors.getAccentColor());
        for (SeekBar seek : bandSeekBars) {
            seek.setProgressTintList(accent);
            seek.setThumbTintList(accent);
        }
        bassSeek.setProgressTintList(accent);
        virtualizerSeek.setProgressTintList(accent);
        visualizerView.setColor(colors.getAccentColor());
        int text = colors.getTextColor();
        for (SwitchCompat s : new SwitchCompat[]{equalizerSwitch, bassSwitch, virtualizerSwitch, marqueeSwitch}) {
            s.setTextColor(text);
        }
        // Relies on buildBands' row layout: child 0 is the name and child 2 is the level text.
        for (int i = 0; i < bandsLayout.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) bandsLayout.getChildAt(i);
            ((TextView) row.getChildAt(0)).setTextColor(text);
            ((TextView) row.getChildAt(2)).setTextColor(text);
        }
    }

    /**
     * Empty touch callbacks, so each listener above overrides only onProgressChanged.
     */
    private abstract static class SeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /** Bars of the captured spectrum. */
    static final class VisualizerView extends View {
        private static final int BARS = 24;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float[] heights = new float[BARS];

        VisualizerView(Context context) {
            super(context);
            // The starting colour until applyTheme calls setColor.
            paint.setColor(0xFF2196F3);
        }

        void setColor(int color) {
            paint.setColor(color);
            invalidate();
        }

        void setFft(byte[] fft) {
            // Visualizer FFT bytes hold real and imaginary pairs starting at index 2, so bar i
            // reads bin i + 1; the bound stops at short arrays, and those bars keep their old
            // heights.
            for (int i = 0; i < BARS && 2 * i + 3 < fft.length; i++) {
                float re = fft[2 * i + 2];
                float im = fft[2 * i + 3];
                // For example, re 64 and im 0 give a height of 0.5; re -100 and im 100 give about
                // 1.1, clamped to 1.
                heights[i] = Math.min(1f, (float) Math.hypot(re, im) / 128f);
            }
            postInvalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Each bar gets an equal share of the width, with a 2 px gap on each side.
            float w = getWidth() / (float) BARS;
            float h = getHeight();
            for (int i = 0; i < BARS; i++) {
                // Bars are at least 2 px tall so silent bars stay visible; at a height of 200 px,
                // a level of 0.5 puts the top at 100.
                float top = h - Math.max(2f, heights[i] * h);
                canvas.drawRect(i * w + 2, top, (i + 1) * w - 2, h, paint);
            }
        }
    }
}
