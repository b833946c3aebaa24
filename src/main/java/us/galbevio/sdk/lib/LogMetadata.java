/*
 * Read-only view of log metadata with a presence check for each item. The package-private
 * constructor keeps subclasses inside this package, and newBuilder is the public way to get
 * instances, which build as ImmutableLogMetadata.
 */
package us.galbevio.sdk.lib;

/**
 * Recorded metadata of the log
 *
 */
public abstract class LogMetadata {

    /**
     * @return a new builder for creating immutable {@link LogMetadata}
     */
    public static LogMetadataBuilder newBuilder() {
        // Every call gives an independent builder with no start time and no offset set.
        return new LogMetadataBuilder();
    }

    /**
     * @return true if the metadata contains an address map
     */
    public abstract boolean hasAddressMap();

    /**
     * @return the address map
     */
    public abstract AddressMap getAddressMap();

    /**
     * @return true if the start time has been set
     */
    public abstract boolean hasStartTime();

    /**
     * @return the start time of the log file. The behavior is
     * undefined if it has not been set
     */
    public abstract long getStartTime();

    /**
     * @return true if the absolute time offset has been set
     */
    public abstract boolean hasAbsoluteTimeOffset();

    /**
     * @return the absolute time offset. The behavior is undefined if it
     * has not been set.
     *
     * @see #hasAbsoluteTimeOffset()
     */
    public abstract long getAbsoluteTimeOffset();

    // Package-private constructor so that only classes in this
    // package can extend this
    LogMetadata() {
    }

}
