/*
 * Turns calls made with loose, untyped arguments into calls on the SDK library: a current
 * timestamp, a log-replay group, an imitation group, and several ParamFileConverters routines.
 * Each public overload takes zero to eight arguments, gets the calling thread's ArgumentList from
 * scratchBuffers, clears it, appends its arguments in order and hands the buffer to one private
 * helper per operation. The helper makes the library call, wraps any Throwable in HebiUtils$Error,
 * and clears the buffer again in a finally block. All methods on a thread share one buffer, so a
 * call owns it only from its first clear() until the helper's finally block runs.
 */
package us.galbevio.sdk.matlab;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.ArgumentList;
import us.galbevio.sdk.lib.ImitationGroupFactory;
import us.galbevio.sdk.lib.InputPathParsers;
import us.galbevio.sdk.lib.LogReplayGroup;
import us.galbevio.sdk.lib.MicrosClock;
import us.galbevio.sdk.lib.ParamFileConverters;
import us.galbevio.sdk.lib.Preconditions2;
import us.galbevio.sdk.lib.TimeUtil;
import us.galbevio.sdk.matlab.structs.RobotConfigStruct;

/**
 * Utility functions for use in M-functions.
 */
@SuppressWarnings("unused")
public final class HebiUtils extends ParamFileConverters implements Serializable {

    /**
     * @return current timestamp
     */
    public static Object now() {
        // now() passes no arguments but still claims and clears the thread's buffer. This gives
        // invokeNow the same buffer contract as every other helper, and its finally block has a
        // buffer to reset.
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear();
        return invokeNow(args);
    }

    private static Object invokeNow(final ArgumentList args) {
        try {
            // The buffer's contents are ignored here; the result comes only from
            // MicrosClock.nowMicros() converted by TimeUtil.toTimestamp.
            return TimeUtil.toTimestamp(MicrosClock.nowMicros());
        } catch (Throwable t) {
            // The catch takes Throwable, not just Exception, so even JVM Errors reach the caller
            // as HebiUtils$Error and never as a raw Java exception.
            throw new HebiUtils$Error(t);
        } finally {
            // The finally block runs on both success and failure, so the next call on this thread
            // starts from an empty buffer and no argument object stays referenced.
            args.clear();
        }
    }

    /**
     * The zero-argument overload is still forwarded rather than rejected here. Deciding how many
     * arguments are acceptable is left entirely to convertLogFile.
     */
    public static Object convertGroupLog() {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear();
        return invokeConvertGroupLog(args);
    }

    public static Object convertGroupLog(Object arg0) {
        // The chained add() calls fill the buffer in parameter order, so arg0 lands at index 0 and
        // arg1 at index 1. The clear() before them also discards anything a call left behind if it
        // failed before reaching its helper's finally block.
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0);
        return invokeConvertGroupLog(args);
    }

    public static Object convertGroupLog(Object arg0, Object arg1) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1);
        return invokeConvertGroupLog(args);
    }

    public static Object convertGroupLog(Object arg0, Object arg1, Object arg2) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2);
        return invokeConvertGroupLog(args);
    }

    public static Object convertGroupLog(Object arg0, Object arg1, Object arg2, Object arg3) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3);
        return invokeConvertGroupLog(args);
    }

    public static Object convertGroupLog(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3)
                .add(arg4);
        return invokeConvertGroupLog(args);
    }

    public static Object convertGroupLog(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3)
                .add(arg4)
                .add(arg5);
        return invokeConvertGroupLog(args);
    }

    public static Object convertGroupLog(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3)
                .add(arg4)
                .add(arg5)
                .add(arg6);
        return invokeConvertGroupLog(args);
    }

    public static Object convertGroupLog(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        // Eight adds is the most any overload in this class makes, which matches the
        // ArgumentList.of(8) used by ThreadBuffer8 for scratchBuffers. An overload with more
        // parameters would need a larger buffer.
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3)
                .add(arg4)
                .add(arg5)
                .add(arg6)
                .add(arg7);
        return invokeConvertGroupLog(args);
    }

    private static Object invokeConvertGroupLog(final ArgumentList args) {
        try {
            // convertLogFile gets the shared buffer itself, not a copy. Whatever it needs from the
            // arguments must be read before it returns, because the finally block empties the
            // buffer right after.
            return ParamFileConverters.convertLogFile(args);
        } catch (Throwable t) {
            throw new HebiUtils$Error(t);
        } finally {
            args.clear();
        }
    }

    /**
     * With no argument, args.size() is 0, so the check in newGroupFromLogInternal always fails.
     * The caller then gets a HebiUtils$Error carrying "Expected path to log file".
     */
    public static HebiGroup newGroupFromLog() {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear();
        return newGroupFromLogInternal(args);
    }

    public static HebiGroup newGroupFromLog(Object arg0) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0);
        return newGroupFromLogInternal(args);
    }

    private static HebiGroup newGroupFromLogInternal(final ArgumentList args) {
        try {
            // Both conditions must hold: exactly one argument, and that argument must be a string.
            // For example, a single number, or a path followed by a second argument, is rejected
            // before any file access.
            Preconditions2.checkArgument(args.size() == 1 && args.get(0).isString(), "Expected path to log file");
            // The validated string goes through InputPathParsers.parseFile, and the result opens
            // the replay group. Any failure from parsing or opening is wrapped by the catch below.
            return LogReplayGroup.open(InputPathParsers.parseFile(args.get(0), 1));
        } catch (Throwable t) {
            throw new HebiUtils$Error(t);
        } finally {
            args.clear();
        }
    }

    /**
     * Like newGroupFromLog(), this overload always fails validation, because the helper requires
     * exactly one numeric argument.
     */
    public static HebiGroup newImitationGroup() {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear();
        return newImitationGroupInternal(args);
    }

    public static HebiGroup newImitationGroup(Object arg0) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0);
        return newImitationGroupInternal(args);
    }

    private static HebiGroup newImitationGroupInternal(final ArgumentList args) {
        try {
            // The argument count and type are checked first, so getValue() below is only reached
            // for a single numeric argument.
            Preconditions2.checkArgument(args.size() == 1 && args.get(0).isNumber(), "Expected number of devices");
            int numModules;
            // The count is read, cast to int and tested in one expression. For example, a value of
            // 3 passes and builds a three-module group, while 0 or -2 is rejected with "Imitation
            // group must consist of at least one module".
            Preconditions2.checkArgument((numModules = (int) args.get(0).getDouble()) > 0, "Imitation group must consist of at least one module");
            return ImitationGroupFactory.createImitationGroup(numModules);
        } catch (Throwable t) {
            throw new HebiUtils$Error(t);
        } finally {
            args.clear();
        }
    }

    /**
     * loadHRDF accepts zero to five arguments and forwards them unchanged to
     * ParamFileConverters.readHrdf. Every validation of count and type happens inside that call.
     */
    public static Object loadHRDF() {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear();
        return invokeLoadHRDF(args);
    }

    public static Object loadHRDF(Object arg0) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0);
        return invokeLoadHRDF(args);
    }

    public static Object loadHRDF(Object arg0, Object arg1) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1);
        return invokeLoadHRDF(args);
    }

    public static Object loadHRDF(Object arg0, Object arg1, Object arg2) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2);
        return invokeLoadHRDF(args);
    }

    public static Object loadHRDF(Object arg0, Object arg1, Object arg2, Object arg3) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3);
        return invokeLoadHRDF(args);
    }

    public static Object loadHRDF(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3)
                .add(arg4);
        return invokeLoadHRDF(args);
    }

    private static Object invokeLoadHRDF(final ArgumentList args) {
        try {
            // The result is returned as a plain Object, whatever readHrdf produces.
            return ParamFileConverters.readHrdf(args);
        } catch (Throwable t) {
            throw new HebiUtils$Error(t);
        } finally {
            args.clear();
        }
    }

    /**
     * saveGains mirrors loadHRDF's zero-to-five overload set but routes to writeGainFile.
     */
    public static Object saveGains() {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear();
        return invokeSaveGains(args);
    }

    public static Object saveGains(Object arg0) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0);
        return invokeSaveGains(args);
    }

    public static Object saveGains(Object arg0, Object arg1) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1);
        return invokeSaveGains(args);
    }

    public static Object saveGains(Object arg0, Object arg1, Object arg2) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2);
        return invokeSaveGains(args);
    }

    public static Object saveGains(Object arg0, Object arg1, Object arg2, Object arg3) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3);
        return invokeSaveGains(args);
    }

    public static Object saveGains(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3)
                .add(arg4);
        return invokeSaveGains(args);
    }

    private static Object invokeSaveGains(final ArgumentList args) {
        try {
            // Like the other helpers, writeGainFile must read the arguments before it returns,
            // since the buffer is cleared once it does.
            return ParamFileConverters.writeGainFile(args);
        } catch (Throwable t) {
            throw new HebiUtils$Error(t);
        } finally {
            args.clear();
        }
    }

    /**
     * Unlike loadHRDF, these overloads return a typed GainStruct, taken directly from
     * ParamFileConverters.readGainFile.
     */
    public static us.galbevio.sdk.matlab.structs.GainStruct loadGains() {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear();
        return loadGainsInternal(args);
    }

    public static us.galbevio.sdk.matlab.structs.GainStruct loadGains(Object arg0) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0);
        return loadGainsInternal(args);
    }

    public static us.galbevio.sdk.matlab.structs.GainStruct loadGains(Object arg0, Object arg1) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1);
        return loadGainsInternal(args);
    }

    public static us.galbevio.sdk.matlab.structs.GainStruct loadGains(Object arg0, Object arg1, Object arg2) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2);
        return loadGainsInternal(args);
    }

    public static us.galbevio.sdk.matlab.structs.GainStruct loadGains(Object arg0, Object arg1, Object arg2, Object arg3) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3);
        return loadGainsInternal(args);
    }

    public static us.galbevio.sdk.matlab.structs.GainStruct loadGains(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3)
                .add(arg4);
        return loadGainsInternal(args);
    }

    private static us.galbevio.sdk.matlab.structs.GainStruct loadGainsInternal(final ArgumentList args) {
        try {
            return ParamFileConverters.readGainFile(args);
        } catch (Throwable t) {
            throw new HebiUtils$Error(t);
        } finally {
            args.clear();
        }
    }

    /**
     * saveSafetyParams forwards zero to five arguments to writeSafetyParamsFile and returns its
     * result as an Object.
     */
    public static Object saveSafetyParams() {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear();
        return invokeSaveSafetyParams(args);
    }

    public static Object saveSafetyParams(Object arg0) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0);
        return invokeSaveSafetyParams(args);
    }

    public static Object saveSafetyParams(Object arg0, Object arg1) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1);
        return invokeSaveSafetyParams(args);
    }

    public static Object saveSafetyParams(Object arg0, Object arg1, Object arg2) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2);
        return invokeSaveSafetyParams(args);
    }

    public static Object saveSafetyParams(Object arg0, Object arg1, Object arg2, Object arg3) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3);
        return invokeSaveSafetyParams(args);
    }

    public static Object saveSafetyParams(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3)
                .add(arg4);
        return invokeSaveSafetyParams(args);
    }

    private static Object invokeSaveSafetyParams(final ArgumentList args) {
        try {
            return ParamFileConverters.writeSafetyParamsFile(args);
        } catch (Throwable t) {
            throw new HebiUtils$Error(t);
        } finally {
            args.clear();
        }
    }

    /**
     * loadSafetyParams returns the structs-package SafetyParamsStruct produced by
     * readSafetyParamsFile, not the same-named subclass in this package.
     */
    public static us.galbevio.sdk.matlab.structs.SafetyParamsStruct loadSafetyParams() {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear();
        return loadSafetyParamsInternal(args);
    }

    public static us.galbevio.sdk.matlab.structs.SafetyParamsStruct loadSafetyParams(Object arg0) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0);
        return loadSafetyParamsInternal(args);
    }

    public static us.galbevio.sdk.matlab.structs.SafetyParamsStruct loadSafetyParams(Object arg0, Object arg1) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1);
        return loadSafetyParamsInternal(args);
    }

    public static us.galbevio.sdk.matlab.structs.SafetyParamsStruct loadSafetyParams(Object arg0, Object arg1, Object arg2) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2);
        return loadSafetyParamsInternal(args);
    }

    public static us.galbevio.sdk.matlab.structs.SafetyParamsStruct loadSafetyParams(Object arg0, Object arg1, Object arg2, Object arg3) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3);
        return loadSafetyParamsInternal(args);
    }

    public static us.galbevio.sdk.matlab.structs.SafetyParamsStruct loadSafetyParams(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3)
                .add(arg4);
        return loadSafetyParamsInternal(args);
    }

    private static us.galbevio.sdk.matlab.structs.SafetyParamsStruct loadSafetyParamsInternal(final ArgumentList args) {
        try {
            return ParamFileConverters.readSafetyParamsFile(args);
        } catch (Throwable t) {
            throw new HebiUtils$Error(t);
        } finally {
            args.clear();
        }
    }

    /**
     * The public loadRobotConfig overloads are declared to return Object, while their helper
     * returns RobotConfigStruct, so callers receive the struct widened to Object.
     */
    public static Object loadRobotConfig() {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear();
        return loadRobotConfigInternal(args);
    }

    public static Object loadRobotConfig(Object arg0) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0);
        return loadRobotConfigInternal(args);
    }

    public static Object loadRobotConfig(Object arg0, Object arg1) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1);
        return loadRobotConfigInternal(args);
    }

    public static Object loadRobotConfig(Object arg0, Object arg1, Object arg2) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2);
        return loadRobotConfigInternal(args);
    }

    public static Object loadRobotConfig(Object arg0, Object arg1, Object arg2, Object arg3) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3);
        return loadRobotConfigInternal(args);
    }

    public static Object loadRobotConfig(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        final ArgumentList args = ((ArgumentList) scratchBuffers.get()).clear()
                .add(arg0)
                .add(arg1)
                .add(arg2)
                .add(arg3)
                .add(arg4);
        return loadRobotConfigInternal(args);
    }

    private static RobotConfigStruct loadRobotConfigInternal(final ArgumentList args) {
        try {
            // readRobotConfig receives all zero to five arguments and does any checking itself; a
            // failure there surfaces as HebiUtils$Error.
            return ParamFileConverters.readRobotConfig(args);
        } catch (Throwable t) {
            throw new HebiUtils$Error(t);
        } finally {
            args.clear();
        }
    }

    /**
     * Catch and simplify error internal Java exception print out
     *
     * @return simple string
     */
    @Override
    public final String toString() {
        // The inherited toString() is called inside a try block, so a failure while building the
        // text does not leak a raw Java exception.
        try {
            return super.toString();
        } catch (Throwable t) {
            // Only the message is printed to standard error before rethrowing. The full trace is
            // still kept in the wrapped exception and can be shown with printInternalStackTrace.
            System.err.println("Display failed: " + t.getMessage());
            throw new HebiUtils$Error(t);
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Only default field deserialization happens here. scratchBuffers is static, so it is
        // never written or read by serialization.
        stream.defaultReadObject();
    }

    /**
     * The static field is declared after the methods that use it. It is still initialized when the
     * class is initialized, before any of those static methods can run.
     */
    private static final ThreadBuffer8 scratchBuffers = new ThreadBuffer8();

}
