/*
 * Indexed list of NanoCommand entries, accessed by count and position.
 */
package us.galbevio.sdk.lib;

/**
 * indexed list of module entries
 *
 */
public interface ModuleList {

    int getCount();

    NanoCommand getItem(int index);

}
