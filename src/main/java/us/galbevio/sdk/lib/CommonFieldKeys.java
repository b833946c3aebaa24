/*
 * Field keys for position, orientation and name, each with a single spelling.
 */
package us.galbevio.sdk.lib;

final class CommonFieldKeys {
    static final FieldKey position = FieldKey.of("position");
    static final FieldKey orientation = FieldKey.of("orientation");
    static final FieldKey name = FieldKey.of("name");
}
