/*
 * Hands out the ad-loader ad format, checked non-null before it is returned, and exposes the
 * shared instance kept by SingletonHolder.
 */
package unnamed;

public final class AdFormatProvider implements AdFormatSupplier {
    @Override
    public final Object getAdFormat() {
        AdFormat adFormat = AdFormat.AD_LOADER;
        Preconditions.checkNotNull(adFormat);
        return adFormat;
    }

    public static AdFormatProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
