/*
 * Gives each thread its own ArgumentList from ArgumentList.of(8), as HebiUtils uses.
 */
package us.galbevio.sdk.matlab;

import us.galbevio.sdk.lib.ArgumentList;

final class ThreadScratch8 extends ThreadLocal {
    protected final Object initialValue() { return ArgumentList.of(8); }
}
