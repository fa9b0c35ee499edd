/*
 * Hands out the background Executor from ExecutorModule, through a single shared supplier
 * instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSupplier implements ExecutorProvider {

    public static ExecutorSupplier create() {
        return InstanceHolder.get();
    }

    public static Executor getBackgroundExecutor() {

        // The returned executor goes through NullChecks.checkNotNull before it is cast.
        return (Executor) NullChecks.checkNotNull(ExecutorModule.executor());

    }

    @Override
    public Executor get() {
        return getBackgroundExecutor();
    }

    /**
     * The JVM initializes this holder class on the first get call, and that is when the single
     * instance is created.
     */
    public static abstract class InstanceHolder {

        public static final ExecutorSupplier INSTANCE;

        static {
            INSTANCE = new ExecutorSupplier();
        }

        public static ExecutorSupplier get() {

            return INSTANCE;
        }
    }

}
