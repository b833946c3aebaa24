/*
 * An object that a PoolSource hands out.
 */
package us.galbevio.sdk.lib;

interface PooledItem {
}
