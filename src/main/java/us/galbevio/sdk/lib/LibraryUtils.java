/*
 * Final class that declares no fields, methods or constructors and cannot be subclassed.
 */
package us.galbevio.sdk.lib;

public final class LibraryUtils {
}
