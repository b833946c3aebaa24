package us.galbevio.sdk.lib;

import java.io.Closeable;

/**
 * Reads and writes a single value through a common interface.
 */
public interface DataSink {

    /**
     * @return the label associated with this value, or null if not set
     */
    String getLabel();

    /**
     * @return the number of values, if the interface supports setting / reading several elements (e.g. sequence of joint states)
     */
    int getCount();

    /**
     * Sets a scalar multiple (e.g. rad -> deg, rev -> rad)
     *
     * @param value scale factor
     */
    void setScale(double value);

    /**
     * @return the scale that is applied to any value set or read from this DataSink
     */
    double getScale();

    /**
     * updates time stamp if the data sink can be time stamped
     *
     * @return true if timestamp was updated
     */
    boolean trySetTimestamp(long timestamp);

    /**
     * Extracts update from provided feedback object
     *
     * @return the value associated with this sink, or null if not valid feedback was provided
     */
    Object read(FeedbackSettings message);

    /**
     * Sets command on the provided component if it is available and the
     * provided command is of supported format for the specific field.
     */
    void write(GroupArgumentParser command);

    /**
     * @param settings to describe
     * @return the Matlab command that is required to describe the specified settings or null if not supported
     */
    String describe(DefaultLogFileSettings settings);

    /**
     * @param settings to apply
     * @return the result of applying the specified settings or null if not supported
     */
    Object apply(DefaultLogSettings settings);

    /**
     * Resets internal references. Does not reset value.
     */
    void reset();

    /**
     * Register the closable object to be closed once this sink is reset.
     */
    void register(Closeable closable);

    @Override
    String toString();

}
