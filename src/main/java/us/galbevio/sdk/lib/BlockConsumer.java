package us.galbevio.sdk.lib;

/**
 * Consumer of a start and exclusive end
 */
@FunctionalInterface
public interface BlockConsumer<T> {

    /**
     * Process a block of a larger range
     *
     * @param workspace the workspace that contains valid block data
     * @param start     int (inclusive)
     * @param end       int (exclusive)
     */
    void accept(T workspace, final int start, final int end);
}
