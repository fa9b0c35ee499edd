/*
 * Immutable media item description whose URI, item list and DRM list alone decide equality and
 * hashing. The constructor keeps those three, sets label, language and tag to null and the start
 * time to a fixed constant, and passes each DRM entry through TypeCheck.verify.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class MediaItemConfig {
    public final String label;
    public final List items;
    public final String language;
    public final FixedList drmConfig;
    public final Object tag;
    public final long startTimeUs;
    public final Uri uri;

    // Only forces class initialisation of MediaUtil; the radix conversions are unused.
    static {
        String info = MediaUtil.INFO;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
        Integer.toString(7, 36);
    }

    /**
     * drmConfig must not be null, since its size is read. The fixed start time equals
     * Long.MIN_VALUE + 1.
     */
    public MediaItemConfig(Uri uri, String str, ItemSettings settings, ItemExtras extras, List list, String str2, FixedList drmConfig, Object obj, long j, byte[] bArr) {
        this.uri = uri;
        ArrayList list2 = SharedLists.EMPTY;
        this.label = null;
        this.items = list;
        this.language = null;
        this.drmConfig = drmConfig;
        FixedListCursor cursor = FixedList.EMPTY_CURSOR;
        FixedListBuilder builder = new FixedListBuilder();
        for (int i = 0; i < drmConfig.size(); i++) {
            TypeCheck.verify(drmConfig.get(i));
            builder.add(drmConfig.get(i));
        }
        builder.build();
        this.tag = null;
        this.startTimeUs = -9223372036854775807L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItemConfig)) {
            return false;
        }
        MediaItemConfig other = (MediaItemConfig) obj;
        // Compares only uri, items and drmConfig, the same fields hashCode uses, so equal objects
        // hash alike.
        return this.uri.equals(other.uri) && this.items.equals(other.items) && this.drmConfig.equals(other.drmConfig);
    }

    @Override
    public final int hashCode() {
        // 923521 is 31 to the fourth and 961 is 31 squared. The sum is formed as a long, then
        // cast, keeping its low 32 bits. A null uri throws NullPointerException here and in
        // equals.
        return (int) (((this.uri.hashCode() * 923521 + this.items.hashCode()) * 961 + this.drmConfig.hashCode()) * 31 * 31L + -9223372036854775807L);
    }
}
