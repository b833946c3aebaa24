/*
 * Abstract setters for a counted list of entries; TrajectoryUtils calls setCount first, then one
 * setter per index.
 */
package us.galbevio.sdk.lib;

public abstract class AbstractIndexedSetter extends AbstractDescribable{

    protected abstract void setCount(int count);

    protected abstract void setEntry(int entryIndex, Entry input);

    protected abstract void setEntryAtTime(int entryIndex, long timeNanos, ModuleDescriptor module);

}
