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
        int numEntries = GroupLogReader.countEntries(inputLog);
        GroupLogReader reader = GroupLogReader.open(inputLog);
        BaseFeedbackStruct struct = FeedbackTypes.createFeedbackStruct(view, numEntries, reader.getAddressMap().getAddressMap().size());
        GroupLogReader.readAll(reader, (feedback, userState, count) -> StructUtils.applyState(struct, (int) count, feedback, userState));
        return struct;
    }

    private final LoggingMode view;

}
