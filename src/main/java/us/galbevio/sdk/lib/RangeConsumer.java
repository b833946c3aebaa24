package us.galbevio.sdk.lib;

/**
 * Consumer of a start and exclusive end
 */
@FunctionalInterface
public interface RangeConsumer {

    /**
     * Process a range
     *
     * @param start int (inclusive)
     * @param end   int (exclusive)
     */
    void accept(final int start, final int end);
}
