/*
 * An immutable set of five colours, made through the package-private constructor that
 * MarqueeStyleBuilder calls. MarqueeViewHelper hands it to the sweep gradient view.
 */
package unnamed;

/** The theme colours the marquee light is drawn in (built by MarqueeStyleBuilder). */
public final class MarqueeStyle {
    private final int baseColor;
    private final int highlightColor;
    private final int accentColor;
    private final int textColor;
    private final int backgroundColor;

    MarqueeStyle(int baseColor, int highlightColor, int accentColor, int textColor, int backgroundColor) {
        this.baseColor = baseColor;
        this.highlightColor = highlightColor;
        this.accentColor = accentColor;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public int getBaseColor() {
        return baseColor;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /** The light's colour ring: accent, highlight, base and back to accent so the ring closes. */
    public int[] getLightColors() {
        // Each call returns a new array, so a caller may change it freely. With accent A,
        // highlight H and base B the ring is A, H, B, A.
        return new int[]{accentColor, highlightColor, baseColor, accentColor};
    }
}
