/*
 * Holds one FieldKey per channel name r, g, b and a, each with a single spelling.
 */
package us.galbevio.sdk.lib;

final class ColorFieldKeys {

    static final FieldKey rKey = FieldKey.of("r");

    static final FieldKey gKey = FieldKey.of("g");

    static final FieldKey bKey = FieldKey.of("b");

    static final FieldKey aKey = FieldKey.of("a");

}
