/*
 * Declares the calls EqualizerFragment makes to its host. The fragment checks for a null callback
 * before every call, so none of these run until setCallback has been called. Values arrive in the
 * fragment's units: millibels for bands, and 0..1000 for strengths.
 */
package unnamed;

/**
 * What the main screen's content ({@link EqualizerFragment}) asks of its activity
 * (MainActivity): the service calls behind its controls and the screens it opens.
 */
public interface EqualizerCallback {
    /** True while the activity is finishing; the fragment then posts no more view updates. */
    boolean isClosing();

    /** A band's level in millibels (band index, level). */
    void onBandLevel(int band, int value);

    /** Bass boost strength, 0..1000. */
    void onEffectLevel(int level);

    /** Strength 0..1000 of one effect: 0 = bass boost, 1 = virtualizer. */
    void onEffectParam(int effectMode, int param);

    /** The three effect switches as bit flags: 1 equalizer, 2 bass boost, 4 virtualizer. */
    void onEffectMode(int effectMode);

    /** The reset button: the activity resets the fragment's bands. */
    void onResetEqualizer();

    /** Every band of the service's effect back to 0. */
    void resetService();

    /**
     * An index into MenuSettings.items. The fragment has already stored this selection and shown
     * its levels before it calls this.
     */
    void onPresetSelected(int presetIndex);

    /** The marquee switch on the main screen. */
    void onMarqueeSwitch(boolean turnOn);

    /**
     * A marquee on/off notice, given only as a boolean.
     */
    void onMarqueeToggled(boolean enable);

    /** The marquee colours of the current theme, null without one. */
    MarqueeStyle getMarqueeStyle();

    void onOpenDrawer();

    /**
     * The fragment calls this with true once its view has been created.
     */
    void onToggleBanner(boolean open);

    /**
     * The fragment calls this with true on every resume.
     */
    void onUpdateBanner(boolean check);

    void openTheme();

    void openPresets();

    void openGift();

    void onStartPlayback();

    /**
     * Shown as it is in the now-playing title. Read again on each refreshNowPlaying.
     */
    String getSongTitle();

    String getSongArtist();
}
