/*
 * Immutable tube shape described by length, radius and material; Lombok generates the all-argument
 * constructor, toString, and equality that ignores base-class state.
 */
package us.galbevio.sdk.lib;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString
public final class TubeGeometry extends GeometryBase {
    private final double length;
    private final double radius;
    private final GeometryMaterial material;
}
