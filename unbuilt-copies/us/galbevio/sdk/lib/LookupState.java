/*
 * Holds the shared lookup state: the module lookup, started on construction, its module table, a
 * scheduler wrapped around a task that stops discovery, the open groups and the settings given to
 * new groups. createGroup builds an ActiveGroup from resolved devices and passes it to addGroup,
 * which wraps any sink in a HebiGroup and lists it. Closers registered on the sink undo both
 * steps, removing the lookup group from the module lookup and the HebiGroup from the list.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.List;

import us.galbevio.sdk.matlab.HebiGroup;

public final class LookupState {

    public static LookupState create() {
        return new LookupState(ModuleLookup.create());
    }

    private LookupState(ModuleLookup lookup) {
        this.config = Check.checkNotNull(lookup);
        this.config.start();
        this.moduleTable = lookup.getFeedbackSink();
        this.lookupSettings = Schedulers.createScheduler(new LookupShutdownTask(lookup));
    }

    public final void setFeedbackFrequency(double frequency) {
        this.feedbackFrequency = frequency;
    }

    public final double getFeedbackFrequency() {
        return this.feedbackFrequency;
    }

    public final void setCommandLifetime(double lifetime) {
        this.commandLifetime = lifetime;
    }

    public final double getCommandLifetime() {
        return this.commandLifetime;
    }

    final HebiGroup createGroup(List<NetworkDevice> entries) {
        final LookupGroup handle = config.createGroup(entries);
        final ActiveGroup sink = new ActiveGroup(handle, entries);
        sink.register(new FeedbackHandleCloser(this, handle));

        // Apply initial settings
        sink.setScale(feedbackFrequency);
        sink.setCommandLifetime(commandLifetime);

        return addGroup(sink);
    }

    final HebiGroup addGroup(final DataSink sink) {
        HebiGroup group = new HebiGroup();
        group.init(sink);
        groups.add(group);

        sink.register(new GroupRemover(this, group));

        return group;
    }

    // MUTABLE STATE
    final List<HebiGroup> groups = new ArrayList<>();

    private double feedbackFrequency = 0;
    private double commandLifetime = 0;

    // Dependencies
    final ModuleLookup config;
    final ModuleTable moduleTable;
    final Scheduler lookupSettings;

}
