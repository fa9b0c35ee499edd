package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ad SDK's request: it only carries the network extras (e.g. "npa"). */
public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * No getter returns these extras, unlike the ad SDK, whose request gives them back by adapter
     * class.
     */
    private final Map<Class<?>, Bundle> extras;

    private AdRequest(Map<Class<?>, Bundle> extras) {
        this.extras = extras;
    }

    public static final class Builder {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle bundle) {
            extras.put(adapter, bundle);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new HashMap<>(extras));
        }
    }

}
