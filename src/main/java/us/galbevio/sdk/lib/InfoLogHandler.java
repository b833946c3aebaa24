/*
 * Decodes info log entries and copies each decoded result into one reused group info event, which
 * later reads return directly.
 */
package us.galbevio.sdk.lib;

final class InfoLogHandler {

    InfoLogHandler(AddressMap addresses) {
        infoReader = new AlwaysReadyFeedbackSynchronizer(addresses);
        infoState = GroupInfoEvent.create(addresses.size());
    }

    boolean readInfo(LogEntry entry) {
        if (!entry.matchesType(EntryType.Info))
            return false;
        if (!infoReader.decode(entry))
            return false;
        infoReader.copyInfo(infoState);
        received = true;
        return true;
    }

    GroupInfoEvent getInfoState() {
        return infoState;
    }

    /**
     * Stays false until the first info entry decodes, so until then the replay group returns null
     * for gains, info and safety parameters.
     */
    boolean hasReceived() {
        return received;
    }

    private boolean received = false;
    private final GroupInfoEvent infoState;
    private final AlwaysReadyFeedbackSynchronizer infoReader;

}
