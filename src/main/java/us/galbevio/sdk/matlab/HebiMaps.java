/*
 * Exposes the operations of HebiMapsBase as fixed-arity overloads that take from zero Object
 * arguments up to a maximum set per operation, from two for setAddress to thirty-five for
 * setEncoder. Each public overload clears a reusable ArgumentList, appends its arguments in
 * parameter order and passes the buffer to a private helper for that operation. The helper calls
 * the matching invoke method of the base class, rethrows any Throwable wrapped in HebiMaps$Error
 * and clears the buffer again in a finally block. Instance overloads share the one buffer held in
 * a transient field, which readObject rebuilds after deserialization. The static convertLog
 * overloads draw a buffer from a per-thread holder instead.
 */
package us.galbevio.sdk.matlab;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.ArgumentList;
import us.galbevio.sdk.lib.HebiMapsBase;

/**
 * The operations run in HebiMapsBase; this class only turns fixed argument lists into a buffer and
 * turns failures into one exception type. Every instance overload takes the same three steps in
 * the same order: clear the shared buffer, append the arguments, call the helper. The helpers
 * declare no throws clause yet throw HebiMaps$Error, which Java allows only because that type is
 * unchecked. Callers therefore get no compile-time reminder to handle it.
 */
public final class HebiMaps extends HebiMapsBase implements Serializable {
    // Per-thread argument buffers for the static calls
    private static final ThreadBuffer35 threadBuffers = new ThreadBuffer35();
    /**
     * The capacity of 35 equals the largest arity in the class: the widest setEncoder overload
     * passes arg0 through arg34, exactly 35 values. A wider overload added later would need a
     * larger capacity here and in readObject. Every instance overload on this object writes into
     * this one buffer, so calls on one object must not overlap. Being transient, it is not written
     * by serialization, and deserialization does not run this initializer.
     */
    private transient ArgumentList buffer = ArgumentList.of(35);

    /**
     * With no arguments the buffer is only cleared, so invokeSetAddress receives an argument list
     * of length zero. The value handed back is callSetAddress's, which is always null.
     */
    public final java.lang.Object setAddress() {
        // The field is read at call time, not captured once, so on a deserialized object this uses
        // the list readObject created. clear() returns an ArgumentList, because its result goes
        // straight into callSetAddress's ArgumentList parameter.
        return callSetAddress(buffer.clear());
    }

    /**
     * arg0 lands in slot 0 of the 35-slot buffer. The add call is evaluated before callSetAddress
     * is entered, so anything thrown while appending escapes as it is and is not wrapped in
     * HebiMaps$Error.
     */
    public final java.lang.Object setAddress(final java.lang.Object arg0) {
        // Steps run in this order: read the field, clear(), add(arg0), and only then enter
        // callSetAddress. setAddress("x") therefore hands the helper the one-element list ["x"],
        // which the helper empties again before it returns null.
        return callSetAddress(buffer.clear().add(arg0));
    }

    /**
     * Widest setAddress overload: arg0 and arg1 fill slots 0 and 1, leaving 33 of 35 unused. There
     * is no varargs form, so a call with three arguments has no overload to bind to and fails at
     * compile time, not at run time.
     */
    public final java.lang.Object setAddress(final java.lang.Object arg0,
                                                        final java.lang.Object arg1) {
        // setAddress(a, b) builds [a, b] and setAddress(b, a) builds [b, a]. Java evaluates both
        // call-site expressions before this body starts, so any side effects in them happen before
        // the buffer is cleared.
        return callSetAddress(buffer.clear().add(arg0).add(arg1));
    }

    /**
     * Unlike most helpers here, it passes back no result from invokeSetAddress and always returns
     * null. Every setAddress overload therefore yields null whenever it returns normally. A
     * failure reaches the caller only as HebiMaps$Error.
     */
    private final java.lang.Object callSetAddress(final ArgumentList argBuffer) {
        // The try holds a plain statement, not a return. After success, control falls through past
        // the finally to the return below, and the base call's own result is not kept.
        try {
            // The call stands as a statement, so any value invokeSetAddress produces is dropped.
            // If this call threw HebiMaps$Error itself, the catch would wrap it again, giving one
            // HebiMaps$Error inside another, because that type is a Throwable too.
            super.invokeSetAddress(argBuffer);
        } catch (java.lang.Throwable e) {
            // Catching Throwable covers checked exceptions, runtime exceptions and Errors alike,
            // so callers need to handle only HebiMaps$Error. The caught Throwable is passed to the
            // wrapper's constructor, so code that must tell failures apart has to look at what the
            // wrapper holds.
            throw new HebiMaps$Error(e);
        } finally {
            // Runs on the normal path and on the failing path. Once callSetAddress exits, the
            // buffer has been cleared again, and the next overload on this object starts from a
            // cleared buffer even before its own leading clear.
            argBuffer.clear();
        }
        // Reached only when invokeSetAddress returns without throwing. The catch block always
        // throws, so no path returns a value after a failure.
        return null;
    }

    /**
     * Without arguments the buffer reaches callSendFeedbackRequest empty. As with setAddress, that
     * helper returns null on success, so no sendFeedbackRequest overload ever returns anything but
     * null.
     */
    public final java.lang.Object sendFeedbackRequest() {
        // This is the field on the receiving object. For an object restored by deserialization, it
        // is the fresh list from readObject, not the list the object held before it was written
        // out.
        return callSendFeedbackRequest(buffer.clear());
    }

    /**
     * arg0 occupies slot 0. The order of the add calls is the order in which
     * invokeSendFeedbackRequest receives the values, so swapping two arguments at the call site
     * swaps their positions in the list.
     */
    public final java.lang.Object sendFeedbackRequest(final java.lang.Object arg0) {
        // sendFeedbackRequest(x) sends [x]. The helper returns null on every success, so the
        // return value tells a caller nothing beyond the fact that no exception was thrown.
        return callSendFeedbackRequest(buffer.clear().add(arg0));
    }

    /**
     * Two arguments fill slots 0 and 1, and 33 remain. Clearing before appending matters even
     * though the helper clears afterwards. If an append threw before the helper was entered, the
     * helper's finally block would never run, and only this leading clear would discard the values
     * left behind.
     */
    public final java.lang.Object sendFeedbackRequest(final java.lang.Object arg0,
                                                                 final java.lang.Object arg1) {
        // With arguments a and b, the base method gets [a, b]. Each add is called on what the
        // previous call returned, and only the result of the last add reaches the helper.
        return callSendFeedbackRequest(buffer.clear().add(arg0).add(arg1));
    }

    /**
     * Three arguments fill slots 0 to 2. Every sendFeedbackRequest overload writes into the same
     * per-object buffer, so two of them overlapping on one HebiMaps object would append into one
     * list. Calls on a given object must therefore complete one at a time.
     */
    public final java.lang.Object sendFeedbackRequest(final java.lang.Object arg0,
                                                                 final java.lang.Object arg1,
                                                                 final java.lang.Object arg2) {
        // sendFeedbackRequest(1, 2, 3) boxes the numbers to Integer and sends [1, 2, 3]. Passing
        // null for arg2 still makes three add calls, so the overload, not the values, decides how
        // many positions there are.
        return callSendFeedbackRequest(buffer.clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Widest form: four arguments in slots 0 to 3, with 31 of 35 left free. A fifth argument has
     * no overload to bind to.
     */
    public final java.lang.Object sendFeedbackRequest(final java.lang.Object arg0,
                                                                 final java.lang.Object arg1,
                                                                 final java.lang.Object arg2,
                                                                 final java.lang.Object arg3) {
        // Four add calls run left to right, and then the helper empties the list whether
        // invokeSendFeedbackRequest succeeds or fails.
        return callSendFeedbackRequest(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Same shape as callSetAddress: it calls invokeSendFeedbackRequest, returns null on success,
     * wraps any Throwable and clears the buffer in finally.
     */
    private final java.lang.Object callSendFeedbackRequest(final ArgumentList argBuffer) {
        // Only the base call is guarded, so the wrapping below covers failures raised while
        // invokeSendFeedbackRequest runs and nothing earlier.
        try {
            // Used as a statement, so whatever the base call might yield is discarded. The method
            // can only end with null or with HebiMaps$Error.
            super.invokeSendFeedbackRequest(argBuffer);
        } catch (java.lang.Throwable e) {
            // Errors such as OutOfMemoryError are caught and wrapped too, not only exceptions. The
            // original Throwable is reachable only through the wrapper it was passed to.
            throw new HebiMaps$Error(e);
        } finally {
            // The list is emptied on success and on failure alike, so between calls the per-object
            // buffer holds no values from the last sendFeedbackRequest.
            argBuffer.clear();
        }
        // Reached only when the base call returned normally, so a null from any
        // sendFeedbackRequest overload means success and carries no data.
        return null;
    }

    /**
     * With no arguments the buffer goes over empty. Unlike the two groups above, this helper
     * returns whatever invokeGetNextFeedback returns, null included. Because the declared type is
     * Object, callers must cast the result themselves.
     */
    public final java.lang.Object getNextFeedback() {
        // A null result from the base method passes through unchanged. Null therefore does not
        // signal failure here; failures come only as HebiMaps$Error.
        return callGetNextFeedback(buffer.clear());
    }

    /**
     * arg0 may be null or any object. This layer neither inspects nor converts it, so any checking
     * is left to add and to invokeGetNextFeedback.
     */
    public final java.lang.Object getNextFeedback(final java.lang.Object arg0) {
        // getNextFeedback(x) sends [x]. Nothing here casts or checks the result: if the base
        // method returned, say, a double[], the caller would have to cast the Object to double[]
        // itself.
        return callGetNextFeedback(buffer.clear().add(arg0));
    }

    /**
     * Two arguments, slots 0 and 1. If invokeGetNextFeedback throws, the caller sees a
     * HebiMaps$Error built from that failure, and the buffer is still cleared before the exception
     * leaves callGetNextFeedback.
     */
    public final java.lang.Object getNextFeedback(final java.lang.Object arg0,
                                                                              final java.lang.Object arg1) {
        // Two adds in parameter order: getNextFeedback(a, b) sends [a, b] and returns the base
        // result as an Object.
        return callGetNextFeedback(buffer.clear().add(arg0).add(arg1));
    }

    /**
     * Three arguments fill slots 0 to 2, leaving 32 free. All parameters are declared as Object,
     * so a primitive argument such as 3 is autoboxed to Integer before it reaches add.
     */
    public final java.lang.Object getNextFeedback(final java.lang.Object arg0,
                                                                              final java.lang.Object arg1,
                                                                              final java.lang.Object arg2) {
        // Three values reach the base method, and boxed primitives keep their wrapper type: 3L
        // arrives as Long and 3.0f as Float.
        return callGetNextFeedback(buffer.clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Four arguments. Each add is called on the result of the one before it, so the appends run
     * left to right and arg0 is always first in the list the base method receives.
     */
    public final java.lang.Object getNextFeedback(final java.lang.Object arg0,
                                                                              final java.lang.Object arg1,
                                                                              final java.lang.Object arg2,
                                                                              final java.lang.Object arg3) {
        // The helper's finally runs after the base result is taken. By the time the caller holds
        // that result, the four arguments have already been cleared from the buffer.
        return callGetNextFeedback(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Five arguments, slots 0 to 4. The eleven getNextFeedback overloads differ only in how many
     * add calls they chain; the call into the base class is the same for all of them.
     */
    public final java.lang.Object getNextFeedback(final java.lang.Object arg0,
                                                                              final java.lang.Object arg1,
                                                                              final java.lang.Object arg2,
                                                                              final java.lang.Object arg3,
                                                                              final java.lang.Object arg4) {
        // For example, getNextFeedback(a, b, c, d, e) yields [a, b, c, d, e], and the other 30
        // slots of the 35 stay empty.
        return callGetNextFeedback(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    /**
     * Six arguments fill slots 0 to 5, leaving 29 of the 35 slots free.
     */
    public final java.lang.Object getNextFeedback(final java.lang.Object arg0,
                                                                              final java.lang.Object arg1,
                                                                              final java.lang.Object arg2,
                                                                              final java.lang.Object arg3,
                                                                              final java.lang.Object arg4,
                                                                              final java.lang.Object arg5) {
        // Six add calls. The leading clear() throws away anything a prior call may have left, so
        // with that reset arg0 is the first value the base method reads.
        return callGetNextFeedback(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5));
    }

    /**
     * Seven arguments, slots 0 to 6. Anything thrown by the chain of appends arises before
     * callGetNextFeedback starts, so it is not turned into HebiMaps$Error.
     */
    public final java.lang.Object getNextFeedback(final java.lang.Object arg0,
                                                                              final java.lang.Object arg1,
                                                                              final java.lang.Object arg2,
                                                                              final java.lang.Object arg3,
                                                                              final java.lang.Object arg4,
                                                                              final java.lang.Object arg5,
                                                                              final java.lang.Object arg6) {
        // The list goes to callGetNextFeedback only after all seven appends finish. The base
        // method never sees a partly built list from this overload.
        return callGetNextFeedback(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6));
    }

    /**
     * Eight arguments, slots 0 to 7. There is no varargs overload, so an Object[] passed as arg0
     * counts as one value and is not spread into eight slots.
     */
    public final java.lang.Object getNextFeedback(final java.lang.Object arg0,
                                                                              final java.lang.Object arg1,
                                                                              final java.lang.Object arg2,
                                                                              final java.lang.Object arg3,
                                                                              final java.lang.Object arg4,
                                                                              final java.lang.Object arg5,
                                                                              final java.lang.Object arg6,
                                                                              final java.lang.Object arg7) {
        // Eight appends, with arg7 in slot 7 and 35 - 8 = 27 slots free. The base result comes
        // back unchanged.
        return callGetNextFeedback(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7));
    }

    /**
     * Nine arguments fill slots 0 to 8, and 26 slots stay unused.
     */
    public final java.lang.Object getNextFeedback(final java.lang.Object arg0,
                                                                              final java.lang.Object arg1,
                                                                              final java.lang.Object arg2,
                                                                              final java.lang.Object arg3,
                                                                              final java.lang.Object arg4,
                                                                              final java.lang.Object arg5,
                                                                              final java.lang.Object arg6,
                                                                              final java.lang.Object arg7,
                                                                              final java.lang.Object arg8) {
        // Every call-site expression is evaluated before this body starts. None of them can
        // observe the buffer while it is half filled.
        return callGetNextFeedback(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8));
    }

    /**
     * Widest getNextFeedback form: ten arguments in slots 0 to 9, with 25 of 35 left. Passing
     * eleven does not compile, because no overload of this name declares more parameters.
     */
    public final java.lang.Object getNextFeedback(final java.lang.Object arg0,
                                                                              final java.lang.Object arg1,
                                                                              final java.lang.Object arg2,
                                                                              final java.lang.Object arg3,
                                                                              final java.lang.Object arg4,
                                                                              final java.lang.Object arg5,
                                                                              final java.lang.Object arg6,
                                                                              final java.lang.Object arg7,
                                                                              final java.lang.Object arg8,
                                                                              final java.lang.Object arg9) {
        // Ten appends, the longest chain for getNextFeedback. The buffer still has 25 free slots,
        // so the limit on arguments comes from the set of overloads, not from the capacity.
        return callGetNextFeedback(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9));
    }

    /**
     * Returns the base result from inside the try. The finally block runs after that value is
     * computed and before it reaches the caller, so the buffer is cleared on the successful path
     * as well as on failure.
     */
    private final java.lang.Object callGetNextFeedback(
            final ArgumentList argBuffer) {
        // The try wraps a return, so the finally below runs after the result is computed and
        // before it reaches the caller.
        try {
            // The base value is returned as it is, with no copy or cast. If invokeGetNextFeedback
            // returns null, the caller gets null.
            return super.invokeGetNextFeedback(argBuffer);
        } catch (java.lang.Throwable e) {
            // Every failure, whatever its type, leaves this method as HebiMaps$Error. A caller
            // that must react to one specific kind of failure has to inspect the Throwable the
            // wrapper was built from.
            throw new HebiMaps$Error(e);
        } finally {
            // If clear itself threw here, Java would drop the pending result or HebiMaps$Error and
            // send the new exception up instead. Both outcomes above therefore depend on this call
            // completing.
            argBuffer.clear();
        }
    }

    /**
     * With no arguments, like getNextFeedback, the helper hands back the result of the base call
     * unchanged.
     */
    public final java.lang.Object updateFeedback() {
        // updateFeedback() sends an empty list and returns the base result unchanged, null
        // included, so null here does not mean failure.
        return callUpdateFeedback(buffer.clear());
    }

    /**
     * arg0 goes to slot 0 and 34 slots stay free. The buffer is read from the instance field, so
     * this works only once the field is set: at construction, or by readObject after
     * deserialization.
     */
    public final java.lang.Object updateFeedback(final java.lang.Object arg0) {
        // The helper's result is returned directly, so updateFeedback(x) returns exactly what
        // invokeUpdateFeedback returns for the list [x].
        return callUpdateFeedback(buffer.clear().add(arg0));
    }

    /**
     * Two arguments, slots 0 and 1. A null argument is appended as given; no overload here
     * substitutes a default for it.
     */
    public final java.lang.Object updateFeedback(final java.lang.Object arg0,
                                                                             final java.lang.Object arg1) {
        // updateFeedback(a, null) still makes two add calls. The second position holds whatever
        // add records for null, because this layer passes it on without a check.
        return callUpdateFeedback(buffer.clear().add(arg0).add(arg1));
    }

    /**
     * Three arguments, slots 0 to 2. Every updateFeedback overload is final, so no subclass can
     * alter how arguments are gathered, and the class is final as well.
     */
    public final java.lang.Object updateFeedback(final java.lang.Object arg0,
                                                                             final java.lang.Object arg1,
                                                                             final java.lang.Object arg2) {
        // Values keep parameter order, so updateFeedback(a, b, c) and updateFeedback(c, b, a) give
        // the base method different lists.
        return callUpdateFeedback(buffer.clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Four arguments fill slots 0 to 3, leaving 31 free.
     */
    public final java.lang.Object updateFeedback(final java.lang.Object arg0,
                                                                             final java.lang.Object arg1,
                                                                             final java.lang.Object arg2,
                                                                             final java.lang.Object arg3) {
        // Four appends are done before the helper is entered. The helper then empties the list on
        // every exit, including when it throws.
        return callUpdateFeedback(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Widest updateFeedback form: five arguments in slots 0 to 4, with thirty slots unused. A
     * sixth argument finds no overload.
     */
    public final java.lang.Object updateFeedback(final java.lang.Object arg0,
                                                                             final java.lang.Object arg1,
                                                                             final java.lang.Object arg2,
                                                                             final java.lang.Object arg3,
                                                                             final java.lang.Object arg4) {
        // Five appends, the most updateFeedback accepts. A caller with six values gets a
        // compile-time error, not a shortened list.
        return callUpdateFeedback(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    /**
     * Same pattern as callGetNextFeedback: it returns the result of invokeUpdateFeedback, wraps
     * any Throwable as HebiMaps$Error and clears the buffer on every exit.
     */
    private final java.lang.Object callUpdateFeedback(
            final ArgumentList argBuffer) {
        // Only the base call is inside the try. The argument building in the overloads above stays
        // outside the wrapping.
        try {
            // The base result is returned without being inspected. This helper adds only exception
            // wrapping and the clearing of the buffer.
            return super.invokeUpdateFeedback(argBuffer);
        } catch (java.lang.Throwable e) {
            // A HebiMaps$Error raised by the base method would also be caught here and wrapped
            // again, producing one HebiMaps$Error inside another.
            throw new HebiMaps$Error(e);
        } finally {
            // This runs after the return value is fixed, so clearing cannot change what the caller
            // receives. It only changes what remains in the buffer.
            argBuffer.clear();
        }
    }

    /**
     * setPositionSource has sixteen overloads, for zero to fifteen arguments. This one passes an
     * empty list and returns the result of invokeSetPositionSource unchanged.
     */
    public final java.lang.Object setPositionSource() {
        // setPositionSource() sends an empty list, and the value from invokeSetPositionSource is
        // passed back as it is.
        return callSetPositionSource(buffer.clear());
    }

    /**
     * One argument in slot 0. Overloads are chosen at compile time by argument count alone, since
     * every parameter type is Object.
     */
    public final java.lang.Object setPositionSource(final java.lang.Object arg0) {
        // setPositionSource(x) sends [x]. A call with a single null literal also binds here, since
        // this is the only one-parameter overload and its parameter type is Object.
        return callSetPositionSource(buffer.clear().add(arg0));
    }

    /**
     * Two arguments, slots 0 and 1, leaving 33 free.
     */
    public final java.lang.Object setPositionSource(final java.lang.Object arg0,
                                                               final java.lang.Object arg1) {
        // Two appends in order, arg0 then arg1, leaving 33 slots unused. The base result is passed
        // back untouched.
        return callSetPositionSource(buffer.clear().add(arg0).add(arg1));
    }

    /**
     * Three arguments fill slots 0 to 2. Because the buffer belongs to this object, calls on other
     * HebiMaps objects use their own buffers and do not touch this list.
     */
    public final java.lang.Object setPositionSource(final java.lang.Object arg0,
                                                               final java.lang.Object arg1,
                                                               final java.lang.Object arg2) {
        // The result of invokeSetPositionSource for the list [arg0, arg1, arg2] is returned to the
        // caller unchanged.
        return callSetPositionSource(buffer.clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Four arguments fill slots 0 to 3, leaving 31 of 35 free. Like the neighbouring overloads,
     * this one only builds the list; the base call and the wrapping of failures happen in
     * callSetPositionSource.
     */
    public final java.lang.Object setPositionSource(final java.lang.Object arg0,
                                                               final java.lang.Object arg1,
                                                               final java.lang.Object arg2,
                                                               final java.lang.Object arg3) {
        // setPositionSource(a, b, c, d) builds [a, b, c, d]. An exception from any of the four
        // adds escapes unwrapped, because the helper is not running yet.
        return callSetPositionSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Five arguments, slots 0 to 4, with 30 left over.
     */
    public final java.lang.Object setPositionSource(final java.lang.Object arg0,
                                                               final java.lang.Object arg1,
                                                               final java.lang.Object arg2,
                                                               final java.lang.Object arg3,
                                                               final java.lang.Object arg4) {
        // Five values go in parameter order before the helper is entered. The helper then empties
        // the list again.
        return callSetPositionSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    /**
     * Six arguments, slots 0 to 5. Appends happen in parameter order, so arg5 is the last value in
     * the list.
     */
    public final java.lang.Object setPositionSource(final java.lang.Object arg0,
                                                               final java.lang.Object arg1,
                                                               final java.lang.Object arg2,
                                                               final java.lang.Object arg3,
                                                               final java.lang.Object arg4,
                                                               final java.lang.Object arg5) {
        // Six appends, with arg0 in the first position and arg5 in the last.
        return callSetPositionSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5));
    }

    /**
     * Seven arguments fill slots 0 to 6, leaving 35 - 7 = 28 free. The only difference from the
     * six-argument form is one more trailing add.
     */
    public final java.lang.Object setPositionSource(final java.lang.Object arg0,
                                                               final java.lang.Object arg1,
                                                               final java.lang.Object arg2,
                                                               final java.lang.Object arg3,
                                                               final java.lang.Object arg4,
                                                               final java.lang.Object arg5,
                                                               final java.lang.Object arg6) {
        // Seven add calls, one per parameter, and then the filled list goes to
        // callSetPositionSource.
        return callSetPositionSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6));
    }

    /**
     * Eight arguments fill slots 0 to 7; 27 of 35 remain.
     */
    public final java.lang.Object setPositionSource(final java.lang.Object arg0,
                                                               final java.lang.Object arg1,
                                                               final java.lang.Object arg2,
                                                               final java.lang.Object arg3,
                                                               final java.lang.Object arg4,
                                                               final java.lang.Object arg5,
                                                               final java.lang.Object arg6,
                                                               final java.lang.Object arg7) {
        // Eight appends, so the base method receives eight positions, with arg7 last.
        return callSetPositionSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7));
    }

    /**
     * Nine arguments fill slots 0 to 8, leaving 26 free. Every parameter is Object, so the number
     * of arguments alone selects this overload at compile time.
     */
    public final java.lang.Object setPositionSource(final java.lang.Object arg0,
                                                               final java.lang.Object arg1,
                                                               final java.lang.Object arg2,
                                                               final java.lang.Object arg3,
                                                               final java.lang.Object arg4,
                                                               final java.lang.Object arg5,
                                                               final java.lang.Object arg6,
                                                               final java.lang.Object arg7,
                                                               final java.lang.Object arg8) {
        // Nine appends run left to right, so arg8 ends up in slot 8.
        return callSetPositionSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8));
    }

    /**
     * Ten arguments, slots 0 to 9. Any exception from these ten appends occurs before
     * callSetPositionSource's try block is entered and reaches the caller unwrapped.
     */
    public final java.lang.Object setPositionSource(final java.lang.Object arg0,
                                                               final java.lang.Object arg1,
                                                               final java.lang.Object arg2,
                                                               final java.lang.Object arg3,
                                                               final java.lang.Object arg4,
                                                               final java.lang.Object arg5,
                                                               final java.lang.Object arg6,
                                                               final java.lang.Object arg7,
                                                               final java.lang.Object arg8,
                                                               final java.lang.Object arg9) {
        // Ten values go in. Once the helper returns or throws, none of them remain in the buffer.
        return callSetPositionSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9));
    }

    /**
     * Eleven arguments fill slots 0 to 10, leaving 24 of 35. No argument is checked here; every
     * value, null or not, goes straight to add.
     */
    public final java.lang.Object setPositionSource(final java.lang.Object arg0,
                                                               final java.lang.Object arg1,
                                                               final java.lang.Object arg2,
                                                               final java.lang.Object arg3,
                                                               final java.lang.Object arg4,
                                                               final java.lang.Object arg5,
                                                               final java.lang.Object arg6,
                                                               final java.lang.Object arg7,
                                                               final java.lang.Object arg8,
                                                               final java.lang.Object arg9,
                                                               final java.lang.Object arg10) {
        // Eleven add calls in parameter order, then callSetPositionSource receives the list.
        return callSetPositionSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10));
    }

    /**
     * Twelve arguments, slots 0 to 11, leaving 23 free.
     */
    public final java.lang.Object setPositionSource(final java.lang.Object arg0,
                                                               final java.lang.Object arg1,
                                                               final java.lang.Object arg2,
                                                               final java.lang.Object arg3,
                                                               final java.lang.Object arg4,
                                                               final java.lang.Object arg5,
                                                               final java.lang.Object arg6,
                                                               final java.lang.Object arg7,
                                                               final java.lang.Object arg8,
                                                               final java.lang.Object arg9,
                                                               final java.lang.Object arg10,
                                                               final java.lang.Object arg11) {
        // Twelve appends, so invokeSetPositionSource sees twelve positions, slots 0 to 11.
        return callSetPositionSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11));
    }

    /**
     * Thirteen arguments fill slots 0 to 12, leaving 22 of 35. A concurrent call on the same
     * object would clear and refill this same list while these appends run.
     */
    public final java.lang.Object setPositionSource(final java.lang.Object arg0,
                                                               final java.lang.Object arg1,
                                                               final java.lang.Object arg2,
                                                               final java.lang.Object arg3,
                                                               final java.lang.Object arg4,
                                                               final java.lang.Object arg5,
                                                               final java.lang.Object arg6,
                                                               final java.lang.Object arg7,
                                                               final java.lang.Object arg8,
                                                               final java.lang.Object arg9,
                                                               final java.lang.Object arg10,
                                                               final java.lang.Object arg11,
                                                               final java.lang.Object arg12) {
        // Thirteen add calls, with arg12 in the last position.
        return callSetPositionSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12));
    }

    /**
     * Fourteen arguments fill slots 0 to 13, with 21 slots to spare.
     */
    public final java.lang.Object setPositionSource(final java.lang.Object arg0,
                                                               final java.lang.Object arg1,
                                                               final java.lang.Object arg2,
                                                               final java.lang.Object arg3,
                                                               final java.lang.Object arg4,
                                                               final java.lang.Object arg5,
                                                               final java.lang.Object arg6,
                                                               final java.lang.Object arg7,
                                                               final java.lang.Object arg8,
                                                               final java.lang.Object arg9,
                                                               final java.lang.Object arg10,
                                                               final java.lang.Object arg11,
                                                               final java.lang.Object arg12,
                                                               final java.lang.Object arg13) {
        // Fourteen appends, slots 0 to 13. The helper clears them on success and on failure.
        return callSetPositionSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13));
    }

    /**
     * Widest setPositionSource form: fifteen arguments in slots 0 to 14, leaving 20 of 35 unused.
     * Sixteen arguments would not compile.
     */
    public final java.lang.Object setPositionSource(final java.lang.Object arg0,
                                                               final java.lang.Object arg1,
                                                               final java.lang.Object arg2,
                                                               final java.lang.Object arg3,
                                                               final java.lang.Object arg4,
                                                               final java.lang.Object arg5,
                                                               final java.lang.Object arg6,
                                                               final java.lang.Object arg7,
                                                               final java.lang.Object arg8,
                                                               final java.lang.Object arg9,
                                                               final java.lang.Object arg10,
                                                               final java.lang.Object arg11,
                                                               final java.lang.Object arg12,
                                                               final java.lang.Object arg13,
                                                               final java.lang.Object arg14) {
        // Fifteen appends, the longest chain for setPositionSource. Adding a sixteenth would need
        // a new overload; the buffer itself still has 20 free slots.
        return callSetPositionSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14));
    }

    /**
     * Returns whatever invokeSetPositionSource yields. Any Throwable is rethrown as
     * HebiMaps$Error, and the buffer is cleared whichever way the method exits.
     */
    private final java.lang.Object callSetPositionSource(final ArgumentList argBuffer) {
        // The try contains a return, so the finally runs after the result is computed and before
        // it leaves this method.
        try {
            // Whatever invokeSetPositionSource returns goes back through every setPositionSource
            // overload without change.
            return super.invokeSetPositionSource(argBuffer);
        } catch (java.lang.Throwable e) {
            // Checked exceptions, runtime exceptions and Errors all leave as HebiMaps$Error. The
            // original reaches the caller only as the Throwable passed to the wrapper.
            throw new HebiMaps$Error(e);
        } finally {
            // The list is emptied whether the base call succeeded or failed. In the usual case the
            // next call's leading clear finds nothing left to discard.
            argBuffer.clear();
        }
    }

    /**
     * setEncoder has the widest range in the class, thirty-six overloads for zero to thirty-five
     * arguments. The largest one is what fixes the buffer capacity at 35. This form sends an empty
     * list.
     */
    public final java.lang.Object setEncoder() {
        // An empty list goes to invokeSetEncoder, and the base result comes back as it is.
        return callSetEncoder(buffer.clear());
    }

    /**
     * One argument in slot 0, leaving 34 free.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0) {
        // setEncoder(x) sends [x], leaving 34 of the 35 slots free.
        return callSetEncoder(buffer.clear().add(arg0));
    }

    /**
     * Two arguments, slots 0 and 1. Like every instance overload, it reads the buffer field
     * without any lock, which is why calls on one object must not overlap.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1) {
        // setEncoder(a, b) sends [a, b]. Swapping the arguments at the call site swaps them in the
        // list.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1));
    }

    /**
     * Three arguments fill slots 0 to 2.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2) {
        // Three appends go in before the helper is entered. The helper's finally clears them
        // again.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Four arguments, slots 0 to 3; 31 slots remain.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3) {
        // Four appends, with arg3 in slot 3, leaving 31 free.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Five arguments, slots 0 to 4. A primitive value such as 2.5 arrives boxed as a Double,
     * because the parameter type is Object.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4) {
        // setEncoder(1, 2.5, "a", null, true) passes an Integer, a Double, a String, null and a
        // Boolean to add, in that order.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    /**
     * Six arguments fill slots 0 to 5, leaving 29 of 35. Every setEncoder overload feeds the same
     * callSetEncoder, so the length of the list is the only trace of which overload was called.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5) {
        // Six add calls run in parameter order before callSetEncoder is entered.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5));
    }

    /**
     * Seven arguments fill slots 0 to 6, with 28 of 35 left.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6) {
        // Seven appends. The helper then empties the list on every exit, success or failure.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6));
    }

    /**
     * Eight arguments fill slots 0 to 7, leaving 27 free. The method is final, so no subclass can
     * change the order in which the values are appended.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7) {
        // Eight appends from left to right, ending with arg7.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7));
    }

    /**
     * Nine arguments, slots 0 to 8. The leading clear also discards anything a previous call left
     * in the buffer if its appends threw before reaching callSetEncoder.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8) {
        // Nine appends, then the list goes to callSetEncoder, and 26 slots stay empty.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8));
    }

    /**
     * Ten arguments fill slots 0 to 9, leaving 25 of 35. Every parameter is Object, so any
     * primitive passed here is boxed before it reaches add.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9) {
        // Ten add calls, with arg9 last in the list.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9));
    }

    /**
     * Eleven arguments, slots 0 to 10, leaving 24 free.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10) {
        // Eleven appends are done before the helper runs, so an exception from add is not wrapped.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10));
    }

    /**
     * Twelve arguments fill slots 0 to 11, leaving 23 free. An exception from add while the list
     * is built reaches the caller as it was thrown.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11) {
        // Twelve add calls in parameter order.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11));
    }

    /**
     * Thirteen arguments fill slots 0 to 12; 22 slots remain.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12) {
        // Thirteen appends; the base result comes back unchanged.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12));
    }

    /**
     * Fourteen arguments fill slots 0 to 13, leaving 35 - 14 = 21 of 35 free.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13) {
        // Fourteen add calls, with arg13 last.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13));
    }

    /**
     * Fifteen arguments, slots 0 to 14, leaving 20 unused. Each extra parameter adds exactly one
     * add call, so the chain length always equals the arity.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14) {
        // Fifteen appends fill slots 0 to 14 before the helper is entered.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14));
    }

    /**
     * Sixteen arguments fill slots 0 to 15, leaving 19 of 35. Each overload differs from the one
     * before it only by one trailing parameter and one trailing add.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15) {
        // Sixteen add calls in order, then callSetEncoder.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15));
    }

    /**
     * Seventeen arguments fill slots 0 to 16, with 18 free.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16) {
        // Seventeen appends. On failure the list is cleared and HebiMaps$Error is thrown.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16));
    }

    /**
     * Eighteen arguments fill slots 0 to 17, leaving 17 of 35 free, so exactly half the slots
     * minus one half are used.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17) {
        // Eighteen add calls, ending with arg17 in slot 17.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17));
    }

    /**
     * Nineteen arguments, slots 0 to 18, and 16 slots left over.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18) {
        // Nineteen appends; the helper's finally empties them again.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18));
    }

    /**
     * Twenty arguments fill slots 0 to 19, leaving 15 of 35. The chain has twenty adds, matching
     * the arity.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19) {
        // Twenty add calls in parameter order, with arg19 last.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19));
    }

    /**
     * Twenty-one arguments fill slots 0 to 20, leaving 14.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19,
                                    final java.lang.Object arg20) {
        // Twenty-one appends go in before callSetEncoder is entered.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20));
    }

    /**
     * Twenty-two arguments fill slots 0 to 21, leaving 13 free. As with every instance overload,
     * calls on this object must not overlap while the list is built.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19,
                                    final java.lang.Object arg20, final java.lang.Object arg21) {
        // Twenty-two add calls, left to right.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21));
    }

    /**
     * Twenty-three arguments, slots 0 to 22, with 12 of 35 free.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19,
                                    final java.lang.Object arg20, final java.lang.Object arg21,
                                    final java.lang.Object arg22) {
        // Twenty-three appends, leaving 12 of 35 slots free.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22));
    }

    /**
     * Twenty-four arguments fill slots 0 to 23, leaving 11 of 35.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19,
                                    final java.lang.Object arg20, final java.lang.Object arg21,
                                    final java.lang.Object arg22, final java.lang.Object arg23) {
        // Twenty-four add calls, with arg23 last.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23));
    }

    /**
     * Twenty-five arguments fill slots 0 to 24, leaving 10.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19,
                                    final java.lang.Object arg20, final java.lang.Object arg21,
                                    final java.lang.Object arg22, final java.lang.Object arg23,
                                    final java.lang.Object arg24) {
        // Twenty-five appends; the base result comes back unchanged.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23).add(arg24));
    }

    /**
     * Twenty-six arguments fill slots 0 to 25, leaving 9 of 35. This is wider than any overload of
     * setUtSource or setUtGates.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19,
                                    final java.lang.Object arg20, final java.lang.Object arg21,
                                    final java.lang.Object arg22, final java.lang.Object arg23,
                                    final java.lang.Object arg24, final java.lang.Object arg25) {
        // Twenty-six add calls in parameter order.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23).add(arg24).add(arg25));
    }

    /**
     * Twenty-seven arguments, slots 0 to 26, and 8 slots unused.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19,
                                    final java.lang.Object arg20, final java.lang.Object arg21,
                                    final java.lang.Object arg22, final java.lang.Object arg23,
                                    final java.lang.Object arg24, final java.lang.Object arg25,
                                    final java.lang.Object arg26) {
        // Twenty-seven appends, leaving 8 slots free.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23).add(arg24).add(arg25).add(arg26));
    }

    /**
     * Twenty-eight arguments fill slots 0 to 27, leaving 7 of 35.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19,
                                    final java.lang.Object arg20, final java.lang.Object arg21,
                                    final java.lang.Object arg22, final java.lang.Object arg23,
                                    final java.lang.Object arg24, final java.lang.Object arg25,
                                    final java.lang.Object arg26, final java.lang.Object arg27) {
        // Twenty-eight add calls, ending with arg27.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23).add(arg24).add(arg25).add(arg26).add(arg27));
    }

    /**
     * Twenty-nine arguments fill slots 0 to 28, leaving 6 of the 35 slots.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19,
                                    final java.lang.Object arg20, final java.lang.Object arg21,
                                    final java.lang.Object arg22, final java.lang.Object arg23,
                                    final java.lang.Object arg24, final java.lang.Object arg25,
                                    final java.lang.Object arg26, final java.lang.Object arg27,
                                    final java.lang.Object arg28) {
        // Twenty-nine appends go in before the helper is entered.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23).add(arg24).add(arg25).add(arg26).add(arg27).add(arg28));
    }

    /**
     * Thirty arguments fill slots 0 to 29, leaving 5 of 35 free.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19,
                                    final java.lang.Object arg20, final java.lang.Object arg21,
                                    final java.lang.Object arg22, final java.lang.Object arg23,
                                    final java.lang.Object arg24, final java.lang.Object arg25,
                                    final java.lang.Object arg26, final java.lang.Object arg27,
                                    final java.lang.Object arg28, final java.lang.Object arg29) {
        // Thirty add calls, left to right.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23).add(arg24).add(arg25).add(arg26).add(arg27).add(arg28).add(arg29));
    }

    /**
     * Thirty-one arguments, slots 0 to 30, with 4 slots remaining.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19,
                                    final java.lang.Object arg20, final java.lang.Object arg21,
                                    final java.lang.Object arg22, final java.lang.Object arg23,
                                    final java.lang.Object arg24, final java.lang.Object arg25,
                                    final java.lang.Object arg26, final java.lang.Object arg27,
                                    final java.lang.Object arg28, final java.lang.Object arg29,
                                    final java.lang.Object arg30) {
        // Thirty-one appends, leaving 4 slots free.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23).add(arg24).add(arg25).add(arg26).add(arg27).add(arg28).add(arg29).add(arg30));
    }

    /**
     * Thirty-two arguments fill slots 0 to 31, leaving 3 of 35. Only the thirty-three, thirty-four
     * and thirty-five argument forms remain above this one.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19,
                                    final java.lang.Object arg20, final java.lang.Object arg21,
                                    final java.lang.Object arg22, final java.lang.Object arg23,
                                    final java.lang.Object arg24, final java.lang.Object arg25,
                                    final java.lang.Object arg26, final java.lang.Object arg27,
                                    final java.lang.Object arg28, final java.lang.Object arg29,
                                    final java.lang.Object arg30, final java.lang.Object arg31) {
        // Thirty-two add calls in parameter order.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23).add(arg24).add(arg25).add(arg26).add(arg27).add(arg28).add(arg29).add(arg30).add(arg31));
    }

    /**
     * Thirty-three arguments fill slots 0 to 32, leaving only 33 and 34.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19,
                                    final java.lang.Object arg20, final java.lang.Object arg21,
                                    final java.lang.Object arg22, final java.lang.Object arg23,
                                    final java.lang.Object arg24, final java.lang.Object arg25,
                                    final java.lang.Object arg26, final java.lang.Object arg27,
                                    final java.lang.Object arg28, final java.lang.Object arg29,
                                    final java.lang.Object arg30, final java.lang.Object arg31,
                                    final java.lang.Object arg32) {
        // Thirty-three appends, ending with arg32 in slot 32.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23).add(arg24).add(arg25).add(arg26).add(arg27).add(arg28).add(arg29).add(arg30).add(arg31).add(arg32));
    }

    /**
     * Thirty-four arguments, slots 0 to 33, with exactly one slot left free.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19,
                                    final java.lang.Object arg20, final java.lang.Object arg21,
                                    final java.lang.Object arg22, final java.lang.Object arg23,
                                    final java.lang.Object arg24, final java.lang.Object arg25,
                                    final java.lang.Object arg26, final java.lang.Object arg27,
                                    final java.lang.Object arg28, final java.lang.Object arg29,
                                    final java.lang.Object arg30, final java.lang.Object arg31,
                                    final java.lang.Object arg32, final java.lang.Object arg33) {
        // Thirty-four appends, slots 0 to 33.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23).add(arg24).add(arg25).add(arg26).add(arg27).add(arg28).add(arg29).add(arg30).add(arg31).add(arg32).add(arg33));
    }

    /**
     * Widest overload in the class: thirty-five arguments fill every slot from 0 to 34, exactly
     * the capacity of 35 given to ArgumentList.of. Thirty-six arguments have no overload, and a
     * wider one would need a larger buffer.
     */
    public final java.lang.Object setEncoder(final java.lang.Object arg0, final java.lang.Object arg1,
                                    final java.lang.Object arg2, final java.lang.Object arg3,
                                    final java.lang.Object arg4, final java.lang.Object arg5,
                                    final java.lang.Object arg6, final java.lang.Object arg7,
                                    final java.lang.Object arg8, final java.lang.Object arg9,
                                    final java.lang.Object arg10, final java.lang.Object arg11,
                                    final java.lang.Object arg12, final java.lang.Object arg13,
                                    final java.lang.Object arg14, final java.lang.Object arg15,
                                    final java.lang.Object arg16, final java.lang.Object arg17,
                                    final java.lang.Object arg18, final java.lang.Object arg19,
                                    final java.lang.Object arg20, final java.lang.Object arg21,
                                    final java.lang.Object arg22, final java.lang.Object arg23,
                                    final java.lang.Object arg24, final java.lang.Object arg25,
                                    final java.lang.Object arg26, final java.lang.Object arg27,
                                    final java.lang.Object arg28, final java.lang.Object arg29,
                                    final java.lang.Object arg30, final java.lang.Object arg31,
                                    final java.lang.Object arg32, final java.lang.Object arg33,
                                    final java.lang.Object arg34) {
        // Thirty-five appends, slots 0 to 34. This is the only call in the class that fills the
        // buffer to the 35 given at its creation.
        return callSetEncoder(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23).add(arg24).add(arg25).add(arg26).add(arg27).add(arg28).add(arg29).add(arg30).add(arg31).add(arg32).add(arg33).add(arg34));
    }

    /**
     * Returns the result of invokeSetEncoder unchanged. Whatever it throws leaves as
     * HebiMaps$Error, and the buffer is cleared on both paths.
     */
    private final java.lang.Object callSetEncoder(final ArgumentList argBuffer) {
        // Only the base call is guarded, so failures while the list was being built stay outside
        // this try.
        try {
            // The base result is returned as it is, for every setEncoder overload from zero to
            // thirty-five arguments.
            return super.invokeSetEncoder(argBuffer);
        } catch (java.lang.Throwable e) {
            // Any Throwable, Errors included, is wrapped, and this is the only exception type
            // these helpers throw themselves.
            throw new HebiMaps$Error(e);
        } finally {
            // The list is emptied after the widest calls too, so up to 35 values are dropped here
            // once each call ends.
            argBuffer.clear();
        }
    }

    /**
     * setUtSource has twenty-six overloads, for zero to twenty-five arguments. This one passes an
     * empty list.
     */
    public final java.lang.Object setUtSource() {
        // An empty list goes to invokeSetUtSource, and the result is passed back unchanged.
        return callSetUtSource(buffer.clear());
    }

    /**
     * One argument in slot 0. Passing an array counts as a single value, not a list of values,
     * because no overload here is varargs.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0) {
        // setUtSource(arr) with an Object[] adds arr once, as a single value in slot 0.
        return callSetUtSource(buffer.clear().add(arg0));
    }

    /**
     * Two arguments fill slots 0 and 1, leaving 33 of 35. The helper returns the base result for
     * [arg0, arg1] unchanged.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1) {
        // Two add calls in parameter order, then callSetUtSource.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1));
    }

    /**
     * Three arguments fill slots 0 to 2, leaving 32.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2) {
        // Three appends go in before the helper is entered, and it clears them afterwards.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Four arguments fill slots 0 to 3, leaving 31 free. An exception from add here is not turned
     * into HebiMaps$Error, because the helper is not yet running.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3) {
        // Four add calls, with arg3 last.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Five arguments, slots 0 to 4, with 30 left.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4) {
        // Five appends, leaving 30 of the 35 slots free.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    /**
     * Six arguments fill slots 0 to 5, leaving 29 of 35. The overload is chosen at compile time by
     * the number of arguments alone.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5) {
        // Six add calls left to right.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5));
    }

    /**
     * Seven arguments fill slots 0 to 6, leaving 28 free. Primitive arguments arrive boxed, for
     * example 7 as Integer.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6) {
        // Seven add calls, then callSetUtSource.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6));
    }

    /**
     * Eight arguments fill slots 0 to 7. Every overload returns the helper's value unchanged, as
     * an Object that the caller must cast.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7) {
        // Eight appends; the base result comes back as an Object.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7));
    }

    /**
     * Nine arguments fill slots 0 to 8, leaving 26 of 35. The list is built in the shared
     * per-object buffer, so it must not overlap with another call on this object.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8) {
        // Nine add calls in parameter order.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8));
    }

    /**
     * Ten arguments fill slots 0 to 9, leaving 25 free. Passing null for any of them still makes
     * ten add calls.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9) {
        // Ten appends, with arg9 last.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9));
    }

    /**
     * Eleven arguments, slots 0 to 10, leaving 24 free.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9,
                                                         final java.lang.Object arg10) {
        // Eleven appends go in before the helper is entered.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10));
    }

    /**
     * Twelve arguments fill slots 0 to 11, leaving 23 of 35. Like every overload here it is final,
     * and it differs from its neighbours only in the length of the chain.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9,
                                                         final java.lang.Object arg10,
                                                         final java.lang.Object arg11) {
        // Twelve add calls, left to right.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11));
    }

    /**
     * Thirteen arguments fill slots 0 to 12, leaving 22 of 35. A failure in the base call comes
     * back as HebiMaps$Error with the list already cleared.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9,
                                                         final java.lang.Object arg10,
                                                         final java.lang.Object arg11,
                                                         final java.lang.Object arg12) {
        // Thirteen add calls in parameter order.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12));
    }

    /**
     * Fourteen arguments fill slots 0 to 13, with 21 to spare.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9,
                                                         final java.lang.Object arg10,
                                                         final java.lang.Object arg11,
                                                         final java.lang.Object arg12,
                                                         final java.lang.Object arg13) {
        // Fourteen appends, ending with arg13.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13));
    }

    /**
     * Fifteen arguments fill slots 0 to 14, leaving 20 of 35. The leading clear discards anything
     * an earlier call left behind if its appends threw.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9,
                                                         final java.lang.Object arg10,
                                                         final java.lang.Object arg11,
                                                         final java.lang.Object arg12,
                                                         final java.lang.Object arg13,
                                                         final java.lang.Object arg14) {
        // Fifteen add calls, then callSetUtSource.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14));
    }

    /**
     * Sixteen arguments fill slots 0 to 15, leaving 19 free. The base result is returned
     * unchanged, as for every setUtSource form.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9,
                                                         final java.lang.Object arg10,
                                                         final java.lang.Object arg11,
                                                         final java.lang.Object arg12,
                                                         final java.lang.Object arg13,
                                                         final java.lang.Object arg14,
                                                         final java.lang.Object arg15) {
        // Sixteen appends left to right.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15));
    }

    /**
     * Seventeen arguments, slots 0 to 16, leaving 18 unused.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9,
                                                         final java.lang.Object arg10,
                                                         final java.lang.Object arg11,
                                                         final java.lang.Object arg12,
                                                         final java.lang.Object arg13,
                                                         final java.lang.Object arg14,
                                                         final java.lang.Object arg15,
                                                         final java.lang.Object arg16) {
        // Seventeen add calls before the helper is entered.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16));
    }

    /**
     * Eighteen arguments fill slots 0 to 17, leaving 17 of 35. The call-site expressions are all
     * evaluated before the buffer is cleared.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9,
                                                         final java.lang.Object arg10,
                                                         final java.lang.Object arg11,
                                                         final java.lang.Object arg12,
                                                         final java.lang.Object arg13,
                                                         final java.lang.Object arg14,
                                                         final java.lang.Object arg15,
                                                         final java.lang.Object arg16,
                                                         final java.lang.Object arg17) {
        // Eighteen appends, with arg17 last.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17));
    }

    /**
     * Nineteen arguments fill slots 0 to 18, leaving 16 of 35. No value is checked or converted at
     * this layer.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9,
                                                         final java.lang.Object arg10,
                                                         final java.lang.Object arg11,
                                                         final java.lang.Object arg12,
                                                         final java.lang.Object arg13,
                                                         final java.lang.Object arg14,
                                                         final java.lang.Object arg15,
                                                         final java.lang.Object arg16,
                                                         final java.lang.Object arg17,
                                                         final java.lang.Object arg18) {
        // Nineteen add calls in parameter order.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18));
    }

    /**
     * Twenty arguments fill slots 0 to 19, with 15 of 35 left.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9,
                                                         final java.lang.Object arg10,
                                                         final java.lang.Object arg11,
                                                         final java.lang.Object arg12,
                                                         final java.lang.Object arg13,
                                                         final java.lang.Object arg14,
                                                         final java.lang.Object arg15,
                                                         final java.lang.Object arg16,
                                                         final java.lang.Object arg17,
                                                         final java.lang.Object arg18,
                                                         final java.lang.Object arg19) {
        // Twenty appends; the helper's finally empties them on every exit.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19));
    }

    /**
     * Twenty-one arguments fill slots 0 to 20, leaving 14 of 35. An exception from add escapes
     * unwrapped, since callSetUtSource has not started.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9,
                                                         final java.lang.Object arg10,
                                                         final java.lang.Object arg11,
                                                         final java.lang.Object arg12,
                                                         final java.lang.Object arg13,
                                                         final java.lang.Object arg14,
                                                         final java.lang.Object arg15,
                                                         final java.lang.Object arg16,
                                                         final java.lang.Object arg17,
                                                         final java.lang.Object arg18,
                                                         final java.lang.Object arg19,
                                                         final java.lang.Object arg20) {
        // Twenty-one add calls, then callSetUtSource.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20));
    }

    /**
     * Twenty-two arguments fill slots 0 to 21, leaving 13 free. Only the twenty-three, twenty-four
     * and twenty-five argument forms are wider.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9,
                                                         final java.lang.Object arg10,
                                                         final java.lang.Object arg11,
                                                         final java.lang.Object arg12,
                                                         final java.lang.Object arg13,
                                                         final java.lang.Object arg14,
                                                         final java.lang.Object arg15,
                                                         final java.lang.Object arg16,
                                                         final java.lang.Object arg17,
                                                         final java.lang.Object arg18,
                                                         final java.lang.Object arg19,
                                                         final java.lang.Object arg20,
                                                         final java.lang.Object arg21) {
        // Twenty-two appends, ending with arg21.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21));
    }

    /**
     * Twenty-three arguments, slots 0 to 22, leaving 12.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9,
                                                         final java.lang.Object arg10,
                                                         final java.lang.Object arg11,
                                                         final java.lang.Object arg12,
                                                         final java.lang.Object arg13,
                                                         final java.lang.Object arg14,
                                                         final java.lang.Object arg15,
                                                         final java.lang.Object arg16,
                                                         final java.lang.Object arg17,
                                                         final java.lang.Object arg18,
                                                         final java.lang.Object arg19,
                                                         final java.lang.Object arg20,
                                                         final java.lang.Object arg21,
                                                         final java.lang.Object arg22) {
        // Twenty-three add calls left to right.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22));
    }

    /**
     * Twenty-four arguments fill slots 0 to 23, leaving 11 of 35. Exactly one setUtSource overload
     * takes more.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9,
                                                         final java.lang.Object arg10,
                                                         final java.lang.Object arg11,
                                                         final java.lang.Object arg12,
                                                         final java.lang.Object arg13,
                                                         final java.lang.Object arg14,
                                                         final java.lang.Object arg15,
                                                         final java.lang.Object arg16,
                                                         final java.lang.Object arg17,
                                                         final java.lang.Object arg18,
                                                         final java.lang.Object arg19,
                                                         final java.lang.Object arg20,
                                                         final java.lang.Object arg21,
                                                         final java.lang.Object arg22,
                                                         final java.lang.Object arg23) {
        // Twenty-four appends in parameter order.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23));
    }

    /**
     * Widest setUtSource form: twenty-five arguments in slots 0 to 24, leaving 10 of 35 unused. A
     * twenty-sixth argument has no overload.
     */
    public final java.lang.Object setUtSource(final java.lang.Object arg0,
                                                         final java.lang.Object arg1,
                                                         final java.lang.Object arg2,
                                                         final java.lang.Object arg3,
                                                         final java.lang.Object arg4,
                                                         final java.lang.Object arg5,
                                                         final java.lang.Object arg6,
                                                         final java.lang.Object arg7,
                                                         final java.lang.Object arg8,
                                                         final java.lang.Object arg9,
                                                         final java.lang.Object arg10,
                                                         final java.lang.Object arg11,
                                                         final java.lang.Object arg12,
                                                         final java.lang.Object arg13,
                                                         final java.lang.Object arg14,
                                                         final java.lang.Object arg15,
                                                         final java.lang.Object arg16,
                                                         final java.lang.Object arg17,
                                                         final java.lang.Object arg18,
                                                         final java.lang.Object arg19,
                                                         final java.lang.Object arg20,
                                                         final java.lang.Object arg21,
                                                         final java.lang.Object arg22,
                                                         final java.lang.Object arg23,
                                                         final java.lang.Object arg24) {
        // Twenty-five add calls, the longest chain for setUtSource.
        return callSetUtSource(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23).add(arg24));
    }

    /**
     * Returns what invokeSetUtSource returns. Failures become HebiMaps$Error, and the finally
     * clear runs after the return value is computed, so the caller never receives the buffer still
     * filled.
     */
    private final java.lang.Object callSetUtSource(final ArgumentList argBuffer) {
        // The try wraps a return, so the finally clears the list after the result is computed.
        try {
            // The value from invokeSetUtSource goes back as it is, with no cast or check.
            return super.invokeSetUtSource(argBuffer);
        } catch (java.lang.Throwable e) {
            // A HebiMaps$Error thrown by the base call would be wrapped a second time here, like
            // any other Throwable.
            throw new HebiMaps$Error(e);
        } finally {
            // Runs on both paths, so up to 25 values appended by a setUtSource overload are
            // dropped once each call ends.
            argBuffer.clear();
        }
    }

    /**
     * setUtGates mirrors setUtSource in range, twenty-six overloads for zero to twenty-five
     * arguments. This one sends an empty list.
     */
    public final java.lang.Object setUtGates() {
        // An empty list goes to invokeSetUtGates, and the result passes back unchanged.
        return callSetUtGates(buffer.clear());
    }

    /**
     * One argument in slot 0, and 34 slots remain.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0) {
        // setUtGates(x) sends [x]. A single null literal also binds here, because all parameters
        // are Object.
        return callSetUtGates(buffer.clear().add(arg0));
    }

    /**
     * Two arguments fill slots 0 and 1, leaving 33 of 35. The base result for [arg0, arg1] is
     * returned unchanged.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1) {
        // Two add calls in order, then callSetUtGates.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1));
    }

    /**
     * Three arguments fill slots 0 to 2. The same per-object buffer serves this group and every
     * other instance group, so a setUtGates call and, say, a setEncoder call on one object must
     * not overlap either.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2) {
        // Three appends, then the helper. setUtGates(a, b, c) sends [a, b, c].
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Four arguments fill slots 0 to 3, leaving 31 free. An exception from add escapes unwrapped,
     * since the helper has not started.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3) {
        // Four add calls, with arg3 last.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Five arguments fill slots 0 to 4, leaving 30 of 35. Primitives arrive boxed, for example
     * true as Boolean.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4) {
        // Five appends left to right.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    /**
     * Six arguments, slots 0 to 5, with 29 left.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5) {
        // Six add calls go in before callSetUtGates is entered.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5));
    }

    /**
     * Seven arguments fill slots 0 to 6, leaving 28 of 35. The overload is selected at compile
     * time by the number of arguments alone.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6) {
        // Seven appends, ending with arg6.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6));
    }

    /**
     * Eight arguments fill slots 0 to 7, leaving 27 free. A failure in the base call comes back as
     * HebiMaps$Error after the list is cleared.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7) {
        // Eight add calls in parameter order.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7));
    }

    /**
     * Nine arguments fill slots 0 to 8, leaving 26.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8) {
        // Nine appends, then the helper runs and clears them.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8));
    }

    /**
     * Ten arguments fill slots 0 to 9, leaving 25 of 35. Passing null for any of them still makes
     * ten add calls.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9) {
        // Ten appends left to right.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9));
    }

    /**
     * Eleven arguments fill slots 0 to 10, leaving 24 of 35. The leading clear discards values
     * left behind by an earlier call whose appends threw.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9,
                                                        final java.lang.Object arg10) {
        // Eleven add calls, with arg10 last.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10));
    }

    /**
     * Twelve arguments, slots 0 to 11, with 23 free.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9,
                                                        final java.lang.Object arg10,
                                                        final java.lang.Object arg11) {
        // Twelve appends go in before callSetUtGates.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11));
    }

    /**
     * Thirteen arguments fill slots 0 to 12, leaving 22 free. Like every overload here it is
     * final, so a subclass cannot change the order of the appends.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9,
                                                        final java.lang.Object arg10,
                                                        final java.lang.Object arg11,
                                                        final java.lang.Object arg12) {
        // Thirteen add calls in parameter order.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12));
    }

    /**
     * Fourteen arguments fill slots 0 to 13, leaving 21 of 35. The call-site expressions are
     * evaluated before the buffer is cleared.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9,
                                                        final java.lang.Object arg10,
                                                        final java.lang.Object arg11,
                                                        final java.lang.Object arg12,
                                                        final java.lang.Object arg13) {
        // Fourteen appends, ending with arg13.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13));
    }

    /**
     * Fifteen arguments fill slots 0 to 14, leaving 20 unused.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9,
                                                        final java.lang.Object arg10,
                                                        final java.lang.Object arg11,
                                                        final java.lang.Object arg12,
                                                        final java.lang.Object arg13,
                                                        final java.lang.Object arg14) {
        // Fifteen add calls, then the helper.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14));
    }

    /**
     * Sixteen arguments fill slots 0 to 15, leaving 19 of 35. The base result is returned
     * unchanged, as for every setUtGates form.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9,
                                                        final java.lang.Object arg10,
                                                        final java.lang.Object arg11,
                                                        final java.lang.Object arg12,
                                                        final java.lang.Object arg13,
                                                        final java.lang.Object arg14,
                                                        final java.lang.Object arg15) {
        // Sixteen appends left to right.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15));
    }

    /**
     * Seventeen arguments fill slots 0 to 16, leaving 18 free. No value is checked or converted at
     * this layer.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9,
                                                        final java.lang.Object arg10,
                                                        final java.lang.Object arg11,
                                                        final java.lang.Object arg12,
                                                        final java.lang.Object arg13,
                                                        final java.lang.Object arg14,
                                                        final java.lang.Object arg15,
                                                        final java.lang.Object arg16) {
        // Seventeen add calls in parameter order.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16));
    }

    /**
     * Eighteen arguments, slots 0 to 17, with 17 of 35 free.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9,
                                                        final java.lang.Object arg10,
                                                        final java.lang.Object arg11,
                                                        final java.lang.Object arg12,
                                                        final java.lang.Object arg13,
                                                        final java.lang.Object arg14,
                                                        final java.lang.Object arg15,
                                                        final java.lang.Object arg16,
                                                        final java.lang.Object arg17) {
        // Eighteen appends go in before callSetUtGates.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17));
    }

    /**
     * Nineteen arguments fill slots 0 to 18, leaving 16 of 35. Calls on one object must not
     * overlap while this list is built.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9,
                                                        final java.lang.Object arg10,
                                                        final java.lang.Object arg11,
                                                        final java.lang.Object arg12,
                                                        final java.lang.Object arg13,
                                                        final java.lang.Object arg14,
                                                        final java.lang.Object arg15,
                                                        final java.lang.Object arg16,
                                                        final java.lang.Object arg17,
                                                        final java.lang.Object arg18) {
        // Nineteen add calls, with arg18 last.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18));
    }

    /**
     * Twenty arguments fill slots 0 to 19, leaving 15 of 35. Any exception from add leaves
     * unwrapped.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9,
                                                        final java.lang.Object arg10,
                                                        final java.lang.Object arg11,
                                                        final java.lang.Object arg12,
                                                        final java.lang.Object arg13,
                                                        final java.lang.Object arg14,
                                                        final java.lang.Object arg15,
                                                        final java.lang.Object arg16,
                                                        final java.lang.Object arg17,
                                                        final java.lang.Object arg18,
                                                        final java.lang.Object arg19) {
        // Twenty appends left to right.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19));
    }

    /**
     * Twenty-one arguments fill slots 0 to 20, leaving 14.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9,
                                                        final java.lang.Object arg10,
                                                        final java.lang.Object arg11,
                                                        final java.lang.Object arg12,
                                                        final java.lang.Object arg13,
                                                        final java.lang.Object arg14,
                                                        final java.lang.Object arg15,
                                                        final java.lang.Object arg16,
                                                        final java.lang.Object arg17,
                                                        final java.lang.Object arg18,
                                                        final java.lang.Object arg19,
                                                        final java.lang.Object arg20) {
        // Twenty-one add calls, then callSetUtGates.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20));
    }

    /**
     * Twenty-two arguments fill slots 0 to 21, leaving 13 free. Only three setUtGates overloads
     * take more arguments.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9,
                                                        final java.lang.Object arg10,
                                                        final java.lang.Object arg11,
                                                        final java.lang.Object arg12,
                                                        final java.lang.Object arg13,
                                                        final java.lang.Object arg14,
                                                        final java.lang.Object arg15,
                                                        final java.lang.Object arg16,
                                                        final java.lang.Object arg17,
                                                        final java.lang.Object arg18,
                                                        final java.lang.Object arg19,
                                                        final java.lang.Object arg20,
                                                        final java.lang.Object arg21) {
        // Twenty-two appends in parameter order.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21));
    }

    /**
     * Twenty-three arguments fill slots 0 to 22, leaving 12 of 35. Each value is passed to add as
     * given.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9,
                                                        final java.lang.Object arg10,
                                                        final java.lang.Object arg11,
                                                        final java.lang.Object arg12,
                                                        final java.lang.Object arg13,
                                                        final java.lang.Object arg14,
                                                        final java.lang.Object arg15,
                                                        final java.lang.Object arg16,
                                                        final java.lang.Object arg17,
                                                        final java.lang.Object arg18,
                                                        final java.lang.Object arg19,
                                                        final java.lang.Object arg20,
                                                        final java.lang.Object arg21,
                                                        final java.lang.Object arg22) {
        // Twenty-three add calls, ending with arg22.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22));
    }

    /**
     * Twenty-four arguments fill slots 0 to 23, leaving 11 of 35. Exactly one setUtGates overload
     * is wider.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9,
                                                        final java.lang.Object arg10,
                                                        final java.lang.Object arg11,
                                                        final java.lang.Object arg12,
                                                        final java.lang.Object arg13,
                                                        final java.lang.Object arg14,
                                                        final java.lang.Object arg15,
                                                        final java.lang.Object arg16,
                                                        final java.lang.Object arg17,
                                                        final java.lang.Object arg18,
                                                        final java.lang.Object arg19,
                                                        final java.lang.Object arg20,
                                                        final java.lang.Object arg21,
                                                        final java.lang.Object arg22,
                                                        final java.lang.Object arg23) {
        // Twenty-four appends left to right.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23));
    }

    /**
     * Widest setUtGates form: twenty-five arguments in slots 0 to 24, leaving 10 of 35 unused.
     * Twenty-six arguments would not compile.
     */
    public final java.lang.Object setUtGates(final java.lang.Object arg0,
                                                        final java.lang.Object arg1,
                                                        final java.lang.Object arg2,
                                                        final java.lang.Object arg3,
                                                        final java.lang.Object arg4,
                                                        final java.lang.Object arg5,
                                                        final java.lang.Object arg6,
                                                        final java.lang.Object arg7,
                                                        final java.lang.Object arg8,
                                                        final java.lang.Object arg9,
                                                        final java.lang.Object arg10,
                                                        final java.lang.Object arg11,
                                                        final java.lang.Object arg12,
                                                        final java.lang.Object arg13,
                                                        final java.lang.Object arg14,
                                                        final java.lang.Object arg15,
                                                        final java.lang.Object arg16,
                                                        final java.lang.Object arg17,
                                                        final java.lang.Object arg18,
                                                        final java.lang.Object arg19,
                                                        final java.lang.Object arg20,
                                                        final java.lang.Object arg21,
                                                        final java.lang.Object arg22,
                                                        final java.lang.Object arg23,
                                                        final java.lang.Object arg24) {
        // Twenty-five add calls, the longest chain for setUtGates.
        return callSetUtGates(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15).add(arg16).add(arg17).add(arg18).add(arg19).add(arg20).add(arg21).add(arg22).add(arg23).add(arg24));
    }

    /**
     * Returns the result of invokeSetUtGates unchanged. Any Throwable is wrapped as
     * HebiMaps$Error, and the buffer is cleared on every exit.
     */
    private final java.lang.Object callSetUtGates(final ArgumentList argBuffer) {
        // Only the base call is guarded; the try returns, so the finally runs before the value
        // leaves this method.
        try {
            // The result of invokeSetUtGates is returned as it is, with no cast.
            return super.invokeSetUtGates(argBuffer);
        } catch (java.lang.Throwable e) {
            // Every Throwable becomes HebiMaps$Error, including one of that type thrown by the
            // base call, which ends up wrapped twice.
            throw new HebiMaps$Error(e);
        } finally {
            // The list is emptied on both paths, ready for the next instance call on this object.
            argBuffer.clear();
        }
    }

    /**
     * setWorldFrame has sixteen overloads, for zero to fifteen arguments. This one passes an empty
     * list and returns the base result as it is.
     */
    public final java.lang.Object setWorldFrame() {
        // An empty list goes to invokeSetWorldFrame, and the value passes back unchanged.
        return callSetWorldFrame(buffer.clear());
    }

    /**
     * One argument in slot 0, leaving 34 of 35. setWorldFrame(x) returns whatever
     * invokeSetWorldFrame returns for [x].
     */
    public final java.lang.Object setWorldFrame(final java.lang.Object arg0) {
        // clear() runs before add(arg0), so slot 0 is arg0 even if an earlier call left values
        // behind.
        return callSetWorldFrame(buffer.clear().add(arg0));
    }

    /**
     * Two arguments, slots 0 and 1, leaving 33 free.
     */
    public final java.lang.Object setWorldFrame(final java.lang.Object arg0, final java.lang.Object arg1) {
        // Two add calls in parameter order, then callSetWorldFrame.
        return callSetWorldFrame(buffer.clear().add(arg0).add(arg1));
    }

    /**
     * Three arguments fill slots 0 to 2, leaving 32 free. setWorldFrame(a, b, c) sends [a, b, c].
     */
    public final java.lang.Object setWorldFrame(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2) {
        // Three appends left to right, so arg2 ends up last.
        return callSetWorldFrame(buffer.clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Four arguments fill slots 0 to 3, leaving 31 of 35. Primitives arrive boxed, for example 1.0
     * as Double.
     */
    public final java.lang.Object setWorldFrame(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2,
                                       final java.lang.Object arg3) {
        // Four add calls, then the helper, which clears them on every exit.
        return callSetWorldFrame(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Five arguments fill slots 0 to 4, leaving 30 free. An exception from add escapes unwrapped,
     * since the helper has not started.
     */
    public final java.lang.Object setWorldFrame(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2, final java.lang.Object arg3,
                                       final java.lang.Object arg4) {
        // Five appends in parameter order.
        return callSetWorldFrame(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    /**
     * Six arguments fill slots 0 to 5. The appends are evaluated before the helper runs, so an
     * exception during them is not wrapped.
     */
    public final java.lang.Object setWorldFrame(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2, final java.lang.Object arg3,
                                       final java.lang.Object arg4, final java.lang.Object arg5) {
        // Six add calls, ending with arg5.
        return callSetWorldFrame(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5));
    }

    /**
     * Seven arguments fill slots 0 to 6, leaving 28 of 35. The overload is chosen at compile time
     * by the number of arguments alone.
     */
    public final java.lang.Object setWorldFrame(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2, final java.lang.Object arg3,
                                       final java.lang.Object arg4, final java.lang.Object arg5,
                                       final java.lang.Object arg6) {
        // Seven appends left to right.
        return callSetWorldFrame(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6));
    }

    /**
     * Eight arguments fill slots 0 to 7, leaving 27 free. A failure in the base call comes back as
     * HebiMaps$Error after the list is cleared.
     */
    public final java.lang.Object setWorldFrame(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2, final java.lang.Object arg3,
                                       final java.lang.Object arg4, final java.lang.Object arg5,
                                       final java.lang.Object arg6, final java.lang.Object arg7) {
        // Eight add calls in parameter order.
        return callSetWorldFrame(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7));
    }

    /**
     * Nine arguments fill slots 0 to 8, leaving 26 of 35. Passing null for any of them still makes
     * nine add calls.
     */
    public final java.lang.Object setWorldFrame(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2, final java.lang.Object arg3,
                                       final java.lang.Object arg4, final java.lang.Object arg5,
                                       final java.lang.Object arg6, final java.lang.Object arg7,
                                       final java.lang.Object arg8) {
        // Nine appends, with arg8 last.
        return callSetWorldFrame(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8));
    }

    /**
     * Ten arguments, slots 0 to 9, with 25 left over.
     */
    public final java.lang.Object setWorldFrame(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2, final java.lang.Object arg3,
                                       final java.lang.Object arg4, final java.lang.Object arg5,
                                       final java.lang.Object arg6, final java.lang.Object arg7,
                                       final java.lang.Object arg8, final java.lang.Object arg9) {
        // Ten add calls, then callSetWorldFrame.
        return callSetWorldFrame(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9));
    }

    /**
     * Eleven arguments fill slots 0 to 10, leaving 24 of 35. Calls on one object must not overlap,
     * since they share this list.
     */
    public final java.lang.Object setWorldFrame(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2, final java.lang.Object arg3,
                                       final java.lang.Object arg4, final java.lang.Object arg5,
                                       final java.lang.Object arg6, final java.lang.Object arg7,
                                       final java.lang.Object arg8, final java.lang.Object arg9,
                                       final java.lang.Object arg10) {
        // Eleven appends left to right.
        return callSetWorldFrame(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10));
    }

    /**
     * Twelve arguments fill slots 0 to 11, leaving 23 free. The call-site expressions are
     * evaluated before the buffer is cleared.
     */
    public final java.lang.Object setWorldFrame(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2, final java.lang.Object arg3,
                                       final java.lang.Object arg4, final java.lang.Object arg5,
                                       final java.lang.Object arg6, final java.lang.Object arg7,
                                       final java.lang.Object arg8, final java.lang.Object arg9,
                                       final java.lang.Object arg10, final java.lang.Object arg11) {
        // Twelve add calls in parameter order.
        return callSetWorldFrame(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11));
    }

    /**
     * Thirteen arguments fill slots 0 to 12, leaving 22 of 35. Like every overload here it is
     * final.
     */
    public final java.lang.Object setWorldFrame(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2, final java.lang.Object arg3,
                                       final java.lang.Object arg4, final java.lang.Object arg5,
                                       final java.lang.Object arg6, final java.lang.Object arg7,
                                       final java.lang.Object arg8, final java.lang.Object arg9,
                                       final java.lang.Object arg10, final java.lang.Object arg11,
                                       final java.lang.Object arg12) {
        // Thirteen appends, ending with arg12.
        return callSetWorldFrame(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12));
    }

    /**
     * Fourteen arguments fill slots 0 to 13, leaving 21 of 35. Only the fifteen-argument form is
     * wider.
     */
    public final java.lang.Object setWorldFrame(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2, final java.lang.Object arg3,
                                       final java.lang.Object arg4, final java.lang.Object arg5,
                                       final java.lang.Object arg6, final java.lang.Object arg7,
                                       final java.lang.Object arg8, final java.lang.Object arg9,
                                       final java.lang.Object arg10, final java.lang.Object arg11,
                                       final java.lang.Object arg12, final java.lang.Object arg13) {
        // Fourteen add calls left to right.
        return callSetWorldFrame(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13));
    }

    /**
     * Widest setWorldFrame form: fifteen arguments in slots 0 to 14, leaving 20 of 35 unused.
     */
    public final java.lang.Object setWorldFrame(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2, final java.lang.Object arg3,
                                       final java.lang.Object arg4, final java.lang.Object arg5,
                                       final java.lang.Object arg6, final java.lang.Object arg7,
                                       final java.lang.Object arg8, final java.lang.Object arg9,
                                       final java.lang.Object arg10, final java.lang.Object arg11,
                                       final java.lang.Object arg12, final java.lang.Object arg13,
                                       final java.lang.Object arg14) {
        // Fifteen appends, the longest chain for setWorldFrame.
        return callSetWorldFrame(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14));
    }

    /**
     * Returns whatever invokeSetWorldFrame returns, turns any Throwable into HebiMaps$Error and
     * clears the buffer in finally.
     */
    private final java.lang.Object callSetWorldFrame(final ArgumentList argBuffer) {
        // The guarded block holds only the base call, so the appends done by the overloads are not
        // covered.
        try {
            // The result of invokeSetWorldFrame passes through unchanged.
            return super.invokeSetWorldFrame(argBuffer);
        } catch (java.lang.Throwable e) {
            // Checked exceptions, runtime exceptions and Errors all leave as HebiMaps$Error.
            throw new HebiMaps$Error(e);
        } finally {
            // The list is emptied after the return value is fixed, so clearing cannot change what
            // the caller gets.
            argBuffer.clear();
        }
    }

    /**
     * setSurfaceMap has six overloads, for zero to five arguments. This one hands over an empty
     * list.
     */
    public final java.lang.Object setSurfaceMap() {
        // An empty list goes to invokeSetSurfaceMap, and the result comes back as it is.
        return callSetSurfaceMap(buffer.clear());
    }

    /**
     * One argument in slot 0, leaving 34 of 35. setSurfaceMap(x) returns whatever
     * invokeSetSurfaceMap returns for [x].
     */
    public final java.lang.Object setSurfaceMap(final java.lang.Object arg0) {
        // clear() runs first, so the list holds only arg0 when the helper receives it.
        return callSetSurfaceMap(buffer.clear().add(arg0));
    }

    /**
     * Two arguments fill slots 0 and 1, leaving 33 free. setSurfaceMap(b, a) and setSurfaceMap(a,
     * b) give the base method different lists.
     */
    public final java.lang.Object setSurfaceMap(final java.lang.Object arg0, final java.lang.Object arg1) {
        // Two add calls in parameter order.
        return callSetSurfaceMap(buffer.clear().add(arg0).add(arg1));
    }

    /**
     * Three arguments fill slots 0 to 2, leaving 32.
     */
    public final java.lang.Object setSurfaceMap(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2) {
        // Three appends, then the helper, which clears them on every exit.
        return callSetSurfaceMap(buffer.clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Four arguments fill slots 0 to 3, leaving 31 of 35. An exception from add escapes unwrapped,
     * since the helper has not started.
     */
    public final java.lang.Object setSurfaceMap(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2,
                                       final java.lang.Object arg3) {
        // Four add calls, with arg3 last.
        return callSetSurfaceMap(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Widest setSurfaceMap form: five arguments in slots 0 to 4, with 30 of 35 left. A sixth
     * argument has no overload.
     */
    public final java.lang.Object setSurfaceMap(final java.lang.Object arg0, final java.lang.Object arg1,
                                       final java.lang.Object arg2, final java.lang.Object arg3,
                                       final java.lang.Object arg4) {
        // Five appends, the longest chain for setSurfaceMap.
        return callSetSurfaceMap(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    /**
     * Returns the result of invokeSetSurfaceMap unchanged. Failures leave as HebiMaps$Error, with
     * the buffer cleared either way.
     */
    private final java.lang.Object callSetSurfaceMap(final ArgumentList argBuffer) {
        // The try returns, so the finally runs after the base result is computed.
        try {
            // The base result is passed back with no cast or check.
            return super.invokeSetSurfaceMap(argBuffer);
        } catch (java.lang.Throwable e) {
            // Any Throwable is wrapped, so callers of setSurfaceMap need to handle only
            // HebiMaps$Error.
            throw new HebiMaps$Error(e);
        } finally {
            // The list is emptied on success and on failure.
            argBuffer.clear();
        }
    }

    /**
     * startLog has nine overloads, for zero to eight arguments. This one passes an empty list and
     * returns the base result.
     */
    public final java.lang.Object startLog() {
        // An empty list goes to invokeStartLog, and its result passes back unchanged, null
        // included.
        return callStartLog(buffer.clear());
    }

    /**
     * One argument in slot 0, leaving 34 of 35. startLog(x) returns what invokeStartLog returns
     * for [x].
     */
    public final java.lang.Object startLog(final java.lang.Object arg0) {
        // clear() before add(arg0), so the helper sees exactly one value.
        return callStartLog(buffer.clear().add(arg0));
    }

    /**
     * Two arguments fill slots 0 and 1, leaving 33 free. The values keep the order they have at
     * the call site.
     */
    public final java.lang.Object startLog(final java.lang.Object arg0, final java.lang.Object arg1) {
        // Two add calls, then callStartLog.
        return callStartLog(buffer.clear().add(arg0).add(arg1));
    }

    /**
     * Three arguments fill slots 0 to 2, and 32 remain.
     */
    public final java.lang.Object startLog(final java.lang.Object arg0, final java.lang.Object arg1,
                                  final java.lang.Object arg2) {
        // Three appends left to right.
        return callStartLog(buffer.clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Four arguments fill slots 0 to 3, leaving 31 of 35. Primitives are boxed, for example 2 as
     * Integer.
     */
    public final java.lang.Object startLog(final java.lang.Object arg0, final java.lang.Object arg1,
                                  final java.lang.Object arg2, final java.lang.Object arg3) {
        // Four add calls in parameter order.
        return callStartLog(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Five arguments fill slots 0 to 4, leaving 30 free. An exception from add escapes unwrapped.
     */
    public final java.lang.Object startLog(final java.lang.Object arg0, final java.lang.Object arg1,
                                  final java.lang.Object arg2, final java.lang.Object arg3,
                                  final java.lang.Object arg4) {
        // Five appends, with arg4 last.
        return callStartLog(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    /**
     * Six arguments, slots 0 to 5, leaving 29 free.
     */
    public final java.lang.Object startLog(final java.lang.Object arg0, final java.lang.Object arg1,
                                  final java.lang.Object arg2, final java.lang.Object arg3,
                                  final java.lang.Object arg4,
                                  final java.lang.Object arg5) {
        // Six add calls go in before callStartLog.
        return callStartLog(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5));
    }

    /**
     * Seven arguments fill slots 0 to 6, leaving 28 of 35. Only the eight-argument form is wider.
     */
    public final java.lang.Object startLog(final java.lang.Object arg0, final java.lang.Object arg1,
                                  final java.lang.Object arg2, final java.lang.Object arg3,
                                  final java.lang.Object arg4, final java.lang.Object arg5,
                                  final java.lang.Object arg6) {
        // Seven appends left to right.
        return callStartLog(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6));
    }

    /**
     * Widest startLog form: eight arguments in slots 0 to 7, with 27 of 35 unused.
     */
    public final java.lang.Object startLog(final java.lang.Object arg0, final java.lang.Object arg1,
                                  final java.lang.Object arg2, final java.lang.Object arg3,
                                  final java.lang.Object arg4, final java.lang.Object arg5,
                                  final java.lang.Object arg6, final java.lang.Object arg7) {
        // Eight add calls, the longest chain for startLog.
        return callStartLog(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7));
    }

    /**
     * Returns what invokeStartLog returns. Any Throwable is wrapped as HebiMaps$Error, and the
     * buffer is cleared on both the normal and the failing path.
     */
    private final java.lang.Object callStartLog(final ArgumentList argBuffer) {
        // Only the base call is inside the try, and it returns, so the finally runs before the
        // value leaves.
        try {
            // Whatever invokeStartLog returns goes back to the caller as it is.
            return super.invokeStartLog(argBuffer);
        } catch (java.lang.Throwable e) {
            // Every Throwable, Errors included, becomes HebiMaps$Error here.
            throw new HebiMaps$Error(e);
        } finally {
            // The list is emptied whichever way the method exits.
            argBuffer.clear();
        }
    }

    /**
     * stopLog has eleven overloads, for zero to ten arguments. This one clears the buffer and
     * calls callStopLog.
     */
    public final java.lang.Object stopLog() {
        // The buffer is cleared and handed to callStopLog, and whatever that returns comes back as
        // an Object.
        return callStopLog(buffer.clear());
    }

    /**
     * One argument is appended to slot 0, and then the list goes to callStopLog. The result is
     * returned as the helper gives it.
     */
    public final java.lang.Object stopLog(final java.lang.Object arg0) {
        // clear() runs before add(arg0), so only arg0 is in the list.
        return callStopLog(buffer.clear().add(arg0));
    }

    /**
     * Two arguments are appended in order, leaving 33 of 35 free, before callStopLog runs.
     */
    public final java.lang.Object stopLog(final java.lang.Object arg0, final java.lang.Object arg1) {
        // Two add calls left to right.
        return callStopLog(buffer.clear().add(arg0).add(arg1));
    }

    /**
     * Three arguments fill slots 0 to 2 before callStopLog runs.
     */
    public final java.lang.Object stopLog(final java.lang.Object arg0, final java.lang.Object arg1,
                                 final java.lang.Object arg2) {
        // Three appends in parameter order.
        return callStopLog(buffer.clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Four arguments fill slots 0 to 3, leaving 31 free. An exception from add leaves unwrapped,
     * since the helper has not started.
     */
    public final java.lang.Object stopLog(final java.lang.Object arg0, final java.lang.Object arg1,
                                 final java.lang.Object arg2, final java.lang.Object arg3) {
        // Four add calls, then callStopLog.
        return callStopLog(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Five arguments fill slots 0 to 4, leaving 30 of 35. The helper clears the list on every
     * exit.
     */
    public final java.lang.Object stopLog(final java.lang.Object arg0, final java.lang.Object arg1,
                                 final java.lang.Object arg2, final java.lang.Object arg3,
                                 final java.lang.Object arg4) {
        // Five appends left to right.
        return callStopLog(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    /**
     * Six arguments fill slots 0 to 5, leaving 29 of 35. Primitives are boxed before add sees
     * them.
     */
    public final java.lang.Object stopLog(final java.lang.Object arg0, final java.lang.Object arg1,
                                 final java.lang.Object arg2, final java.lang.Object arg3,
                                 final java.lang.Object arg4,
                                 final java.lang.Object arg5) {
        // Six add calls in parameter order.
        return callStopLog(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5));
    }

    /**
     * Seven arguments fill slots 0 to 6, leaving 28.
     */
    public final java.lang.Object stopLog(final java.lang.Object arg0, final java.lang.Object arg1,
                                 final java.lang.Object arg2, final java.lang.Object arg3,
                                 final java.lang.Object arg4, final java.lang.Object arg5,
                                 final java.lang.Object arg6) {
        // Seven appends, with arg6 last.
        return callStopLog(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6));
    }

    /**
     * Eight arguments fill slots 0 to 7, leaving 27 free. Calls on one object must not overlap,
     * since they share this list.
     */
    public final java.lang.Object stopLog(final java.lang.Object arg0, final java.lang.Object arg1,
                                 final java.lang.Object arg2, final java.lang.Object arg3,
                                 final java.lang.Object arg4, final java.lang.Object arg5,
                                 final java.lang.Object arg6, final java.lang.Object arg7) {
        // Eight add calls, then callStopLog.
        return callStopLog(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7));
    }

    /**
     * Nine arguments fill slots 0 to 8, leaving 26 of 35. Only the ten-argument form is wider.
     */
    public final java.lang.Object stopLog(final java.lang.Object arg0, final java.lang.Object arg1,
                                 final java.lang.Object arg2, final java.lang.Object arg3,
                                 final java.lang.Object arg4, final java.lang.Object arg5,
                                 final java.lang.Object arg6, final java.lang.Object arg7,
                                 final java.lang.Object arg8) {
        // Nine appends left to right.
        return callStopLog(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8));
    }

    /**
     * Widest stopLog form: ten arguments in slots 0 to 9, with 25 of 35 free.
     */
    public final java.lang.Object stopLog(final java.lang.Object arg0, final java.lang.Object arg1,
                                 final java.lang.Object arg2, final java.lang.Object arg3,
                                 final java.lang.Object arg4, final java.lang.Object arg5,
                                 final java.lang.Object arg6, final java.lang.Object arg7,
                                 final java.lang.Object arg8, final java.lang.Object arg9) {
        // Ten add calls, the longest chain for stopLog.
        return callStopLog(buffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9));
    }

    /**
     * Returns what invokeStopLog returns and wraps any Throwable as HebiMaps$Error. The finally
     * block clears the buffer whatever the outcome.
     */
    private final java.lang.Object callStopLog(final ArgumentList argBuffer) {
        // The guarded block holds only the base call, and the finally runs after it returns or
        // throws.
        try {
            // The result of invokeStopLog goes back to the caller unchanged.
            return super.invokeStopLog();
        } catch (java.lang.Throwable e) {
            // Any Throwable becomes HebiMaps$Error, as in the other helpers.
            throw new HebiMaps$Error(e);
        } finally {
            // The list filled by the stopLog overload is emptied here on both paths.
            argBuffer.clear();
        }
    }

    /**
     * Static, so it needs no HebiMaps object. The buffer comes from threadBuffers instead of the
     * instance field, and each thread gets its own list.
     */
    public static java.lang.Object convertLog() {
        // Steps run in this order: get(), the cast, clear(), then callConvertLog. If get()
        // returned something that is not an ArgumentList, the ClassCastException would arise
        // before callConvertLog's try and would not be wrapped.
        return callConvertLog(((ArgumentList) threadBuffers.get()).clear());
    }

    /**
     * One argument in slot 0 of the calling thread's buffer. The cast is needed because get() is
     * not typed as ArgumentList at the call site.
     */
    public static java.lang.Object convertLog(final java.lang.Object arg0) {
        // convertLog(x) sends [x] through the calling thread's list, and the base result passes
        // back unchanged.
        return callConvertLog(((ArgumentList) threadBuffers.get()).clear().add(arg0));
    }

    /**
     * Two arguments fill slots 0 and 1 of the calling thread's list. The method is static and
     * touches no instance field, so it can run while an instance overload is using its own
     * object's buffer.
     */
    public static java.lang.Object convertLog(final java.lang.Object arg0,
                                              final java.lang.Object arg1) {
        // Steps run in this order: get(), cast, clear(), add(arg0), add(arg1), then
        // callConvertLog.
        return callConvertLog(((ArgumentList) threadBuffers.get()).clear().add(arg0).add(arg1));
    }

    /**
     * Three arguments fill slots 0 to 2 of this thread's buffer. Calls on different threads do not
     * share a list, unlike instance calls on one object.
     */
    public static java.lang.Object convertLog(final java.lang.Object arg0,
                                              final java.lang.Object arg1,
                                              final java.lang.Object arg2) {
        // Three appends into this thread's list, left to right.
        return callConvertLog(((ArgumentList) threadBuffers.get()).clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Four arguments fill slots 0 to 3. A nested convertLog call on the same thread during this
     * one would reuse and clear the same per-thread list, so the per-thread buffers keep calls
     * apart only across threads.
     */
    public static java.lang.Object convertLog(final java.lang.Object arg0,
                                              final java.lang.Object arg1,
                                              final java.lang.Object arg2,
                                              final java.lang.Object arg3) {
        // Four add calls in parameter order, then callConvertLog.
        return callConvertLog(((ArgumentList) threadBuffers.get()).clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Widest convertLog form: five arguments, slots 0 to 4. A sixth has no overload.
     */
    public static java.lang.Object convertLog(final java.lang.Object arg0,
                                              final java.lang.Object arg1,
                                              final java.lang.Object arg2,
                                              final java.lang.Object arg3,
                                              final java.lang.Object arg4) {
        // Five appends, the longest chain for convertLog, before the helper is entered.
        return callConvertLog(((ArgumentList) threadBuffers.get()).clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    /**
     * Static counterpart of the instance helpers. It calls HebiMapsBase.invokeConvertLog directly,
     * since there is no instance to call through super.
     */
    private static java.lang.Object callConvertLog(final ArgumentList argBuffer) {
        // The same guard as in the instance helpers, placed around a static call.
        try {
            // Called through the class name, since a static method has no super. The result is
            // returned unchanged.
            return HebiMapsBase.invokeConvertLog(argBuffer);
        } catch (java.lang.Throwable e) {
            // Every Throwable becomes HebiMaps$Error, matching what the instance overloads throw.
            throw new HebiMaps$Error(e);
        } finally {
            // The per-thread buffer lives on after the call, so it is cleared here, just as the
            // instance helpers clear theirs.
            argBuffer.clear();
        }
    }

    /**
     * Takes no arguments; the buffer is cleared before the call and cleared again afterwards.
     */
    public final us.galbevio.sdk.matlab.HebiMaps delete() {
        // The declared return type is HebiMaps rather than Object, so a caller can keep using the
        // result without a cast. There is one overload, and it takes no arguments.
        return deleteInternal(buffer.clear());
    }

    /**
     * Returns this once invokeDelete completes, so the caller still holds the same object after
     * the base deletion step. A failure leaves as HebiMaps$Error instead.
     */
    private final us.galbevio.sdk.matlab.HebiMaps deleteInternal(final ArgumentList argBuffer) {
        // The try covers the base call and the return of this. A failure in either goes to the
        // catch.
        try {
            // If invokeDelete throws, the return below is skipped, and the catch wraps the
            // failure.
            super.invokeDelete();
            // Returning this lets a caller write m = m.delete(); the reference stays the same
            // object.
            return this;
        } catch (java.lang.Throwable e) {
            // A failed deletion leaves as HebiMaps$Error, and the finally still empties the
            // buffer.
            throw new HebiMaps$Error(e);
        } finally {
            // The buffer is cleared once more here, on both paths.
            argBuffer.clear();
        }
    }

    /**
     * Because this override may throw HebiMaps$Error, any implicit use of toString, such as
     * concatenating a HebiMaps object into a String or printing it, can throw too.
     */
    @Override
    public final java.lang.String toString() {
        // Only the inherited toString call is guarded; the printing and wrapping happen in the
        // catch.
        try {
            // The inherited string is returned unchanged when that call succeeds.
            return super.toString();
        } catch (java.lang.Throwable e) {
            // Writes a line to standard error before throwing. If the Throwable has no message,
            // string concatenation prints "Display failed: null".
            java.lang.System.err.println("Display failed: " + e.getMessage());
            // The message line has already gone to standard error by this point. It is printed
            // even when the caller goes on to catch the HebiMaps$Error.
            throw new HebiMaps$Error(e);
        }
    }

    // The buffer is transient, so it is recreated after deserialization
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Restores the fields written during serialization. The transient buffer is not among
        // them, so it is null at this point.
        stream.defaultReadObject();
        // Without this assignment, the first overload called on a deserialized object would throw
        // NullPointerException at buffer.clear(), outside any helper's try block, so it would not
        // even arrive as HebiMaps$Error. The capacity must stay equal to the one at the field
        // declaration.
        buffer = ArgumentList.of(35);
    }
}
