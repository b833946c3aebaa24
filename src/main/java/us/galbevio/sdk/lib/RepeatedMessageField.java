/*
 * The messages of a repeated message field. Messages made once by the factory are kept after clear
 * and refilled, so reading the field again allocates nothing new.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every message it has ever created in values, and length counts how many of them are in
 * use. clear and copyFrom only reset length, so later calls to add clear and refill the same
 * objects.
 */
public final class RepeatedMessageField<T extends MessageBase> {

    public static <T extends MessageBase> RepeatedMessageField<T> newInstance(MessageFactory<T> factory) {
        return new RepeatedMessageField<>(factory);
    }

    private RepeatedMessageField(MessageFactory<T> factory) {
        this.factory = factory;
    }

    public int length() {
        return length;
    }

    public T get(int index) {
        // The bound is length, not values.size(), so kept messages past length cannot be read.
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for length " + length);
        }
        return values.get(index);
    }

    /**
     * Appends an empty message and returns it for filling.
     */
    @SuppressWarnings("unchecked")
    public T add() {
        // A new message is created only when every kept one is in use. For example, with length 2
        // and three kept, add clears values.get(2) and sets length to 3.
        if (length == values.size()) {
            values.add(factory.create());
        }
        return (T) values.get(length++).clear();
    }

    public RepeatedMessageField<T> addAll(RepeatedMessageField<T> other) {
        for (int i = 0; i < other.length; i++) {
            add().copyFrom(other.values.get(i));
        }
        return this;
    }

    public RepeatedMessageField<T> copyFrom(RepeatedMessageField<T> other) {
        length = 0;
        return addAll(other);
    }

    public RepeatedMessageField<T> clear() {
        length = 0;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Only the first length entries are compared, so messages left over from before a clear do
        // not count.
        return o == this || o instanceof RepeatedMessageField
                && ((RepeatedMessageField<?>) o).length == length
                && values.subList(0, length).equals(((RepeatedMessageField<?>) o).values.subList(0, length));
    }

    @Override
    public int hashCode() {
        return values.subList(0, length).hashCode();
    }

    private final MessageFactory<T> factory;
    private final List<T> values = new ArrayList<>();
    /**
     * Stays between 0 and values.size().
     */
    private int length;

}
