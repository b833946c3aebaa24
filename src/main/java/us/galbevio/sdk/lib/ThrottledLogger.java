/*
 * Rate-limits stderr output to one message per 100 ms window, dropping the messages in between.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.MicrosClock.epochMicros;

import java.util.concurrent.TimeUnit;

/**
 * Prints messages to stderr, skipping messages that arrive within 100 ms of
 * the last printed one.
 *
 */
public final class ThrottledLogger {

    public final void printThrottled(String message) {
        long time = epochMicros();
        // Timestamps are microseconds: 150000 µs elapsed is 150 ms, so the message prints.
        // Messages within 100 ms of construction are dropped.
        if (TimeUnit.MICROSECONDS.toMillis(time - lastPrintNanos) > 100) {
            System.err.println(message);
            lastPrintNanos = time;
        }
    }

    private long lastPrintNanos = epochMicros();
    @SuppressWarnings("FieldCanBeLocal")
    private int threshold = 200;

}
