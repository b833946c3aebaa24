/*
 * Gives each thread its own ArgumentList, created lazily with ArgumentList.of(5).
 */
package us.galbevio.sdk.matlab;

import us.galbevio.sdk.lib.ArgumentList;

final class ThreadScratch5 extends ThreadLocal {
    protected final Object initialValue() { return ArgumentList.of(5); }
}
