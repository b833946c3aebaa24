/*
 * Carries user state as an input event with a fixed UserState type and a wildcard source address,
 * in a 64-byte buffer. The encoder and the decoder both sit over the event's own backing array.
 * decode fills the state block from a logged entry, and writeState stamps the current time and
 * sets the payload length from the encoder.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.net.InetSocketAddress;

public final class UserStateEvent extends InputBytesEvent {

    public UserStateEvent() {
        super(EntryType.UserState, 64);
        encoder = CodedOutput.newInstance().wrap(getBytes());
        decoder = CodedInput.newInstance().wrap(getBytes(), 0, getBytes().length);
        lastRxTime = 0;
    }

    @Override
    public EntryType getType() {
        return EntryType.UserState;
    }

    @Override
    public InetSocketAddress getSourceAddress() {
        return Addresses.ANY_ADDRESS;
    }

    public void decode(final LogEntry entry) {
        // Both the event timestamp and the rx timestamp take the entry's logged time.
        Check.checkArgument(entry.matchesType(EntryType.UserState), "Not a user state entry");

        // Decode into UserStateEvent
        setTimestamp(entry.getTimestamp());
        setRxTimestamp(entry.getTimestamp());
        try {
            decoder.wrap(entry.getPayload(), 0, entry.getLength());
            userState = StateBlock.newInstance();
            userState.mergeFrom(decoder);
        } catch (IOException e) {
            // An IOException from parsing is rethrown unchecked, so callers see a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public StateBlock getUserState() {
        return userState;
    }

    public void writeState() {
        final long time = MicrosClock.nowMicros();
        setTimestamp(time);
        setRxTimestamp(time);
        try {
            userState.writeTo(encoder.reset());
            setLength(encoder.getPosition());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private StateBlock userState = StateBlock.newInstance();
    private CodedOutput encoder;
    private CodedInput decoder;
    private long lastRxTime;

}
