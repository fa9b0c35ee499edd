/*
 * Every setter returns this so the calls can be chained, and apply() ends the chain. None of them
 * stores its value, so any order or repetition gives the same result.
 */
package unnamed;

/**
 * The app-wide colour set MenuSettings.applyTheme derives from the current theme. Nothing in this
 * app reads the set, so applying it changes nothing.
 */
public final class ColorConfigBuilder {

    public ColorConfigBuilder setWhiteColor(int c) {
        return this;
    }

    public ColorConfigBuilder setBlackColor(int c) {
        return this;
    }

    public ColorConfigBuilder setMainColor(int c) {
        return this;
    }

    public ColorConfigBuilder setAccentColor(int c) {
        return this;
    }

    public ColorConfigBuilder setTranslucentColor(int c) {
        return this;
    }

    public void apply() {
    }
}
