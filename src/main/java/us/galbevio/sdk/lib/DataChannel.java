/*
 * Declares, with no behavior of its own, the operations of a data channel: getting, setting and
 * scaling a double value, counting, flushing, labeling, attaching a Closeable, checking whether a
 * timestamp is due, writing, and reading fields, snapshots, blocks and items.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;

/**
 * A generic interface for a channel of data values.
 */
public interface DataChannel {

    public abstract double getValue();

    public abstract void setValue(double value);

    public abstract void setScale(double scale);

    public abstract int getCount();

    public abstract void flush();

    public abstract String getLabel();

    public abstract String formatLabel(LogFileOptions options);

    public abstract boolean isOpen();

    public abstract void attach(Closeable file);

    public abstract boolean isDue(long timestamp);

    public abstract void write(LocalStateOptions timestamp);

    public abstract Object readField(FeedbackOptions fields);

    public abstract Object snapshot();

    public abstract Object readBlock(GroupCommand block);

    public abstract Object readItem(MemoryViewOptions options);

    @Override
    public abstract String toString();

}
