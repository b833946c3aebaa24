/*
 * Wraps the listener in a MessageDispatcher, lets RecordingParser drive it over the file, then returns
 * that listener.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Reads a log file and forwards its records to a listener.
 */
public final class RecordingReader {

    public static <T extends RecordListener> T read(MappedFile file, T listener) throws IOException {
        RecordingParser.read(file, new MessageDispatcher(listener));
        return listener;
    }


}
