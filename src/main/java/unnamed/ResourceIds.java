/*
 * Re-exposes two string resource ids from the app's R class as constants of its own.
 */
package unnamed;

import equalizer.bassbooster.R;

/** The service's strings. */
public final class ResourceIds {
    public static final int fenvaro_custom = R.string.fenvaro_custom;
    public static final int service_failure = R.string.service_failure;

    private ResourceIds() {
    }
}
