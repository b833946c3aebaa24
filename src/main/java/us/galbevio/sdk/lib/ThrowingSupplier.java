/*
 * A Supplier-style functional interface whose get may throw checked exceptions;
 * Concurrency.callUnchecked consumes it.
 */
package us.galbevio.sdk.lib;

/**
 * Same API as Supplier but allowed to throw Exceptions when called
 */
@FunctionalInterface
public interface ThrowingSupplier<T> {
    T get() throws Exception;
}
