/*
 * Gives each thread its own ArgumentList, built by ArgumentList.of(5) on first get().
 */
package us.galbevio.sdk.matlab;

import us.galbevio.sdk.lib.ArgumentList;

final class ThreadBuffer5 extends ThreadLocal<ArgumentList> {
    @Override
    protected final ArgumentList initialValue() {
        return ArgumentList.of(5);
    }
}
