/*
 * A constant of an enum field: its name as the writer prints it. The number on the wire is kept by
 * the enum itself and resolved back through its EnumLiteMap.
 */
package us.galbevio.sdk.lib;

public interface EnumLite<E> {

    String getName();

}
