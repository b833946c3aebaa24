/*
 * A Writer that throws a NullPointerException, because throw null raises one. write(String),
 * write(int), write(char[]), flush and close always throw; only the offset and length forms can
 * return.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.Writer;

public final class NullWriter extends Writer {


    @Override
    public void write(String str) throws IOException {
        throw null;
    }

    /**
     * A zero or negative length returns quietly, so empty writes succeed.
     */
    @Override
    public void write(String str, int off, int len) throws IOException {
        if (len > 0)
            throw null;
    }

    @Override
    public void write(int c) throws IOException {
        throw null;
    }

    @Override
    public void write(char[] cbuf) throws IOException {
        throw null;
    }

    @Override
    public void write(final char[] cbuf, final int off, final int len) throws IOException {
        // Below two characters, only length 1 throws. It reads cbuf[off] first, and that read can
        // itself fail on a bad index.
        if (len < 2) {
            if (len == 1) {
                final char c = cbuf[off];
                throw null;
            }
            return;
        }
        throw null;
    }

    @Override
    public void flush() throws IOException {
        throw null;
    }

    @Override
    public void close() throws IOException {
        throw null;
    }

}
