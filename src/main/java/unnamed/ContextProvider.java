/*
 * Provider whose get() builds a new locator object from the stored Context each time it is called.
 * Nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements Provider {
    public final Context context;
    public ContextProvider(final Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        // ServiceLocator を初期化させるための参照
        Object unused = ServiceLocator.instance;
        // A new LocatorBuilder is created on every call, so two calls to get() return two
        // separately built objects.
        LocatorBuilder builder = new LocatorBuilder(null);
        builder.setContext(this.context);
        return builder.build();
    }

}
