/*
 * Empty final class with no fields, methods or behavior.
 */
package us.galbevio.sdk.lib;

public final class Placeholder {

}
