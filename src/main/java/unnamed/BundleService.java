/*
 * Binder interface whose single call trades a request Bundle for a reply Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleService extends IInterface {
    Bundle sendBundle(Bundle bundle);
}
