/*
 * Shares one Flags source, a provider built over a FlagsFactory. get casts the delegate's result
 * to Flags, and the static isEnabled reads the enabled switch through INSTANCE.
 */
package unnamed;

public final class FeatureFlagsHolder implements Provider {
    public static final FeatureFlagsHolder INSTANCE = new FeatureFlagsHolder();
    public final Provider delegate = Providers.of(new FlagsFactory());

    public static boolean isEnabled() {
        return INSTANCE.get().enabled();
    }

    @Override
    public final Flags get() {
        return (Flags) delegate.get();
    }
}
