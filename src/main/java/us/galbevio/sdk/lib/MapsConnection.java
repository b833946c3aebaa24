/*
 * Manages one device connection. It sends settings commands built from parsed user options, hands
 * out the latest feedback sample, and converts recorded logs to .mat files. A FeedbackListener
 * attached to the transport stores each complete sample in the shared FeedbackWaitState while
 * holding its lock. requestFeedbacks and awaitFeedback take the same lock, wait if nothing is
 * pending, copy the sample into structs and mark it consumed. Every settings method fills the
 * single reused request and sends it through sendAndReceive, which stamps the request, checks the
 * reply and releases the request.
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

final class MapsConnection implements Closeable
{
  /**
   * Carries every command; the constructor attaches the listener and logger to it.
   */
  final DeviceClient transport;
  final LogWriter logger;
  private FeedbackListener feedbackListener;
  /**
   * Lock and mailbox shared with FeedbackListener; a feedbackTime of -1 means there is no
   * unconsumed sample.
   */
  final FeedbackWaitState feedbackWait;
  /**
   * One command reused by every settings method and released after each send; nothing locks it, so
   * two settings calls running at once would write into the same message.
   */
  private final SettingsCommand request;
  /**
   * Sequence number stamped into each request header; it is incremented after use, so the first
   * request carries 0.
   */
  private long requestId;
  /**
   * Scratch quaternion kept across calls, so applyCoordinateSettings allocates none.
   */
  private Quaternion quaternion;

  /**
   * Reply timeout for sendAndReceive, read once at class load from hebi.maps.settings.timeout and
   * defaulting to 8000 ms.
   */
  private static final int timeoutMillis =
    EnvConfig.getInt("hebi.maps.settings.timeout", (int) TimeUnit.SECONDS.toMillis(8));

  MapsConnection()
  {
    // The listener and wait state exist before the monitor is attached to the transport, so
    // onSample never finds feedbackWait null.
    feedbackListener = new FeedbackListener(this);
    quaternion = new Quaternion();
    feedbackWait = new FeedbackWaitState();
    request = SettingsCommand.newInstance();
    requestId = 0;
    logger = LogWriter.create();
    transport = DeviceClient.create();
    transport.setMonitor(feedbackListener);
    transport.setHandler(logger);
    transport.flush2();
  }

  /**
   * Converts a user-named log file and returns the path of the new .mat file as a String.
   */
  static Object readLogFile(FileOptionParser file) throws IOException
  {
    return convertToMat(file.getFile());
  }

  /**
   * Converts the file returned by logger.closeFile() and returns the .mat path.
   */
  final Object readLog() throws IOException
  {
    return convertToMat(logger.closeFile());
  }

  private static String convertToMat(File pathVRS) throws IOException
  {
    // The output path is the result of InputPathParsers.baseName with .mat appended.
    File pathMat = new File(InputPathParsers.baseName(pathVRS) + ".mat");
    LogConverter.convert(pathVRS, pathMat);
    return pathMat.getPath();
  }

  @Override
  public final void close()
  {
    // Handler and monitor are detached first, so neither the listener nor the logger is still
    // registered when transport and logger are closed together.
    transport.setHandler((LogWriter) null);
    transport.setMonitor((FeedbackListener) null);
    Concurrency.closeAll(transport, logger);
  }

  /**
   * Returns true at once if a sample is pending. With none pending, a timeout of zero or less
   * returns false without waiting; otherwise it waits once on feedbackWait and throws
   * IllegalStateException if still nothing has arrived. Both callers hold the feedbackWait lock,
   * which the listener also takes before writing.
   */
  private boolean waitForFeedback(long timeout)
  {
    if (feedbackWait.isWaiting())
    {
      if (timeout <= 0)
        return false;
      Concurrency.waitOn(feedbackWait, timeout);
    }
    if (feedbackWait.isWaiting())
      throw new IllegalStateException("Request for feedback timed out");
    return true;
  }

  /**
   * Every handler gets the same time and buffer, in order. Afterwards the time is set to -1 and
   * the buffer is cleared, so the next request waits for a fresh sample; the given array is
   * returned unchanged.
   */
  private MapsFeedbackHandler[] applyFeedbacks(MapsFeedbackHandler... handlers)
  {
    for (MapsFeedbackHandler handler : handlers)
      handler.onFeedback(feedbackWait.feedbackTime, feedbackWait.feedbackBuffer);
    feedbackWait.feedbackTime = -1;
    feedbackWait.feedbackBuffer.clear();
    return handlers;
  }

  /**
   * Applies the pending feedback to new feedback structs.
   * 
   * @param timeout how long to wait for feedback
   * @return the filled structs, or null if no feedback is pending and the timeout is not positive
   */
  final MapsFeedbackHandler[] requestFeedbacks(TimeoutOptionParser timeout)
  {
    // Holding the lock across the check and the copy keeps the listener from replacing the buffer
    // while the structs are being filled. For example, timeout 0 with no pending sample returns
    // null, while a pending sample is returned at once whatever the timeout.
    synchronized (feedbackWait)
    {
      if (!waitForFeedback(timeout.getTimeout()))
      {
        return null;
      }
      else
      {
        // Five fresh structs each receive the same sample.
        return applyFeedbacks(
          new MapsLocation(),
          new MapsUtData(),
          new MapsSystemStatus(),
          new MapsRobotFeedback(),
          new MapsRuntimeStatus());
      }
    }
  }

  /**
   * Applies the pending feedback to the given structs.
   * 
   * @param feedback the structs and the timeout
   * @return false if no feedback is pending and the timeout is not positive, otherwise true
   */
  final Object awaitFeedback(FeedbackStructsParser feedback)
  {
    synchronized (feedbackWait)
    {
      // Unlike requestFeedbacks, this fills the caller's own structs and returns a boxed Boolean
      // instead of an array.
      if (waitForFeedback(feedback.getTimeout()))
      {
        applyFeedbacks(feedback.getFeedbackStructs());
        return true;
      }
      return false;
    }
  }

  // COMMANDS

  public final Object runRequest() throws IOException
  {
    try
    {
      // Sets a 10000 ms feedback-request timeout on the shared request and sends it without
      // waiting for a reply; runRequest always returns null.
      request.getMutableFeedbackRequest().setTimeoutMillis(10000);
      transport.send(request);
    }
    finally
    {
      // Runs whether or not send throws.
      request.clear();
    }
    return null;
  }

  /**
   * Turns an error header in the reply into an IllegalArgumentException carrying its message;
   * otherwise the reply is returned unchanged.
   */
  private static FeedbackSample checkResponse(FeedbackSample response)
  {
    FeedbackHeader header = response.getHeader();
    if (header.isError())
      throw new IllegalArgumentException(header.getMessage());
    return response;
  }

  /**
   * Can only return true, since any failure throws; the settings methods return that true as their
   * Object result.
   */
  private boolean sendAndCheck(SettingsCommand command)
    throws IOException
  {
    checkResponse(sendAndReceive(command));
    return true;
  }

  private FeedbackSample sendAndReceive(SettingsCommand command)
    throws IOException
  {
    try
    {
      Settings settings = command.getMutableSettings();
      SettingsHeader header = settings.mutableHeader();
      // Each request gets the current time in microseconds and the next sequence number, so the
      // third request sent carries sequence 2.
      header.setTimestamp(MicrosClock.nowMicros()).setSequence(requestId++);

      // Passes timeoutMillis to sendRequest and checks the reply before returning it.
      return checkResponse(transport.sendRequest(command, timeoutMillis));
    }
    finally
    {
      // Runs on every exit path, including a timeout or an error reply.
      command.clear();
    }
  }



  // MODULE SETTINGS

  public final Object applyDeviceSettings(DeviceSettingsParser settings) throws IOException
  {
    // The position source type is always written; every other field is written only when the
    // parser reports it set, and absent fields are left untouched in the message.
    String hrdf = settings.hasHrdfPath() ? new String(java.nio.file.Files.readAllBytes(settings.getHrdfPath().toPath()), java.nio.charset.StandardCharsets.UTF_8) : null;
    DeviceConfig config = request.getMutableSettings().mutableDeviceConfig();
    config.setType(settings.getPositionSourceType());
    if(settings.hasFamily())
      config.setDeviceFamily(settings.getFamily()); 
    if(settings.hasNames())
      config.setDeviceNames(settings.getNames());
    if(settings.hasHrdfPath())
      config.setRobotHrdf(hrdf);
    if(settings.hasUpdateRate())
      config.setUpdateRate(settings.getUpdateRate());
    return sendAndCheck(request);
  }

  public final Object applyMapsSettings(MapsSettingsParser settings) throws IOException
  {
    // The encoder type is always written; each optional value is copied only if present, and
    // integer values have already passed parsePositiveInt.
    MapsSettingsBuilder config = request.getMutableSettings().mutableMapsSettings();
    config.setEncoderType(settings.getEncoderType());
    if (settings.hasAction())
      config.setCompletionAction(settings.getAction());
    if (settings.hasIpAddress())
      config.setStartCount(IpAddresses.toInt(settings.getIpAddress()));
    if (settings.hasInvertAxisX())
      config.setEnabled(settings.isInvertAxisX());
    if (settings.hasInvertAxisY())
      config.setVerbose(settings.isInvertAxisY());
    if (settings.hasInvertAxisTheta())
      config.setReverse(settings.isInvertAxisTheta());
    if (settings.hasTicksPerUnitX())
      config.setStepCount(settings.getTicksPerUnitX());
    if (settings.hasTicksPerUnitY())
      config.setSampleRate(settings.getTicksPerUnitY());
    if (settings.hasTicksPerRevolution())
      config.setTimeout(settings.getTicksPerRevolution());
    if (settings.hasNumOutputs())
      config.setRetryCount(settings.getNumOutputs());
    if (settings.hasUnits())
      config.setBoardType(settings.getUnits());
    if (settings.hasRateDivider())
      config.setPollInterval(settings.getRateDivider());
    return sendAndCheck(request);
  }

  public final Object applyOpBoxSettings(OpBoxSettingsParser settings) throws IOException
  {
    SamplingConfig config = request.getMutableSettings().mutableSamplingConfig();
    config.setType(settings.getUtSourceType());
    if (settings.hasDepth())
      config.setDepth(settings.getDepth());
    if (settings.hasDelay())
      config.setDelay(settings.getDelay());
    if (settings.hasWindow())
      config.setWindow(settings.getWindow());
    if (settings.hasGain())
      config.setGain(settings.getGain());
    if (settings.hasSamplingFreqDivider())
      config.setSamplingRateDivider(settings.getSamplingFreqDivider());
    if (settings.hasFilter())
      config.setFilter(settings.getFilter());
    if (settings.hasPulseVoltage())
      config.setPulseVoltage(settings.getPulseVoltage());
    if (settings.hasTrigger())
      config.setTriggerMode(settings.getTrigger());
    return sendAndCheck(request);
  }

  public final Object applyTestSettings(SimulationSettingsParser settings) throws IOException
  {
    // The algorithm is always written; a gate config, if given, writes its own values into the
    // same settings message before the request is sent.
    SimulationSettingsBuilder config = request.getMutableSettings().mutableSimulationSettings();
    config.setAlgorithm(settings.getAlgorithm());
    if (settings.hasMockFunction())
      config.setMockFunction(settings.getMockFunction());
    if (settings.hasGateConfig())
      settings.getGateConfig().onSettings(request.getMutableSettings());
    return sendAndCheck(request);
  }

  // COORDINATE FRAME

  public final Object applyCoordinateSettings(CoordinateSettingsParser settings) throws IOException
  {
    // The frame type is always set; the remaining fields are optional.
    Waypoint config = request.getMutableSettings().mutableWaypoint();
    config.setType(settings.getWorldFrameType());
    if(settings.hasUpdateOrientation())
      config.setUpdateOrientation(settings.isUpdateOrientation());
    if(settings.hasDelay())
      config.setMeasurementDelayMs(settings.getDelay());
    if(settings.hasNetworkDelay())
      config.setNetworkDelayMs(settings.getNetworkDelay());
    if(settings.hasTransform()) {
      Transform transform = settings.getTransform();
      transform.toQuaternion(quaternion);
      // Position takes the last column of the 4x4 transform (a14, a24, a34), and orientation takes
      // the quaternion that toQuaternion writes into the reused field; both are narrowed to float.
      config.getPositionBuilder()
              .setX((float) transform.a14)
              .setY((float) transform.a24)
              .setZ((float) transform.a34);
      config.getOrientationBuilder()
              .setW((float) quaternion.w)
              .setX((float) quaternion.x)
              .setY((float) quaternion.y)
              .setZ((float) quaternion.z);
    }
    // UDP settings are sent without waiting for a response
    if (settings.getProtocol() == Mode.ONE) {
      // Mode.ONE is the value the parser returns for 'UDP'; this path returns null, while the
      // checked path returns true.
      try {
        transport.send(request);
      } finally {
        request.clear();
      }
      return null;
    } else {
      return sendAndCheck(request);
    }
  }

  /**
   * With waypoints, sends a grid of rows x cols x depth floats; with null, it only switches the
   * map struct on. The reply header becomes a new MapsMapStruct stamped with the current time.
   */
  public final MapsMapStruct createMapStruct(WaypointsParser settings) throws IOException
  {
    double[][][] waypoints = settings.getWaypoints();
    if (waypoints != null)
    {
      // These checks reject an empty first or second level. Depth comes from waypoints[0][0], so
      // every row and column is assumed to match the first; a shorter one throws
      // ArrayIndexOutOfBoundsException during the fill.
      Adapters.checkArgument(waypoints.length > 0, "waypoints can't be empty");
      Adapters.checkArgument(waypoints[0].length > 0, "waypoints can't be empty");
      int rows = waypoints.length;
      int cols = waypoints[0].length;
      int depth = waypoints[0][0].length;

      MapGrid config = request
        .getMutableSettings()
        .mutableMapStruct()
        .setEnabled(true)
        .mutableMap()
        .mutableGrid()
        .setDepth(depth)
        .setRows(rows)
        .setColumns(cols);
      // The buffer holds exactly rows*cols*depth values, and the loop below fills all of them.
      float[] map = config
        .mutableData()
        .allocate(rows * cols * depth)
        .toArray();

      // column-major order over rows and columns
      int arrayIndex = 0;
      // Entry [y][x][z] lands at (x*rows + y)*depth + z; with rows 2 and depth 6,
      // waypoints[1][2][3] goes to (2*2+1)*6+3 = 33.
      for (int x = 0; x < cols; x++)
        for (int y = 0; y < rows; y++)
          for (int z = 0; z < depth; z++)
            map[arrayIndex++] = (float) waypoints[y][x][z];
    }
    else
    {
      request.getMutableSettings()
        .mutableMapStruct()
        .setEnabled(true);
    }

    // sendAndReceive throws on an error reply, so only a successful header reaches the struct.
    FeedbackSample response = sendAndReceive(request);
    MapsMapStruct struct = new MapsMapStruct();
    ((MapsMessageHandler) struct).fromMessage(MicrosClock.nowMicros(), response.getHeader());
    return struct;
  }

  /**
   * Holds one PropertyTable per thread, so toString reuses a builder without locking.
   */
  private static LoggerThreadLocal loggerHolder = new LoggerThreadLocal();

  @Override
  public final String toString()
  {
    // reset discards this thread's previous contents before the two fields are added.
    DisplayBuilder builder = ((PropertyTable) loggerHolder.get()).reset();
    builder.appendField("address", DisplayFormat.format(transport.getAddress()), "");
    builder.appendField("logPath", DisplayFormat.format(logger.getFile()), "");
    return builder.build();
  }

}
