/*
 * Geometry holding a model file; Lombok equality compares only the asset, not the inherited
 * transform.
 */
package us.galbevio.sdk.lib;

import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@RequiredArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public final class HebiGeometry extends GeometryBase {

    private final ModelFile asset;

}
