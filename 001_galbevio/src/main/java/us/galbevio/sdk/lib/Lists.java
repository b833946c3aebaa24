/*
 * Factories for lists.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.List;

public final class Lists {

    private Lists() {
    }

    /**
     * @return a new empty list with room for the given number of elements
     */
    public static <T> List<T> withCapacity(int capacity) {
        return new ArrayList<>(capacity);
    }

    /**
     * @return a new empty list with room for the given number of elements
     */
    public static <T> List<T> newArrayList(int capacity) {
        return new ArrayList<>(capacity);
    }

}
