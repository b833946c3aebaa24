/*
 * Turns each feedback message into planar position scalars, a world position, an orientation
 * quaternion, a tip axis and a transform matrix, all kept in public fields. onFeedback overwrites
 * the fields on every call and resets the world matrices to null first, so a message without world
 * data leaves no stale values behind. A single Transform is reset to identity and filled with the
 * translation and the rotation. The tip axis is read from its third column, and the whole transform
 * is copied out through a cache. The caches and the transform are transient and are rebuilt by
 * readObject after deserialization.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.FeedbackBuffer;
import us.galbevio.sdk.lib.MapsFeedbackHandler;
import us.galbevio.sdk.lib.MatrixCache;
import us.galbevio.sdk.lib.LocalLocation;
import us.galbevio.sdk.lib.TimeUtil;
import us.galbevio.sdk.lib.Transform;
import us.galbevio.sdk.lib.WorldMessage;

public class MapsLocation extends MapsFeedbackHandler implements Serializable {

    public double time = Double.NaN;
    public double x = Double.NaN;
    public double y = Double.NaN;
    public double theta = Double.NaN;
    public double distance = Double.NaN;
    /**
     * worldPosition and worldTipAxis are 1x3 rows and worldOrientation is a 1x4 row; each is null
     * when the latest message did not carry that data.
     */
    public double[][] worldPosition;
    public double[][] worldOrientation;
    public double[][] worldTipAxis;
    public double[][] worldTransform;
    public double delay = Double.NaN;

    // These are reused on every callback.
    private transient MatrixCache positionMatrix = MatrixCache.create();
    private transient MatrixCache tipAxisMatrix = MatrixCache.create();
    private transient MatrixCache orientationMatrix = MatrixCache.create();
    private transient MatrixCache transformBuilder = MatrixCache.create();
    private transient Transform transform = Transform.create();

    @Override
    protected final void onFeedback(long nanoTime, FeedbackBuffer feedback) {
        // The callback timestamp arrives in nanoseconds and is stored in seconds.
        time = TimeUtil.toSeconds(nanoTime);

        LocalLocation position = feedback.getPosition();
        x = position.getX();
        y = position.getY();
        theta = position.getTheta();
        distance = position.getDistance();

        WorldMessage world = feedback.getWorld();
        // delay is NaN when the message has none, so a delay from an earlier message is never
        // kept.
        delay = world.hasDelay() ? TimeUtil.MILLIS.toSeconds(world.getDelay()) : Double.NaN;

        // These are cleared before the checks, so after the call a field is non-null only if this
        // message supplied its data.
        worldPosition = null;
        worldTipAxis = null;
        worldOrientation = null;
        worldTransform = null;
        // With neither position nor orientation present, worldTransform stays null rather than
        // becoming an identity matrix.
        if(world.hasPosition() || world.hasOrientation()) {

            // Helper transformation matrix
            transform.setIdentity();

            // Position
            if (world.hasPosition()) {
                // The translation goes into the fourth column of the transform and is also copied
                // into worldPosition, so the two always agree.
                transform.a14 = world.getPosition().getX();
                transform.a24 = world.getPosition().getY();
                transform.a34 = world.getPosition().getZ();
                worldPosition = positionMatrix.getMatrix(1, 3);
                worldPosition[0][0] = transform.a14;
                worldPosition[0][1] = transform.a24;
                worldPosition[0][2] = transform.a34;
            }

            // Orientation
            if (world.hasOrientation()) {

                // The quaternion is stored in w, x, y, z order.
                worldOrientation = orientationMatrix.getMatrix(1, 4);
                worldOrientation[0][0] = world.getOrientation().getW();
                worldOrientation[0][1] = world.getOrientation().getX();
                worldOrientation[0][2] = world.getOrientation().getY();
                worldOrientation[0][3] = world.getOrientation().getZ();

                // Set transformation matrix to calculate tip axis
                transform.setQuaternion(
                        world.getOrientation().getW(),
                        world.getOrientation().getX(),
                        world.getOrientation().getY(),
                        world.getOrientation().getZ());

                // Tip axis
                worldTipAxis = tipAxisMatrix.getMatrix(1, 3);
                // Elements a13, a23 and a33 are read only after setQuaternion has filled the
                // rotation, so the tip axis exists only when orientation is present.
                worldTipAxis[0][0] = transform.a13;
                worldTipAxis[0][1] = transform.a23;
                worldTipAxis[0][2] = transform.a33;

            }

            // The transform is built even when only one part is present; the missing part keeps
            // the identity values set by setIdentity.
            worldTransform = transformBuilder.toArray(transform);

        }

    }

    @Override
    public String toString() {
        // Only time and worldPosition carry a unit; the other entries are printed without one.
        return toStringHelper.get().clear()
                .appendScalar("time", time, "s")
                .appendScalar("x", x, "")
                .appendScalar("y", y, "")
                .appendScalar("theta", theta, "")
                .appendScalar("distance", distance, "")
                .appendMatrix("worldPosition", worldPosition, "m")
                .appendMatrix("worldOrientation", worldOrientation, "quaternion")
                .appendMatrix("worldTipAxis", worldTipAxis, "")
                .appendMatrix("worldTransform", worldTransform, "")
                .appendScalar("delay", delay, "")
                .build();
    }

    private static final ThreadLocal<us.galbevio.sdk.lib.DisplayBuilder> toStringHelper = new MapsLocationLocal();

    private final static long serialVersionUID = 1L;

    /**
     * Default deserialization leaves transient fields null because their initializers do not run,
     * so onFeedback would fail on the caches unless they are re-created here.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        // Re-init transient fields
        positionMatrix = MatrixCache.create();
        tipAxisMatrix = MatrixCache.create();
        orientationMatrix = MatrixCache.create();
        transformBuilder = MatrixCache.create();
        transform = Transform.create();
    }

}
