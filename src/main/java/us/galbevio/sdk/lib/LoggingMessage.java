/*
 * Starts or stops the module's own log, adds a line to it or clears it.
 */
package us.galbevio.sdk.lib;

public final class LoggingMessage extends FieldMessage<LoggingMessage> {

    public static LoggingMessage newInstance() {
        return new LoggingMessage();
    }

    public LoggingMessage setStartLogging(boolean value) {
        return setBool(1, value);
    }

    public LoggingMessage setStopLogging(boolean value) {
        return setBool(2, value);
    }

    public LoggingMessage setAppendLog(CharSequence value) {
        return setString(3, value);
    }

    public LoggingMessage setClearLog(boolean value) {
        return setBool(4, value);
    }

}
