/*
 * Holds the wanted band levels, strengths and switches in fields and pushes them to whichever
 * Android effects exist. writeBand, writeStrengths and writeActive do the pushing, so setters also
 * work before start and after release. start creates the missing effects, preferring the ten-band
 * DynamicsProcessing and falling back to Equalizer, and resizes levels to the band count. It then
 * replays every held value. release frees the effects and rebuild does both steps. restoreState
 * and applySettings read per-output values from EqPreferences and EffectConfig; detach writes them
 * back.
 */
package unnamed;

import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.os.Build;

import java.util.Arrays;

/**
 * The app's sound effect on Android's audio effects: an {@link Equalizer}, a {@link BassBoost}
 * and a {@link Virtualizer} on the global output mix (session 0). With the ten-band setting
 * ({@link TenBandEqSetting}, Android 9+) a {@link DynamicsProcessing} whose pre-EQ has ten bands
 * takes the Equalizer's place; {@link #start()} and {@link #rebuild()} read the setting.
 *
 * <p>Two switches: "enabled" is the user's on/off (widgets, notification, screen); "active" is
 * whether the Android effects run. They differ when the enable flag (force) keeps the effects
 * running while the switch is off. Band levels are millibels; bass and virtualizer strengths are
 * 0..1000. The levels are kept here as well, so they survive a rebuild and can be stored per
 * output (speaker or routed) in {@link EqPreferences}.
 */
public class EqAudioEffect {
    public static final int MAX_BANDS = 10;

    private final Context context;
    private final int session = 0;
    private final MasterType masterType;
    /**
     * start reads these only when it creates an effect, so changing them after start takes effect
     * only on rebuild.
     */
    private boolean useEqualizer = true;
    private boolean useBass = true;
    private boolean useVirtualizer = true;

    private Equalizer equalizer;
    private DynamicsProcessing dynamics;
    private BassBoost bassBoost;
    private Virtualizer virtualizer;

    /**
     * Starts with ten entries; start trims or pads it to the band count in use. setBandLevel
     * ignores bands outside its length.
     */
    private int[] levels = new int[MAX_BANDS];
    private int bass;
    private int virtualizerStrength;
    private boolean bassOn = true;
    private boolean virtualizerOn = true;
    private boolean volumeOn;

    /**
     * volatile so isEnabled, isActive and isKeepOn, which take no lock, see the latest write from
     * any thread.
     */
    private volatile boolean enabled;
    private volatile boolean active;
    /**
     * Only setEnabledFlag writes this. true also turns active on; false leaves active as it was.
     */
    private volatile boolean enableFlag;

    /** @param outputMix true: the effect works on the global output mix (session 0), as here */
    public EqAudioEffect(Context context, boolean outputMix) {
        // Holding the application context keeps the effect from pinning an Activity. The fallback
        // covers a context whose getApplicationContext is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.masterType = outputMix ? MasterType.OUTPUT_MIX : MasterType.SESSION;
    }

    public MasterType masterType() {
        return masterType;
    }

    /** Which of the three Android effects are used. */
    public synchronized void init(boolean equalizer, boolean bass, boolean virtualizer) {
        useEqualizer = equalizer;
        useBass = bass;
        useVirtualizer = virtualizer;
    }

    /** Creates the Android effects and gives them the levels held here. */
    public synchronized void start() {
        // DynamicsProcessing exists from API 28. The builder's arguments ask for two channels and
        // a pre-EQ with MAX_BANDS bands, with multiband compression, post-EQ and limiter all off.
        if (useEqualizer && equalizer == null && dynamics == null && TenBandEqSetting.isEnabled(context)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                dynamics = new DynamicsProcessing(0, session, new DynamicsProcessing.Config.Builder(
                        DynamicsProcessing.VARIANT_FAVOR_FREQUENCY_RESOLUTION, 2, true, MAX_BANDS,
                        false, 0, false, 0, false).build());
                // The ten-band path always holds exactly MAX_BANDS levels: missing entries are
                // padded with 0 and extras are cut.
                levels = Arrays.copyOf(levels, MAX_BANDS);
            } catch (RuntimeException e) {
                // When the platform refuses the effect, the plain Equalizer below is created
                // instead.
                dynamics = null;
            }
        }
        // Reached when the ten-band setting is off, below API 28, or after its creation failed.
        if (useEqualizer && equalizer == null && dynamics == null) {
            try {
                equalizer = new Equalizer(0, session);
                int n = equalizer.getNumberOfBands();
                // Example: a 5-band device trims levels from 10 to 5 entries. A report of zero
                // bands leaves the array alone.
                if (n > 0 && n != levels.length) {
                    levels = Arrays.copyOf(levels, n);
                }
            } catch (RuntimeException e) {
                equalizer = null;
            }
        }
        if (useBass && bassBoost == null) {
            try {
                bassBoost = new BassBoost(0, session);
            } catch (RuntimeException e) {
                bassBoost = null;
            }
        }
        if (useVirtualizer && virtualizer == null) {
            try {
                virtualizer = new Virtualizer(0, session);
            } catch (RuntimeException e) {
                virtualizer = null;
            }
        }
        // Replays the held values onto the fresh effects, so levels set while no effect existed
        // now take hold. writeActive comes last so effects are enabled with their values already
        // in place.
        for (int i = 0; i < levels.length; i++) {
            writeBand(i, levels[i]);
        }
        writeStrengths();
        writeActive();
    }

    /** Restores what was stored: the levels for the current output, the switches, the on/off. */
    public synchronized void restoreState() {
        // applySettings runs first, then enabled is set. Neither touches active, so the Android
        // effects keep running or stay stopped until setActive or resume.
        applySettings();
        enabled = EffectConfig.isOpen(context);
    }

    /** Loads the stored levels and effect switches for the current output and applies them. */
    public synchronized void applySettings() {
        boolean routed = OutputStateHolder.getInstance().isRouted();
        int[] stored = EqPreferences.bands(context, routed);
        // With nothing stored, the held levels stay as they are.
        if (stored != null) {
            setBands(stored);
        }
        // The current value is the default, so a missing stored value keeps what is held.
        bass = EqPreferences.bass(context, routed, bass);
        virtualizerStrength = EqPreferences.virtualizer(context, routed, virtualizerStrength);
        // setEffectFlags also calls writeActive, so a stored "off" disables that effect at once.
        setEffectFlags(EffectConfig.bassMode(context), EffectConfig.virtualizerMode(context),
                EffectConfig.volumeMode(context));
        writeStrengths();
    }

    /** Custom mode: back to the levels stored for the current output (all 0 if none). */
    public synchronized void reset() {
        int[] stored = EqPreferences.bands(context, OutputStateHolder.getInstance().isRouted());
        for (int i = 0; i < levels.length; i++) {
            // Bands past the stored array, or every band when nothing is stored, go to 0 mB.
            // Example: stored {300, -200} on five bands gives 300, -200, 0, 0, 0.
            setBandLevel((short) i, (short) (stored != null && i < stored.length ? stored[i] : 0));
        }
    }

    /** Releases the Android effects and creates them again (after an output or ten-band change). */
    public synchronized void rebuild() {
        // The held values survive because release only clears the effect objects. start then
        // replays them and reads the ten-band setting again.
        release();
        start();
    }

    /** Stores the levels held here for the current output, so a later restore finds them. */
    public synchronized void detach() {
        boolean routed = OutputStateHolder.getInstance().isRouted();
        EqPreferences.saveBands(context, levels);
        // The strengths are keyed by the routed flag read above.
        EqPreferences.saveStrengths(context, routed, bass, virtualizerStrength);
    }

    /** Switches the Android effects off; they are kept. */
    public synchronized void pause() {
        // Only the running state changes; enabled stays as it is, so isKeepOn becomes false.
        active = false;
        writeActive();
    }

    /** Switches the Android effects on again. */
    public synchronized void resume() {
        setActive(true);
    }

    /** Frees the Android effects; {@link #start()} or {@link #rebuild()} creates new ones. */
    public synchronized void release() {
        // Each release is wrapped on its own, so one failure does not stop the others from being
        // freed.
        for (AudioEffect effect : new AudioEffect[] {equalizer, dynamics, bassBoost, virtualizer}) {
            if (effect != null) {
                try {
                    effect.release();
                } catch (RuntimeException ignored) {
                    // already gone
                }
            }
        }
        // The fields are cleared whether or not a release threw, so the next start creates fresh
        // effects.
        equalizer = null;
        dynamics = null;
        bassBoost = null;
        virtualizer = null;
    }

    /** The Android effects (null before start and after release). */
    public synchronized Equalizer getEqualizer() {
        return equalizer;
    }

    /** The ten-band equalizer (null without the ten-band setting, before start and after release). */
    public synchronized DynamicsProcessing getDynamicsProcessing() {
        return dynamics;
    }

    public synchronized BassBoost getBassBoost() {
        return bassBoost;
    }

    public synchronized Virtualizer getVirtualizer() {
        return virtualizer;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The user's on/off; the Android effects follow {@link #setActive(boolean)}. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isActive() {
        return active;
    }

    public synchronized void setActive(boolean active) {
        this.active = active;
        writeActive();
    }

    /** Keep-on: the effect is already on and running, so turning it on changes nothing. */
    public boolean isKeepOn() {
        // Example: enabled but paused (active false) gives false.
        return enabled && active;
    }

    public boolean isEnableFlag() {
        return enableFlag;
    }

    /** The force flag; setting it keeps (or makes) the Android effects run. */
    public synchronized void setEnabledFlag(boolean flag) {
        enableFlag = flag;
        // Clearing the flag does not stop the effects; pause or setActive(false) does that.
        if (flag) {
            setActive(true);
        }
    }

    public synchronized int bandCount() {
        return levels.length;
    }

    /** The band levels held here (millibels), one per band. */
    public synchronized int[] bands() {
        // Returns the held array itself, so writes to it change the levels without reaching the
        // Android effects.
        return levels;
    }

    /** Sets each band from gains (as many as both hold). */
    public synchronized void setBands(int[] gains) {
        // Example: five gains on ten bands set bands 0 to 4 and leave 5 to 9 unchanged.
        int n = Math.min(gains.length, levels.length);
        for (int i = 0; i < n; i++) {
            setBandLevel((short) i, (short) gains[i]);
        }
    }

    public synchronized void setBandLevel(short band, short level) {
        // A band outside the range is ignored without error, and the level is not clamped.
        if (band < 0 || band >= levels.length) {
            return;
        }
        levels[band] = level;
        writeBand(band, level);
    }

    public synchronized int bass() {
        return bass;
    }

    /** Bass boost strength 0..1000. */
    public synchronized void setBass(int strength) {
        // Example: 1200 is held as 1000 and -5 as 0, the strength range of BassBoost and
        // Virtualizer.
        bass = clamp(strength);
        writeStrengths();
    }

    /** The same as {@link #setBass} (the binder's and the notification's name). */
    public void setLevel(int strength) {
        setBass(strength);
    }

    public synchronized int virtualizer() {
        return virtualizerStrength;
    }

    /** Virtualizer strength 0..1000. */
    public synchronized void setVirtualizer(int strength) {
        virtualizerStrength = clamp(strength);
        writeStrengths();
    }

    /** The same as {@link #setVirtualizer} (the binder's and the notification's name). */
    public void setVolume(int strength) {
        setVirtualizer(strength);
    }

    /** Switch bits: 2 bass boost, 4 virtualizer, 8 volume boost (bit 1, the equalizer, is the on/off). */
    public synchronized void setMode(int mode) {
        // Example: mode 2|8 = 10 turns bass boost and volume boost on and the virtualizer off; the
        // equalizer bit is not read here.
        setEffectFlags((mode & IEqualizerService.MODE_BASS) != 0 ? 1 : 0,
                (mode & IEqualizerService.MODE_VIRTUALIZER) != 0 ? 1 : 0, (mode & IEqualizerService.MODE_VOLUME) != 0 ? 1 : 0);
        // Stores the switches just set, so applySettings restores them on the next load.
        EffectConfig.setModes(context, bassOn ? 1 : 0, virtualizerOn ? 1 : 0, volumeOn ? 1 : 0);
    }

    /** Bass boost, virtualizer and volume boost switches (non-zero = on). */
    public synchronized void setEffectFlags(int bassMode, int virtualizerMode, int volumeMode) {
        // writeActive reads only bassOn and virtualizerOn. volumeOn is held for isVolumeOn and for
        // storage.
        bassOn = bassMode != 0;
        virtualizerOn = virtualizerMode != 0;
        volumeOn = volumeMode != 0;
        writeActive();
    }

    public boolean isBassOn() {
        return bassOn;
    }

    public boolean isVirtualizerOn() {
        return virtualizerOn;
    }

    public boolean isVolumeOn() {
        return volumeOn;
    }

    private static int clamp(int strength) {
        // Example: clamp(1500) = 1000 and clamp(-1) = 0.
        return Math.max(0, Math.min(1000, strength));
    }

    private void writeBand(int band, int level) {
        // Band i's cutoff is (31 << i) × 1.414 Hz, capped at 20000. Band 3 gives 248 × 1.414 ≈
        // 350.7 Hz; band 9 gives 15872 × 1.414 ≈ 22443, which is capped to 20000. Millibels become
        // decibels, so 600 mB is 6 dB.
        if (dynamics != null) {
            try {
                // Band i is the octave around 31 << i Hz, as the screen names it; its top is the cutoff.
                dynamics.setPreEqBandAllChannelsTo(band,
                        new DynamicsProcessing.EqBand(true, Math.min(20000f, (31 << band) * 1.414f), level / 100f));
            } catch (RuntimeException ignored) {
                // as below
            }
        }
        // The band check skips held levels beyond this Equalizer's band count.
        if (equalizer != null && band < equalizer.getNumberOfBands()) {
            try {
                equalizer.setBandLevel((short) band, (short) level);
            } catch (RuntimeException ignored) {
                // an effect taken by another app; the level stays held here
            }
        }
    }

    private void writeStrengths() {
        try {
            // The cast to short is lossless because setBass and setVirtualizer clamp to 0..1000.
            if (bassBoost != null) bassBoost.setStrength((short) bass);
            if (virtualizer != null) virtualizer.setStrength((short) virtualizerStrength);
        } catch (RuntimeException ignored) {
            // as above
        }
    }

    private void writeActive() {
        try {
            // Equalizer and dynamics follow active alone; bass boost and virtualizer also need
            // their own switch. Example: active with bassOn false leaves BassBoost disabled.
            if (equalizer != null) equalizer.setEnabled(active);
            if (dynamics != null) dynamics.setEnabled(active);
            if (bassBoost != null) bassBoost.setEnabled(active && bassOn);
            if (virtualizer != null) virtualizer.setEnabled(active && virtualizerOn);
        } catch (RuntimeException ignored) {
            // as above
        }
    }
}
