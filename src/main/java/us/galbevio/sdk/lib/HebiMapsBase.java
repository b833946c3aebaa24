/*
 * What HebiMaps runs: each invoke method reads its arguments with the parser of that operation,
 * hands the parsed settings to the connection to the maps device and resets the parser in finally,
 * so no value is left for the next call. One connection a HebiMaps object; delete closes it.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Every parser is a field made once per object and reused by each call of its operation, while
 * invokeConvertLog is static and builds its own parser, so it needs no instance or connection.
 */
public class HebiMapsBase {

    protected HebiMapsBase() {
        // The connection is made here and owned by this object until invokeDelete closes it; the
        // final field is never replaced.
        connection = new MapsConnection();
    }

    protected final void invokeSetAddress(ArgumentList args) {
        try {
            addressParser.read(args);
            // The parsed address goes straight to the connection's transport, and nothing is
            // returned.
            connection.transport.setTargetAddress(addressParser.getAddress());
        } finally {
            addressParser.reset();
        }
    }

    protected final Object invokeSendFeedbackRequest(ArgumentList args) throws IOException {
        // The arguments are not read, so this request takes no options and has no parser to reset.
        return connection.runRequest();
    }

    protected final Object invokeGetNextFeedback(ArgumentList args) {
        try {
            timeoutParser.read(args);
            // The parser itself is handed over, so the connection must read the timeout from it
            // before this method returns and finally resets it; the later invoke methods pass
            // their parsers the same way.
            return connection.requestFeedbacks(timeoutParser);
        } finally {
            timeoutParser.reset();
        }
    }

    protected final Object invokeUpdateFeedback(ArgumentList args) {
        try {
            feedbackParser.read(args);
            return connection.awaitFeedback(feedbackParser);
        } finally {
            feedbackParser.reset();
        }
    }

    protected final Object invokeSetPositionSource(ArgumentList args) throws IOException {
        try {
            positionSourceParser.read(args);
            // The position source settings go through applyDeviceSettings, and the other setters
            // below each pair their parser with one apply or create call on the connection.
            return connection.applyDeviceSettings(positionSourceParser);
        } finally {
            positionSourceParser.reset();
        }
    }

    protected final Object invokeSetEncoder(ArgumentList args) throws IOException {
        try {
            encoderParser.read(args);
            return connection.applyMapsSettings(encoderParser);
        } finally {
            encoderParser.reset();
        }
    }

    protected final Object invokeSetUtSource(ArgumentList args) throws IOException {
        try {
            utSourceParser.read(args);
            return connection.applyOpBoxSettings(utSourceParser);
        } finally {
            utSourceParser.reset();
        }
    }

    protected final Object invokeSetUtGates(ArgumentList args) throws IOException {
        try {
            utGatesParser.read(args);
            return connection.applyTestSettings(utGatesParser);
        } finally {
            utGatesParser.reset();
        }
    }

    protected final Object invokeSetWorldFrame(ArgumentList args) throws IOException {
        try {
            worldFrameParser.read(args);
            return connection.applyCoordinateSettings(worldFrameParser);
        } finally {
            worldFrameParser.reset();
        }
    }

    protected final Object invokeSetSurfaceMap(ArgumentList args) throws IOException {
        try {
            surfaceMapParser.read(args);
            return connection.createMapStruct(surfaceMapParser);
        } finally {
            surfaceMapParser.reset();
        }
    }

    /**
     * Starts recording everything the device sends into a new log file and returns its path.
     */
    protected final Object invokeStartLog(ArgumentList args) throws IOException {
        try {
            // This settings object is filled with load rather than read, but it is still reset in
            // finally like the parsers.
            logParser.load(args);
            java.io.File file = logParser.getFullPath();
            // The path is taken from the loaded settings before opening, and each log gets a fresh
            // header from LogWriter.createHeader.
            connection.logger.open(file, LogWriter.createHeader());
            // The path is returned as a string, not as the File.
            return file.getPath();
        } finally {
            logParser.reset();
        }
    }

    /**
     * Stops recording and returns the path of the .mat file the log was converted to.
     */
    protected final Object invokeStopLog() throws IOException {
        // No arguments are taken, and whatever readLog returns is passed back unchanged.
        return connection.readLog();
    }

    protected static Object invokeConvertLog(ArgumentList args) throws IOException {
        // The parser is local to this call, so no reset is needed; it is dropped when the method
        // returns.
        FileOptionParser parser = new FileOptionParser();
        parser.read(args);
        return MapsConnection.readLogFile(parser);
    }

    protected final void invokeDelete() {
        // The field still refers to the closed connection afterwards, so any later invoke call on
        // this object reaches a closed connection.
        connection.close();
    }

    @Override
    public String toString() {
        // The text comes wholly from the connection.
        return connection.toString();
    }

    private final MapsConnection connection;
    private final IpAddressOptionParser addressParser = new IpAddressOptionParser();
    private final TimeoutOptionParser timeoutParser = new TimeoutOptionParser();
    private final FeedbackStructsParser feedbackParser = new FeedbackStructsParser();
    private final DeviceSettingsParser positionSourceParser = new DeviceSettingsParser();
    private final MapsSettingsParser encoderParser = new MapsSettingsParser();
    private final OpBoxSettingsParser utSourceParser = new OpBoxSettingsParser();
    private final SimulationSettingsParser utGatesParser = new SimulationSettingsParser();
    private final CoordinateSettingsParser worldFrameParser = new CoordinateSettingsParser();
    private final WaypointsParser surfaceMapParser = new WaypointsParser();
    private final FileLogSettings logParser = new FileLogSettings();

}
