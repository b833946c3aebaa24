package us.galbevio.sdk.lib;

/**
 * Base class for devices that hand out pooled data objects labelled with the device name and index.
 */
public abstract class PooledDevice implements PoolSource {

    protected PooledDevice(String fullName, int familyId, long packetCount) {
        this.index = familyId;
        this.label = fullName + "-" + familyId;
        pool = new ObjectPool(1, packetCount, 2);
    }

    @Override
    public final PooledItem acquire() {
        current = pool.take(current);
        current.setLabel(label);
        return current;
    }

    protected final ObjectPool pool;
    private PoolEntry current = null;
    protected final int index;
    private String label;

}
