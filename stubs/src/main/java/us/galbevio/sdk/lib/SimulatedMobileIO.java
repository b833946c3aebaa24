/*
 * Stand-in for the hardware: a simulated mobile IO device on 127.0.0.1 (port 16666 unless given),
 * for tests and examples on machines without one. It is a module like the simulated actuators,
 * the project's own device side (a SocketHandlerChain over an ImitationDatabase with its name,
 * family, serial number and MAC address), so a lookup finds it and it answers what a module
 * answers; besides, it keeps the mobile layout (field 19 of a command) of the last command that
 * carried one, as the screen it would show.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class SimulatedMobileIO implements Closeable {

    public static final int PORT = 16666;
    public static final String FAMILY = "Mobile";
    public static final String NAME = "mobileIO";
    public static final long MAC = 0x02_00_00_00_01_01L;

    /** Its own sub address, another than the simulated modules' (1 and 2) on the same host. */
    private static final int SUB_ADDRESS = 3;
    private static final int MOBILE_LAYOUT = 19;

    public static SimulatedMobileIO start() throws IOException {
        return start(PORT);
    }

    public static SimulatedMobileIO start(int port) throws IOException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        SimulatedMobileIO device = new SimulatedMobileIO(new DatagramSocket(address), address);
        device.thread.start();
        return device;
    }

    /**
     * The layout of the last command that carried one, or null before any did.
     */
    public synchronized byte[] getLayout() {
        return layout;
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

    private SimulatedMobileIO(DatagramSocket socket, InetSocketAddress address) {
        this.socket = socket;
        ImitationDatabase db = ImitationDatabase.create(address);
        db.update(state -> {
            state.setSenderId(SUB_ADDRESS);
            state.getName().setFamily(FAMILY).setName(NAME);
            state.getFirmware().setSerialNumber("SIM-MOBILE");
            state.getNetwork().setMacAddress(MAC);
        });
        SocketHandlerChain[] chains = {new SocketHandlerChain(db)};
        thread = new Thread(() -> SimulatedModules.serve(socket, SUB_ADDRESS, chains, this::keepLayout,
                "SimulatedMobileIO"), "SimulatedMobileIO");
        thread.setDaemon(true);
    }

    /**
     * Reads the request's fields with the project's coded input and keeps its mobile layout.
     */
    private void keepLayout(ModuleMessage request) throws IOException {
        CodedInput input = CodedInput.newInstance().wrap(MessageBase.encode(request));
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (tag == (MOBILE_LAYOUT << 3 | CodedOutput.WIRETYPE_LENGTH_DELIMITED)) {
                byte[] bytes = input.readBytes();
                synchronized (this) {
                    layout = bytes;
                }
                System.out.println("SimulatedMobileIO: took a layout of " + bytes.length + " bytes");
            } else {
                input.skipField(tag);
            }
        }
    }

    private final DatagramSocket socket;
    private final Thread thread;
    private byte[] layout;

}
