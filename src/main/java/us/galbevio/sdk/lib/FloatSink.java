/*
 * Receives a sequence of float values, written one after another after a clear.
 */
package us.galbevio.sdk.lib;

public interface FloatSink {

    void clear();

    void writeFloat(float value);

}
