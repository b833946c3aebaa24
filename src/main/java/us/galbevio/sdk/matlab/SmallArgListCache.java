/*
 * Holds one ArgumentList of size 2 per thread, made on first get.
 */
package us.galbevio.sdk.matlab;

import us.galbevio.sdk.lib.ArgumentList;

final class SmallArgListCache extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return ArgumentList.of(2);
    }
}
