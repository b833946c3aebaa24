/*
 * Writes each complete group feedback of a log as CSV rows, one row per module: the feedback
 * count, the module index and the values of the view's feedback struct (the same fields and units
 * MATLAB gets), in the struct's field order. The header is written before the first row.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;

final class CsvLogWriter implements FeedbackHandler, Closeable {

    static CsvLogWriter openSimple(String path) throws IOException {
        return new CsvLogWriter(path, LoggingMode.Simple);
    }

    static CsvLogWriter openFull(String path) throws IOException {
        return new CsvLogWriter(path, LoggingMode.Full);
    }

    @Override
    public void accept(GroupFeedbackEvent feedback, UserStateEvent userState, long count) throws IOException {
        if (row == null) {
            row = FeedbackTypes.createFeedbackStruct(view, 1, feedback.getSize());
            record.clear().add("count").add("module");
            for (Field field : row.getClass().getFields())
                if (field.getType() == double[][].class)
                    record.add(field.getName());
            record.endRow().writeTo(output);
        }
        row.apply(0, feedback, userState);
        for (int i = 0; i < feedback.getSize(); i++) {
            record.clear().addLong(count).addLong(i);
            for (Field field : row.getClass().getFields()) {
                if (field.getType() != double[][].class)
                    continue;
                try {
                    double[] values = ((double[][]) field.get(row))[0];
                    record.addDouble(values[Math.min(i, values.length - 1)]);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
            record.endRow().writeTo(output);
        }
    }

    @Override
    public void close() throws IOException {
        output.close();
    }

    private CsvLogWriter(String path, LoggingMode view) throws IOException {
        this.output = new RandomAccessFile(path, "rw");
        this.output.setLength(0);
        this.view = view;
    }

    private final RandomAccessFile output;
    private final LoggingMode view;
    private final CsvRecord record = new CsvRecord();
    private BaseFeedbackStruct row;

}
