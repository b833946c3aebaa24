/*
 * Single-method contract for objects that report their name as text.
 */
package us.galbevio.sdk.lib;

public interface Named {

    String getName();
}
