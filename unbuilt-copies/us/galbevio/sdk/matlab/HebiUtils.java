/*
 * Static entry points that return boxed objects. They provide a monotonic clock reading in
 * seconds, log conversion through the inherited argument parser, and opening a log file as a
 * group. Each public method takes its thread's list from a pool, clears it and appends its
 * arguments in order. It then calls a private helper, which wraps any Throwable in HebiUtils$Error
 * and clears the list again in finally. Because the pool gives each thread its own list, static
 * calls from different threads never mix arguments.
 */
package us.galbevio.sdk.matlab;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.ArgumentList;
import us.galbevio.sdk.lib.Check;
import us.galbevio.sdk.lib.Clock;
import us.galbevio.sdk.lib.LogGroupFactory;
import us.galbevio.sdk.lib.LogReader;
import us.galbevio.sdk.lib.ParserEntryPoint;

/**
 * Static entry points for MATLAB.
 *
 * Methods are static and return objects instead of primitive types.
 *
 */
public final class HebiUtils extends ParserEntryPoint implements Serializable {

    ////////////////////////////////////////////////////////////
    ////////////////////// Timing //////////////////////////////
    ////////////////////////////////////////////////////////////

    /**
     * Monotonic timestamp in seconds.
     *
     * @return time in seconds
     */
    public static Object now() {
        // The list stays empty and is unused by the helper. Going through it keeps the same error
        // wrapping and cleanup as every other entry point.
        return nowSeconds(argsPool.get().clear());
    }

    private static Object nowSeconds(final ArgumentList args) {
        try {
            // Microseconds times 1e-6 gives seconds: for example 2,500,000 microseconds becomes
            // 2.5, which is returned boxed as a Double.
            return 1e-6 * Clock.monotonicMicros();
        } catch (Throwable e) {
            throw new HebiUtils$Error(e);
        } finally {
            args.clear();
        }
    }

    ////////////////////////////////////////////////////////////
    ////////////////////// File Conversion /////////////////////
    ////////////////////////////////////////////////////////////

    public static Object convertGroupLog() {
        // The overloads take zero to eight arguments and all reach the same helper. The parser
        // therefore sees 0 to 8 values in call order, and any check on their count or types is
        // left to it.
        return convertLog(argsPool.get().clear());
    }

    public static Object convertGroupLog(Object arg0) {
        return convertLog(argsPool.get().clear().add(arg0));
    }

    public static Object convertGroupLog(Object arg0, Object arg1) {
        return convertLog(argsPool.get().clear().add(arg0).add(arg1));
    }

    public static Object convertGroupLog(Object arg0, Object arg1, Object arg2) {
        return convertLog(argsPool.get().clear().add(arg0).add(arg1).add(arg2));
    }

    public static Object convertGroupLog(Object arg0, Object arg1, Object arg2, Object arg3) {
        return convertLog(argsPool.get().clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    public static Object convertGroupLog(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return convertLog(argsPool.get().clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    public static Object convertGroupLog(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return convertLog(argsPool.get().clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5));
    }

    public static Object convertGroupLog(Object arg0, Object arg1, Object arg2, Object arg3,
                                         Object arg4, Object arg5, Object arg6) {
        return convertLog(argsPool.get().clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6));
    }

    public static Object convertGroupLog(Object arg0, Object arg1, Object arg2, Object arg3,
                                         Object arg4, Object arg5, Object arg6, Object arg7) {
        return convertLog(argsPool.get().clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7));
    }

    private static Object convertLog(final ArgumentList args) {
        try {
            // The inherited parser receives the pooled list itself, and its result is returned
            // unchanged.
            return parseArguments(args);
        } catch (Throwable e) {
            throw new HebiUtils$Error(e);
        } finally {
            args.clear();
        }
    }

    ////////////////////////////////////////////////////////////
    ////////////////////// Log Streaming ///////////////////////
    ////////////////////////////////////////////////////////////

    public static HebiGroup newGroupFromLog() {
        return groupFromLogFile(argsPool.get().clear());
    }

    public static HebiGroup newGroupFromLog(Object arg0) {
        return groupFromLogFile(argsPool.get().clear().add(arg0));
    }

    private static HebiGroup groupFromLogFile(final ArgumentList args) {
        try {

            // Only a single string argument passes. No arguments, two arguments, or a non-string
            // first argument fail here, and the caller sees that failure wrapped in
            // HebiUtils$Error.
            Check.checkArgument(args.size() == 1
                    && args.get(0).isString(), "Expected path to log file"
            );

            // The reader opened on the path goes straight to the factory, and the group it builds
            // is returned to the caller.
            return LogGroupFactory.create(LogReader.open(args.get(0), 1));
        } catch (Throwable e) {
            throw new HebiUtils$Error(e);
        } finally {
            args.clear();
        }
    }

    ////////////////////////////////////////////////////////////
    ////////////////////// Reusable Args ///////////////////////
    ////////////////////////////////////////////////////////////

    private static final ThreadLocal<ArgumentList> argsPool = new LargeArgListCache();

    ////////////////////////////////////////////////////////////
    ////////////////////// Display /////////////////////////////
    ////////////////////////////////////////////////////////////

    @Override
    public final String toString() {
        // The inherited display text is returned as it is.
        try {
            return super.toString();
        } catch (Throwable e) {
            // Log the failure, then rethrow it
            System.err.println("Display failed: " + e.getMessage());
            // The message is printed to standard error before the wrapped rethrow, so it stays
            // visible even if the caller swallows the error.
            throw new HebiUtils$Error(e);
        }
    }

    ////////////////////////////////////////////////////////////
    ////////////////////// Serialization Overrides /////////////
    ////////////////////////////////////////////////////////////

    private void readObject(final ObjectInputStream ignored) throws IOException, ClassNotFoundException {
        // Static fields such as argsPool are not serialized, so nothing needs rebuilding after
        // default reading.
        ignored.defaultReadObject();
    }

}
