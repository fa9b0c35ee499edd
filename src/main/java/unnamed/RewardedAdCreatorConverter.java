/*
 * Converts an IBinder into an IRewardedAdCreator-typed object, reusing an existing in-process
 * proxy when one is registered.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.internal.util.client.zzq;

public final class RewardedAdCreatorConverter implements zzq {

    public static final RewardedAdCreatorConverter INSTANCE = new RewardedAdCreatorConverter();

    @Override
    public final Object zza(Object obj) {

        IBinder binder = (IBinder) obj;
        if (binder == null) {
            return null;
        }
        // A binder can expose a local interface for this descriptor; if that object is already a
        // RewardedAdCreatorProxy, it is returned as is.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
        if (localInterface instanceof RewardedAdCreatorProxy) {
            return localInterface;
        }
        // In every other case the binder is wrapped in a new proxy, so a non-null binder never
        // yields null.
        return new RewardedAdCreatorProxy(binder);
    }
}
