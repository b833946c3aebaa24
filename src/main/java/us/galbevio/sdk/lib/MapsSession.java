/*
 * Drives one client. Each settings object fills fields of a single reusable request, which is then
 * sent and checked for an error reply. Feedback samples arrive through the listener and are
 * collected in feedbackWaiter, where the feedback request methods consume them. Once a write
 * method reaches its send, the request is cleared whether or not the send succeeds, so the next
 * command starts empty. Log files recorded during the session can be converted to .mat files.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import us.galbevio.sdk.matlab.structs.MapsLocation;
import us.galbevio.sdk.matlab.structs.MapsMapStruct;
import us.galbevio.sdk.matlab.structs.MapsRobotFeedback;
import us.galbevio.sdk.matlab.structs.MapsRuntimeStatus;
import us.galbevio.sdk.matlab.structs.MapsSystemStatus;
import us.galbevio.sdk.matlab.structs.MapsUtData;

/**
 * Implements MAPS commands
 */
final class MapsSession implements Closeable {

    MapsSession() {
        // Client request management
        listener = new MapsFeedbackListener(this);
        requests = new Quaternion();
        feedbackWaiter = new FeedbackWaiter();

        // Reusable variables
        request = MapsRequest.create();

        // Client
        logFile = LogRecorder.create();
        client = MapsClient.create();
        // The listener and the log recorder are set on the client before start() is called.
        client.setListener(listener);
        client.setLogRecorder(logFile);
        client.start();
    }

    /**
     * @return the path of the .mat file written from the current log file
     * @throws IOException if the .mat file could not be written
     */
    final Object fetchLogFile() throws IOException {
        return fetchLogFromSetting(logFile.getFileSetting());
    }

    /**
     * @return the path of the .mat file written from the setting's log file
     * @throws IOException if the .mat file could not be written
     */
    static Object fetchLogFromSetting(FileSetting fileSetting) throws IOException {
        return toMatPath(fileSetting.getFile());
    }

    /**
     * writes the raw log file as a .mat file
     * @param rawLogFile the raw system log file
     * @return the path to the resulting .mat file
     */
    private static String toMatPath(File rawLogFile) throws IOException {
        // The output name is whatever stripMapLogExtension returns with ".mat" appended. For
        // example, /data/run1 becomes /data/run1.mat.
        final File trimmedMatFile = new File(LogFiles.stripMapLogExtension(rawLogFile) + ".mat");
        MatLogConverter.convert(rawLogFile, trimmedMatFile);
        return trimmedMatFile.getPath();
    }

    @Override
    public final void close() {
        // Both hooks are set to null before closeAll shuts down the client and the log.
        client.setLogRecorder((LogRecorder) null);
        client.setListener((FeedbackListener) null);
        SdkUtil.closeAll(client, logFile);
    }

    /**
     * Returns true at once when a sample is already waiting. Returns false only when nothing is
     * waiting and timeoutMillis is zero or negative. Otherwise it waits up to timeoutMillis on
     * feedbackWaiter and throws IllegalStateException if the slot is still empty. Both callers
     * hold feedbackWaiter's monitor around this call and the following consume. Example: timeout 0
     * with an empty slot gives false; timeout 2000 with a sample present gives true without
     * waiting.
     */
    private boolean waitForFeedback(long timeoutMillis) {
        if (feedbackWaiter.isEmpty()) {
            if (timeoutMillis <= 0)
                return false; // Skip waiting
            SdkUtil.waitFor(feedbackWaiter, timeoutMillis);
        }

        if (feedbackWaiter.isEmpty()) {
            throw new IllegalStateException("Request for feedback timed out");
        }

        return true;
    }

    /**
     * Every struct gets the same timestamp and buffer. The slot is then marked empty and the
     * buffer cleared, so each sample is handed out once and the next request must wait for a new
     * one. The clear runs only after every struct has read the buffer.
     */
    private FeedbackStruct[] applyFeedbackStructs(final FeedbackStruct... feedbackStructs) {
        for (FeedbackStruct feedbackStruct : feedbackStructs) {
            feedbackStruct.setFeedback(feedbackWaiter.timestamp, feedbackWaiter.feedbackData);
        }
        // Reset data
        feedbackWaiter.timestamp = -1;
        feedbackWaiter.feedbackData.clear();
        return feedbackStructs;
    }

    /**
     * Returns null when nothing is waiting and the timeout is not positive. Otherwise it returns
     * new MapsLocation, MapsUtData, MapsSystemStatus, MapsRobotFeedback and MapsRuntimeStatus
     * structs, in that order, all filled from the same sample.
     */
    final Object processTimeoutRequest(TimeoutSetting timeout) {
        synchronized (feedbackWaiter) {
            if (!waitForFeedback(timeout.getTimeout())) { // Skip waiting
                return null;
            }
            return applyFeedbackStructs(
                    new MapsLocation(),
                    new MapsUtData(),
                    new MapsSystemStatus(),
                    new MapsRobotFeedback(),
                    new MapsRuntimeStatus());
        }
    }

    /**
     * Fills the caller's structs rather than new ones and reports whether a sample was applied. A
     * timeout without any sample still throws from waitForFeedback.
     */
    final Object processFeedbackRequest(final FeedbackStructsArgs feedbackRequest) {
        synchronized (feedbackWaiter) {
            if (waitForFeedback(feedbackRequest.getTimeout())) {
                applyFeedbackStructs(feedbackRequest.getFeedbackStructs());
                return true;
            }
            return false;
        }
    }

    /**
     * Sends whatever the shared request holds, with a fixed 10 s call timeout. The reply is not
     * checked, and the method always returns null.
     */
    public final Object sendRequest() throws IOException {
        try {

            request.getCallOptions().setTimeoutMillis(10 * 1000); // 10 sec

            client.send(request);

        } finally {
            request.clear(); // Always reset
        }

        return null;
    }

    /*
     * Helpers
     */

    private static MapsResponse checkResponse(MapsResponse response) {
        // Check for error message
        if (response.getBody().hasError())
            throw new IllegalArgumentException(response.getBody().getError());
        return response;
    }

    private boolean sendAndCheck(MapsRequest request) throws IOException {
        // The result is never false: error replies and I/O failures surface as exceptions, so true
        // means a reply came back without an error.
        checkResponse(sendAndAwait(request));
        return true;
    }

    private MapsResponse sendAndAwait(MapsRequest request) throws IOException {
        // Stamps the header with TimeSource.now() and the next sequence number: 0 for the first
        // request, then 1, 2 and so on. It waits for the reply up to timeoutMillis, which is read
        // once through EnvConfig.getInt with an 8000 ms default. Error replies become
        // IllegalArgumentException. The finally clears the shared request even when sending or
        // checking fails, so a failed call cannot carry fields into the next command.
        try {

            // Set-up sequence tracking
            request.getBody().getHeader().setTimestamp(TimeSource.now()).setSequence(sequence++);

            // Send with timeout
            return checkResponse(client.sendAndWait(request, timeoutMillis));

        } finally {
            request.clear(); // Always reset
        }
    }

    public final Object writeBasicSettings(final BasicArgs settings) throws IOException {

        // The config file is read before the request is touched, so any exception from the read
        // leaves the shared request unchanged. The type is always set; the other fields are set
        // only when their has method is true.
        final String config = settings.hasConfigFile() ? TextFiles.open(settings.getConfigFile(), TextCharsets.DEFAULT).read() : null;
        final BasicConfig cmd = request.getBody().getBasicConfig();

        cmd.setType(settings.getType());

        if (settings.hasIdentifier())
            cmd.setIdentifier(settings.getIdentifier());

        if (settings.hasValue())
            cmd.setValue(settings.getValue());

        if (settings.hasConfigFile())
            cmd.setConfig(config);

        if (settings.hasTarget())
            cmd.setTarget(settings.getTarget());

        return sendAndCheck(request);
    }

    /**
     * The encoder type is always sent. Every other scan field is copied only when its has flag is
     * set, so omitted fields stay as the cleared request left them.
     */
    public final Object writeScanSettings(final ScanSettings settings) throws IOException {

        final ScanConfig cmd = request.getBody().getScanConfig();

        cmd.setEncoderType(settings.getEncoderType());

        if (settings.hasScanCommand())
            cmd.setScanCommand(settings.getScanCommand());

        // The address goes out as the int produced by Hosts.addressToInt.
        if (settings.hasIpAddress())
            cmd.setIpAddress(Hosts.addressToInt(settings.getIpAddress()));

        if (settings.hasEnabled())
            cmd.setEnabled(settings.isEnabled());

        if (settings.hasReversed())
            cmd.setReversed(settings.isReversed());

        if (settings.hasBypassed())
            cmd.setBypassed(settings.isBypassed());

        if (settings.hasAveragingCount())
            cmd.setAveragingCount(settings.getAveragingCount());

        if (settings.hasDelayTicks())
            cmd.setDelayTicks(settings.getDelayTicks());

        if (settings.hasWindowSize())
            cmd.setWindowSize(settings.getWindowSize());

        if (settings.hasGainSteps())
            cmd.setGainSteps(settings.getGainSteps());

        if (settings.hasUnits())
            cmd.setUnits(settings.getUnits());

        if (settings.hasSampleRate())
            cmd.setSampleRate(settings.getSampleRate());

        return sendAndCheck(request);
    }

    /**
     * The source type from getTransform is always set. The eight other fields are copied only when
     * present.
     */
    public final Object writeRecordSettings(final UtSourceArgs settings) throws IOException {

        final UtSourceConfig cmd = request.getBody().getUtSourceConfig();

        cmd.setUtSourceType(settings.getTransform());

        if (settings.hasDepth())
            cmd.setDepth(settings.getDepth());

        if (settings.hasDelay())
            cmd.setDelay(settings.getDelay());

        if (settings.hasWindow())
            cmd.setWindow(settings.getWindow());

        if (settings.hasGain())
            cmd.setGain(settings.getGain());

        if (settings.hasSamplingFreqDivider())
            cmd.setSamplingFreqDivider(settings.getSamplingFreqDivider());

        if (settings.hasFilter())
            cmd.setFilter(settings.getFilter());

        if (settings.hasPulseVoltage())
            cmd.setPulseVoltage(settings.getPulseVoltage());

        if (settings.hasTrigger())
            cmd.setTrigger(settings.getTrigger());

        return sendAndCheck(request);
    }

    public final Object writeMapSettings(final ControlAlgorithmArgs settings) throws IOException {
        final MapConfig cmd = request.getBody().getMapConfig();
        cmd.setAlgorithm(settings.getAlgorithm());

        if (settings.hasMockFunction())
            cmd.setMockFunction(settings.getMockFunction());

        // The gate config is not a MapConfig field; the GateConfig object writes itself into the
        // request body.
        if (settings.hasGateConfig())
            settings.getGateConfig().writeTo(request.getBody());

        return sendAndCheck(request);
    }

    public final Object writeStreamSettings(final WorldFrameArgs settings) throws IOException {

        final WorldFrameConfig cmd = request.getBody().getWorldFrameConfig();

        cmd.setWorldFrameType(settings.getWorldFrameType());

        if (settings.hasUpdateOrientation())
            cmd.setUpdateOrientation(settings.isUpdateOrientation());

        if (settings.hasDelay())
            cmd.setDelay(settings.getDelay());

        if (settings.hasNetworkDelay())
            cmd.setNetworkDelay(settings.getNetworkDelay());

        // pose.getRotation fills the Quaternion held in requests, which is reused on every call.
        // The translation is taken from a14, a24 and a34, and both parts are narrowed from double
        // to float.
        if (settings.hasTransform()) {
            final TransformMatrix pose = settings.getTransform();
            // Set transform
            pose.getRotation(requests);
            cmd.getTranslation()
                    .setX((float) pose.a14)
                    .setY((float) pose.a24)
                    .setZ((float) pose.a34);
            // Set quaternion
            cmd.getRotation()
                    .setA((float) requests.a)
                    .setB((float) requests.b)
                    .setC((float) requests.c)
                    .setD((float) requests.d);
        }

        // Only UDP skips waiting for a reply. A null protocol, which is what an omitted Protocol
        // gives unless a subclass sets a default, takes the acknowledged path like any other
        // value.
        if (settings.getProtocol() == TransportProtocol.UDP) {
            // UDP requests are sent without waiting for a response
            try {
                client.send(request);
            } finally {
                request.clear(); // Always reset
            }
            return null;
        }

        return sendAndCheck(request);
    }

    /**
     * With a non-null array, packs a floors × waypoints × fields array into the request's float
     * matrix. With null, it only flags waypoint data as requested. Either way it sends with
     * sendAndAwait and wraps the reply body in a MapsMapStruct.
     */
    public final Object writeWaypoints(final WaypointArgs settings) throws IOException {

        // Append values if necessary
        final double[][][] waypoints = settings.getWaypoints();
        if (waypoints != null) {

            // Number of categories on 3rd dimension
            final int floors = waypoints.length;
            // Only the first floor and its first waypoint size the matrix. Later entries that are
            // shorter throw ArrayIndexOutOfBoundsException in the copy loop, and longer ones are
            // cut off.
            Conditions.checkArgument(floors > 0, "waypoints can't be empty");
            // Number of waypoints on 2nd dimension
            final int waypointsPerFloor = waypoints[0].length;
            Conditions.checkArgument(waypointsPerFloor > 0, "waypoints can't be empty");
            // Fields per waypoint on 1st dimension
            final int limit = waypoints[0][0].length;

            // Pages hold the fields, rows the floors and columns the waypoints. For example, 2
            // floors of 3 waypoints with 4 fields allocates 2*3*4 = 24 floats.
            final float[] indexedValues = request.getBody().getWaypointConfig()
                    // enable waypoint data
                    .setRequested(true).getMatrix().getShape()
                    // set 3 dimensions of the waypoints matrix
                    .setPages(limit)
                    .setRows(floors)
                    .setCols(waypointsPerFloor)
                    // set row-major layout
                    .setRowMajor()
                    // allocate array for storage
                    .allocateFloats(floors * waypointsPerFloor * limit).array();

            // set values
            int index = 0;
            // The waypoint index is outermost, then the floor, then the field, so element
            // [j][i][k] lands at (i*floors + j)*limit + k. With 2 floors and 4 fields, field 2 of
            // waypoint 1 on floor 0 goes to (1*2+0)*4+2 = 10.
            for (int i = 0; i < waypointsPerFloor; i++) {
                for (int j = 0; j < floors; j++) {
                    for (int k = 0; k < limit; k++) {
                        indexedValues[index++] = (float) waypoints[j][i][k];
                    }
                }
            }
        } else {
            // enable waypoint data
            request.getBody().getWaypointConfig().setRequested(true);
        }

        // send request and check the response
        final MapsResponse response = sendAndAwait(request);

        // read values
        MapsMapStruct mapData = new MapsMapStruct();
        // The struct is stamped with TimeSource.now() taken after the reply has arrived.
        mapData.setData(TimeSource.now(), response.getBody());
        return mapData;
    }

    @Override
    public final String toString() {
        // Takes this thread's reusable name builder and resets it first, so earlier contents do
        // not leak in.
        final HebiNames logger = loggers.get().reset();
        logger.add("address", DisplayStrings.format(client.getAddress()), "");
        logger.add("logPath", DisplayStrings.format(logFile.getLogPath()), "");
        return logger.build();
    }

    /*
     * Instance fields
     */

    final FeedbackWaiter feedbackWaiter;
    private FeedbackListener listener;
    /**
     * Holds the Quaternion that writeStreamSettings reuses for each pose rotation.
     */
    private Quaternion requests;

    /**
     * One request object is shared by every command. Nothing here locks it, so calls that fill it
     * must not overlap.
     */
    private final MapsRequest request;

    final LogRecorder logFile;
    final MapsClient client;
    /**
     * Only sendAndAwait advances this counter; sendRequest and UDP sends leave it unchanged.
     */
    private long sequence = 0;

    /*
     * Static members
     */

    private static final int timeoutMillis = EnvConfig.getInt("hebi.maps.settings.timeout", (int) TimeUnit.SECONDS.toMillis(8));
    private static ThreadLocal<HebiNames> loggers = new LoggerThreadLocal();

}
