/*
 * Holds one ArgumentList of size 8 per thread, made on first get.
 */
package us.galbevio.sdk.matlab;

import us.galbevio.sdk.lib.ArgumentList;

final class LargeArgListCache extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return ArgumentList.of(8);
    }
}
