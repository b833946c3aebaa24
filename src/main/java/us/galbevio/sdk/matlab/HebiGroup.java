/*
 * Gives callers a group handle whose operations take loosely typed arguments. Each call packs its
 * arguments into one reusable buffer and hands that buffer to an inherited group operation. Every
 * public method follows the same path: clear the shared buffer, append any fixed string entries,
 * append the caller's values in parameter order, then call a private helper for that operation.
 * Each helper invokes one GroupHandle method, turns any Throwable into HebiGroup$Error, and clears
 * the buffer again in a finally block. Fixed-arity overloads stand in for variable argument lists.
 * Setters return the receiver so calls can be chained.
 */
package us.galbevio.sdk.matlab;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.ArgumentList;
import us.galbevio.sdk.lib.GroupHandle;

/**
 * Final, so none of the public wrappers can be overridden. Beyond what GroupHandle holds, its only
 * state is the request buffer declared among the methods. Every call in the class shares that one
 * buffer, so each instance assembles one request at a time, and the buffer is reset both before
 * the request is built and after the inherited call finishes.
 */
public final class HebiGroup extends GroupHandle implements Serializable {

    /**
     * Builds a buffer with a single entry, the string "Feedback", and no caller values, then
     * passes it to fetchFeedback like every other overload in this family.
     */
    public final Object getNextFeedback() {
        // Clearing first drops anything an earlier call left in the shared buffer, so "Feedback"
        // lands at index 0 whatever state the buffer was in before. The whole clear-and-add chain
        // runs before fetchFeedback is entered.
        return fetchFeedback(request.clear()
                    .add("Feedback")
                );
    }

    /**
     * The tag keeps index 0, so the caller's value sits at index 1: getNextFeedback(x) sends the
     * two entries "Feedback", x.
     */
    public final Object getNextFeedback(Object basisArg) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add(basisArg)
                );
    }

    /**
     * Values follow the tag in parameter order, so getNextFeedback(a, b) yields "Feedback", a, b,
     * three entries in all.
     */
    public final Object getNextFeedback(Object basisArg, Object basisArg0) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add(basisArg)
                    .add(basisArg0)
                );
    }

    /**
     * In this family basisArgN lands at index N + 2, because the tag and basisArg come before it.
     * Here basisArg1 is the fourth and last entry, at index 3.
     */
    public final Object getNextFeedback(Object basisArg, Object basisArg0, Object basisArg1) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                );
    }

    /**
     * Five entries: the tag followed by basisArg through basisArg2. Primitive values passed from
     * Java code arrive autoboxed, since every parameter is typed Object.
     */
    public final Object getNextFeedback(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                );
    }

    /**
     * Six entries. The overloads in this family differ only in how many values follow the tag, so
     * a longer one is written by appending one more add call in the same order.
     */
    public final Object getNextFeedback(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                );
    }

    /**
     * Seven entries: "Feedback" and six caller values, with basisArg4 last at index 6.
     */
    public final Object getNextFeedback(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                );
    }

    /**
     * The longest plain feedback overload fills eight entries, the tag plus seven values. That is
     * well inside the 34 slots the buffer is created with, so this family never approaches the
     * buffer's capacity.
     */
    public final Object getNextFeedback(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                );
    }

    /**
     * Puts three fixed entries, "Feedback", "view" and "full", ahead of any caller value. With no
     * arguments the buffer holds exactly those three strings.
     */
    public final Object getNextFeedbackFull() {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("full")
                );
    }

    /**
     * The fixed prefix takes indices 0 to 2, so basisArg sits at index 3: getNextFeedbackFull(x)
     * sends "Feedback", "view", "full", x.
     */
    public final Object getNextFeedbackFull(Object basisArg) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("full")
                    .add(basisArg)
                );
    }

    /**
     * Builds the same five-entry buffer as getNextFeedback("view", "full", a, b), because that
     * overload also puts the tag first and the two strings next, so both calls reach fetchFeedback
     * with identical contents.
     */
    public final Object getNextFeedbackFull(Object basisArg, Object basisArg0) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("full")
                    .add(basisArg)
                    .add(basisArg0)
                );
    }

    /**
     * Six entries. Here basisArgN is at index N + 4, so basisArg1 is last at index 5.
     */
    public final Object getNextFeedbackFull(Object basisArg, Object basisArg0, Object basisArg1) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("full")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                );
    }

    /**
     * Seven entries: the three fixed strings, then basisArg, basisArg0, basisArg1 and basisArg2 in
     * parameter order.
     */
    public final Object getNextFeedbackFull(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("full")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                );
    }

    /**
     * The longest Full overload fills eight entries, the same total as the longest plain overload.
     * Three fixed strings leave room for five caller values, where the single tag left room for
     * seven.
     */
    public final Object getNextFeedbackFull(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("full")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                );
    }

    /**
     * Same shape as getNextFeedbackFull, with "IO" as the third fixed entry. With no arguments the
     * buffer holds "Feedback", "view", "IO".
     */
    public final Object getNextFeedbackIO() {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("IO")
                );
    }

    /**
     * Builds the same four entries as getNextFeedback("view", "IO", x): "Feedback", "view", "IO",
     * x.
     */
    public final Object getNextFeedbackIO(Object basisArg) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("IO")
                    .add(basisArg)
                );
    }

    /**
     * Five entries. The caller's two values take indices 3 and 4, after the fixed prefix.
     */
    public final Object getNextFeedbackIO(Object basisArg, Object basisArg0) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("IO")
                    .add(basisArg)
                    .add(basisArg0)
                );
    }

    /**
     * Six entries, with basisArg1 last at index 5.
     */
    public final Object getNextFeedbackIO(Object basisArg, Object basisArg0, Object basisArg1) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("IO")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                );
    }

    /**
     * Seven entries: three fixed strings, then basisArg through basisArg2.
     */
    public final Object getNextFeedbackIO(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("IO")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                );
    }

    /**
     * The largest IO overload fills eight entries, matching the Full family's limit of five caller
     * values behind a three-string prefix.
     */
    public final Object getNextFeedbackIO(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("IO")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                );
    }

    /**
     * Mobile variant with the fixed prefix "Feedback", "view", "Mobile". Only that third string
     * sets it apart from the Full and IO families; all of them end in fetchFeedback.
     */
    public final Object getNextFeedbackMobile() {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("Mobile")
                );
    }

    /**
     * Four entries. getNextFeedbackMobile(x) builds the same buffer as getNextFeedback("view",
     * "Mobile", x).
     */
    public final Object getNextFeedbackMobile(Object basisArg) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("Mobile")
                    .add(basisArg)
                );
    }

    /**
     * Five entries, with the caller's two values at indices 3 and 4.
     */
    public final Object getNextFeedbackMobile(Object basisArg, Object basisArg0) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("Mobile")
                    .add(basisArg)
                    .add(basisArg0)
                );
    }

    /**
     * Six entries. Caller values keep parameter order after the three fixed strings.
     */
    public final Object getNextFeedbackMobile(Object basisArg, Object basisArg0, Object basisArg1) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("Mobile")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                );
    }

    /**
     * Seven entries, with basisArg2 last at index 6.
     */
    public final Object getNextFeedbackMobile(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("Mobile")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                );
    }

    /**
     * Eight entries, the most this family builds. All four feedback families share fetchFeedback,
     * so changes to how feedback is fetched or how its failures surface belong in that one helper.
     */
    public final Object getNextFeedbackMobile(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3) {
        return fetchFeedback(request.clear()
                    .add("Feedback")
                    .add("view")
                    .add("Mobile")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                );
    }

    // Shared argument buffer, reset before each call and again once the call is done
    private transient ArgumentList request = ArgumentList.of(34);

    /**
     * Single exit for every feedback overload. The parameter shadows the field name and receives
     * whatever the public overload's clear-and-add chain produced. The helper calls the inherited
     * getFeedback, converts any failure, and resets the buffer, so the overloads above contain no
     * error handling of their own.
     */
    private Object fetchFeedback(ArgumentList request) {
        try {
            // The inherited result comes back as an untyped Object and is returned unchanged; no
            // conversion or copying happens here.
            return super.getFeedback(request);
        } catch (Throwable problem) {
            // Catching Throwable rather than Exception means Errors raised inside getFeedback are
            // wrapped too. Callers therefore see HebiGroup$Error for every failure, and the
            // original stays available through its printInternalStackTrace.
            throw new HebiGroup$Error(problem);
        } finally {
            // Runs after the return value has been computed or the wrapper thrown, so the buffer
            // is reset on both the success and the failure path before control returns to the
            // caller.
            request.clear();
        }
    }

    /**
     * Unlike the feedback methods, send puts no fixed entry first: send() passes an empty buffer
     * and send(x) passes just x, so the caller supplies every entry.
     */
    public final Object send() {
        // An empty buffer is still a valid request: sendCommand2 is called with zero entries
        // rather than skipped.
        return sendCommand2(request.clear());
    }

    /**
     * One entry. With nothing prepended, basisArg sits at index 0, whereas in getNextFeedback(x)
     * the same value would sit at index 1.
     */
    public final Object send(Object basisArg) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                );
    }

    /**
     * Two entries in parameter order. In this family basisArgN lands at index N + 1, so basisArg0
     * is at index 1.
     */
    public final Object send(Object basisArg, Object basisArg0) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                );
    }

    /**
     * Three entries: basisArg, basisArg0, basisArg1, in that order.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                );
    }

    /**
     * Four entries. Every send overload is the same chain with one more add, and all of them end
     * in sendCommand2.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                );
    }

    /**
     * Five entries, with basisArg3 last at index 4.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                );
    }

    /**
     * Six entries. Because nothing is prepended, the entry count always equals the number of
     * parameters.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                );
    }

    /**
     * Seven entries: for send(a, b, c, d, e, f, g) the buffer holds a through g in that order.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                );
    }

    /**
     * Eight entries, with basisArg6 at index 7.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                );
    }

    /**
     * Nine entries in parameter order, basisArg7 last.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                );
    }

    /**
     * Ten entries; basisArg8 lands at index 9.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                );
    }

    /**
     * Eleven entries, with basisArg9 last at index 10.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                );
    }

    /**
     * Twelve entries, ending with basisArg10 at index 11.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                );
    }

    /**
     * Thirteen entries in parameter order.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                );
    }

    /**
     * Fourteen entries, with basisArg12 at index 13.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                );
    }

    /**
     * Fifteen entries; basisArg13 is at index 14.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                );
    }

    /**
     * Sixteen entries, basisArg14 last.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                );
    }

    /**
     * Seventeen entries, with basisArg15 last at index 16.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                );
    }

    /**
     * Eighteen entries, just over half of the 34 slots the buffer is created with.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                );
    }

    /**
     * Nineteen entries in parameter order.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                );
    }

    /**
     * Twenty entries; basisArg18 is at index 19.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17, Object basisArg18) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                    .add(basisArg18)
                );
    }

    /**
     * Twenty-one entries, basisArg19 last.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17, Object basisArg18, Object basisArg19) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                    .add(basisArg18)
                    .add(basisArg19)
                );
    }

    /**
     * Twenty-two entries, with basisArg20 at index 21.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17, Object basisArg18, Object basisArg19, Object basisArg20) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                    .add(basisArg18)
                    .add(basisArg19)
                    .add(basisArg20)
                );
    }

    /**
     * Twenty-three entries in parameter order.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17, Object basisArg18, Object basisArg19, Object basisArg20, Object basisArg21) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                    .add(basisArg18)
                    .add(basisArg19)
                    .add(basisArg20)
                    .add(basisArg21)
                );
    }

    /**
     * Twenty-four entries, basisArg22 last at index 23.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17, Object basisArg18, Object basisArg19, Object basisArg20, Object basisArg21, Object basisArg22) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                    .add(basisArg18)
                    .add(basisArg19)
                    .add(basisArg20)
                    .add(basisArg21)
                    .add(basisArg22)
                );
    }

    /**
     * Twenty-five entries; basisArg23 is at index 24.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17, Object basisArg18, Object basisArg19, Object basisArg20, Object basisArg21, Object basisArg22, Object basisArg23) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                    .add(basisArg18)
                    .add(basisArg19)
                    .add(basisArg20)
                    .add(basisArg21)
                    .add(basisArg22)
                    .add(basisArg23)
                );
    }

    /**
     * Twenty-six entries in parameter order.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17, Object basisArg18, Object basisArg19, Object basisArg20, Object basisArg21, Object basisArg22, Object basisArg23, Object basisArg24) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                    .add(basisArg18)
                    .add(basisArg19)
                    .add(basisArg20)
                    .add(basisArg21)
                    .add(basisArg22)
                    .add(basisArg23)
                    .add(basisArg24)
                );
    }

    /**
     * Twenty-seven entries, with basisArg25 last at index 26.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17, Object basisArg18, Object basisArg19, Object basisArg20, Object basisArg21, Object basisArg22, Object basisArg23, Object basisArg24, Object basisArg25) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                    .add(basisArg18)
                    .add(basisArg19)
                    .add(basisArg20)
                    .add(basisArg21)
                    .add(basisArg22)
                    .add(basisArg23)
                    .add(basisArg24)
                    .add(basisArg25)
                );
    }

    /**
     * Twenty-eight entries, leaving six slots before the buffer's capacity of 34.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17, Object basisArg18, Object basisArg19, Object basisArg20, Object basisArg21, Object basisArg22, Object basisArg23, Object basisArg24, Object basisArg25, Object basisArg26) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                    .add(basisArg18)
                    .add(basisArg19)
                    .add(basisArg20)
                    .add(basisArg21)
                    .add(basisArg22)
                    .add(basisArg23)
                    .add(basisArg24)
                    .add(basisArg25)
                    .add(basisArg26)
                );
    }

    /**
     * Twenty-nine entries in parameter order.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17, Object basisArg18, Object basisArg19, Object basisArg20, Object basisArg21, Object basisArg22, Object basisArg23, Object basisArg24, Object basisArg25, Object basisArg26, Object basisArg27) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                    .add(basisArg18)
                    .add(basisArg19)
                    .add(basisArg20)
                    .add(basisArg21)
                    .add(basisArg22)
                    .add(basisArg23)
                    .add(basisArg24)
                    .add(basisArg25)
                    .add(basisArg26)
                    .add(basisArg27)
                );
    }

    /**
     * Thirty entries; basisArg28 is at index 29.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17, Object basisArg18, Object basisArg19, Object basisArg20, Object basisArg21, Object basisArg22, Object basisArg23, Object basisArg24, Object basisArg25, Object basisArg26, Object basisArg27, Object basisArg28) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                    .add(basisArg18)
                    .add(basisArg19)
                    .add(basisArg20)
                    .add(basisArg21)
                    .add(basisArg22)
                    .add(basisArg23)
                    .add(basisArg24)
                    .add(basisArg25)
                    .add(basisArg26)
                    .add(basisArg27)
                    .add(basisArg28)
                );
    }

    /**
     * Thirty-one entries, with basisArg29 last.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17, Object basisArg18, Object basisArg19, Object basisArg20, Object basisArg21, Object basisArg22, Object basisArg23, Object basisArg24, Object basisArg25, Object basisArg26, Object basisArg27, Object basisArg28, Object basisArg29) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                    .add(basisArg18)
                    .add(basisArg19)
                    .add(basisArg20)
                    .add(basisArg21)
                    .add(basisArg22)
                    .add(basisArg23)
                    .add(basisArg24)
                    .add(basisArg25)
                    .add(basisArg26)
                    .add(basisArg27)
                    .add(basisArg28)
                    .add(basisArg29)
                );
    }

    /**
     * Thirty-two entries, two short of capacity.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17, Object basisArg18, Object basisArg19, Object basisArg20, Object basisArg21, Object basisArg22, Object basisArg23, Object basisArg24, Object basisArg25, Object basisArg26, Object basisArg27, Object basisArg28, Object basisArg29, Object basisArg30) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                    .add(basisArg18)
                    .add(basisArg19)
                    .add(basisArg20)
                    .add(basisArg21)
                    .add(basisArg22)
                    .add(basisArg23)
                    .add(basisArg24)
                    .add(basisArg25)
                    .add(basisArg26)
                    .add(basisArg27)
                    .add(basisArg28)
                    .add(basisArg29)
                    .add(basisArg30)
                );
    }

    /**
     * Thirty-three entries, one short of capacity.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17, Object basisArg18, Object basisArg19, Object basisArg20, Object basisArg21, Object basisArg22, Object basisArg23, Object basisArg24, Object basisArg25, Object basisArg26, Object basisArg27, Object basisArg28, Object basisArg29, Object basisArg30, Object basisArg31) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                    .add(basisArg18)
                    .add(basisArg19)
                    .add(basisArg20)
                    .add(basisArg21)
                    .add(basisArg22)
                    .add(basisArg23)
                    .add(basisArg24)
                    .add(basisArg25)
                    .add(basisArg26)
                    .add(basisArg27)
                    .add(basisArg28)
                    .add(basisArg29)
                    .add(basisArg30)
                    .add(basisArg31)
                );
    }

    /**
     * The widest overload. basisArg plus basisArg0 through basisArg32 make 34 values, exactly the
     * capacity passed to ArgumentList.of in both the field initializer and readObject. A wider
     * send overload would need that number raised in both places.
     */
    public final Object send(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8, Object basisArg9, Object basisArg10, Object basisArg11, Object basisArg12, Object basisArg13, Object basisArg14, Object basisArg15, Object basisArg16, Object basisArg17, Object basisArg18, Object basisArg19, Object basisArg20, Object basisArg21, Object basisArg22, Object basisArg23, Object basisArg24, Object basisArg25, Object basisArg26, Object basisArg27, Object basisArg28, Object basisArg29, Object basisArg30, Object basisArg31, Object basisArg32) {
        return sendCommand2(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                    .add(basisArg9)
                    .add(basisArg10)
                    .add(basisArg11)
                    .add(basisArg12)
                    .add(basisArg13)
                    .add(basisArg14)
                    .add(basisArg15)
                    .add(basisArg16)
                    .add(basisArg17)
                    .add(basisArg18)
                    .add(basisArg19)
                    .add(basisArg20)
                    .add(basisArg21)
                    .add(basisArg22)
                    .add(basisArg23)
                    .add(basisArg24)
                    .add(basisArg25)
                    .add(basisArg26)
                    .add(basisArg27)
                    .add(basisArg28)
                    .add(basisArg29)
                    .add(basisArg30)
                    .add(basisArg31)
                    .add(basisArg32)
                );
    }

    /**
     * Shared exit for all send overloads and a mirror of fetchFeedback: delegate to the inherited
     * sendCommand, wrap any Throwable, reset the buffer. Keeping the try, catch and finally in one
     * helper per operation is what lets thirty-five overloads differ only in what they add.
     */
    private Object sendCommand2(ArgumentList request) {
        try {
            // Whatever sendCommand returns goes back to the caller as an Object, unchanged.
            return super.sendCommand(request);
        } catch (Throwable problem) {
            // Errors and checked exceptions alike become HebiGroup$Error. The public send methods
            // declare no throws clause, so this compiles only because HebiGroup$Error is an
            // unchecked exception.
            throw new HebiGroup$Error(problem);
        } finally {
            // Resets the buffer whether sendCommand returned or threw. Since the public overloads
            // also clear before building, each call is separated from the previous one at both
            // ends.
            request.clear();
        }
    }

    /**
     * Sends an empty buffer to requestInfo through query. The single-string shortcuts getInfo,
     * getGains and getSafetyParams take the same path with one fixed entry.
     */
    public final Object get() {
        return query(request.clear());
    }

    /**
     * One caller value at index 0. get("Info") builds exactly the buffer getInfo() builds, so the
     * two calls are interchangeable.
     */
    public final Object get(Object basisArg) {
        return query(request.clear()
                    .add(basisArg)
                );
    }

    /**
     * Two entries in parameter order, with basisArg0 at index 1.
     */
    public final Object get(Object basisArg, Object basisArg0) {
        return query(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                );
    }

    /**
     * Three entries, basisArg1 last at index 2.
     */
    public final Object get(Object basisArg, Object basisArg0, Object basisArg1) {
        return query(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                );
    }

    /**
     * Four entries; like send, this family puts nothing ahead of the caller's values.
     */
    public final Object get(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2) {
        return query(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                );
    }

    /**
     * Five entries, with basisArg3 at index 4.
     */
    public final Object get(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3) {
        return query(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                );
    }

    /**
     * Six entries in parameter order.
     */
    public final Object get(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4) {
        return query(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                );
    }

    /**
     * Seven entries, basisArg5 last at index 6.
     */
    public final Object get(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5) {
        return query(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                );
    }

    /**
     * Eight entries; basisArg6 is at index 7.
     */
    public final Object get(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6) {
        return query(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                );
    }

    /**
     * Nine entries in parameter order.
     */
    public final Object get(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7) {
        return query(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                );
    }

    /**
     * The widest query overload, with ten entries out of the buffer's 34 slots.
     */
    public final Object get(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6, Object basisArg7, Object basisArg8) {
        return query(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                    .add(basisArg7)
                    .add(basisArg8)
                );
    }

    /**
     * Same buffer as get("Info"): one fixed string and no caller values, handed to query.
     */
    public final Object getInfo() {
        return query(request.clear()
                    .add("Info")
                );
    }

    /**
     * Same buffer as get("Gains"), routed through query, so failures are wrapped and the buffer is
     * reset just as for get.
     */
    public final Object getGains() {
        return query(request.clear()
                    .add("Gains")
                );
    }

    /**
     * Same buffer as get("SafetyParams"), through the same query helper as the two shortcuts
     * above.
     */
    public final Object getSafetyParams() {
        return query(request.clear()
                    .add("SafetyParams")
                );
    }

    /**
     * Single exit for get and its three shortcuts. It calls the inherited requestInfo with the
     * filled buffer, returns the result untouched, and reports failures as HebiGroup$Error.
     */
    private Object query(ArgumentList request) {
        try {
            // The raw Object from requestInfo is returned as is; callers receive whatever type the
            // inherited method produced.
            return super.requestInfo(request);
        } catch (Throwable problem) {
            // Wraps any Throwable, Errors included, so get callers handle one exception type like
            // every other caller in the class.
            throw new HebiGroup$Error(problem);
        } finally {
            // Resets the shared buffer on both paths, ready for the next call on this instance.
            request.clear();
        }
    }

    /**
     * Returns the receiver instead of a result, so calls can be chained, for example
     * group.setLocalState(x).getLocalState(). With no arguments an empty buffer is passed on.
     */
    public final HebiGroup setLocalState() {
        return applyLocalState(request.clear());
    }

    /**
     * One entry, basisArg at index 0, since nothing is prepended in this family.
     */
    public final HebiGroup setLocalState(Object basisArg) {
        return applyLocalState(request.clear()
                    .add(basisArg)
                );
    }

    /**
     * Two entries in parameter order.
     */
    public final HebiGroup setLocalState(Object basisArg, Object basisArg0) {
        return applyLocalState(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                );
    }

    /**
     * Three entries, with basisArg1 last at index 2.
     */
    public final HebiGroup setLocalState(Object basisArg, Object basisArg0, Object basisArg1) {
        return applyLocalState(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                );
    }

    /**
     * Four entries, with basisArg2 last at index 3.
     */
    public final HebiGroup setLocalState(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2) {
        return applyLocalState(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                );
    }

    /**
     * Five entries, the widest setLocalState overload.
     */
    public final HebiGroup setLocalState(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3) {
        return applyLocalState(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                );
    }

    /**
     * Runs the inherited setLocalState2 for its effect only, then returns the receiver. If
     * setLocalState2 throws, no value is returned and the caller gets HebiGroup$Error instead; the
     * buffer is reset either way.
     */
    private HebiGroup applyLocalState(ArgumentList request) {
        try {
            super.setLocalState2(request);
            // Returning this is what lets every setLocalState overload be declared with HebiGroup
            // as its result type.
            return this;
        } catch (Throwable problem) {
            // The same wrapping as the value-returning helpers, so a failed setter and a failed
            // query look alike to the caller.
            throw new HebiGroup$Error(problem);
        } finally {
            // Reset happens after return this has been evaluated, so a chained call made on the
            // returned object finds an empty buffer.
            request.clear();
        }
    }

    /**
     * Takes no arguments, yet still clears the buffer before the helper runs, keeping the same
     * shape as every other public method.
     */
    public final Object getLocalState() {
        return readLocalState(request.clear());
    }

    /**
     * The buffer parameter is never passed to the inherited call, because getLocalState2 takes no
     * arguments. It is accepted so the finally block can reset it as every other helper does.
     */
    private Object readLocalState(ArgumentList request) {
        try {
            // The result is returned as an Object directly from the inherited method.
            return super.getLocalState2();
        } catch (Throwable problem) {
            // Wraps failures from getLocalState2 in HebiGroup$Error like the other helpers.
            throw new HebiGroup$Error(problem);
        } finally {
            // Resets a buffer that was already cleared by getLocalState, so the helper behaves the
            // same whichever caller reaches it.
            request.clear();
        }
    }

    /**
     * With no arguments, an empty buffer is passed to beginLog.
     */
    public final Object startLog() {
        return beginLog(request.clear());
    }

    /**
     * One entry, basisArg at index 0.
     */
    public final Object startLog(Object basisArg) {
        return beginLog(request.clear()
                    .add(basisArg)
                );
    }

    /**
     * Two entries in parameter order.
     */
    public final Object startLog(Object basisArg, Object basisArg0) {
        return beginLog(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                );
    }

    /**
     * Three entries, with basisArg1 last at index 2.
     */
    public final Object startLog(Object basisArg, Object basisArg0, Object basisArg1) {
        return beginLog(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                );
    }

    /**
     * Four entries; nothing is prepended in this family.
     */
    public final Object startLog(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2) {
        return beginLog(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                );
    }

    /**
     * Five entries, basisArg3 last.
     */
    public final Object startLog(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3) {
        return beginLog(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                );
    }

    /**
     * Six entries in parameter order.
     */
    public final Object startLog(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4) {
        return beginLog(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                );
    }

    /**
     * Seven entries, with basisArg5 at index 6.
     */
    public final Object startLog(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5) {
        return beginLog(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                );
    }

    /**
     * Eight entries, the widest startLog overload.
     */
    public final Object startLog(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6) {
        return beginLog(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                );
    }

    /**
     * Single exit for every startLog overload. It hands the filled buffer to the inherited
     * startLogging and returns that result unchanged.
     */
    private Object beginLog(ArgumentList request) {
        try {
            // The result is returned as an Object without inspection or conversion.
            return super.startLogging(request);
        } catch (Throwable problem) {
            // Any Throwable from startLogging surfaces as HebiGroup$Error.
            throw new HebiGroup$Error(problem);
        } finally {
            // Resets the buffer on both paths.
            request.clear();
        }
    }

    /**
     * Passes an empty buffer to endLog. The view-specific variants below reach the same helper
     * with fixed entries in front.
     */
    public final Object stopLog() {
        return endLog(request.clear());
    }

    /**
     * One entry at index 0. stopLog("view") differs from stopLogFull() only by the missing "full"
     * entry.
     */
    public final Object stopLog(Object basisArg) {
        return endLog(request.clear()
                    .add(basisArg)
                );
    }

    /**
     * Two entries. stopLog("view", "full") builds the same buffer as stopLogFull().
     */
    public final Object stopLog(Object basisArg, Object basisArg0) {
        return endLog(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                );
    }

    /**
     * Three entries in parameter order.
     */
    public final Object stopLog(Object basisArg, Object basisArg0, Object basisArg1) {
        return endLog(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                );
    }

    /**
     * Four entries, with basisArg2 last at index 3.
     */
    public final Object stopLog(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2) {
        return endLog(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                );
    }

    /**
     * Five entries in parameter order.
     */
    public final Object stopLog(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3) {
        return endLog(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                );
    }

    /**
     * Six entries, with basisArg4 at index 5.
     */
    public final Object stopLog(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4) {
        return endLog(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                );
    }

    /**
     * Seven entries in parameter order.
     */
    public final Object stopLog(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5) {
        return endLog(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                );
    }

    /**
     * Eight entries, the widest plain stopLog overload.
     */
    public final Object stopLog(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4, Object basisArg5, Object basisArg6) {
        return endLog(request.clear()
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                    .add(basisArg5)
                    .add(basisArg6)
                );
    }

    /**
     * Puts "view" and "full" first with no leading tag, unlike getNextFeedbackFull, which starts
     * with "Feedback". So stopLogFull() builds the same two-entry buffer as stopLog("view",
     * "full").
     */
    public final Object stopLogFull() {
        return endLog(request.clear()
                    .add("view")
                    .add("full")
                );
    }

    /**
     * Three entries: "view", "full", then basisArg at index 2.
     */
    public final Object stopLogFull(Object basisArg) {
        return endLog(request.clear()
                    .add("view")
                    .add("full")
                    .add(basisArg)
                );
    }

    /**
     * Four entries. basisArgN lands at index N + 3 here, so basisArg0 is at index 3.
     */
    public final Object stopLogFull(Object basisArg, Object basisArg0) {
        return endLog(request.clear()
                    .add("view")
                    .add("full")
                    .add(basisArg)
                    .add(basisArg0)
                );
    }

    /**
     * Five entries, the caller's values after the two fixed strings.
     */
    public final Object stopLogFull(Object basisArg, Object basisArg0, Object basisArg1) {
        return endLog(request.clear()
                    .add("view")
                    .add("full")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                );
    }

    /**
     * Six entries, with basisArg2 last at index 5.
     */
    public final Object stopLogFull(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2) {
        return endLog(request.clear()
                    .add("view")
                    .add("full")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                );
    }

    /**
     * Seven entries in parameter order after the prefix.
     */
    public final Object stopLogFull(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3) {
        return endLog(request.clear()
                    .add("view")
                    .add("full")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                );
    }

    /**
     * Eight entries: two fixed strings and six caller values, the most in this family.
     */
    public final Object stopLogFull(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4) {
        return endLog(request.clear()
                    .add("view")
                    .add("full")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                );
    }

    /**
     * Same two-string shape as stopLogFull with "IO" in place of "full"; equivalent to
     * stopLog("view", "IO").
     */
    public final Object stopLogIO() {
        return endLog(request.clear()
                    .add("view")
                    .add("IO")
                );
    }

    /**
     * Three entries: "view", "IO", basisArg.
     */
    public final Object stopLogIO(Object basisArg) {
        return endLog(request.clear()
                    .add("view")
                    .add("IO")
                    .add(basisArg)
                );
    }

    /**
     * Four entries, with the caller's values at indices 2 and 3.
     */
    public final Object stopLogIO(Object basisArg, Object basisArg0) {
        return endLog(request.clear()
                    .add("view")
                    .add("IO")
                    .add(basisArg)
                    .add(basisArg0)
                );
    }

    /**
     * Five entries in parameter order after the prefix.
     */
    public final Object stopLogIO(Object basisArg, Object basisArg0, Object basisArg1) {
        return endLog(request.clear()
                    .add("view")
                    .add("IO")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                );
    }

    /**
     * Six entries, with basisArg2 last at index 5.
     */
    public final Object stopLogIO(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2) {
        return endLog(request.clear()
                    .add("view")
                    .add("IO")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                );
    }

    /**
     * Seven entries.
     */
    public final Object stopLogIO(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3) {
        return endLog(request.clear()
                    .add("view")
                    .add("IO")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                );
    }

    /**
     * Eight entries, the widest IO overload.
     */
    public final Object stopLogIO(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4) {
        return endLog(request.clear()
                    .add("view")
                    .add("IO")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                );
    }

    /**
     * Mobile variant with the prefix "view", "Mobile"; equivalent to stopLog("view", "Mobile").
     */
    public final Object stopLogMobile() {
        return endLog(request.clear()
                    .add("view")
                    .add("Mobile")
                );
    }

    /**
     * Three entries, basisArg at index 2.
     */
    public final Object stopLogMobile(Object basisArg) {
        return endLog(request.clear()
                    .add("view")
                    .add("Mobile")
                    .add(basisArg)
                );
    }

    /**
     * Four entries in parameter order after the prefix.
     */
    public final Object stopLogMobile(Object basisArg, Object basisArg0) {
        return endLog(request.clear()
                    .add("view")
                    .add("Mobile")
                    .add(basisArg)
                    .add(basisArg0)
                );
    }

    /**
     * Five entries, with basisArg1 last at index 4.
     */
    public final Object stopLogMobile(Object basisArg, Object basisArg0, Object basisArg1) {
        return endLog(request.clear()
                    .add("view")
                    .add("Mobile")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                );
    }

    /**
     * Six entries.
     */
    public final Object stopLogMobile(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2) {
        return endLog(request.clear()
                    .add("view")
                    .add("Mobile")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                );
    }

    /**
     * Seven entries, with basisArg3 at index 6.
     */
    public final Object stopLogMobile(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3) {
        return endLog(request.clear()
                    .add("view")
                    .add("Mobile")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                );
    }

    /**
     * Eight entries, the widest Mobile overload.
     */
    public final Object stopLogMobile(Object basisArg, Object basisArg0, Object basisArg1, Object basisArg2, Object basisArg3, Object basisArg4) {
        return endLog(request.clear()
                    .add("view")
                    .add("Mobile")
                    .add(basisArg)
                    .add(basisArg0)
                    .add(basisArg1)
                    .add(basisArg2)
                    .add(basisArg3)
                    .add(basisArg4)
                );
    }

    /**
     * Shared by stopLog, stopLogFull, stopLogIO and stopLogMobile. These differ only in their
     * fixed prefix, so any change to how stopping is invoked or how its failures are reported
     * belongs here.
     */
    private Object endLog(ArgumentList request) {
        try {
            // Passes the filled buffer to the inherited stopLogging and returns that result as an
            // Object.
            return super.stopLogging(request);
        } catch (Throwable problem) {
            // Failures are wrapped exactly as in beginLog, so starting and stopping report errors
            // alike.
            throw new HebiGroup$Error(problem);
        } finally {
            // Resets the buffer on both paths.
            request.clear();
        }
    }

    /**
     * Returns the inherited isLogging2 result as an Object. The buffer is cleared but carries
     * nothing into the call.
     */
    public final Object isLogging() {
        return checkLogging(request.clear());
    }

    /**
     * isLogging2 takes no arguments; the buffer parameter exists so the finally block can reset it.
     */
    private Object checkLogging(ArgumentList request) {
        try {
            return super.isLogging2();
        } catch (Throwable problem) {
            // Wraps any failure from isLogging2 in HebiGroup$Error.
            throw new HebiGroup$Error(problem);
        } finally {
            request.clear();
        }
    }

    /**
     * The only method returning int. A failure arrives as HebiGroup$Error rather than as a
     * sentinel count such as 0 or -1.
     */
    public final int getNumModules() {
        return countModules(request.clear());
    }

    /**
     * getModuleCount takes no arguments. The buffer is accepted only for the uniform reset in the
     * finally block.
     */
    private int countModules(ArgumentList request) {
        try {
            // The int is returned directly, with no boxing on the way.
            return super.getModuleCount();
        } catch (Throwable problem) {
            throw new HebiGroup$Error(problem);
        } finally {
            request.clear();
        }
    }

    /**
     * With no argument, an empty buffer is passed on; the receiver comes back for chaining.
     */
    public final HebiGroup setFeedbackFrequency() {
        return applyFeedbackFrequency(request.clear());
    }

    /**
     * One entry, the caller's value at index 0.
     */
    public final HebiGroup setFeedbackFrequency(Object basisArg) {
        return applyFeedbackFrequency(request.clear()
                    .add(basisArg)
                );
    }

    /**
     * Passes the filled buffer to the inherited setFeedbackFrequency2 and returns the receiver. The
     * result type lets setFeedbackFrequency(x).getFeedbackFrequency() be written as one
     * expression.
     */
    private HebiGroup applyFeedbackFrequency(ArgumentList request) {
        try {
            super.setFeedbackFrequency2(request);
            return this;
        } catch (Throwable problem) {
            // Wraps any failure, so a rejected value reaches the caller as HebiGroup$Error.
            throw new HebiGroup$Error(problem);
        } finally {
            request.clear();
        }
    }

    /**
     * Returns a primitive double from the inherited getFeedbackFrequency2. Failures are wrapped
     * rather than mapped to a default such as 0.0 or NaN.
     */
    public final double getFeedbackFrequency() {
        return readFeedbackFrequency(request.clear());
    }

    /**
     * The inherited getter takes no arguments, so the buffer is only reset here, never read.
     */
    private double readFeedbackFrequency(ArgumentList request) {
        try {
            return super.getFeedbackFrequency2();
        } catch (Throwable problem) {
            throw new HebiGroup$Error(problem);
        } finally {
            request.clear();
        }
    }

    /**
     * With no argument, an empty buffer is passed on; the receiver is returned.
     */
    public final HebiGroup setCommandLifetime() {
        return applyCommandLifetime(request.clear());
    }

    /**
     * One entry, the caller's value at index 0.
     */
    public final HebiGroup setCommandLifetime(Object basisArg) {
        return applyCommandLifetime(request.clear()
                    .add(basisArg)
                );
    }

    /**
     * Hands the buffer to the inherited setCommandLifetime2, then returns the receiver so further
     * calls can be chained.
     */
    private HebiGroup applyCommandLifetime(ArgumentList request) {
        try {
            super.setCommandLifetime2(request);
            return this;
        } catch (Throwable problem) {
            // The same wrapping as every other setter.
            throw new HebiGroup$Error(problem);
        } finally {
            request.clear();
        }
    }

    /**
     * Returns a primitive double; a failure surfaces as HebiGroup$Error, not as a default value.
     */
    public final double getCommandLifetime() {
        return readCommandLifetime(request.clear());
    }

    /**
     * getCommandLifetime2 takes no arguments; the buffer parameter serves only the finally reset.
     */
    private double readCommandLifetime(ArgumentList request) {
        try {
            return super.getCommandLifetime2();
        } catch (Throwable problem) {
            throw new HebiGroup$Error(problem);
        } finally {
            request.clear();
        }
    }

    /**
     * Returns the receiver itself, not a new group, after the inherited close has run.
     */
    public final HebiGroup delete() {
        return deleteGroup(request.clear());
    }

    /**
     * Same try, catch and finally shape as the other helpers, applied to close.
     */
    private HebiGroup deleteGroup(ArgumentList request) {
        try {
            // Any Throwable from close is wrapped like every other failure.
            super.close();
            return this;
        } catch (Throwable problem) {
            throw new HebiGroup$Error(problem);
        } finally {
            // The buffer is reset even after close, keeping the reset-after-every-call rule
            // without exception.
            request.clear();
        }
    }

    /**
     * Touches no shared buffer, so it has no finally block. It writes a line to standard error
     * before rethrowing, so a failure stays visible even where the caller discards the exception.
     */
    @Override
    public final String toString() {
        try {
            return super.toString();
        } catch (Throwable problem) {
            // If the original exception has no message, the line reads "Display failed: null",
            // because string concatenation renders a null reference as null.
            System.err.println("Display failed: " + problem.getMessage());
            // Rethrown wrapped, like every other failure, after the diagnostic line is printed.
            throw new HebiGroup$Error(problem);
        }
    }

    /**
     * Java serialization calls this private hook while restoring an instance. request is
     * transient, so its value is not in the stream, and field initializers of a Serializable class
     * do not run during deserialization. Without the reassignment below the field would be null
     * and the first method call would fail.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Restores the non-transient fields from the stream before the transient buffer is
        // rebuilt, the order default serialization expects.
        in.defaultReadObject();
        // Uses the same capacity of 34 as the field initializer, so the widest send overload still
        // fits after deserialization. The two numbers have to change together.
        request = ArgumentList.of(34);
    }

}
