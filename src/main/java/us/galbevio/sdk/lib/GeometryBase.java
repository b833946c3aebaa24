/*
 * Gives each geometry one owned transform, returned by reference for in-place edits.
 */
package us.galbevio.sdk.lib;

public abstract class GeometryBase {

    protected final Transform transform = Transform.create();

    protected GeometryBase() {
    }

    public final Transform getTransform() {
        return transform;
    }

}
