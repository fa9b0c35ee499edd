/*
 * Joins an array of strings into a single byte array. It first totals the lengths to size the
 * buffer exactly, then copies the characters in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringBytes {

    // Each char is narrowed to its low byte.
    public static final byte[] concatToBytes(String[] strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        int totalLength = 0;

        for (String s : strings) {
            // A null element throws NullPointerException here, before any bytes are allocated.
            totalLength += s.length();
        }

        byte[] bytes = new byte[totalLength];
        int offset = 0;

        for (String s : strings) {
            int length = s.length();
            int i = 0;

            while (i < length) {
                // The char is narrowed to its low byte: 'A' (65) becomes 65, while U+20AC keeps
                // 0xAC, which is -84 as a byte.
                bytes[offset] = (byte) s.charAt(i);
                ++i;
                ++offset;
            }
        }

        return bytes;
    }
}
