/*
 * Stateless Function that turns a KeyValuePair into the text "key: value". It is shared through
 * the single INSTANCE.
 */
package unnamed;

public final class KeyValueFormatter implements Function {
    public static final KeyValueFormatter INSTANCE;
    @Override
    public final Object apply(final Object o) {
        final KeyValuePair keyValuePair = (KeyValuePair)o;
        final String key = keyValuePair.key;
        final String value = keyValuePair.value;
        final String keyText = String.valueOf(key);
        final String valueText = String.valueOf(value);
        // The capacity is sized from String.valueOf, so a null key or value counts as the 4
        // characters of "null". append writes the same text, so key "a" with a null value gives
        // capacity 1+2+4=7 and the result "a: null".
        final StringBuilder sb = new StringBuilder(keyText.length() + 2 + valueText.length());
        sb.append(key).append(": ").append(value);
        return sb.toString();
    }

    static {
        INSTANCE = new KeyValueFormatter();
    }
}
