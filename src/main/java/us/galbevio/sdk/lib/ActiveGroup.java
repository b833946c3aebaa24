/*
 * Connects group operations to a live module network. Construction registers the feedback and info
 * holders as listeners, starts the connection, schedules a periodic updater, and seeds info from
 * the given module list. write merges a parsed command into one reusable command group, sends it
 * with the configured lifetime, then flushes it. read answers only from data already held locally.
 * describe starts logging and apply stops it, while reset stops logging, the scheduler and the
 * connection before closing registered closeables.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import us.galbevio.sdk.matlab.structs.GainStruct;
import us.galbevio.sdk.matlab.structs.InfoStruct;

/**
 * Implementation of a sync'able group
 */
public final class ActiveGroup implements DataSink {

    //
    // Connection
    //
    public ActiveGroup(GroupConnection moduleGroup, List<ModuleInfo> modules) {

        // Basic init
        this(moduleGroup);

        // Read number of modules from the network
        final int count = moduleGroup.getNumModules();
        // The list must match the network's modules one to one, because entry i fills feedback
        // slot i below.
        Check.checkArgument( count == modules.size(), "group does not match number of modules");

        // Generate feedback based on number of modules
        FeedbackGroup feedback = (FeedbackGroup) FeedbackGroup.builder(count).build();
        long feedbackTimestamp = 0;
        for (int i = 0; i < count; i++) {
            // Each slot is filled in place, so it must be the info type that the list entries
            // write to.
            Check.checkState(feedback.get(i) instanceof SimpleInfo, "assumed different data type");
            final SimpleInfo info = (SimpleInfo)feedback.get(i);
            modules.get(i).fillInfo(info);
            // The snapshot takes the newest module timestamp; for example, modules stamped 5, 9
            // and 7 give 9.
            feedbackTimestamp = Math.max(feedbackTimestamp, info.getTimestamp());
        }
        feedback.setTimestamp(feedbackTimestamp);

        // Let response hold name and family info
        commandSink.setInfo(feedback);

    }

    private ActiveGroup(GroupConnection moduleGroup) {
        this.network = Check.checkNotNull(moduleGroup);

        // Setup network receiving data
        network.addFeedbackListener(feedback);
        network.addInfoListener(commandSink);
        network.start();

        // Periodically update the socket
        scheduler = Schedulers.create(new GroupUpdater(moduleGroup));

        // Create command group
        final int count = network.getNumModules();
        // The module count is read once and cached; getCount, the write loops and the read structs
        // all rely on it.
        moduleCount = count;
        commandGroup = ModuleGroup.create(count);

        // Create temporary feedback reference
        moduleFeedback = (FeedbackGroup) FeedbackGroup.builder(network.getNumModules()).build();

    }

    @Override
    public final int getCount() {
        return moduleCount;
    }

    @Override
    public final void setScale(double frequency) {
        scheduler.setFrequency(frequency);
    }

    @Override
    public final double getScale() {
        return scheduler.getFrequency();
    }

    public final void setCommandLifetime(double seconds) {
        commandLifetime = seconds;
    }

    public final double getCommandLifetime() {
        return commandLifetime;
    }

    @Override
    public final boolean trySetTimestamp(long timeoutMS) {
        // Zero is accepted, and negative values fail.
        Check.checkArgument(timeoutMS >= 0, "Timeout must be positive");

        // Wait for feedback that has not been read yet
        boolean hasNewFeedback;
        // Feedback counts as new when its timestamp is past the last one read. Only when nothing
        // is pending does the call wait on the holder's lock, for up to timeoutMS, and then check
        // again.
        if (feedback.lastReadTimestamp < feedback.feedbackTimestamp) {
            hasNewFeedback = true;
        } else {
            Concurrency.waitOn(feedback.lock, timeoutMS);
            hasNewFeedback = feedback.lastReadTimestamp < feedback.feedbackTimestamp;
        }
        // The method either returns true or throws here, so a timeout never yields false.
        Check.checkState(hasNewFeedback, "Request for feedback timed out. This is usually caused by a stale module or bad connection.");
        return true;
    }

    @Override
    public final Object read(final FeedbackSettings init) {

        // Local feedback?
        if (init.getType() == MessageType.FEEDBACK && feedback.hasFeedback()) {
            return feedback.readFeedback( init.getFeedbackOutput() );
        }

        // Local gains?
        if(init.getType() == MessageType.GAINS && commandSink.hasInfo())
            return commandSink.read( new GainStruct(1, moduleCount) );

        // Local info?
        if(init.getType() == MessageType.INFO && commandSink.hasInfo())
            return commandSink.read( new InfoStruct(1, moduleCount) );

        // Needs feedback request
        return null;
    }

    @Override
    public final void write(final GroupArgumentParser parser) {

        // For both command and gains, a struct takes precedence over a message, so at most one of
        // each is copied.
        if (parser.hasCommandStruct()) {
            FeedbackOperations.copyCommand(parser.getCommandStruct(), commandGroup);
        } else if (parser.hasCommandMessage()) {
            FeedbackOperations.copyCommand(parser.getCommandMessage(), commandGroup);
        }

        if (parser.hasGainStruct()) {
            FeedbackOperations.copyCommand(parser.getGainStruct(), commandGroup);
        } else if (parser.hasGainMessage()) {
            FeedbackOperations.copyCommand(parser.getGainMessage(), commandGroup);
        }

        if(parser.hasSettings()) {
            FeedbackOperations.copyCommand(parser.getSettings(), commandGroup);
        }

        // The per-module loop runs only when at least one per-module field was given.
        if (parser.hasFlags() ||
                parser.hasFamily() ||
                parser.hasName() ||
                parser.hasClearConfig() ||
                parser.hasRunState() ||
                parser.hasClear() ||
                parser.hasSettingValues() ||
                parser.hasLimitValues() ||
                parser.hasBounds()) {

            // Each per-module array is indexed by module position, so it needs at least
            // moduleCount entries.
            for (int i = 0; i < moduleCount; i++) {
                final ActuatorCommandImpl module = commandGroup.get(i);

                // Flags
                if (parser.hasFlags()) {
                    // When flags are requested but carry no values, every flag command is cleared.
                    // Otherwise row i holds the set, clear and toggle values in that order.
                    final boolean hasFlagValues = parser.hasFlags() && parser.getFlags() != null;
                    if (!hasFlagValues) {
                        module.getFlagCommands().clearAll();
                    } else {
                        final int[] flags = parser.getFlags()[i];
                        module.getFlagCommands().setFlag(flags[0])
                                .clearFlag(flags[1])
                                .toggleFlag(flags[2]);
                    }
                }

                // Attributes
                if (parser.hasFamily())
                    module.setFamily(parser.getFamilies()[i]);
                if (parser.hasName())
                    module.setName(parser.getNames()[i]);

                // Clearing
                if (parser.hasClear() && parser.getClearMask()[i])
                    module.clear();
                if (parser.hasClearConfig() && parser.getClearConfigMask()[i])
                    module.clearConfig();

                // A given run state always starts or stops each module: true starts it and false
                // stops it.
                if(parser.hasRunState()) {
                    if(parser.getRunStates()[i])
                        module.start();
                    else
                        module.stop();
                }

                if (parser.hasSettingValues())
                    module.getMessage().getSettings().getSetting().setValue((float) parser.getSettingValues()[i]);
                if (parser.hasLimitValues())
                    module.getMessage().getLimits().getLimit().getRange().setValue((float) parser.getLimitValues()[i]);
                if (parser.hasBounds()) {
                    // Each bounds row holds the lower value first and the upper value second.
                    module.getDoubleCommands().setLower(parser.getBounds()[i][0]);
                    module.getDoubleCommands().setUpper(parser.getBounds()[i][1]);
                }

            }
        }

        // Joint fields are copied only when the parser has a joint state, and each field is then
        // set per module only if it was given.
        if (parser.hasJointState()) {
            for (int i = 0; i < moduleCount; i++) {
                final JointState state = commandGroup.get(i).getMessage().getJointState();
                if (parser.hasPosition()) state.setPosition((float) parser.getPositions()[i]);
                if (parser.hasVelocity()) state.setVelocity((float) parser.getVelocities()[i]);
                if (parser.hasTorque()) state.setTorque((float) parser.getTorques()[i]);
                if (parser.hasCurrent()) state.setCurrent((float) parser.getCurrents()[i]);
                if (parser.hasVoltage()) state.setVoltage((float) parser.getVoltages()[i]);
                if (parser.hasTemperature()) state.setTemperature((float) parser.getTemperatures()[i]);
                if (parser.hasPitch()) state.setPitch((float) parser.getPitches()[i]);
                if (parser.hasRoll()) state.setRoll((float) parser.getRolls()[i]);
                if (parser.hasYaw()) state.setYaw((float) parser.getYaws()[i]);
            }
        }

        // Send command
        network.send(commandGroup, (long)(commandLifetime * 1e3), TimeUnit.MILLISECONDS);
        // The parser and command group are cleared only after sending, so the next write starts
        // from empty values.
        parser.reset();
        commandGroup.flushAll();
    }

    @Override
    public final String describe(DefaultLogFileSettings settings) {

        // Figure out where to log
        final File dir = LogDirectory.resolve(settings.getDirectory());
        // The file is resolved against the configured directory, and its parent directories are
        // created before logging starts; IO failures are rethrown as RuntimeExceptions that carry
        // the message.
        final File logFile = MatlabPathResolver.resolveFile(settings.getFileName(), dir);

        // Make sure we can write to the file
        try {
            final File parent = logFile;
            FileUtil.createParentDirectories(parent);
        } catch (IOException ex) {
            throw new RuntimeException("Unable to create parent directories: " + ex.getMessage());
        }

        // Apply filter to only use the provided subset
        final LogFilter filter;
        try {
            filter = LogFilter.create();
            if(settings.hasAddressMap())
                filter.setAddressMap(settings.getAddressMap());
            filter.setTimeRange(
                    Clock.monotonicMicros(),
                    Clock.wallClockMicros());

            // Start logging
            logPath = logFile;
            // logPath is what toString reports while logging runs, and apply clears it.
            network.startLogging(logFile, filter);
        } catch (IOException ex) {
            throw new RuntimeException("Unable to start logging: " + ex.getMessage());
        }

        // Return the filepath
        return logFile.getPath();
    }

    @Override
    public final Object apply(DefaultLogSettings s) {
        // Returns null when nothing is being logged. Otherwise it stops logging and converts the
        // stopped log using the requested format and options.
        if(!network.isLogging())
            return null;
        logPath = null;
        return LogConverter.convert(network.stopLogging(), s.getFormat(), s.getOptions());
    }

    @Override
    public final void reset() {
        // The finally block closes the registered closeables even if stopping or closing the
        // network throws.
        try {
            if(network.isLogging())
                network.stopLogging();
            scheduler.stop();
            network.close();
        } finally {
            Concurrency.closeAll(closeables);
        }
    }

    //
    // Feedback
    //

    private final FeedbackHolder feedback = new FeedbackHolder();
    private final InfoHolder commandSink = new InfoHolder();
    private final FeedbackGroup moduleFeedback;

    //
    // Network communication
    //
    private final int moduleCount;
    private final GroupConnection network;
    private final Scheduler scheduler;

    //
    // Commands
    //
    private final ModuleGroup commandGroup;
    private double commandLifetime = 0;

    //
    // Logging
    //
    private File logPath = null;

    //
    // Disposable interface
    //

    private final List<Closeable> closeables = Lists.newArrayList(2);

    @Override
    public void register(Closeable closeable) {
        // Closeables added here are closed by reset.
        closeables.add(closeable);
    }

    //
    // String representation
    //
    static final ThreadLocal<ClassDisplayBuilder> reportBuilder = new ReportBuilderThreadLocal();

    @Override
    public String getLabel() {
        return "Network";
    }

    @Override
    public String toString() {
        // Each thread reuses its own builder and clears it on every call, so concurrent calls on
        // different threads never share a buffer.
        ClassDisplayBuilder sb = reportBuilder.get().clear();
        sb.add("feedbackFrequency", getScale(), "Hz");
        sb.add("commandLifetime", commandLifetime, "s");
        sb.add("numModules", moduleCount);
        sb.add("logPath", logPath == null ? "[]" : logPath.getPath());

        sb.appendRaw("\n");
        // Current info is copied into the scratch group before formatting. If its timestamp is
        // older than the stale threshold on the monotonic clock, a warning line is added.
        commandSink.copyInfoTo(moduleFeedback);
        sb.appendRaw(FeedbackHolder.formatFeedback(moduleFeedback));
        if(Clock.monotonicMicros() - moduleFeedback.getTimestamp() > ModuleInfo.STALE_THRESHOLD)
            sb.appendRaw("\n\n    One or more modules may be stale");

        return sb.build();
    }

}
