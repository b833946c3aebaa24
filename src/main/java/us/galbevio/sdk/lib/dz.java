/*
 * List helpers.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;

public final class dz {

    /**
     * @return a new empty list with room for the given number of elements
     */
    public static <E> ArrayList<E> a_2(int initialCapacity) {
        return new ArrayList<>(initialCapacity);
    }

    private dz() {
    }

}
