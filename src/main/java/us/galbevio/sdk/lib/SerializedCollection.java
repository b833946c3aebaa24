/*
 * Holds an ImmutableCollection for serialization; on deserialization, readResolve replaces this
 * holder with the collection's asList view.
 */
package us.galbevio.sdk.lib;

import java.io.Serializable;
import com.google.common.collect.ImmutableCollection;

final class SerializedCollection implements Serializable {

    final ImmutableCollection<?> collection;

    SerializedCollection(ImmutableCollection<?> collection) {
        this.collection = collection;
    }

    final Object readResolve() {
        return collection.asList();
    }

    private static final long serialVersionUID = 0L;

}
