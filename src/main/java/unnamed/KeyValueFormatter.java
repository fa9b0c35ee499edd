package unnamed;

public final class KeyValueFormatter implements Function {
    public static final KeyValueFormatter INSTANCE;
    @Override
    public final Object apply(final Object o) {
        // o must be a KeyValuePair, otherwise a ClassCastException is thrown.
        final KeyValuePair keyValuePair = (KeyValuePair)o;
        int s = ConfigConstants.DEFAULT_VALUE;
        final String a = keyValuePair.key;
        final String b = keyValuePair.value;
        // A null key or value becomes "null", for example key "a" with value null gives "a: null"
        // and capacity 1+2+4=7.
        final String valueOf = String.valueOf(a);
        final String valueOf2 = String.valueOf(b);
        final StringBuilder sb = new StringBuilder(valueOf.length() + 2 + valueOf2.length());
        sb.append(a).append(": ").append(b);
        return sb.toString();
    }

    static {
        INSTANCE = new KeyValueFormatter();
    }
}
