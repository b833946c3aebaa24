/*
 * Gives each thread its own ArgumentList, built by ArgumentList.of(8) on first get().
 */
package us.galbevio.sdk.matlab;

import us.galbevio.sdk.lib.ArgumentList;

final class ThreadBuffer8 extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return ArgumentList.of(8);
    }
}
