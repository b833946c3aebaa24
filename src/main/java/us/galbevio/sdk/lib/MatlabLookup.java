/*
 * Backs the MATLAB lookup commands with static methods that configure module discovery and turn
 * discovered modules into groups. All calls share one lazily created LookupState, which owns the
 * module lookup, its module table, the discovery scheduler and the list of open groups. Commands
 * with complex arguments borrow a per-thread parser from ParserSet, parse into it, read its
 * results and reset it in a finally block, so the next call on that thread starts clean even after
 * a parse error. Group creation resolves each requested module through the module table and hands
 * the devices to LookupState.createGroup, which registers the new group; toString renders that
 * same shared state.
 */
package us.galbevio.sdk.lib;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import us.galbevio.sdk.matlab.HebiGroup;

/**
 * Static entry points behind the MATLAB HebiLookup class. Configures the module
 * lookup and creates groups from the discovered modules.
 */
public class MatlabLookup implements Serializable {

    protected static void setIpAddresses(ArgumentList args) {
        // The parser is per thread and reused across calls, so it must be reset after use whether
        // parsing succeeded or threw.
        IpAddressArgParser parser = parsers.get().ipAddressParser;
        try {
            parser.parse(args);
            // Addresses are applied only after the whole argument list has parsed, so a bad
            // argument leaves the previous address list in place.
            getState().config.setAddresses(parser.getIpAddresses());
        } finally {
            parser.reset();
        }
    }

    protected static void setLookupFrequency(ArgumentList args) {
        LookupState state = getState();
        // Parsing throws before the scheduler is touched, so an invalid frequency leaves the
        // current lookup frequency unchanged.
        double frequency = parseFrequency(args);
        state.lookupSettings.setFrequency(frequency);
    }

    protected static void setFeedbackFrequency(ArgumentList args) {
        // Only stores the value on LookupState, where createGroup applies it as the initial
        // feedback frequency of groups created afterwards; existing groups keep theirs.
        getState().setFeedbackFrequency(parseFrequency(args));
    }

    protected static void setCommandLifetime(ArgumentList args) {
        // Like the feedback frequency, this only affects groups created after the call.
        getState().setCommandLifetime(parseLifetime(args));
    }

    /**
     * Accepts exactly one numeric argument that is zero or greater: 0 passes and -1 fails the
     * check.
     */
    static double parseFrequency(final ArgumentList args) {
        double frequency = parseScalar(args, "frequency in [hz]");
        Check.checkArgument(frequency >= 0, "Frequency can't be negative");
        return frequency;
    }

    /**
     * A single null argument is read as 0; otherwise the value must be one number from 0 to 5
     * inclusive, so 5 passes and 5.1 throws.
     */
    static double parseLifetime(final ArgumentList args) {
        if (args.size() == 1 && args.get(0).isNull()) {
            return 0;
        }
        double lifetime = parseScalar(args, "lifetime in [s]");
        Check.checkArgument(lifetime >= 0 && lifetime <= 5, "lifetime must be between 0-5 [s]");
        return lifetime;
    }

    /**
     * Anything other than exactly one numeric argument, including no arguments or two, is reported
     * as an unsupported first argument described by the given name.
     */
    private static double parseScalar(final ArgumentList args, final String name) {
        if (args.size() == 1 && args.get(0).isNumeric()) {
            return args.get(0).asDouble();
        }
        throw ParameterParser.unsupportedArgument(1, name);
    }

    protected static void resetModuleList() {
        // Clears the shared module table; groups that are already open are left alone.
        getState().moduleTable.reset();
    }

    protected static void deleteGroups() {
        final LookupState state = getState();
        // Walks from the last index down so that entries not yet visited keep their positions even
        // when deleting a group removes it from this list.
        for (int i = state.groups.size() - 1; i >= 0; --i) {
            state.groups.get(i).delete();
        }
    }

    protected static HebiGroup createGroupFromFamilyName(final ArgumentList args) {
        final FamilyNameArgParser parser = parsers.get().familyNameParser;
        try {
            parser.parse(args);
            final LookupState state = getState();
            // Resolves one device by family and name, then asks the table for the modules matching
            // that device, so the group is built from the table's result rather than from the
            // single entry.
            final NetworkDevice entry = state.moduleTable.findModule(parser.getFamily(), parser.getName());
            return state.createGroup(state.moduleTable.findModules(entry));
        } finally {
            parser.reset();
        }
    }

    protected static HebiGroup createGroupFromMacAddress(final ArgumentList args) {
        // Exactly one string argument is required; a malformed address fails in MacAddress.parse
        // before the shared state is read.
        Check.checkArgument(args.size() == 1 && args.get(0).isString(), "Expected mac address string");
        final MacAddress address = MacAddress.parse(args.get(0).asString());
        final LookupState state = getState();
        final NetworkDevice entry = state.moduleTable.findModule(address);
        return state.createGroup(state.moduleTable.findModules(entry));
    }

    protected static HebiGroup createGroupFromFamily(final ArgumentList args) {
        Check.checkArgument(args.size() == 1 && args.get(0).isString(), "Expected family string");
        final LookupState state = getState();
        // Builds the group from every module the table lists under the given family string.
        return state.createGroup(state.moduleTable.findModules(args.get(0).asString()));
    }

    protected static HebiGroup createGroupFromFamiliesAndNames(final ArgumentList args) {
        final FamilyNamesArgParser parser = parsers.get().familyNamesParser;
        try {
            parser.parse(args);
            final LookupState state = getState();
            final String[] families = parser.getFamilies();
            final String[] names = parser.getNames();
            // One entry per name, in the order the names were given, so group position i
            // corresponds to names[i].
            final List<NetworkDevice> entries = Lists.newArrayListWithCapacity(names.length);
            for (int i = 0; i < names.length; ++i) {
                // The parser guarantees either one family for all names or one per name: families
                // {"Arm"} with names {"a","b"} gives (Arm,a) and (Arm,b), while {"Arm","Leg"}
                // pairs by index.
                final String family = families.length == 1 ? families[0] : families[i];
                entries.add(state.moduleTable.findModule(family, names[i]));
            }
            return state.createGroup(entries);
        } finally {
            parser.reset();
        }
    }

    protected static HebiGroup createGroupFromMacAddresses(final ArgumentList args) {
        final MacAddressArgParser parser = parsers.get().macAddressParser;
        try {
            parser.parse(args);
            final LookupState state = getState();
            MacAddress[] macAddresses = parser.getMacAddresses();
            // Entries keep the order of the given addresses, which fixes the module order inside
            // the group.
            final List<NetworkDevice> entries = Lists.newArrayListWithCapacity(macAddresses.length);
            for (int i = 0; i < macAddresses.length; ++i) {
                entries.add(state.moduleTable.findModule(macAddresses[i]));
            }
            return state.createGroup(entries);
        } finally {
            parser.reset();
        }
    }

    @Override
    public String toString() {
        final LookupState current = getState();
        ModuleLookup config = current.config;
        Scheduler lookupSchedule = current.lookupSettings;
        List<HebiGroup> groups = current.groups;

        String[] addresses = new String[config.getAddresses().size()];
        for (int i = 0; i < addresses.length; ++i) {
            addresses[i] = DisplayFormat.stringify(config.getAddresses().get(i));
        }

        // The display builder is per thread and reused, so it is cleared before anything is
        // appended.
        ClassDisplayBuilder builder = displayBuilder.get().clear();
        builder.appendStringArray("lookupAddresses", addresses, "IPv4");
        builder.appendValue("lookupFrequency", lookupSchedule.getFrequency(), "Hz");
        builder.appendValue("initialGroupFeedbackFrequency", current.getFeedbackFrequency(), "Hz");
        builder.appendValue("initialGroupCommandLifetime", current.getCommandLifetime(), "s");

        // Display all lookup info in tabular form
        ModuleTable table = config.getFeedbackSink();
        // Copies the table entries into a list so they can be sorted with NetworkDevice.ORDER,
        // independent of the table's own iteration order.
        List<NetworkDevice> entryList = Lists.newArrayListWithCapacity(table.entries.size());
        for (NetworkDevice entry : table.entries.values()) {
            entryList.add(entry);
        }
        Collections.sort(entryList, NetworkDevice.ORDER);

        List<NetworkDevice> active = Lists.newArrayListWithExpectedSize(entryList.size());
        List<NetworkDevice> stale = Lists.newArrayListWithExpectedSize(entryList.size());

        // Splits the sorted list into active and stale devices; both parts keep the sorted order.
        for (NetworkDevice entry : entryList) {
            if (!entry.isStale()) {
                active.add(entry);
            } else {
                stale.add(entry);
            }
        }

        builder.appendRaw("\n");
        builder.appendRaw(FeedbackHolder.formatModules(active));

        // The stale block and its warning are written only when at least one stale module exists.
        if (stale.size() > 0) {
            builder.appendRaw("\n\n");
            builder.appendRaw("    Warning: the following modules are stale.");
            builder.appendRaw(" <a href=\"matlab:HebiLookup.clearModuleList();\">clear module list</a>");
            builder.appendRaw("\n\n");
            builder.appendRaw(FeedbackHolder.formatModules(stale));
        }

        if (groups.size() > 0) {
            builder.appendRaw("\n\n");
            final TablePrinter groupTable = new TablePrinter();
            List<String> groupNum = Lists.newArrayListWithCapacity(groups.size());
            List<String> moduleNum = Lists.newArrayListWithCapacity(groups.size());
            List<String> frequency = Lists.newArrayListWithCapacity(groups.size());
            List<String> type = Lists.newArrayListWithCapacity(groups.size());
            // Groups are numbered from 1 in list order for display.
            int i = 1;
            for (GroupHandle handle : groups) {
                DataSink group = handle.group;
                groupNum.add(String.valueOf(i++));
                moduleNum.add(String.valueOf(group.getCount()));
                // Only ActiveGroup sinks report a frequency through getScale; other sinks, such as
                // a log replay, show N/A.
                if (group instanceof ActiveGroup) {
                    frequency.add(String.valueOf(group.getScale()));
                } else {
                    frequency.add("N/A");
                }

                type.add(group.getLabel());
            }
            groupTable.addColumn(new TableColumn("Group", 0, groupNum));
            groupTable.addColumn(new TableColumn("NumModules", 0, moduleNum));
            groupTable.addColumn(new TableColumn("Frequency", 0, frequency));
            groupTable.addColumn(new TableColumn("Type", 0, type));
            builder.appendRaw(groupTable.toString());
        }

        return builder.build();
    }

    /**
     * Double-checked lazy creation: the first caller builds the state, which starts module
     * discovery, under the class lock, and later callers read the volatile field without locking.
     */
    static LookupState getState() {
        if (state == null) {
            synchronized (MatlabLookup.class) {
                if (state == null) {
                    state = LookupState.create();
                }
            }
        }
        return state;
    }

    /**
     * Volatile so that a thread skipping the lock still sees a fully constructed LookupState.
     */
    private transient static volatile LookupState state = null;
    /**
     * Each thread gets its own ParserSet, so parsers holding per-call state are never shared
     * between threads.
     */
    private static final transient ThreadLocal<ParserSet> parsers = new ContextThreadLocal();
    private final static ThreadLocal<ClassDisplayBuilder> displayBuilder = new LookupInfoThreadLocal();


}
