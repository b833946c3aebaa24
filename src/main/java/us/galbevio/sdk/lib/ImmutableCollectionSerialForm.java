/*
 * Carries a collection's elements through Java serialization. When the object is deserialized,
 * readResolve replaces it with a collection rebuilt from the array by
 * ImmutableCollectionFactory.fromArray.
 */
package us.galbevio.sdk.lib;

import java.io.Serializable;

final class ImmutableCollectionSerialForm implements Serializable {
    final Object[] elements;
    /**
     * Fixed at 0 so that serialized streams keep matching this class.
     */
    private static final long serialVersionUID = 0;

    ImmutableCollectionSerialForm(Object[] elements) {
        this.elements = elements;
    }

    final Object readResolve() {
        return ImmutableCollectionFactory.fromArray(elements);
    }
}
