/*
 * Static entry points that parse user arguments, apply them to a single shared GroupManager and
 * build groups from the modules it has found. Each parser-based method takes this thread's parser
 * from parsersThreadLocal, loads the inputs and resets the parser in a finally block, so parsed
 * state never carries into the next call on the same thread. getGroupManager creates the manager
 * on first use. toString renders the settings, fresh and stale modules and registered groups into
 * a property table that is reused per thread.
 */
package us.galbevio.sdk.lib;

import java.io.Serializable;
import java.util.List;

import us.galbevio.sdk.matlab.HebiGroup;

public class GroupLookup implements Serializable {

    /**
     * Singleton instance
     */
    private static transient volatile GroupManager instance = null;

    /**
     * Parsers keep state between load and reset, so each thread gets its own set instead of
     * sharing one.
     */
    private final static transient ParserThreadLocal parsersThreadLocal = new ParserThreadLocal();

    /**
     * One output table per thread; toString resets it before each use.
     */
    private final static OutputThreadLocal outputThreadLocal = new OutputThreadLocal();

    /**
     * Set the list of addresses that are searched for modules
     */
    protected static void setIpAddresses(ArgumentList inputs) {
        // Every parser-based method follows this shape: load, use the parsed values, then reset in
        // finally even when load or the lookup throws.
        IpSocketAddressParser parser = parsersThreadLocal.get().ipAddressParser;
        try {
            parser.load(inputs);
            getGroupManager().lookup.setSocketAddresses(Lists.asList(parser.getIpAddresses()));
        } finally {
            parser.reset();
        }
    }

    /**
     * Get list of currently searched IP addresses
     */
    protected static Object getAddresses() {
        // Returns the manager's address strings, where addresses on the default port appear
        // without a port.
        return getGroupManager().getAddresses();
    }

    protected static void setLookupFrequency2(ArgumentList inputs) {
        // Sets the rate of the throttle that GroupManager built around ModuleCleanupTask.
        getGroupManager().cleanupScheduler.setFrequency(parseFrequency(inputs));
    }

    protected static double getLookupFrequency2() {
        return getGroupManager().cleanupScheduler.getFrequency();
    }

    protected static void setFeedbackFrequency(ArgumentList inputs) {
        // Stored on the manager and applied only to groups registered after this call; existing
        // groups keep their frequency.
        getGroupManager().setFeedbackFrequency(parseFrequency(inputs));
    }

    protected static void setCommandLifetime(ArgumentList inputs) {
        // Like the feedback frequency, this only affects groups registered later.
        getGroupManager().setCommandLifetime(parseLifetime(inputs));
    }

    static double parseFrequency(ArgumentList inputs) {
        // Requires one numeric value; 0 is allowed and -1 throws.
        double frequencyHz = parseScalar(inputs, "frequency in [hz]");
        Checks.checkArgument(frequencyHz >= 0, "Frequency can't be negative");
        return frequencyHz;
    }

    static double parseLifetime(ArgumentList inputs) {
        // Example: [] gives 0, Inf returns before the range check, 2.5 passes, and 6 throws; NaN
        // fails both comparisons and also throws.
        if (inputs.size() == 1 && inputs.get(0).isNull()) return 0;
        double lifetimeSec = parseScalar(inputs, "lifetime in [s]");
        if (lifetimeSec == Double.POSITIVE_INFINITY) return Double.POSITIVE_INFINITY;
        Checks.checkArgument(lifetimeSec >= 0 && lifetimeSec <= 5, "lifetime must be inf, [], or between 0-5 [s]");
        return lifetimeSec;
    }

    private static double parseScalar(ArgumentList args, String typeDescription) {
        // Exactly one numeric argument is required, and any failure reports argument position 1.
        if (args.size() == 1 && args.get(0).isNumber())
            return args.get(0).getDouble();
        throw ArgParser.unsupportedArgument(1, typeDescription);
    }

    /**
     * Clears the list of known modules
     */
    protected static void clearModuleCache() {
        GroupManager internal = getGroupManager();
        // Only the module finder is cleared; existing groups are left in place.
        internal.moduleFinder.clear();
    }

    protected static void deleteAllGroups() {
        GroupManager internal = getGroupManager();
        // Walking from the end keeps the remaining indices valid if delete removes the wrapper
        // from groups, as the GroupRemovalCloser registered for each group does when closed.
        for (int i = internal.groups.size() - 1; i >= 0; i--) {
            internal.groups.get(i).delete();
        }
    }

    protected static HebiGroup lookupGroupByFamilyAndName(ArgumentList inputs) {
        SingleNameConfig parser = parsersThreadLocal.get().familyNameParser;
        try {
            parser.load(inputs);
            GroupManager internal = getGroupManager();
            // The family and name pick one root module, and the group then takes every module
            // under that root.
            RemoteHost rootModule = internal.moduleFinder.findByFamilyAndName(parser.getFamily(), parser.getName());
            return internal.createGroup(internal.moduleFinder.findAllUnderRoot(rootModule));
        } finally {
            parser.reset();
        }
    }

    protected static HebiGroup lookupGroupByMac(ArgumentList inputs) {
        // Parse mac
        Checks.checkArgument(inputs.size() == 1 && inputs.get(0).isString(), "Expected mac address string");
        // Input is checked to be a single string before MacAddress.parse sees it.
        MacAddress mac = MacAddress.parse(inputs.get(0).getString());

        // Use to lookup hebi internals
        GroupManager internal = getGroupManager();
        // The group holds the module with this address together with all modules under it.
        RemoteHost rootModule = internal.moduleFinder.findByMacAddress(mac);
        List<RemoteHost> groupModules = internal.moduleFinder.findAllUnderRoot(rootModule);

        // Create group and register as downstream
        return internal.createGroup(groupModules);
    }

    protected static HebiGroup lookupGroupBySerial(ArgumentList inputs) {
        // Parse serial number
        Checks.checkArgument(inputs.size() == 1 && inputs.get(0).isString(), "Expected serial number string");
        String serialNumber = inputs.get(0).getString();

        // Use to lookup hebi internals
        GroupManager internal = getGroupManager();
        // The group holds the module with this serial number together with all modules under it.
        RemoteHost rootModule = internal.moduleFinder.findBySerialNumber(serialNumber);
        List<RemoteHost> groupModules = internal.moduleFinder.findAllUnderRoot(rootModule);

        // Create group and register as downstream
        return internal.createGroup(groupModules);
    }

    protected static HebiGroup lookupGroupByFamily(ArgumentList inputs) {
        // Parse family
        Checks.checkArgument(inputs.size() == 1 && inputs.get(0).isString(), "Expected family string");
        String family = inputs.get(0).getString();

        // Use to lookup hebi internals
        GroupManager internal = getGroupManager();
        // All modules of the family form the group, without any root expansion.
        List<RemoteHost> groupModules = internal.moduleFinder.findByFamily(family);

        // Create group and register as downstream
        return internal.createGroup(groupModules);
    }

    /**
     * Example: families {"Arm"} and names {"A","B","C"} give count 3, and "Arm" is paired with
     * each name.
     */
    protected static HebiGroup lookupGroupByFamilyNames(ArgumentList inputs) {
        NameFamilyParser parser = parsersThreadLocal.get().familyNamesParser;
        try {
            parser.load(inputs);
            GroupManager internal = getGroupManager();
            String[] families = parser.getFamilies();
            String[] names = parser.getNames();
            // The capacity is only a hint, since each family and name pair can add several
            // modules.
            List<RemoteHost> groupModules = Lists.newList(names.length);
            // A single family or name applies to all entries
            int count = Math.max(families.length, names.length);
            for (int i = 0; i < count; i++) {
                String family = families.length == 1 ? families[0] : families[i];
                String name = names.length == 1 ? names[0] : names[i];
                groupModules.addAll(internal.moduleFinder.findAllByFamilyAndName(family, name));
            }
            return internal.createGroup(groupModules);
        } finally {
            parser.reset();
        }
    }

    protected static HebiGroup lookupGroupByMacs(ArgumentList inputs) {
        // One module per address, added in the order given, with no root expansion.
        MacAddressParser parser = parsersThreadLocal.get().macParser;
        try {
            parser.load(inputs);
            GroupManager internal = getGroupManager();
            MacAddress[] macAddresses = parser.getMacAddresses();
            List<RemoteHost> groupModules = Lists.newList(macAddresses.length);
            for (int i = 0; i < macAddresses.length; i++) {
                groupModules.add(internal.moduleFinder.findByMacAddress(macAddresses[i]));
            }
            return internal.createGroup(groupModules);
        } finally {
            parser.reset();
        }
    }

    protected static HebiGroup lookupGroupBySerials(ArgumentList inputs) {
        // One module per serial number, kept in input order.
        GroupNameParser parser = parsersThreadLocal.get().serialParser;
        try {
            parser.load(inputs);
            GroupManager internal = getGroupManager();
            String[] serialNumbers = parser.getSerialNumbers();
            List<RemoteHost> groupModules = Lists.newList(serialNumbers.length);
            for (int i = 0; i < serialNumbers.length; i++) {
                groupModules.add(internal.moduleFinder.findBySerialNumber(serialNumbers[i]));
            }
            return internal.createGroup(groupModules);
        } finally {
            parser.reset();
        }
    }

    /**
     * Formatted overview of the lookup settings, modules and groups
     */
    @Override
    public String toString() {
        // load
        GroupManager manger = getGroupManager();
        // Module state comes from the builder's finder, and the rate from the cleanup throttle.
        ModuleFinder moduleFinder = manger.lookup.getState();
        Scheduler throttled = manger.cleanupScheduler;
        List<HebiGroup> groups = manger.groups;

        // Get output helper
        PropertyTable out = outputThreadLocal.get().reset();

        // Append settings
        out.appendCellArray("lookupAddresses", manger.getAddresses(), "IPv4");
        out.appendScalar("lookupFrequency", throttled.getFrequency(), "Hz");
        out.appendScalar("initialGroupFeedbackFrequency", manger.getFeedbackFrequency(), "Hz");
        out.appendScalar("initialGroupCommandLifetime", manger.getCommandLifetime(), "s");

        // Split into fresh and stale
        List<RemoteHost> modules = moduleFinder.getAllModules();
        List<RemoteHost> fresh = Lists.withExpectedSize(modules.size());
        List<RemoteHost> stale = Lists.withExpectedSize(modules.size());
        for (RemoteHost module : modules) {
            // Stale modules are split out so they can be listed under a separate warning below the
            // main table.
            if (module.isStale()) {
                stale.add(module);
            } else {
                fresh.add(module);
            }
        }

        // Append module table
        out.appendText("\n");
        out.appendText(ModuleTable.formatTable(fresh));

        // Append stale modules if they exist
        if (stale.size() > 0) {
            out.appendText("\n\n");
            out.appendText("    Warning: the following modules are stale.");
            out.appendText(" <a href=\"matlab:disp(HebiLookup.clearModuleList());\">clear module list</a>");
            out.appendText("\n\n");
            out.appendText(ModuleTable.formatTable(stale));
        }

        // Append group table if it exists
        if (groups.size() > 0) {
            out.appendText("\n\n");

            // build columns
            List<HebiGroup> virtualGroups = groups;
            List<String> indexLinks = Lists.newList(virtualGroups.size());
            List<String> frequencies = Lists.newList(virtualGroups.size());
            List<String> numModules = Lists.newList(virtualGroups.size());
            List<String> types = Lists.newList(virtualGroups.size());
            int groupNum = 1;
            // Groups are numbered from 1 in list order; only a NetworkGroup reports a frequency,
            // all others show N/A.
            for (GroupHandle virtualGroup : virtualGroups) {
                Group internalGroup = virtualGroup.group;
                indexLinks.add(String.valueOf(groupNum++));
                numModules.add(String.valueOf(internalGroup.getModuleCount()));
                if (internalGroup instanceof NetworkGroup) {
                    frequencies.add(String.valueOf(internalGroup.getFeedbackFrequency()));
                } else {
                    frequencies.add("N/A");
                }
                types.add(internalGroup.getName());
            }

            // append columns
            ColumnTable groupTable = new ColumnTable();
            groupTable.addColumn(new Column("Group", 0, indexLinks));
            groupTable.addColumn(new Column("NumModules", 0, numModules));
            groupTable.addColumn(new Column("Frequency", 0, frequencies));
            groupTable.addColumn(new Column("Type", 0, types));
            out.appendText(groupTable.toString());
        }

        return out.build();
    }

    // Lazy init manager
    static GroupManager getGroupManager() {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (instance == null) {
            synchronized (GroupLookup.class) {
                if (instance == null) {
                    instance = GroupManager.create();
                }
            }
        }
        return instance;
    }

}
