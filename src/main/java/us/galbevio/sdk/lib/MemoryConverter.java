/*
 * Reads a whole binary log into one feedback struct of the given view, one row per complete group
 * feedback, the way a live group fills its struct from the latest feedback.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;

final class MemoryConverter implements FileConverter<BaseFeedbackStruct> {

    MemoryConverter(LoggingMode view) {
        this.view = view;
    }

    @Override
    public BaseFeedbackStruct convert(File inputLog, String destinationPath) throws IOException {
        int numEntries = LogReader4.countEntries(inputLog);
        LogReader4 reader = LogReader4.open(inputLog);
        BaseFeedbackStruct struct = FeedbackTypes.createFeedbackStruct(view, numEntries, reader.getAddressMap().getAddressMap().size());
        LogReader4.readAll(reader, (feedback, userState, count) -> StructUtils.applyState(struct, (int) count, feedback, userState));
        return struct;
    }

    private final LoggingMode view;

}
