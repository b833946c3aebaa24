package us.galbevio.sdk.lib;

import java.util.List;

public interface DebugFeedback {

    /**
     * Copy latest fields of debug data into the provided buffer. If available the order will be position, velocity,
     * torque, current, voltage, temperature, pitch, roll, yaw. Copying stops at the first field that is not
     * available.
     *
     * @param sink Sink to copy data to.
     */
    void writeTo(FloatSink sink);

    /**
     * Fill list with all the names of payload fields
     *
     * @param names output list to be cleared and filled with all names
     */
    void fillNames(List<String> names);

    /**
     * Fill output list with copies of the extra data byte blocks.
     * Note that modifying the bytes will not actually modify the underlying message.
     *
     * @param payloads output list to be cleared and filled
     */
    void fillPayloads(List<byte[]> payloads);

}
