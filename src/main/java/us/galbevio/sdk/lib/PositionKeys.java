/*
 * Provides the name keys under which PositionMessage.writeFields writes x and y.
 */
package us.galbevio.sdk.lib;

final class PositionKeys {
    static final FieldKey xKey = FieldKey.of("x");
    static final FieldKey yKey = FieldKey.of("y");
}
