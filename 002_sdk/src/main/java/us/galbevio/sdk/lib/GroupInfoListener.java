package us.galbevio.sdk.lib;

final class GroupInfoListener implements TimestampCallback<InfoEvent> {

    GroupInfoListener(ModuleLookup lookup) {
        this.lookup = lookup;
    }

    private ModuleLookup lookup;

    @Override
    public void handle(InfoEvent message, long timestamp, boolean endOfBatch) throws Exception {
        try {
            SpinLocks.lock(lookup.groupsLock);
            int n = lookup.groups.size();
            for (int i = 0; i < n; i++) {
                lookup.groups.get(i).infoHandler.onEvent(message, timestamp, endOfBatch);
            }
        } finally {
            SpinLocks.unlock(lookup.groupsLock);
        }

    }

}
