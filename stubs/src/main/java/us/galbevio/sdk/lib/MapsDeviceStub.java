/*
 * Stand-in for the hardware: a simulated maps device on 127.0.0.1, for the tests and the example
 * (these machines have no maps device). It speaks the device's side of the project's protocol with
 * the project's message classes: settings requests come over TCP (port 16668, each a varint length
 * and a SettingsCommand) and are answered with a FeedbackSample; commands over UDP (port 16669)
 * either carry settings or ask for feedback, which it then streams to the sender for the time
 * asked. Every answer is computed from the settings it received and its own state (the frame
 * count); it holds no canned replies.
 */
package us.galbevio.sdk.lib;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapsDeviceStub implements Closeable {

    public static final int TCP_PORT = 16668;
    public static final int UDP_PORT = 16669;
    static final int FRAME_PERIOD_MS = 10;

    public static MapsDeviceStub start() throws IOException {
        return new MapsDeviceStub();
    }

    private MapsDeviceStub() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(loopback, TCP_PORT));
        udp = new DatagramSocket(null);
        udp.setReuseAddress(true);
        udp.bind(new InetSocketAddress(loopback, UDP_PORT));
        startThread("maps-stub-tcp", this::serveTcp);
        startThread("maps-stub-udp", this::serveUdp);
        startThread("maps-stub-feedback", this::streamFeedback);
    }

    @Override
    public void close() throws IOException {
        closed = true;
        server.close();
        udp.close();
    }

    // ---- settings state: the last value of every field received, by settings kind and field

    private final Map<Integer, Map<Integer, List<Object>>> settings = new HashMap<>();
    private float[] waypoints;
    private int waypointRows, waypointCols, waypointDepth;
    private long frames;
    private volatile SocketAddress feedbackTarget;
    private volatile long feedbackUntil;
    private volatile boolean closed;

    private final ServerSocket server;
    private final DatagramSocket udp;

    /**
     * Applies the settings of a request and answers it: an error when it carries none, the map
     * made of the waypoints when it asks for a surface map.
     */
    synchronized FeedbackSample apply(SettingsCommand command) throws IOException {
        FeedbackSample reply = FeedbackSample.newInstance();
        Map<Integer, List<Object>> request = fields(MessageBase.encode(command));
        if (request.containsKey(3)) {
            long timeout = number(fields(bytes(request, 3)), 1, 0);
            feedbackUntil = System.currentTimeMillis() + timeout;
        }
        if (!request.containsKey(2)) {
            if (!request.containsKey(3))
                reply.getHeader().setMessage("request carries no settings");
            return reply;
        }
        Settings received = command.getMutableSettings();
        Map<Integer, List<Object>> parts = fields(MessageBase.encode(received));
        parts.remove(1); // header
        if (parts.isEmpty())
            reply.getHeader().setMessage("request carries no settings");
        for (Integer kind : parts.keySet()) {
            Map<Integer, List<Object>> values = fields(bytes(parts, kind));
            settings.computeIfAbsent(kind, k -> new HashMap<>()).putAll(values);
        }
        if (parts.containsKey(7))
            makeMap(received.mutableMapStruct().mutableMap().getGrid(), reply.getHeader().getMapData().getMap());
        return reply;
    }

    /**
     * The map of the waypoints (rows x cols points of depth values, column by column): a grid of
     * 5 channels a point, x and y, then x, y and z, with the bounds they span.
     */
    private void makeMap(MapGrid grid, MapInfo map) {
        if (grid.getDepth() > 0) {
            waypointRows = grid.getRows();
            waypointCols = grid.getColumns();
            waypointDepth = grid.getDepth();
            waypoints = grid.getData().toArray().clone();
        }
        map.setCreationStatus(waypoints == null ? 0 : 1);
        MapDescription description = map.getDescription();
        if (waypoints == null)
            return;
        int points = waypointRows * waypointCols;
        float[] data = description.getGrid().setColumns(waypointCols).setRows(waypointRows).setDepth(5)
                .mutableData().allocate(points * 5).toArray();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        int out = 0;
        for (int y = 0; y < waypointRows; y++) {
            for (int x = 0; x < waypointCols; x++) {
                int in = (x * waypointRows + y) * waypointDepth;
                float px = waypoints[in], py = waypoints[in + 1], pz = waypointDepth > 2 ? waypoints[in + 2] : 0;
                data[out++] = px;
                data[out++] = py;
                data[out++] = px;
                data[out++] = py;
                data[out++] = pz;
                minX = Math.min(minX, px);
                maxX = Math.max(maxX, px);
                minY = Math.min(minY, py);
                maxY = Math.max(maxY, py);
            }
        }
        description.setMinX(minX).setMaxX(maxX).setMinY(minY).setMaxY(maxY);
    }

    /**
     * The next feedback frame: what the settings say the device runs with, and readings that
     * follow from them and from the frame count.
     */
    synchronized FeedbackSample nextFrame() {
        long n = ++frames;
        FeedbackSample sample = FeedbackSample.newInstance();
        FeedbackBuffer frame = sample.getBody();
        Map<Integer, List<Object>> device = settings.getOrDefault(2, new HashMap<>());
        Map<Integer, List<Object>> encoder = settings.getOrDefault(3, new HashMap<>());
        Map<Integer, List<Object>> sampling = settings.getOrDefault(4, new HashMap<>());
        Map<Integer, List<Object>> algorithm = settings.getOrDefault(5, new HashMap<>());
        Map<Integer, List<Object>> world = settings.getOrDefault(6, new HashMap<>());
        Map<Integer, List<Object>> gates = settings.getOrDefault(8, new HashMap<>());

        SystemStatus status = frame.getSystemStatus();
        status.setPositionSourceType((int) number(device, 1, 0));
        status.setEncoderType((int) number(encoder, 1, 0));
        status.setUtSourceType((int) number(sampling, 1, 0));
        status.setUtGateAlgorithm((int) number(algorithm, 1, 0));
        status.setWorldFrameType((int) number(world, 1, 0));
        status.setMapAlgorithm(waypoints == null ? 0 : 1);

        // the encoder counts one tick a frame; its settings scale and invert the axes
        long ticksX = number(encoder, 7, 1), ticksY = number(encoder, 8, 1), ticksRev = number(encoder, 9, 1);
        float x = (number(encoder, 4, 0) != 0 ? -1 : 1) * n / (float) Math.max(ticksX, 1);
        float y = (number(encoder, 5, 0) != 0 ? -1 : 1) * n / (float) Math.max(ticksY, 1) / 2;
        float theta = (number(encoder, 6, 0) != 0 ? -1 : 1) * (float) (2 * Math.PI * n / Math.max(ticksRev, 1));
        frame.getLocalLocation().setX(x).setY(y).setTheta(theta).setDistance((float) Math.hypot(x, y));

        WorldMessage where = frame.getWorldLocation();
        Map<Integer, List<Object>> position = world.containsKey(4) ? fieldsOf(bytes(world, 4)) : new HashMap<>();
        Map<Integer, List<Object>> orientation = world.containsKey(3) ? fieldsOf(bytes(world, 3)) : new HashMap<>();
        where.getPosition().setX(real(position, 1, 0) + x).setY(real(position, 2, 0) + y).setZ(real(position, 3, 0));
        where.getOrientation().setW(real(orientation, 1, 1)).setX(real(orientation, 2, 0))
                .setY(real(orientation, 3, 0)).setZ(real(orientation, 4, 0));
        where.setDelay((int) number(world, 5, 0));

        // the A-scan: depth samples whose amplitude grows with the gain, peaking once a scan
        int depth = (int) number(sampling, 2, 32), gain = (int) number(sampling, 5, 1);
        byte[] ascan = new byte[depth];
        int peak = (int) (n % depth);
        for (int i = 0; i < depth; i++)
            ascan[i] = (byte) Math.min(127, gain * (depth - Math.abs(i - peak)) / 4);
        frame.getUtScan().setAscan(ascan);

        UtGatesMessage gateState = frame.getUtGates();
        UtResultMessage result = frame.getUtResult();
        result.setThicknessSamples(peak);
        if (gates.containsKey(1))
            gateState.setRelative(number(gates, 1, 0) != 0);
        for (int g = 0; g < 3; g++) {
            Map<Integer, List<Object>> gate = gates.containsKey(2 + g) ? fieldsOf(bytes(gates, 2 + g)) : new HashMap<>();
            ChannelScanState config = g == 0 ? gateState.getGateA() : g == 1 ? gateState.getGateB() : gateState.getGateC();
            GateData found = g == 0 ? result.getGateA() : g == 1 ? result.getGateB() : result.getGateC();
            int start = (int) number(gate, 1, 0), range = (int) number(gate, 2, depth);
            if (!gate.isEmpty())
                config.setStart(start).setRange(range).setLevel((int) number(gate, 3, 0));
            int maxPos = start;
            for (int i = start; i < Math.min(depth, start + range); i++)
                if (ascan[i] > ascan[maxPos]) maxPos = i;
            if (start < depth)
                found.setRefPos(start).setMaxPos(maxPos).setMaxVal(ascan[maxPos]);
        }

        // the robot that carries the device: one module a name it was given
        int modules = device.containsKey(4) ? device.get(4).size() : 0;
        RobotFeedbackMessage robot = frame.getRobotFeedback();
        long nowNanos = System.nanoTime();
        for (int m = 0; m < modules; m++) {
            robot.getPcRxTime().add(nowNanos);
            robot.getPcTxTime().add(nowNanos - 1000);
            robot.getHwRxTime().add(n * FRAME_PERIOD_MS * 1000000L);
            robot.getHwTxTime().add(n * FRAME_PERIOD_MS * 1000000L + 500);
            robot.getSequence().add(n);
            robot.getRxSequence().add(n);
            robot.getPosition().add(x * (m + 1));
            robot.getVelocity().add((m + 1) * 1000f / FRAME_PERIOD_MS / Math.max(ticksX, 1));
            robot.getPowerDraw().add(m + 1);
            robot.getTemperature().add(30 + m);
            robot.getVoltage().add(24);
            robot.getOrientation().add(1).add(0).add(0).add(0);
        }

        Runtime runtime = Runtime.getRuntime();
        frame.getRuntimeStatus().setMainCycleTime(FRAME_PERIOD_MS / 1000f)
                .setPcResidentMemoryUsage(runtime.totalMemory() - runtime.freeMemory())
                .setPcVirtualMemoryUsage(runtime.totalMemory())
                .setCyclesSincePositionSourceData(modules > 0 ? 0 : (int) n);
        return sample;
    }

    // ---- network

    private void serveTcp() {
        while (!closed) {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                int length = CodedInput.readRawVarint32(in);
                byte[] data = in.readNBytes(length);
                SettingsCommand command = SettingsCommand.newInstance();
                command.mergeFrom(CodedInput.newInstance().wrap(data));
                byte[] reply = MessageBase.encode(apply(command));
                OutputStream out = socket.getOutputStream();
                ByteArrayOutputStream prefix = new ByteArrayOutputStream();
                int size = reply.length;
                while ((size & ~0x7F) != 0) {
                    prefix.write((size & 0x7F) | 0x80);
                    size >>>= 7;
                }
                prefix.write(size);
                out.write(prefix.toByteArray());
                out.write(reply);
                out.flush();
            } catch (IOException e) {
                if (!closed) System.err.println("maps stub: " + e);
            }
        }
    }

    private void serveUdp() {
        byte[] buffer = new byte[64 * 1024];
        while (!closed) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                udp.receive(packet);
                SettingsCommand command = SettingsCommand.newInstance();
                command.mergeFrom(CodedInput.newInstance().wrap(Arrays.copyOf(packet.getData(), packet.getLength())));
                feedbackTarget = packet.getSocketAddress();
                apply(command);
            } catch (IOException e) {
                if (!closed) System.err.println("maps stub: " + e);
            }
        }
    }

    private void streamFeedback() {
        while (!closed) {
            try {
                Thread.sleep(FRAME_PERIOD_MS);
                if (feedbackTarget != null && System.currentTimeMillis() < feedbackUntil) {
                    byte[] bytes = MessageBase.encode(nextFrame());
                    udp.send(new DatagramPacket(bytes, bytes.length, feedbackTarget));
                }
            } catch (InterruptedException e) {
                return;
            } catch (IOException e) {
                if (!closed) System.err.println("maps stub: " + e);
            }
        }
    }

    private static void startThread(String name, Runnable body) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    // ---- reading a message's fields by number with the project's coded input

    static Map<Integer, List<Object>> fields(byte[] bytes) throws IOException {
        Map<Integer, List<Object>> fields = new HashMap<>();
        CodedInput input = CodedInput.newInstance().wrap(bytes);
        int tag;
        while ((tag = input.readTag()) != 0) {
            Object value;
            switch (tag & 7) {
                case 0: value = input.readRawVarint64(); break;
                case 5: value = input.readFloat(); break;
                case 1: value = input.readDouble(); break;
                case 2: value = input.readBytes(); break;
                default: input.skipField(tag); continue;
            }
            fields.computeIfAbsent(tag >>> 3, k -> new ArrayList<>()).add(value);
        }
        return fields;
    }

    private static Map<Integer, List<Object>> fieldsOf(byte[] bytes) {
        try {
            return fields(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] bytes(Map<Integer, List<Object>> fields, int field) {
        List<Object> values = fields.get(field);
        return (byte[]) values.get(values.size() - 1);
    }

    private static long number(Map<Integer, List<Object>> fields, int field, long otherwise) {
        List<Object> values = fields.get(field);
        return values == null ? otherwise : (Long) values.get(values.size() - 1);
    }

    private static float real(Map<Integer, List<Object>> fields, int field, float otherwise) {
        List<Object> values = fields.get(field);
        return values == null ? otherwise : (Float) values.get(values.size() - 1);
    }

}
