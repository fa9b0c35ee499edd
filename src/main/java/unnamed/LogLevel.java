/*
 * Three log strictness levels, each carrying a lowercase label. It offers yes/no checks for the
 * ignore and warn levels.
 */
package unnamed;

public enum LogLevel {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public static final Companion companion = new Companion();
    public final String label;

    LogLevel(String label) {
        this.label = label;
    }

    public static final LogLevel[] allValues() {
        // Builds a fresh array on each call, so a caller changing it affects nothing shared.
        return new LogLevel[]{IGNORE, WARN, STRICT};
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isIgnore() {
        return this == IGNORE;
    }

    public final boolean isWarn() {
        return this == WARN;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
