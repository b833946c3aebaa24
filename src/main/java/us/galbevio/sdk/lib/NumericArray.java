/*
 * Indexed numeric storage read or written as long or double, with a stride, serialized to a Sink.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.IOException;

interface NumericArray extends Closeable {
    int size();
    long getLong(int index);
    void setLong(int index, long value);
    double getDouble(int index);
    void setDouble(int index, double value);
    int getStride();
    void writeTo(Sink dst) throws IOException;
}
