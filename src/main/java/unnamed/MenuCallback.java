package unnamed;

/** What the side menu ({@link MainMenuFragment}) asks of its activity (MainActivity). */
public interface MenuCallback {
    /** The marquee entry: opens the marquee settings screen. */
    void openMarqueeSettings();

    /** The gift entry: opens the gift screen. */
    void openGift();

    /** The visualizer switch; turning it on goes through the RECORD_AUDIO check. */
    void onVisualizerSwitch(boolean enabled);

    /** The show-controls switch changed: the content shows or hides its controls. */
    void onRefreshContent();

    /** The ten-band setting changed: the content rebuilds its bands, the service its effect. */
    void onRefreshEqualizer();

    /** The stored marquee value, passed on to the content after the marquee settings changed. */
    void onMarqueeValue(int value);
}
