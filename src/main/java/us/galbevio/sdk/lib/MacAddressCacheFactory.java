/*
 * Gives each thread its own MacAddress cache, constructed with 100.
 */
package us.galbevio.sdk.lib;

final class MacAddressCacheFactory extends ThreadLocal<LongCache<MacAddress>> {

    @Override
    protected LongCache<MacAddress> initialValue() {
        return new LongCache<>(100);
    }

}
