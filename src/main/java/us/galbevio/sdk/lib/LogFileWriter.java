package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LogFileWriter implements TimestampCallback<InputBytesEvent> {

    /**
     * To start recording, create an instance, and then call {@link #openLog(File, LogFilter)}. If you want to start
     * a new log file, call {@link #closeLog()} and then {@link #openLog(File, LogFilter)} again.
     * <br>
     * You must close log files in order for them to be written properly.
     *
     * @param addressMap used in addressing the saved information
     * @return instance of file writer
     */
    public static LogFileWriter create(AddressMap addressMap) {
        return new LogFileWriter(addressMap);
    }

    /**
     * @return true if a log file is open
     */
    public final boolean isOpen() {
        return opened;
    }

    /**
     * Closes the current file (if any) and opens a new one.
     *
     * @param logFile Log file to open
     * @throws IOException If the file can not be written to disk
     */
    public void openLog(File logFile, LogFilter logFilter) throws IOException {
        Check.checkArgument(!logFilter.hasAddresses(), "Address map is expected to be empty. It gets added automatically.");
        Check.checkNotNull(logFile, "Log file can't be empty.");
        this.closeLog();

        if (logFile.exists()) {
            Check.checkState(logFile.delete(), "Unable to overwrite log file");
        }

        this.logFile = logFile;
        this.writer = LogWriter.open(logFile);
        try {
            this.writer.write(addressMap);
            this.writer.write(logFilter);
        } catch (IOException e) {
            try {
                this.writer.close();
            } catch (IOException closeError) {
                e.addSuppressed(closeError);
            }
            this.writer = null;
            throw e;
        }

        opened = true;
    }

    /**
     * Closes the file that is currently being recorded to.
     *
     * @return the closed file, or null if none was open
     */
    public File closeLog() {
        try {
            SpinLocks.lock(lock);
            if (opened) {
                try {
                    writer.flush();
                } finally {
                    writer.close();
                }
            }
            return (opened) ? logFile : null;
        } catch (IOException e) {
            throw Exceptions.propagate(e);
        } finally {
            opened = false;
            logFile = null;
            writer = null;
            SpinLocks.unlock(lock);
        }
    }

    @Override
    public void handle(InputBytesEvent bytes, long sequence, boolean endOfBatch) throws Exception {
        try {
            try {
                SpinLocks.lock(lock);

                // Abort if the file was already closed
                if (!opened) {
                    return;
                }

                writer.writeEntry(bytes.getRxTimestamp(),
                        SocketAddressUtil.socketAddressToLong(bytes.getSourceAddress()),
                        bytes.getBytes(),
                        bytes.getPosition(),
                        bytes.getLength()
                );

                if (endOfBatch) {
                    writer.flush();
                }

            } finally {
                SpinLocks.unlock(lock);
            }
        } catch (IOException e) {
            File logFile = closeLog();
            System.err.println("Stopped logging to file '" + logFile.getPath() + "'. Error: " + e.getMessage());
        }
    }

    private LogFileWriter(AddressMap addressMap) {
        if (addressMap.size() > 0) {
            this.addressMap.setAddressMap(addressMap);
        }
    }

    private File logFile;
    private LogWriter writer;
    private final LogFilter addressMap = LogFilter.create();
    private AtomicBoolean lock = SpinLocks.createLock();
    private volatile boolean opened = false;

}
