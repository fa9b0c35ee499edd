/*
 * Holds a single optional API name. Instances are made through Builder and serialized by toBundle,
 * which writes the name under "api" only when it is non-null. equals and hashCode compare apiName
 * alone, so two instances built with the same name are interchangeable.
 */
package unnamed;

import android.os.Bundle;

public class ApiOptions implements Api.Options {
    /**
     * Built with no name set, so its toBundle returns an empty Bundle.
     */
    public static final ApiOptions EMPTY;
    public final String apiName;
    public static class Builder {
        public String apiName;

        public Builder(final ApiOptionsBuilderTag tag) {
        }

        public ApiOptions build() {
            // The builder passes its current apiName, which is still null if setApiName was never
            // called.
            return new ApiOptions(this.apiName, null);
        }

        public ApiOptions.Builder setApiName(final String apiName) {
            this.apiName = apiName;
            return this;
        }
    }

    public ApiOptions(String apiName, ApiOptionsTag tag) {
        this.apiName = apiName;
    }

    public static ApiOptions.Builder builder() {
        return new ApiOptions.Builder(null);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Skipping a null name means a reader finds no "api" key at all, rather than a key holding
        // null.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        else if (!(other instanceof ApiOptions)) return false;
        else return ObjectUtils.equal(this.apiName, ((ApiOptions) other).apiName);
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hashCode(apiName);
    }

    static {
        EMPTY = ApiOptions.builder().build();
    }
}
