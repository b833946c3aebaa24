/*
 * Keys naming Fitting's three kinds in keyed output; fourPointElbow alone adds a snake-case
 * spelling.
 */
package us.galbevio.sdk.lib;

final class FittingKeys {
    static final FieldKey generic = FieldKey.of("generic");
    static final FieldKey fourPointElbow = FieldKey.of("fourPointElbow", "four_point_elbow");

    static final FieldKey weld = FieldKey.of("weld");
}
