/*
 * Immutable pair of a text and a count that toBundle writes into a Bundle under two short keys.
 */
package unnamed;

import android.os.Bundle;

public final class Payload {

    public static final String KEY_STRING;
    public static final String KEY_INT;
    public final String text;
    public final int count;

    static {
        // MediaDefaults を初期化させるための参照
        String unused = MediaDefaults.DEFAULT_TEXT;
        // Base-36 conversion of 0 and 1 gives the keys "0" and "1", so the text goes under "0" and
        // the count under "1".
        KEY_STRING = Integer.toString(0, 36);
        KEY_INT = Integer.toString(1, 36);
    }

    public Payload(String text, int count) {
        this.text=text;
        this.count=count;
    }

    public final Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putString(Payload.KEY_STRING, this.text);
        bundle.putInt(Payload.KEY_INT, this.count);
        return bundle;
    }

}
