/*
 * Tracks the latest NetworkCapabilities and reports them as signals. registerNetworkCallback
 * registers a NetworkCallback on the given executor, and setCapabilities stores the value under
 * this object's lock. addNetworkSignals reads that value once under the same lock and writes it as
 * "ntc", plus a numeric transport code as "nt". The other two signal methods leave the map
 * untouched.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class NetworkSignalCollector implements SignalCollector, AsyncSignalSource {

    public final Context appContext;
    /**
     * Stays null until setCapabilities is called. While it is null, "ntc" is null and "nt" is -1.
     */
    public NetworkCapabilities networkCapabilities = null;
    public final ExecutorService executor;

    public NetworkSignalCollector(Context appContext, ExecutorService executorService) {

        this.appContext = appContext;
        this.executor = executorService;
    }

    @Override
    public final void addSignals(Map signals) {
    }

    @Override
    public final void addNetworkSignals(Map signals) {
        NetworkCapabilities capabilities;
        // Read once under the lock, so ntc and nt describe the same capabilities.
        synchronized (this) {
            capabilities = this.networkCapabilities;
        }
        // The capabilities object itself is stored, and it may be null.
        signals.put("ntc", capabilities);
        // トランスポート種別: VPN=2, Wi-Fi=1, セルラー=0, なし=-1
        long value = -1L;
        if (capabilities != null) {
            // VPN is tested first, so a VPN over Wi-Fi reports 2.
            int transport = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? 2 : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? 1 : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 0 : -1;
            // Widened to a long, so "nt" is always stored as a Long. It is -1 both when there are
            // no capabilities and when none of the three transports is present, for example an
            // Ethernet-only network.
            value = transport;
        }
        signals.put("nt", value);
    }

    @Override
    public final void addViewSignals(Map signals, Context context, View view) {
    }

    /**
     * Synchronized to pair with the locked read in addNetworkSignals, so a reader sees either the
     * old reference or the new one, never a mix.
     */
    public final synchronized void setCapabilities(NetworkCapabilities networkCapabilities) {
        // クラススコープの'参照'を設定する
        this.networkCapabilities = networkCapabilities;
    }

    @Override
    public final ListenableFuture registerNetworkCallback() {
        // Registration runs as a task on the executor. Any Throwable from the ConnectivityManager
        // lookup (including the requireNonNull check) or from registration is swallowed inside the
        // task, so on failure no callback is registered and networkCapabilities keeps its current
        // value.
        return FutureUtils.submit(() -> {
            NetworkCallback networkCallback = new NetworkCallback(this);
            try {
                ConnectivityManager cm = Objects.requireNonNull((ConnectivityManager) this.appContext.getSystemService(Context.CONNECTIVITY_SERVICE));
                cm.registerDefaultNetworkCallback(networkCallback);
            } catch (Throwable ignored) {
            }
        }, this.executor);
    }

}
