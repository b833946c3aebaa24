/*
 * Geometry that points at a mesh resource by URL and scales it separately along X, Y and Z,
 * positioned by the transform inherited from GeometryBase.
 */
package us.galbevio.sdk.lib;

import java.net.URL;

import lombok.ToString;

@ToString(callSuper = true)
public final class UrlGeometry extends GeometryBase {

    private URL url;

    private double scaleX;
    private double scaleY;
    private double scaleZ;

    public UrlGeometry(URL url, Transform trans, double scaleX, double scaleY, double scaleZ) {
        super.transform.copyFrom(trans); // copy so that we're independent from outside changes
        this.url = url;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.scaleZ = scaleZ;
    }

}
