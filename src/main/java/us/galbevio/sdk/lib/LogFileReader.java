package us.galbevio.sdk.lib;

import com.lmax.disruptor.InsufficientCapacityException;

import java.io.File;
import java.io.IOException;

public final class LogFileReader extends ChannelTask<InputBytesEvent> implements Runnable {

    /**
     * Opens and loads the contents of the specified log file
     *
     * @param file to open
     * @throws IOException If there's trouble with opening or parsing the file
     */
    public LogFileReader(File file) throws IOException {

        Check.checkArgument(file != null && file.isFile() && file.exists(), "Log file not found");

        this.reader = LogReader.open(file);
        this.addressMap = LogFilter.create();

        boolean loaded = false;
        try {
            this.reader.readInto(addressMap);
            loaded = true;
        } finally {
            if (!loaded) {
                Concurrency.closeQuietly(reader);
            }
        }

    }

    /**
     * Streams the entries of the log file to the output channel. Use {@link #awaitFinished()} to wait for the end.
     */
    @Override
    public void run() {

        try {
            final LogEntry logEntry = LogEntry.create();
            finished = false;

            readerLoop:
            while (!finished && reader.seekNextHeader()) {
                reader.readEntry(logEntry);

                boolean sent = false;
                while (!sent) {
                    try {
                        // Fill in the received bytes
                        InputBytesEvent bytes = receive();
                        bytes.setRxTimestamp(logEntry.getTimestamp());
                        bytes.setSourceAddress(SocketAddressUtil.socketAddressFromLong(logEntry.getSource()));
                        bytes.putBytes(logEntry.getPayload(), logEntry.getLength());
                        send();
                        sent = true;
                    } catch (InsufficientCapacityException capacityException) {
                        if (finished) {
                            break readerLoop;
                        }
                        Check.sleep(1L);
                    }
                }

            }
        } catch (IOException e) {
            throw Exceptions.propagate(e);
        } finally {
            finished = true;
            Concurrency.notifyAllOn(lock);
            Concurrency.closeQuietly(reader);
        }

    }

    /**
     * @return true if the start time is known
     */
    public boolean isReady() {
        return addressMap.hasStartTime();
    }

    /**
     * Get the first timestamp of the file
     *
     * @return earliest timestamp
     */
    public long getFirstTimestamp() {
        return addressMap.getStartTime();
    }

    public boolean hasAddressMapping() {
        return addressMap.hasAddresses();
    }

    /**
     * @return the addresses used in the log file
     */
    public AddressMap getAddressMapping() {
        Check.checkState(addressMap.hasAddresses(), "Address Mapping was not found in log file");
        return addressMap.getAddressMap();
    }

    /**
     * @return true if the reader has finished
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * Waits until the file reader has finished
     */
    public void awaitFinished() {
        synchronized (lock) {
            while (!finished) {
                try {
                    lock.wait();
                } catch (InterruptedException ie) {
                    throw Exceptions.propagate(ie);
                }
            }
        }
    }

    /**
     * Flag to request stopping of the reader.
     * After calling this method, you can still wait until the reader is finished calling
     * {@link #awaitFinished()}
     */
    public void requestStop() {
        finished = true;
    }

    /**
     * The reader instance
     */
    private LogReader reader;
    private LogFilter addressMap;

    /**
     * Used to block in {@link #awaitFinished()}
     */
    private Object lock = new Object();

    /**
     * Used to interrupt the streaming thread
     */
    private volatile boolean finished = false;

}
