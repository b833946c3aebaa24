package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;

import lombok.Generated;

public final class GroupLogReader implements Closeable {

    public static GroupLogReader open(final File file) throws IOException {
        return new GroupLogReader(file);
    }

    public static void readAll(final GroupLogReader reader, final FeedbackHandler feedbackHandler) throws IOException {
        Preconditions2.checkNotNull(reader);
        Preconditions2.checkNotNull(feedbackHandler);
        try {
            while (reader.readNext()) {
                GroupFeedbackEvent feedback = reader.feedback;
                reader.synchronizer.copyFeedback(feedback);
                feedback.setTimestamp(MicrosClock.nowMicros());
                feedbackHandler.accept(feedback, reader.userState, reader.count++);
            }
        } finally {
            reader.closeSilently();
        }
    }

    public static int countEntries(File log) throws IOException {
        final GroupLogReader reader = GroupLogReader.open(log);
        reader.synchronizer.disable();
        int count = 0;
        try {
            while (reader.readNext()) {
                count++;
            }
        } finally {
            reader.closeSilently();
        }
        return count;
    }

    @Generated public long getCount() { return count; }
    public LogMetadata getAddressMap() { return addressMap; }

    private void closeSilently() {
        Concurrency.closeAll(this);
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }

    private GroupLogReader(final File file) throws IOException {
        Preconditions2.checkNotNull(file);
        Preconditions2.check(file.exists(), "File does not exist");
        reader = LogReader.open(file);

        try {
            // Read header
            addressMap = reader.readMetadata();
            Preconditions2.check(addressMap.hasAddressMap(), "Log must contain an address map");
            final AddressMap addresses = addressMap.getAddressMap();
            final int numDevices = addresses.size();

            // Create collectors
            synchronizer = new FeedbackSynchronizer(addresses);
            feedback = GroupFeedbackEvent.create(numDevices);
        } catch (IOException | RuntimeException e) {
            try {
                reader.close();
            } catch (IOException suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
    }

    private boolean readNext() throws IOException {
        try {
            while (reader.seekNextHeader()) {

                // Read current entry
                reader.readEntry(entry);

                // Process based on type
                if (entry.matchesType(EntryType.Feedback)) {
                    if (synchronizer.decode(entry))
                        return true;
                } else if (entry.matchesType(EntryType.UserState)) {
                    userState.decode(entry);
                }

            }
        } catch (EOFException e) {
            System.err.println("Warning: " + e.getMessage());
        }
        return false;
    }

    private final LogReader reader;
    private final LogEntry entry = LogEntry.create();

    private final LogMetadata addressMap;
    private final FeedbackSynchronizer synchronizer;
    private final GroupFeedbackEvent feedback;
    private final UserStateEvent userState = new UserStateEvent();

    private long count = 0;

}
