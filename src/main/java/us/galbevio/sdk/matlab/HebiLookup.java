/*
 * Gives static, chainable entry points for configuring module lookup and for building HebiGroup
 * objects on top of GroupLookup. Each public overload takes the ArgumentList from bufferHolder,
 * clears it, adds its arguments in parameter order and passes it to one private helper for that
 * operation. The helper calls the matching GroupLookup method, rethrows any Throwable as
 * HebiLookup$Error, and clears the buffer again in finally. Since every operation shares that
 * buffer, clearing it at both ends keeps one call's arguments out of the next, even after a
 * failure. Setters return the single static instance2 so calls can be chained, and the group
 * methods return the HebiGroup that GroupLookup produces.
 */
package us.galbevio.sdk.matlab;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.ArgumentList;
import us.galbevio.sdk.lib.GroupLookup;

/**
 * Static entry points for configuring the module lookup and creating HebiGroup objects.
 * Arguments are collected in an ArgumentList that is cleared after each call.
 */
public final class HebiLookup extends GroupLookup implements Serializable {

    /**
     * Only default deserialization runs; static fields such as bufferHolder and instance2 are not
     * part of the serialized form, so a deserialized HebiLookup is a separate object from
     * instance2.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
    }

    /**
     * One holder serves every method in the class; the buffer it supplies is cleared before
     * arguments are added and again after each call.
     */
    private static final ThreadBuffer2 bufferHolder = new ThreadBuffer2();

    // Shared instance returned by the setters
    static private HebiLookup instance2 = new HebiLookup();

    /**
     * The no-argument overload passes an empty buffer, so GroupLookup receives no arguments at
     * all.
     */
    public static HebiLookup setLookupAddresses() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return applyLookupAddresses(buffer);
    }

    public static HebiLookup setLookupAddresses(Object ipPrefix) {
        // ipPrefix is added after the clear, so it is the only argument passed on.
        final ArgumentList buffer = bufferHolder.get().clear().add(ipPrefix);
        return applyLookupAddresses(buffer);
    }

    private static HebiLookup applyLookupAddresses(final ArgumentList buffer) {
        try {
            // The buffer goes to setIpAddresses, and instance2 is returned for chaining.
            setIpAddresses(buffer);
            return instance2;
        } catch (Throwable e) {
            // Any Throwable, errors included, is rethrown as HebiLookup$Error with the original as
            // its cause, so callers see a single exception type.
            throw new HebiLookup$Error(e);
        } finally {
            // This runs on success and on failure alike, so the shared buffer never keeps stale
            // arguments.
            buffer.clear();
        }
    }

    public static Object getLookupAddresses() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return fetchLookupAddresses(buffer);
    }

    private static Object fetchLookupAddresses(final ArgumentList buffer) {
        try {
            // Returns whatever GroupLookup.getAddresses reports, with failures wrapped in the same
            // way as the setters.
            return GroupLookup.getAddresses();
        } catch (Throwable e) {
            throw new HebiLookup$Error(e);
        } finally {
            buffer.clear();
        }
    }

    public static HebiLookup setLookupFrequency() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return applyLookupFrequency(buffer);
    }

    public static HebiLookup setLookupFrequency(Object frequencyHz) {
        final ArgumentList buffer = bufferHolder.get().clear().add(frequencyHz);
        return applyLookupFrequency(buffer);
    }

    private static HebiLookup applyLookupFrequency(final ArgumentList buffer) {
        try {
            // The buffer goes to setLookupFrequency2, and instance2 is returned for chaining.
            setLookupFrequency2(buffer);
            return instance2;
        } catch (Throwable e) {
            throw new HebiLookup$Error(e);
        } finally {
            buffer.clear();
        }
    }

    public static double getLookupFrequency() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return fetchLookupFrequency(buffer);
    }

    private static double fetchLookupFrequency(final ArgumentList buffer) {
        try {
            // A failure while reading the frequency surfaces as HebiLookup$Error; no default value
            // is returned.
            return GroupLookup.getLookupFrequency2();
        } catch (Throwable e) {
            throw new HebiLookup$Error(e);
        } finally {
            buffer.clear();
        }
    }

    public static HebiLookup setInitialGroupFeedbackFrequency() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return applyInitialGroupFeedbackFrequency(buffer);
    }

    public static HebiLookup setInitialGroupFeedbackFrequency(Object frequencyHz) {
        final ArgumentList buffer = bufferHolder.get().clear().add(frequencyHz);
        return applyInitialGroupFeedbackFrequency(buffer);
    }

    private static HebiLookup applyInitialGroupFeedbackFrequency(final ArgumentList buffer) {
        try {
            // The buffer goes to setFeedbackFrequency, and instance2 is returned for chaining.
            setFeedbackFrequency(buffer);
            return instance2;
        } catch (Throwable e) {
            throw new HebiLookup$Error(e);
        } finally {
            buffer.clear();
        }
    }

    public static HebiLookup setInitialGroupCommandLifetime() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return applyInitialGroupCommandLifetime(buffer);
    }

    public static HebiLookup setInitialGroupCommandLifetime(Object lifetime) {
        final ArgumentList buffer = bufferHolder.get().clear().add(lifetime);
        return applyInitialGroupCommandLifetime(buffer);
    }

    private static HebiLookup applyInitialGroupCommandLifetime(final ArgumentList buffer) {
        try {
            // The buffer goes to setCommandLifetime, and instance2 is returned for chaining.
            setCommandLifetime(buffer);
            return instance2;
        } catch (Throwable e) {
            throw new HebiLookup$Error(e);
        } finally {
            buffer.clear();
        }
    }

    public static HebiLookup clearModuleList() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return applyClearModuleList(buffer);
    }

    private static HebiLookup applyClearModuleList(final ArgumentList buffer) {
        try {
            // clearModuleCache takes no arguments, so the buffer only goes through the usual
            // clearing.
            GroupLookup.clearModuleCache();
            return instance2;
        } catch (Throwable e) {
            throw new HebiLookup$Error(e);
        } finally {
            buffer.clear();
        }
    }

    public static HebiLookup clearGroups() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return applyClearGroups(buffer);
    }

    private static HebiLookup applyClearGroups(final ArgumentList buffer) {
        try {
            // deleteAllGroups also takes no arguments; only its failures are wrapped.
            GroupLookup.deleteAllGroups();
            return instance2;
        } catch (Throwable e) {
            throw new HebiLookup$Error(e);
        } finally {
            buffer.clear();
        }
    }

    public static HebiGroup newConnectedGroupFromName() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return connectGroupFromName(buffer);
    }

    public static HebiGroup newConnectedGroupFromName(Object names) {
        final ArgumentList buffer = bufferHolder.get().clear().add(names);
        return connectGroupFromName(buffer);
    }

    public static HebiGroup newConnectedGroupFromName(Object names, Object families) {
        // names is added before families, so the buffer order matches the parameter order.
        final ArgumentList buffer = bufferHolder.get().clear().add(names).add(families);
        return connectGroupFromName(buffer);
    }

    private static HebiGroup connectGroupFromName(final ArgumentList buffer) {
        try {
            // The group found by the lookup is returned directly, and a failed lookup arrives as
            // HebiLookup$Error.
            return GroupLookup.lookupGroupByFamilyAndName(buffer);
        } catch (Throwable e) {
            throw new HebiLookup$Error(e);
        } finally {
            buffer.clear();
        }
    }

    public static HebiGroup newConnectedGroupFromMac() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return connectGroupFromMac(buffer);
    }

    public static HebiGroup newConnectedGroupFromMac(Object macs) {
        final ArgumentList buffer = bufferHolder.get().clear().add(macs);
        return connectGroupFromMac(buffer);
    }

    private static HebiGroup connectGroupFromMac(final ArgumentList buffer) {
        try {
            // lookupGroupByMac gets the macs argument, if one was given, as the buffer's only
            // entry.
            return GroupLookup.lookupGroupByMac(buffer);
        } catch (Throwable e) {
            throw new HebiLookup$Error(e);
        } finally {
            buffer.clear();
        }
    }

    public static HebiGroup newConnectedGroupFromSerialNumber() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return connectGroupFromSerialNumber(buffer);
    }

    public static HebiGroup newConnectedGroupFromSerialNumber(Object serialNumbers) {
        final ArgumentList buffer = bufferHolder.get().clear().add(serialNumbers);
        return connectGroupFromSerialNumber(buffer);
    }

    private static HebiGroup connectGroupFromSerialNumber(final ArgumentList buffer) {
        try {
            // lookupGroupBySerial gets the serial numbers, if given, as the buffer's only entry.
            return GroupLookup.lookupGroupBySerial(buffer);
        } catch (Throwable e) {
            throw new HebiLookup$Error(e);
        } finally {
            buffer.clear();
        }
    }

    public static HebiGroup newGroupFromFamily() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return createGroupFromFamily(buffer);
    }

    public static HebiGroup newGroupFromFamily(Object families) {
        final ArgumentList buffer = bufferHolder.get().clear().add(families);
        return createGroupFromFamily(buffer);
    }

    private static HebiGroup createGroupFromFamily(final ArgumentList buffer) {
        try {
            // lookupGroupByFamily gets the families argument, if given, as the buffer's only
            // entry.
            return GroupLookup.lookupGroupByFamily(buffer);
        } catch (Throwable e) {
            throw new HebiLookup$Error(e);
        } finally {
            buffer.clear();
        }
    }

    public static HebiGroup newGroupFromNames() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return createGroupFromNames(buffer);
    }

    public static HebiGroup newGroupFromNames(Object names) {
        final ArgumentList buffer = bufferHolder.get().clear().add(names);
        return createGroupFromNames(buffer);
    }

    public static HebiGroup newGroupFromNames(Object names, Object families) {
        final ArgumentList buffer = bufferHolder.get().clear().add(names).add(families);
        return createGroupFromNames(buffer);
    }

    private static HebiGroup createGroupFromNames(final ArgumentList buffer) {
        try {
            // Takes names then families in the same order as newConnectedGroupFromName, but hands
            // them to lookupGroupByFamilyNames.
            return GroupLookup.lookupGroupByFamilyNames(buffer);
        } catch (Throwable e) {
            throw new HebiLookup$Error(e);
        } finally {
            buffer.clear();
        }
    }

    public static HebiGroup newGroupFromMacs() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return createGroupFromMacs(buffer);
    }

    public static HebiGroup newGroupFromMacs(Object macs) {
        final ArgumentList buffer = bufferHolder.get().clear().add(macs);
        return createGroupFromMacs(buffer);
    }

    private static HebiGroup createGroupFromMacs(final ArgumentList buffer) {
        try {
            // lookupGroupByMacs gets the macs argument, if given, as the buffer's only entry.
            return GroupLookup.lookupGroupByMacs(buffer);
        } catch (Throwable e) {
            throw new HebiLookup$Error(e);
        } finally {
            buffer.clear();
        }
    }

    public static HebiGroup newGroupFromSerialNumbers() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return createGroupFromSerialNumbers(buffer);
    }

    public static HebiGroup newGroupFromSerialNumbers(Object serials) {
        final ArgumentList buffer = bufferHolder.get().clear().add(serials);
        return createGroupFromSerialNumbers(buffer);
    }

    private static HebiGroup createGroupFromSerialNumbers(final ArgumentList buffer) {
        try {
            // lookupGroupBySerials gets the serials argument, if given, as the buffer's only
            // entry.
            return GroupLookup.lookupGroupBySerials(buffer);
        } catch (Throwable e) {
            throw new HebiLookup$Error(e);
        } finally {
            buffer.clear();
        }
    }

    @Override
    public final String toString() {
        try {
            return super.toString();
        } catch (Throwable e) {
            // The message goes to System.err before the wrapped rethrow, so it is printed even if
            // the caller discards the exception.
            System.err.println("Display failed: " + e.getMessage());
            throw new HebiLookup$Error(e);
        }
    }

}
