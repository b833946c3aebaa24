/*
 * Stand-in for the hardware: two simulated actuator modules behind one UDP port of 127.0.0.1, for
 * tests and examples on machines without modules. Each module is the project's own device side, a
 * SocketHandlerChain over an ImitationDatabase that holds the module's state (name, family, serial
 * number, MAC address, its place in the chain, gains and limits, the setpoint and its lifetime);
 * every answer is computed by those handlers from the request and that state. This class only
 * carries packets: it reads each one, hands it to the module its sub address names (a lookup ping
 * reaches both), and sends back whatever the module answers, framed with the module's sub address.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

public final class SimulatedModules implements Closeable {

    public static final int PORT = 16665;

    /** Sub address of a lookup ping, which every module answers. */
    private static final int PING = 16383;

    /**
     * Starts the modules, the mobile IO device and the maps device; with a class name, runs that
     * class's main (the rest of the arguments) beside them in this process, else serves until the
     * process is stopped.
     */
    public static void main(String[] args) throws Exception {
        try (SimulatedModules modules = start(); SimulatedMobileIO mobile = SimulatedMobileIO.start();
             MapsDeviceStub maps = MapsDeviceStub.start()) {
            if (args.length == 0) {
                modules.thread.join();
                return;
            }
            String[] rest = java.util.Arrays.copyOfRange(args, 1, args.length);
            Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) rest);
        }
    }

    public static SimulatedModules start() throws IOException {
        return start(PORT);
    }

    public static SimulatedModules start(int port) throws IOException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        SimulatedModules modules = new SimulatedModules(new DatagramSocket(address), address);
        modules.thread.start();
        return modules;
    }

    /** The modules' state, for a test that checks what a module holds. */
    public ImitationDatabase getModule(int index) {
        return databases[index];
    }

    @Override
    public void close() {
        socket.close();
        try {
            thread.join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private SimulatedModules(DatagramSocket socket, InetSocketAddress address) {
        this.socket = socket;
        // Module 1 is the first of the chain and module 2 is chained after it.
        databases[0] = newModule(address, 1, "Arm", "Base", 0x02_00_00_00_00_01L, "SIM-0001", 0, 2);
        databases[1] = newModule(address, 2, "Arm", "Elbow", 0x02_00_00_00_00_02L, "SIM-0002", 1, 0);
        for (int i = 0; i < chains.length; i++) {
            chains[i] = new SocketHandlerChain(databases[i]);
        }
        thread = new Thread(() -> serve(socket, 1, chains, request -> { }, "SimulatedModules"), "SimulatedModules");
        thread.setDaemon(true);
    }

    private static ImitationDatabase newModule(InetSocketAddress address, int subAddress, String family, String name,
                                               long mac, String serialNumber, long before, long after) {
        ImitationDatabase db = ImitationDatabase.create(address);
        db.update(state -> {
            state.setSenderId(subAddress);
            state.getName().setFamily(family).setName(name);
            state.getFirmware().setSerialNumber(serialNumber);
            state.getNetwork().setMacAddress(mac);
            if (before != 0) state.getNetwork().setDeviceId(before);
            if (after != 0) state.getNetwork().setFirstDeviceId(after);
            // The gains and position limits the module starts with.
            SensorSource parameters = state.getMutableSettings().getMutableControlMode();
            parameters.getGain().setValue(10 * subAddress).setFirstValue(0.5f).setSecondValue(0.1f);
            parameters.getSafety().setValue(0.2f * subAddress);
            parameters.getEncoder().setValue(0.3f * subAddress);
            PositionUtil.setPositionRadians(parameters.getMinValue(), -Math.PI);
            PositionUtil.setPositionRadians(parameters.getMaxValue(), Math.PI);
            parameters.setMinVelocity(-3).setMaxVelocity(3).setMinEffort(-10).setMaxEffort(10);
        });
        return db;
    }

    /** What a stand-in does with each request addressed to it before its modules answer. */
    interface RequestHook {
        void take(ModuleMessage request) throws IOException;
    }

    /**
     * Serves the socket until it is closed: chains[i] is the module at sub address firstSubAddress + i.
     */
    static void serve(DatagramSocket socket, int firstSubAddress, SocketHandlerChain[] chains, RequestHook hook,
                      String name) {
        final byte[] in = new byte[1500];
        final byte[] out = new byte[1500];
        final DatagramPacket packet = new DatagramPacket(in, in.length);
        final SubAddressMessage header = new SubAddressMessage();
        final SubAddressMessage answerHeader = new SubAddressMessage();
        final ModuleMessage request = ModuleMessage.newInstance();
        final ModuleMessage answer = ModuleMessage.newInstance();
        final MessageParser parser = new MessageParser();
        final MessageEncoder encoder = new MessageEncoder();
        final BasicMessageSource from = new BasicMessageSource();
        while (!socket.isClosed()) {
            try {
                packet.setData(in);
                socket.receive(packet);
                parser.parseMessage(in, 0, packet.getLength(), header.clear());
                parser.readInto(in, 0, packet.getLength(), request.clear());
                from.setRemoteAddress((InetSocketAddress) packet.getSocketAddress());
                from.setRxTimestamp(MicrosClock.nowMicros());
                int target = header.getSecondSubAddress();
                for (int i = 0; i < chains.length; i++) {
                    int subAddress = firstSubAddress + i;
                    if (target != PING && target != subAddress) continue;
                    hook.take(request);
                    if (!chains[i].handle(from, request, answer.clear())) continue;
                    answerHeader.clear().setSubAddress(subAddress).setSecondSubAddress(header.getSubAddress());
                    int length = encoder.encode(out, 0, out.length, answerHeader, answer);
                    socket.send(new DatagramPacket(out, length, packet.getSocketAddress()));
                }
            } catch (SocketException closed) {
                return;
            } catch (IOException | RuntimeException e) {
                System.err.println(name + ": " + e);
            }
        }
    }

    private final DatagramSocket socket;
    private final ImitationDatabase[] databases = new ImitationDatabase[2];
    private final SocketHandlerChain[] chains = new SocketHandlerChain[2];
    private final Thread thread;

}
