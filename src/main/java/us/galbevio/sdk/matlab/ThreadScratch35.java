/*
 * Gives each thread its own ArgumentList, created lazily with ArgumentList.of(35).
 */
package us.galbevio.sdk.matlab;

import us.galbevio.sdk.lib.ArgumentList;

final class ThreadScratch35 extends ThreadLocal {
    protected final Object initialValue() { return ArgumentList.of(35); }
}
