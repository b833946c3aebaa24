package us.galbevio.sdk.lib;

/**
 * Utility class used internally to perform conversions between ModuleId and Long representations
 */
public final class ModuleIdUtil {

    /**
     * Checks cache first to prevent garbage creation
     *
     * @param id long representation of the id
     * @return Instance of ModuleId which is cached
     */
    public static ModuleId moduleIdFromLong(long id) {

        // Check cache
        ModuleId moduleId = moduleIdCache.get().get(id);
        if (moduleId == null) {
            moduleId = ModuleId.of(id);
            moduleIdCache.get().put(id, moduleId);
        }
        return moduleId;
    }

    private static final ThreadLocal<LongCache<ModuleId>> moduleIdCache = new ModuleIdCacheFactory();

}
