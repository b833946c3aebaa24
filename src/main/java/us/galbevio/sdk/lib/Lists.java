package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * Shortcuts for making lists. The int arguments are initial capacities, not contents.
 */
public final class Lists {

    public static <E> ArrayList<E> newArrayList(int capacity) {
        return new ArrayList<>(capacity);
    }

    public static <E> ArrayList<E> newArrayList(Collection<? extends E> elements) {
        return new ArrayList<>(elements);
    }

    public static <E> ArrayList<E> newArrayListWithCapacity(int capacity) {
        return new ArrayList<>(capacity);
    }

    public static <E> ArrayList<E> newArrayListWithExpectedSize(int size) {
        return new ArrayList<>(size);
    }

    public static <E> List<E> newList(int capacity) {
        return new ArrayList<>(capacity);
    }

    public static <E> List<E> withCapacity(int capacity) {
        return new ArrayList<>(capacity);
    }

    public static <E> List<E> withExpectedSize(int size) {
        return new ArrayList<>(size);
    }

    /**
     * A list that ignores an element it already holds, so each element appears once.
     */
    public static <E> List<E> newUniqueList(int capacity) {
        return new ArrayList<E>(capacity) {
            @Override
            public boolean add(E element) {
                return !contains(element) && super.add(element);
            }
        };
    }

    public static <E> List<E> asList(E[] elements) {
        return Arrays.asList(elements);
    }

    /**
     * A view that maps each element of the list through the function when it is read.
     */
    public static <F, T> List<T> transform(List<F> fromList, Mapper<? super F, ? extends T> function) {
        return (fromList instanceof RandomAccess)
                ? new TransformedList<>(fromList, function)
                : new TransformingList<>(fromList, function);
    }

}
