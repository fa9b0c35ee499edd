/*
 * A mutable builder whose setters return itself so the calls chain. build copies the current
 * values into a new MarqueeStyle, so the builder can be changed and built again without touching
 * styles already built.
 */
package unnamed;

import android.graphics.Color;

/** Builds a MarqueeStyle; colours left unset are white, and the background transparent. */
public final class MarqueeStyleBuilder {
    private int baseColor = Color.WHITE;
    private int highlightColor = Color.WHITE;
    private int accentColor = Color.WHITE;
    private int textColor = Color.WHITE;
    /**
     * For example, new MarqueeStyleBuilder().setAccentColor(c).build() gives accent c, every other
     * colour white, a transparent background, and a light ring of c, white, white, c.
     */
    private int backgroundColor = Color.TRANSPARENT;

    public MarqueeStyleBuilder setBaseColor(int color) {
        baseColor = color;
        return this;
    }

    public MarqueeStyleBuilder setHighlightColor(int color) {
        highlightColor = color;
        return this;
    }

    public MarqueeStyleBuilder setAccentColor(int color) {
        accentColor = color;
        return this;
    }

    public MarqueeStyleBuilder setTextColor(int color) {
        textColor = color;
        return this;
    }

    public MarqueeStyleBuilder setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public MarqueeStyle build() {
        return new MarqueeStyle(baseColor, highlightColor, accentColor, textColor, backgroundColor);
    }
}
