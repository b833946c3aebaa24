/*
 * Implements Group on top of a CommandGroup connection. Construction attaches a FeedbackHolder and
 * an InfoCache to the command group, connects it, and starts a Throttle that repeatedly runs
 * GroupTask. Outgoing commands are staged per module in a scratch ModuleGroup and sent with the
 * current command lifetime. That scratch buffer is reset after every send. Feedback and module
 * info are read back from the two attached receivers by request, waitForFeedback and toString.
 * Logging uses the command group's file transfer, and logFile holds the current log path until
 * finishLogging clears it.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import us.galbevio.sdk.matlab.structs.GainStruct;
import us.galbevio.sdk.matlab.structs.InfoStruct;
import us.galbevio.sdk.matlab.structs.LocalStateStruct;
import us.galbevio.sdk.matlab.structs.SafetyParamsStruct;

/**
 * A group backed by a network connection to a set of modules.
 */

public final class NetworkGroup implements Group {

    /**
     * Calls the private constructor first, so the connection is already open, and then seeds the
     * info cache with model data from each host. There must be exactly one host per module, in
     * module order: host i updates device i of a new info event. The sync time is the newest
     * device timestamp. For example, devices stamped 10 and 40 give 40; with no modules the loop
     * never runs and it stays 0.
     */
    public NetworkGroup(CommandGroup mg, List<RemoteHost> hosts) {
        this(mg);

        // Update model information
        int n;
        Checks.checkArgument((n = mg.getModuleCount()) == hosts.size(),
                "group does not match number of modules");
        GroupInfoEvent infoEvent = GroupInfoEvent.create(n);
        long timestamp = 0;
        for (int i = 0; i < n; i++) {
            // getDevice returns a ControllerBridge, so only a null device fails this check.
            Checks.checkState(infoEvent.getDevice(i) instanceof ControllerBridge, "assumed different data type");
            ControllerBridge device = infoEvent.getDevice(i);
            hosts.get(i).updateModel(device);
            timestamp = Math.max(timestamp, device.getRxCount());
        }
        infoEvent.setSyncTime(timestamp);
        infoCache.setInfo(infoEvent);
    }

    /**
     * Create a new group wrapper for a network connection
     *
     * @param mg command group to connect
     */
    private NetworkGroup(CommandGroup mg) {
        // The feedback holder and the info cache are attached before connect, so both are
        // registered by the time the connection opens. The throttle and the scratch buffers are
        // created after that.
        moduleGroup = Checks.checkNotNull(mg);

        // Setup data connection
        mg.addConfig(feedback);
        mg.withDataSink(infoCache);
        mg.connect();

        // Periodic task that runs against the command group
        executor = Schedulers.create(new GroupTask(this, mg));

        // Cache information locally. Command buffer holds scratch
        // space for constructing commands.
        moduleCount = mg.getModuleCount();
        commandBuffer = ModuleGroup.ofSize(moduleCount);
        feedbackBuffer = GroupInfoEvent.create(mg.getModuleCount());
    }

    @Override
    public int getModuleCount() {
        return moduleCount;
    }

    @Override
    public void setFeedbackFrequency(double frequencyHz) {
        // The rate is held by the throttle that runs GroupTask; this class keeps no separate
        // frequency value.
        executor.setFrequency(frequencyHz);
    }

    @Override
    public double getFeedbackFrequency() {
        return executor.getFrequency();
    }

    @Override
    public void setCommandLifetime(double seconds) {
        // The value is not validated here. It is read only when a command is sent, so it affects
        // later sends only.
        commandLifetime = seconds;
    }

    public double getCommandLifetime() {
        return commandLifetime;
    }

    @Override
    public boolean waitForFeedback(long timeoutMs) {
        // A zero timeout polls without blocking and returns false when nothing new has arrived. It
        // does not fail; negative timeouts are rejected by the check below.
        if (timeoutMs == 0)
            return feedback.hasNewFeedback();

        Checks.checkArgument(timeoutMs > 0, "Timeout must be greater than zero");
        boolean received;
        // Checking before waiting avoids blocking when feedback has already arrived. Otherwise
        // there is a single timed wait on the holder's lock, which onFeedback notifies, followed
        // by a recheck.
        if (feedback.hasNewFeedback()) {
            received = true;
        } else {
            Concurrency.waitOn(feedback.lock, timeoutMs);
            received = feedback.hasNewFeedback();
        }

        // With a positive timeout this never returns false: it either returns true or the state
        // check fails with the stale-module message.
        Checks.checkState(received,
                "Request for feedback timed out. This is usually caused by a stale module or bad connection.");
        return true;
    }

    @Override
    public AbstractObject request(ModuleFeedbackConfig request) {
        // Feedback
        if (request.getType() == RequestType.FEEDBACK) {
            // Returns null until the first feedback arrives. The optional secondary and tertiary
            // blocks are filled from the same snapshot as the primary one, and the primary struct
            // is returned.
            if (feedback.hasFeedback()) {
                BaseFeedbackStruct m2 = request.hasSecondaryBlock() ? request.getSecondaryBlock() : null;
                BaseFeedbackStruct m3 = request.hasTertiaryBlock() ? request.getTertiaryBlock() : null;
                return feedback.copyFeedback(request.getFeedback(), m2, m3);
            }
        } else if (request.getType() == RequestType.GAINS) {
            // Gains, info and safety parameters each come from the info cache, written into a new
            // struct built with (1, moduleCount). UNSPECIFIED or any other type falls through to
            // null.
            if (infoCache.hasInfo())
                return infoCache.getGainStruct(new GainStruct(1, moduleCount));
        } else if (request.getType() == RequestType.INFO) {
            if (infoCache.hasInfo())
                return infoCache.getInfoStruct(new InfoStruct(1, moduleCount));
        } else if (request.getType() == RequestType.SAFETY_PARAMS) {
            if (infoCache.hasInfo())
                return infoCache.getSafetyParamsStruct(new SafetyParamsStruct(1, moduleCount));
        }

        // No information available
        return null;
    }

    /**
     * Copies each present field of the request into the scratch buffer, then sends it either with
     * or without waiting for a response. In each pair the first member wins: a request with both a
     * command struct and a 'Command' option writes only the struct. Absent fields are left
     * untouched. Because the
     * buffer is reset in finally, nothing from an earlier call carries over.
     */
    @Override
    public Object sendCommand(GroupCommand command) {
        // Write commands to buffer

        // only one of each pair is applied
        if (command.hasCommand())
            StructUtils.writeValues(command.getCommand(), commandBuffer);
        else if (command.hasCommandFromText())
            StructUtils.writeValues(command.getCommandFromText(), commandBuffer);

        if (command.hasIoCommand())
            StructUtils.writeValues(command.getIoCommand(), commandBuffer);
        else if (command.hasIoCommandFromText())
            StructUtils.writeValues(command.getIoCommandFromText(), commandBuffer);


        if (command.hasFocCommand())
            StructUtils.writeValues(command.getFocCommand(), commandBuffer);
        else if (command.hasFocCommandFromText())
            StructUtils.writeValues(command.getFocCommandFromText(), commandBuffer);

        if (command.hasGains())
            StructUtils.setGainValues(command.getGains(), commandBuffer);

        if (command.hasSafetyParams())
            StructUtils.setSafetyValues(command.getSafetyParams(), commandBuffer);

        // The per-module loop runs only when at least one of these fields is present. Fields
        // indexed by module i must have at least moduleCount entries, or the access throws
        // ArrayIndexOutOfBoundsException.
        if (command.hasLed()
                || command.hasName()
                || command.hasFamily()
                || command.hasBoot()
                || command.hasReset()
                || command.hasPersist()
                || command.hasReferencePosition()
                || command.hasOffsetReferencePosition()
                || command.hasReferenceEffort()
                || command.hasReferenceYaw()
                || command.hasZeroReferenceDeflection()
                || command.hasOffsetReferenceDeflection()
                || command.hasSpringConstant()
                || command.hasPositionLimit()
                || command.hasVelocityLimit()
                || command.hasEffortLimit()
                || command.hasAppendLog()
                || command.hasClearLog()
                || command.hasAccelIncludeGravity()
                || command.hasPinLabelsA()
                || command.hasPinLabelsB()
                || command.hasMobileLayout()) {
            for (int i = 0; i < moduleCount; i++) {
                NanoCommand nanoCommand = commandBuffer.getModuleAt(i);

                if (command.hasLed()) {
                    if (!command.hasLed() || command.getLed() == null) {
                        nanoCommand.getFlags().getDefaultChannel();
                    } else {
                        // Each module's flags row needs at least four entries; any entries after
                        // the fourth are ignored.
                        int[] flags = command.getLed()[i];
                        nanoCommand.getFlags()
                                .getChannel(flags[0])
                                .getPrimaryChannel(flags[1])
                                .getSecondaryChannel(flags[2])
                                .getTertiaryChannel(flags[3]);
                    }
                }

                if (command.hasName())
                    nanoCommand.setName(command.getName()[i]);

                if (command.hasFamily())
                    nanoCommand.setFamily(command.getFamily()[i]);

                // Persist and Boot only ever switch streaming and low latency on; a false entry
                // leaves that module's buffer setting as it is. Reset, below, sets logging
                // explicitly in both directions.
                if (command.hasPersist() && command.getPersist()[i])
                    nanoCommand.enableStream();

                if (command.hasBoot() && command.getBoot()[i])
                    nanoCommand.enableLowLatency();

                if (command.hasReset()) {
                    if (command.getReset()[i]) {
                        nanoCommand.enableLogging();
                    } else {
                        nanoCommand.disableLogging();

                    }
                }

                // value is assigned inside each condition, so every setter receives the value just
                // read. Entries that fail Numbers.isFinite skip that module's field, and the
                // double is narrowed to float.
                double value;

                // These settings are written straight into each command's module message.
                if (command.hasReferencePosition() && Numbers.isFinite(value = command.getReferencePosition()[i]))
                    nanoCommand.getDeviceConfig().getCommand().getPosition().setValue((float) value);

                if (command.hasOffsetReferencePosition() && Numbers.isFinite(value = command.getOffsetReferencePosition()[i]))
                    nanoCommand.getDeviceConfig().getCommand().getLimits().getLimit().setFirstEnabled(true).setFirst((float) value);

                if (command.hasReferenceEffort() && Numbers.isFinite(value = command.getReferenceEffort()[i]))
                    nanoCommand.getDeviceConfig().getCommand().getLimits().getLimit().setSecondEnabled(true).setSecond((float) value);

                // The boolean form takes precedence for the third limit: ZeroReferenceDeflection
                // sets the enable flag from the boolean and the value to 0.
                // OffsetReferenceDeflection is used only when it is not given, and then enables the
                // limit.
                if (command.hasZeroReferenceDeflection())
                    nanoCommand.getDeviceConfig().getCommand().getLimits().getLimit().setThirdEnabled(command.getZeroReferenceDeflection()[i]).setThird(0f);
                else if (command.hasOffsetReferenceDeflection() && Numbers.isFinite(value = command.getOffsetReferenceDeflection()[i]))
                    nanoCommand.getDeviceConfig().getCommand().getLimits().getLimit().setThirdEnabled(true).setThird((float) value);

                // The fourth and fifth limits come from ReferenceYaw and SpringConstant, and each is
                // enabled only when a finite value is given.
                if (command.hasReferenceYaw() && Numbers.isFinite(value = command.getReferenceYaw()[i]))
                    nanoCommand.getDeviceConfig().getCommand().getLimits().getLimit().setFourthEnabled(true).setFourth((float) value);

                if (command.hasSpringConstant() && Numbers.isFinite(value = command.getSpringConstant()[i]))
                    nanoCommand.getDeviceConfig().getCommand().getLimits().getLimit().setFifthEnabled(true).setFifth((float) value);

                // Each limit row provides two consecutive control settings: the position limit
                // fills the first and second, the velocity limit the third and fourth, the effort
                // limit the fifth and sixth.
                if (command.hasPositionLimit()) {
                    nanoCommand.getControlSettings().createAtPosition(command.getPositionLimit()[i][0]);
                    nanoCommand.getControlSettings().createAtVelocity(command.getPositionLimit()[i][1]);
                }

                if (command.hasVelocityLimit()) {
                    nanoCommand.getControlSettings().createAtEffort(command.getVelocityLimit()[i][0]);
                    nanoCommand.getControlSettings().createWithGain(command.getVelocityLimit()[i][1]);
                }

                if (command.hasEffortLimit()) {
                    nanoCommand.getControlSettings().createWithLimit(command.getEffortLimit()[i][0]);
                    nanoCommand.getControlSettings().createWithDamping(command.getEffortLimit()[i][1]);
                }

                if (command.hasAppendLog())
                    nanoCommand.getDeviceConfig().getLogging().setAppendLog(command.getAppendLog()[i]);

                if (command.hasClearLog())
                    nanoCommand.getDeviceConfig().getLogging().setClearLog(command.getClearLog()[i]);

                if (command.hasAccelIncludeGravity())
                    nanoCommand.getDeviceConfig().getSettings().setAccelIncludeGravity(command.getAccelIncludeGravity()[i]);

                // The names array must hold at least eight labels. It is not indexed by module, so
                // every module receives the same labels.
                if (command.hasPinLabelsA()) {
                    String[] names = command.getPinLabelsA();
                    PinConfig pins = nanoCommand.getDeviceConfig().getCommand().getPinLabels().getFirstPins();
                    pins.setPin1Label(names[0]);
                    pins.setPin2Label(names[1]);
                    pins.setPin3Label(names[2]);
                    pins.setPin4Label(names[3]);
                    pins.setPin5Label(names[4]);
                    pins.setPin6Label(names[5]);
                    pins.setPin7Label(names[6]);
                    pins.setPin8Label(names[7]);
                    nanoCommand.getDeviceConfig().getCommand().getOutput();
                }

                if (command.hasPinLabelsB()) {
                    String[] names = command.getPinLabelsB();
                    PinConfig pins = nanoCommand.getDeviceConfig().getCommand().getPinLabels().getSecondPins();
                    pins.setPin1Label(names[0]);
                    pins.setPin2Label(names[1]);
                    pins.setPin3Label(names[2]);
                    pins.setPin4Label(names[3]);
                    pins.setPin5Label(names[4]);
                    pins.setPin6Label(names[5]);
                    pins.setPin7Label(names[6]);
                    pins.setPin8Label(names[7]);
                    nanoCommand.getDeviceConfig().getCommand().getOutput();
                }

                if (command.hasMobileLayout())
                    ExtraFields.writeExtra(nanoCommand.getDeviceConfig(), command.getMobileLayout());

            }
        }

        // Status
        if (command.isUserSet()) {
            // Status values are written in a separate pass gated by hasStatusValues. Each present
            // value is narrowed from double to float for every module.
            for (int i = 0; i < moduleCount; i++) {
                NanoCommand nanoCommand = commandBuffer.getModuleAt(i);
                StatusData status = nanoCommand.getDeviceConfig().getStatusData();
                if (command.hasDebug1())
                    status.setFirst((float) command.getDebug1()[i]);

                if (command.hasDebug2())
                    status.setSecond((float) command.getDebug2()[i]);

                if (command.hasDebug3())
                    status.setThird((float) command.getDebug3()[i]);

                if (command.hasDebug4())
                    status.setFourth((float) command.getDebug4()[i]);

                if (command.hasDebug5())
                    status.setFifth((float) command.getDebug5()[i]);

                if (command.hasDebug6())
                    status.setSixth((float) command.getDebug6()[i]);

                if (command.hasDebug7())
                    status.setSeventh((float) command.getDebug7()[i]);

                if (command.hasDebug8())
                    status.setEighth((float) command.getDebug8()[i]);

                if (command.hasDebug9())
                    status.setNinth((float) command.getDebug9()[i]);
            }
        }

        // Send it
        try {
            // an infinite lifetime is sent as -1
            long timeoutMs = (commandLifetime == Double.POSITIVE_INFINITY) ? -1L : (long) (commandLifetime * 1000);
            // A finite lifetime is truncated to whole milliseconds. For example, 0.25 s gives 250
            // and 0.0005 s gives 0; the default lifetime of 0 sends 0.
            if (command.isRequestAck()) {
                // The waiting variant also passes the response timeout in milliseconds and returns
                // what sendAndWait returns; the plain send returns null.
                return moduleGroup.sendAndWait(commandBuffer, timeoutMs, TimeUnit.MILLISECONDS, command.getTimeout(), TimeUnit.MILLISECONDS);
            } else {
                moduleGroup.sendCommands(commandBuffer, timeoutMs, TimeUnit.MILLISECONDS);
                return null;
            }
        } finally {
            // Reset scratch
            commandBuffer.resetAll();
        }
    }


    /**
     * Resolves the file name and directory into one path, starts a file transfer there with
     * metadata, and returns the path string. logFile is set before the transfer starts. An
     * IOException is rethrown as a RuntimeException that carries only its message.
     */
    @Override
    public String startLogging(FileLogSettings request) {
        // parse file name and directory separately
        File fileName = InputPathParsers.toFile(request.getFileName());
        File path = MatlabPathResolver.resolve(request.getDirectory(), fileName);

        try {
            LogMetadataBuilder meta = LogMetadata.newBuilder();
            // The start time is optional; the time range is always set from the two clock
            // readings.
            if (request.hasStartTime())
                meta.setStartTime(request.getStartTime());
            meta.setTimeRange(MicrosClock.nowMicros(), MicrosClock.epochMicros());

            logFile = path;
            moduleGroup.transferFile(logFile, meta.build());
            return path.getPath();
        } catch (IOException i) {
            throw new RuntimeException("Unable to start logging: " + i.getMessage());
        }
    }

    @Override
    public boolean isLogging() {
        return moduleGroup.isLogging();
    }

    /**
     * Returns null while the command group is not logging. Otherwise it clears logFile, so
     * toString prints [] again, and builds the result from the file location in the requested
     * format and view.
     */
    @Override
    public Object finishLogging(ViewLogConfig request) {
        if (!moduleGroup.isLogging())
            return null;
        logFile = null;
        return LogFileConverter.convert(moduleGroup.getFileLocation(), request.getFormat(), request.getView());
    }

    /**
     * Writes the struct into the shared feedbackState, which copyFeedback also reads, so later
     * feedback copies reflect it. That state is then registered as a file listener on the command
     * group.
     */
    @Override
    public void setLocalState(LocalStateConfig request) {
        LocalStateStruct localState = request.getLocalState();
        UserStateEvent state = feedback.feedbackState;
        StructUtils.updateLocalState(localState, state);
        moduleGroup.addFileListener(state);
    }

    @Override
    public LocalStateStruct getLocalState() {
        return StructUtils.createLocalState(feedback.feedbackState);
    }

    /**
     * The closeables are closed in finally, so they are released even if shutting down the command
     * group throws.
     */
    @Override
    public void close() {
        try {
            if (moduleGroup.isLogging()) {
                moduleGroup.getFileLocation();
            }

            executor.shutdown();
            moduleGroup.close();
        } finally {
            Concurrency.closeAll(closeables);
        }
    }

    @Override
    public void addCloseable(Closeable closeable) {
        closeables.add(closeable);
    }

    @Override
    public String getName() {
        return "Network";
    }

    /**
     * Each thread reuses its own PropertyTable, reset first, so concurrent calls never share a
     * buffer. The info cache refreshes feedbackBuffer before it is described. A stale warning is
     * added when its sync time lags MicrosClock.nowMicros() by more than RemoteHost.STALE_MICROS.
     */
    @Override
    public String toString() {
        PropertyTable printer = printerHolder.get().reset();
        printer.appendScalar("feedbackFrequency", getFeedbackFrequency(), "Hz");
        printer.appendScalar("commandLifetime", commandLifetime, "s");
        printer.appendScalar("numModules", (double) moduleCount);
        printer.appendTruncated("logPath", (logFile == null) ? "[]" : logFile.getPath());
        printer.appendText("\n");
        infoCache.updateInfo(feedbackBuffer);
        printer.appendText(ModuleTable.formatTable(feedbackBuffer));
        if (MicrosClock.nowMicros() - feedbackBuffer.getSyncTime() > RemoteHost.STALE_MICROS)
            printer.appendText("\n\n    One or more modules may be stale");
        return printer.build();
    }

    protected AddressMap getGroupInfo() {
        return moduleGroup.getModuleGroup();
    }

    // Printer per thread
    final static ToStringHolder printerHolder = new ToStringHolder();

    /////////////////// Command buffer ////////////////////

    /**
     * Scratch command buffer with one entry per module.
     */
    private final ModuleGroup commandBuffer;

    /////////////////// Feedback ////////////////////

    private final FeedbackHolder feedback = new FeedbackHolder();

    /**
     * Scratch info event used for printing.
     */
    private final GroupInfoEvent feedbackBuffer;

    private final InfoCache infoCache = new InfoCache();

    /////////////////// Transport layer ////////////////////

    private final int moduleCount;
    private final CommandGroup moduleGroup;
    private final Scheduler executor;
    /**
     * Lifetime in seconds; positive infinity is sent as -1.
     */
    private double commandLifetime = 0;
    private final List<Closeable> closeables = Lists.newArrayListWithCapacity(2);
    /**
     * Null before the first startLogging and after finishLogging, and printed as [] in that case.
     */
    private File logFile = null;


}
