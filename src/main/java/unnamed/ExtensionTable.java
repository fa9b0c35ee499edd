/*
 * Registry that looks up extension descriptors by containing type and field number, matching the
 * type by identity rather than equals. add stores each descriptor under an ObjectIntKey built from
 * it, and get rebuilds the same key to look it up.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionTable {
    public static final ExtensionTable EMPTY_REGISTRY = new ExtensionTable(true);
    public final Map extensionsByKey;

    public ExtensionTable() {
        this.extensionsByKey = new HashMap();
    }

    /**
     * The flag is ignored. The table is the immutable empty map, so add throws
     * UnsupportedOperationException and get always returns null.
     */
    public ExtensionTable(boolean empty) {
        this.extensionsByKey = Collections.EMPTY_MAP;
    }

    public static ExtensionTable getEmptyRegistry() {
        return EMPTY_REGISTRY;
    }

    public static ExtensionTable newInstance() {
        return new ExtensionTable();
    }

    /**
     * A descriptor with the same type and number replaces the earlier one.
     */
    public final void add(Extension.ExtensionDescriptor extensionDescriptor) {
        this.extensionsByKey.put(new ObjectIntKey(extensionDescriptor.getContainingType(), extensionDescriptor.getNumber()), extensionDescriptor);
    }

    public Extension.ExtensionDescriptor get(MessageKey messageKey, int number) {
        return (Extension.ExtensionDescriptor) this.extensionsByKey.get(new ObjectIntKey(messageKey, number));
    }

    public static final class ObjectIntKey {
        public final Object object;
        public final int number;

        public ObjectIntKey(Object object, int number) {
            this.object = object;
            this.number = number;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntKey)) {
                return false;
            }
            ObjectIntKey objectIntKey = (ObjectIntKey) obj;
            return this.object == objectIntKey.object && this.number == objectIntKey.number;
        }

        @Override
        public int hashCode() {
            // The identity hash keeps hashing consistent with the == test in equals.
            return (System.identityHashCode(this.object) * 65535) + this.number;
        }
    }
}
