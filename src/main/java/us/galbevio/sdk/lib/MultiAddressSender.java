/*
 * Publishes one encoded command to every address in its list. sendPackets() claims a block of ring
 * buffer entries, encodes the command once into the first entry, points the other entries at the
 * same bytes and publishes the whole block. run() only calls sendPackets(), so the sender can be
 * scheduled as a Runnable. setAddresses() replaces the address list as a whole, and sendPackets()
 * reads it once per batch.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;
import java.util.List;

import com.lmax.disruptor.RingBuffer;

public final class MultiAddressSender extends ChannelTask<OutputBytesEvent> implements Runnable {

    /**
     * create() and createOther() differ only in the CommandBuilder configuration they pass to the
     * constructor.
     */
    public static MultiAddressSender create() {
        return new MultiAddressSender(new CommandBuilder().enableAll());
    }

    public static MultiAddressSender createOther() {
        return new MultiAddressSender(new CommandBuilder().enableDefaults());
    }

    private MultiAddressSender(CommandBuilder commandBuilder) {
        this.builder = Check.requireNonNull(commandBuilder);
    }

    // Encodes the data sent to all addresses
    private final CommandBuilder builder;
    private volatile List<InetSocketAddress> addresses = Lists.newList(1);

    /**
     * Incremented once per batch, not once per address, so every address in a batch gets the same
     * value.
     */
    private long sequenceNumber = 0;

    // Encode and forward message
    public final void sendPackets() {
        // local copy so the list can't change inside the batch
        List<InetSocketAddress> addressList = addresses;
        int size = addressList.size();
        if (size == 0) return;

        final long timestamp = Clock.monotonicMicros();
        RingBuffer rb = getOutputChannel().getRingBuffer();
        // The code treats the value of next(size) as the highest claimed sequence. With size 3
        // and sequence 10 the block is 8 to 10: entry 10 gets address 0 and entry 8 gets address
        // 2.
        long sequence = rb.next(size);
        long lower = sequence - (size - 1);

        // populate ring buffer with entries for all the addresses
        int dataLength = 0;
        byte[] dataBuffer = null;
        for (int i = 0; i < size; i++) {
            OutputBytesEvent out = (OutputBytesEvent)rb.get(sequence - i);
            out.setDestination(addressList.get(i));
            out.setTimestamp(timestamp);

            // first one will contain data to be copied
            if (i == 0) {
                dataBuffer = out.getBytes();
                // The other entries copy this array, so every entry in the
                // batch carries identical bytes.
                dataLength = builder.setTime(sequenceNumber++).encodeInto(timestamp, dataBuffer, dataBuffer.length);
                out.setLength(dataLength);
            } else {
                out.putBytes(dataBuffer, dataLength);
            }

        }

        // Publishing the whole range at once makes the batch visible together.
        rb.publish(lower, sequence);
    }

    @Override
    public final void run() {
        sendPackets();
    }

    public final MultiAddressSender addAddress(InetSocketAddress address) {
        // skip duplicate addresses
        List<InetSocketAddress> current = addresses;
        if (!current.contains(address)) {
            List<InetSocketAddress> list = Lists.newList(current.size() + 1);
            list.addAll(current);
            list.add(address);
            addresses = list;
        }
        return this;
    }

    public final MultiAddressSender setAddresses(List<InetSocketAddress> addresses) {
        List<InetSocketAddress> list = Lists.newList(addresses.size());
        for (InetSocketAddress address : addresses) {
            // prevent duplicates inside list
            if (!list.contains(address)) list.add(address);
        }
        this.addresses = list;
        return this;
    }

    public final List<InetSocketAddress> getAddresses() {
        return List.copyOf(addresses);
    }

}
