/*
 * Keeps the newest feedback message that accept receives, along with its timestamp, and lets a
 * reader copy it into a caller's FeedbackStruct while recording which timestamp it read. accept
 * and readFeedback share lock, so the message and its timestamp are always taken as a pair.
 * feedbackTimestamp stays -1 until the first accept, and readFeedback requires that it has
 * changed. The static half turns a module list or a feedback group into a text table through
 * formatTable.
 */
package us.galbevio.sdk.lib;

import java.util.List;

/**
 * Holds the latest feedback, which is updated asynchronously by the
 * network callback, and tracks when the feedback was last read.
 */
final class FeedbackHolder implements TimestampCallback {

    public boolean hasFeedback() {
        // -1 is the value before any accept, so this turns true with the first feedback and stays
        // true after it.
        return feedbackTimestamp != -1;
    }

    public FeedbackStruct readFeedback(FeedbackStruct output) {
        Check.checkState(hasFeedback(), "No feedback has been received yet");
        final long requestedTimestamp;
        final FeedbackMessage lastFeedback;
        // Both fields are read under the same lock accept writes them under, so a concurrent
        // accept cannot pair one message with another message's timestamp.
        synchronized (lock) {
            requestedTimestamp = feedbackTimestamp;
            lastFeedback = latestFeedback;
        }
        // The copy runs outside the lock on the message reference taken above, so an accept
        // arriving now only replaces the reference and does not wait for the copy.
        FeedbackOperations.addFeedback(output, 0, lastFeedback);
        // This records the timestamp of the message actually copied, which can be older than
        // feedbackTimestamp by the time this line runs.
        lastReadTimestamp = requestedTimestamp;
        return output;
    }

    @Override
    public void accept(Object data, long timestamp, boolean isStale) throws Exception {
        synchronized (lock) {
            latestFeedback = (FeedbackMessage)data;
            feedbackTimestamp = timestamp;
            // Waiters on lock are woken only after both the message and the timestamp have been
            // set.
            Concurrency.notifyAllOn(lock);
        }
    }

    //
    // Data
    //

    final Object lock = new Object();

    private volatile FeedbackMessage latestFeedback;
    volatile long feedbackTimestamp = -1;
    volatile long lastReadTimestamp = -1;

    //
    // String representation of module table
    //

    /**
     * @return a string description in a tabular format for the given modules
     */
    public static String formatModules(List<ModuleInfo> header) {

        final int size = header.size();
        // The Stale column is shown only if at least one module is stale; for three modules with
        // only the second stale, it reads "", its age, "".
        boolean hasAnyStaleModules = false;
        for (ModuleInfo mInfo : header) {
            if (mInfo.isStale()) {
                hasAnyStaleModules = true;
                break;
            }
        }

        // Gather individual properties
        final List<String> id = Lists.newArrayList(size);
        final List<String> family = Lists.newArrayList(size);
        final List<String> name = Lists.newArrayList(size);
        final List<String> mac = Lists.newArrayList(size);

        final List<String> lastUpdated = Lists.newArrayList(size);
        final StringBuilder builder = new StringBuilder(20);

        // Fill tables with data
        int i = 1;
        for (ModuleInfo mInfo : header) {
            // Rows are numbered from 1 in list order.
            id.add(String.valueOf(i++));
            family.add(mInfo.getFamily());
            name.add(mInfo.getName());
            mac.add(ValueFormatter.stringify(mInfo.getMacAddress()));

            // lastUpdated gets an entry per module only when the column is shown, so its length
            // then matches the other lists.
            if (hasAnyStaleModules) {
                if (mInfo.isStale()) {
                    final long lastUpdatedUS = mInfo.getLastUpdated();
                    builder.setLength(0);
                    ModuleInfo.formatAge(lastUpdatedUS, builder);
                    lastUpdated.add(builder.toString());
                } else {
                    lastUpdated.add("");
                }
            }
        }

        // Format into tabular string
        return formatTable(id, family, name, mac, hasAnyStaleModules ? lastUpdated : null);
    }

    /**
     * @return a string description in a tabular format for the given group feedback
     */
    public static String formatFeedback(FeedbackGroup feedback) {

        final int size = feedback.size();

        // Gather individual properties
        final List<String> id = Lists.newArrayList(size);
        final List<String> family = Lists.newArrayList(size);
        final List<String> name = Lists.newArrayList(size);
        final List<String> mac = Lists.newArrayList(size);

        // Fill tables with data
        for (int i = 0; i < size; i++) {
            final ModuleMessage msg = feedback.get(i);
            // Numbering from i + 1 keeps the same 1-based ids as formatModules.
            id.add(String.valueOf(i + 1));
            family.add(msg.getFamily());
            name.add(msg.getName());
            mac.add(ValueFormatter.stringify(msg.getHardware().getMacAddress()));
        }

        // Format into tabular string
        return formatTable(id, family, name, mac, null);
    }

    private static String formatTable(List<String> id,
                                      List<String> family,
                                      List<String> name,
                                      List<String> mac,
                                      List<String> lastUpdated) {

        // Format info into tabular string
        final TablePrinter table = new TablePrinter();
        // A null list drops its column; formatFeedback always passes null for Stale, so its table
        // has four columns with widths 5, 15, 15 and 17.
        if (id != null)
            table.addColumn(new TableColumn("Module", 5, id));
        if (family != null)
            table.addColumn(new TableColumn("Family", 15, family));
        if (name != null)
            table.addColumn(new TableColumn("Name", 15, name));
        if (mac != null)
            table.addColumn(new TableColumn("Mac Address", 17, mac));
        if (lastUpdated != null)
            table.addColumn(new TableColumn("Stale", 5, lastUpdated));

        return table.toString();
    }


}
