/*
 * Gives each thread its own ModuleId cache for ModuleIdUtil.moduleIdFromLong.
 */
package us.galbevio.sdk.lib;

final class ModuleIdCacheFactory extends ThreadLocal<LongCache<ModuleId>> {

    @Override
    protected LongCache<ModuleId> initialValue() {
        return new LongCache<>(100);
    }

}
