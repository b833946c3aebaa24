/*
 * An ObjectPool's entry: a PooledItem that carries the label of the device that took it last.
 */
package us.galbevio.sdk.lib;

final class PoolEntry implements PooledItem {

    private String label;

    void setLabel(String label) {
        this.label = label;
    }

}
