/*
 * Adapts each call on a ServiceStub to a ListenableFuture, routing every returned task through
 * toFuture so failures share one conversion path.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class RemoteFutureClient implements RemoteClient {

    public final ServiceStub service;

    /**
     * Rejecting a null service here means each fetch method can call it without checking.
     */
    public RemoteFutureClient(ServiceStub service) {
        Checks.checkNotNull(service);
        this.service = service;
    }

    /**
     * Wraps the task in a future and, on the direct executor, has RemoteExceptionMapper handle any
     * RemoteCallException failure; other failures pass through unchanged.
     */
    public static ListenableFuture toFuture(RequestMessage message) {
        return FutureUtils.catching(TaskFutures.fromTask(message, null), RemoteCallException.class, RemoteExceptionMapper.INSTANCE, DirectExecutor.get());
    }

    @Override // unnamed.RemoteClient
    public final ListenableFuture fetchSpecs(Request request) {
        return toFuture(this.service.fetchSpecs(request));
    }

    @Override // unnamed.RemoteClient
    public final ListenableFuture fetchStatus(StatusRequest statusRequest) {
        return toFuture(this.service.fetchStatus(statusRequest));
    }

    @Override // unnamed.RemoteClient
    public final ListenableFuture fetchKeyed(String str, String str2) {
        Checks.checkNotNull(str);
        Checks.checkNotNull("");
        // The continuation runs on the direct executor and is given this client before the chained
        // task is converted, so the future reflects the continuation's result.
        return toFuture(this.service.fetchKeyed(str, "", null).continueWith(DirectExecutor.get(), new RemoteFutureContinuation(this)));
    }

    @Override // unnamed.RemoteClient
    public final ListenableFuture fetchById(String str) {
        Checks.checkNotNull(str);
        return toFuture(this.service.fetchById(str));
    }

    @Override // unnamed.RemoteClient
    public final ListenableFuture fetchDefault() {
        return toFuture(this.service.fetchDefault());
    }

}
