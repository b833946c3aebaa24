/*
 * Static entry points that read caller arguments, update the shared lookup state and build groups
 * of modules from it. All methods share one lazily created LookupState, while each thread keeps
 * its own reusable option parsers and text buffer in thread locals. Methods that use a parser call
 * parse first and reset in a finally block, so the next call on that thread starts from defaults
 * even after an error. The group factories resolve modules from the registry and pass the list to
 * LookupState.createGroup, which also registers the group for display and cleanup.
 */
package us.galbevio.sdk.lib;

import java.io.Serializable;
import java.util.List;

import us.galbevio.sdk.matlab.HebiGroup;

/**
 * Static entry points for configuring the module lookup and for creating groups
 * from the lookup results.
 */
public class LookupApi implements Serializable {

    ///////////////////////////////////////////////////////////////////////
    //
    // Static
    //
    ///////////////////////////////////////////////////////////////////////

    protected static void setIpAddresses(Args args) {
        // This is the thread's own parser instance, reused across calls on this thread instead of
        // being allocated each time.
        var options = threadState.get().ipAddresses;

        try {
            options.parse(args);
            // The parsed array is converted to a list before it is handed to the lookup client.
            getLookupState().lookup.setLookupAddresses(
                    Lists.asList(options.getIpAddresses())
            );
        } finally {
            // Runs even when parsing or the update throws, so the parser holds nothing from this
            // call.
            options.reset();
        }
    }

    protected static Object getLookupAddresses2() {
        return getLookupState().getLookupAddresses();
    }

    protected static void setFrequency(Args args) {
        // parseFrequency rejects negative values before the poller sees them.
        getLookupState().frequency.setFrequency(
                parseFrequency(args)
        );
    }

    protected static double getLookupFrequency2() {
        return getLookupState().frequency.getFrequency();
    }

    protected static void setFeedbackFrequency(Args args) {
        // The value is stored only in LookupState. registerGroup copies it into each group as the
        // group is created, so existing groups keep their earlier value.
        getLookupState().setFeedbackFrequency(
                parseFrequency(args)
        );
    }

    protected static void setCommandLifetime(Args args) {
        // Like the feedback frequency, this only seeds groups created after the call.
        getLookupState().setCommandLifetime(
                parseLifetime(args)
        );
    }

    /**
     * Needs exactly one numeric argument. NaN fails the >= 0 check and is rejected along with
     * negatives; zero and infinity pass.
     */
    static double parseFrequency(Args args) {
        double frequency = parseNumber(args, "frequency in [hz]");
        Preconditions.checkArgument(frequency >= 0, "Frequency can't be negative");
        return frequency;
    }

    static double parseLifetime(Args args) {

        // Special case, an empty argument results in a lifetime of zero
        if (args.size() == 1 && args.get(0).isEmpty())
            return 0;

        // Example: inf returns at once and 2.5 passes, while 6, -1 and NaN all fail the range
        // check.
        double seconds;
        if ((seconds = parseNumber(args, "lifetime in [s]")) == Double.POSITIVE_INFINITY)
            return Double.POSITIVE_INFINITY;

        Preconditions.checkArgument((seconds >= 0) && (seconds <= 5), "lifetime must be inf, [], or between 0-5 [s]");
        return seconds;
    }

    private static double parseNumber(Args args, String message) {
        // Any other argument count, or a non-numeric value, is reported against argument index 1.
        if (args.size() == 1 && args.get(0).isNumber())
            return args.get(0).getDouble();
        throw ArgErrors.unsupportedArgument(1, message);
    }

    protected static void clearModules() {
        // Clears only the module registry; the entries in state.groups are not touched here.
        getLookupState().modules.clear();
    }

    protected static void clearGroups2() {

        // The call to delete will modify the groups list, so iterate backwards
        LookupState state = getLookupState();
        // Walking from the last index down keeps every lower index valid when a delete removes its
        // own entry.
        for (int i = state.groups.size() - 1; i >= 0; i--)
            state.groups.get(i).delete();
    }

    ///////////////////////////////////////////////////////////////////////
    //
    // Static
    // Factory methods for creating groups from lookup results
    //
    ///////////////////////////////////////////////////////////////////////

    protected static HebiGroup lookupByFamilyAndName(Args args) {
        FamilyNameSelection familyName = threadState.get().familyName;
        try {
            familyName.parse(args);
            var state = getLookupState();
            var module = state.modules.getByFamilyAndName(familyName.getFamily(), familyName.getName());
            // The group is built from getModuleTree's result for the found module rather than from
            // the module alone.
            var group = state.modules.getModuleTree(module);
            return state.createGroup(group);
        } finally {
            familyName.reset();
        }
    }

    protected static HebiGroup lookupByMacAddress(Args args) {
        // Exactly one string argument is required, and MacAddress.fromString parses it.
        Preconditions.checkArgument(args.size() == 1 && args.get(0).isString(), "Expected mac address string");
        MacAddress macAddress = MacAddress.fromString(args.get(0).getString());
        var state = getLookupState();
        var module = state.modules.getByMacAddress(macAddress);
        var group = state.modules.getModuleTree(module);
        return state.createGroup(group);
    }

    protected static HebiGroup lookupBySerialNumber(Args args) {
        Preconditions.checkArgument(args.size() == 1 && args.get(0).isString(), "Expected serial number string");
        var state = getLookupState();
        var modules = state.modules;
        String serialNumber = args.get(0).getString();
        var module = modules.getBySerialNumber(serialNumber);
        var group = state.modules.getModuleTree(module);
        return state.createGroup(group);
    }

    protected static HebiGroup lookupByFamily(Args args) {
        Preconditions.checkArgument(args.size() == 1 && args.get(0).isString(), "Expected family string");
        var state = getLookupState();
        var modules = state.modules;
        String family = args.get(0).getString();
        // Unlike the single-module lookups, every module in the family goes straight into the
        // group, with no module tree step.
        var modulesByFamily = modules.findByFamily(family);
        return state.createGroup(modulesByFamily);
    }

    ///////////////////////////////////////////////////////////////////////
    //
    // Static
    // Factory methods for creating groups from multiple lookups / queries
    //
    ///////////////////////////////////////////////////////////////////////

    protected static HebiGroup lookupByNames(Args args) {

        var options = threadState.get().families;
        try {
            options.parse(args);
            LookupState state = getLookupState();

            String[] families = options.getFamilies();
            String[] names = options.getNames();
            // names.length is only the starting capacity; the list grows as matches are added.
            List<ModuleStatus> modules = Lists.withCapacity(names.length);

            // A side of length 1 is paired with every entry of the other side. Example: families
            // {"Arm"} and names {"a","b","c"} give count 3 and the pairs Arm/a, Arm/b and Arm/c.
            int count = Math.max(families.length, names.length);
            for (int i = 0; i < count; i++) {
                String family = families.length == 1 ? families[0] : families[i];
                String name = names.length == 1 ? names[0] : names[i];
                List<ModuleStatus> matchingModules = state.modules.findAllByFamilyAndName(family, name);
                // Every match for a pair is added and nothing is de-duplicated, so a module
                // returned for two pairs appears twice.
                modules.addAll(matchingModules);
            }
            return state.createGroup(modules);

        } finally {
            options.reset();
        }
    }

    protected static HebiGroup lookupByMacAddresses(Args args) {

        var options = threadState.get().macAddresses;
        try {
            options.parse(args);

            LookupState state = getLookupState();

            MacAddress[] macs = options.getMacAddresses();
            List<ModuleStatus> modules = Lists.withCapacity(macs.length);
            // The order follows the input MAC addresses, with one module per address.
            for (int i = 0; i < macs.length; i++) {
                MacAddress mac = macs[i];
                ModuleStatus module = state.modules.getByMacAddress(mac);
                modules.add(module);
            }

            return state.createGroup(modules);

        } finally {
            options.reset();
        }
    }

    protected static HebiGroup lookupBySerialNumbers(Args args) {

        var options = threadState.get().serialNumbers;
        try {
            options.parse(args);

            LookupState state = getLookupState();

            String[] serials = options.getSerialNumbers();
            List<ModuleStatus> modules = Lists.withCapacity(serials.length);
            for (int i = 0; i < serials.length; i++) {
                modules.add(state.modules.getBySerialNumber(serials[i]));
            }
            return state.createGroup(modules);

        } finally {
            options.reset();
        }
    }


    ///////////////////////////////////////////////////////////////////////
    //
    // Handy display
    //
    ///////////////////////////////////////////////////////////////////////

    @Override
    public String toString() {

        // Builds a text report in this order: lookup settings, up-to-date modules, stale modules
        // with a warning and a MATLAB link that clears the list, and finally a table of existing
        // groups.
        LookupState state = getLookupState();
        ModuleRegistry modules = state.lookup.getModuleRegistry();
        Poller poller = state.frequency;

        // Reuse thread state text object
        HebiNames text = threadText.get().clear();

        // Block with some lookup info
        text.addStringArray("lookupAddresses", state.getLookupAddresses(), "IPv4");
        text.addDouble("lookupFrequency", poller.getFrequency(), "Hz");
        text.addDouble("initialGroupFeedbackFrequency", state.getFeedbackFrequency(), "Hz");
        text.addDouble("initialGroupCommandLifetime", state.getCommandLifetime(), "s");

        // Move stale modules
        List<ModuleStatus> statusList = modules.getAll();
        // Both lists are sized for the full module list, since either one may end up holding every
        // module.
        List<ModuleStatus> upToDate = Lists.withExpectedSize(statusList.size());
        List<ModuleStatus> stale = Lists.withExpectedSize(statusList.size());
        for (ModuleStatus status : statusList) {
            if (!status.isStale())
                upToDate.add(status);
            else
                stale.add(status);
        }

        // Print up to date modules
        text.appendRaw("\n");
        text.appendRaw(ModuleStatusFormatter.formatStatus(upToDate));

        // Print warning message and also stale modules
        int staleCount = stale.size();
        // The warning block is emitted only when at least one module is stale.
        if (staleCount > 0) {
            text.appendRaw("\n\n");
            text.appendRaw("    Warning: the following modules are stale.");
            text.appendRaw(" <a href=\"matlab:disp(HebiLookup.clearModuleList());\">" + "clear module list" + "</a>");
            text.appendRaw("\n\n");
            text.appendRaw(ModuleStatusFormatter.formatStatus(stale));
        }

        // Add existing groups
        int groupCount = state.groups.size();
        if (groupCount > 0) {
            text.appendRaw("\n\n");

            var groups = state.groups;
            var table = new TextTable();
            var indices = Lists.withCapacity(groupCount);
            var moduleCounts = Lists.withCapacity(groupCount);
            var frequencies = Lists.withCapacity(groupCount);
            var groupType = Lists.withCapacity(groupCount);

            // Group numbers start at 1 and follow the order of state.groups, which is the order of
            // registration minus any groups removed since.
            int i = 1;
            for (GroupWrapper group : groups) {
                DataChannel channel = group.group;
                indices.add(String.valueOf(i++));
                moduleCounts.add(String.valueOf(channel.getCount()));
                // Only network groups report a frequency, read from the channel value that
                // registerGroup seeded with the feedback frequency; other channel types show N/A.
                if (channel instanceof NetworkGroup) {
                    frequencies.add(String.valueOf(channel.getValue()));
                } else {
                    frequencies.add("N/A");
                }
                groupType.add(channel.getLabel());
            }
            table.addColumn(new TableColumn("Group", 0, indices));
            table.addColumn(new TableColumn("NumModules", 0, moduleCounts));
            table.addColumn(new TableColumn("Frequency", 0, frequencies));
            table.addColumn(new TableColumn("Type", 0, groupType));

            text.appendRaw(table.toString());
        }

        return text.getText();
    }

    static LookupState getLookupState() {
        // Double-checked locking: the first, unsynchronized check skips the lock once the state
        // exists, and the second check inside the lock stops two threads from both creating it.
        // Creating the state also starts the lookup client, so that happens on first use.
        if (cachedState == null) {
            synchronized (LookupApi.class) {
                if (cachedState == null) {
                    cachedState = LookupState.create();
                }
            }
        }
        return cachedState;
    }

    /**
     * volatile makes a LookupState published by one thread fully visible to other threads that
     * read it outside the lock.
     */
    private static transient volatile LookupState cachedState = null;
    /**
     * Each thread gets its own LookupOptions, so concurrent calls never share a parser's state.
     */
    private static final transient ThreadLocal<LookupOptions> threadState = new LookupStateThreadLocal();
    /**
     * Cleared at the start of each toString and reused for the next report on the same thread.
     */
    private static final ThreadLocal<HebiNames> threadText = new LookupTextThreadLocal();

}
