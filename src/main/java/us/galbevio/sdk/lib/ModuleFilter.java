/*
 * Single-method predicate that ModuleRegistry runs over each registered ModuleStatus while it
 * holds the registry lock.
 */
package us.galbevio.sdk.lib;

@FunctionalInterface
interface ModuleFilter {

    boolean matches(RemoteHost module);

}
