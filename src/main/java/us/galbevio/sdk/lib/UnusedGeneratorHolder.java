/*
 * Final class with no fields or methods; it exists only as a type.
 */
package us.galbevio.sdk.lib;

final class UnusedGeneratorHolder {
}
