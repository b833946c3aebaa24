/*
 * Immutable two-value holder. TokenResolver uses it so that splitUnseen can return the kept
 * bindings and their new names together.
 */
package us.galbevio.sdk.lib;

public final class Pair<T, K> {

    public Pair(final T first, final K second) {
        this.first = first;
        this.second = second;
    }
    
    public final K getSecond() {
        return second;
    }
    
    public final T getFirst() {
        return first;
    }
    
    private final T first;
    private final K second;

}
