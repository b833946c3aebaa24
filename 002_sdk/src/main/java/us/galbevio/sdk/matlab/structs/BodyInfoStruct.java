package us.galbevio.sdk.matlab.structs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.Body;
import us.galbevio.sdk.lib.Joint;
import us.galbevio.sdk.lib.JointList;
import us.galbevio.sdk.lib.ValueFormatter;

/**
 * Struct that holds per-body information: type, mass and joint limits.
 *
 */
public class BodyInfoStruct implements Serializable {

    public final int[][] body;
    public final char[][][] type;
    public final boolean[][] isDoF;

    public final double[][] mass;
    public final double[][] positionLimit;
    public final double[][] velocityLimit;
    public final double[][] torqueLimit;

    public BodyInfoStruct(JointList jointKinematics) {
        final int n = jointKinematics.size();
        body = new int[n + 1][1];
        type = new char[n + 1][][];
        isDoF = new boolean[n + 1][1];

        mass = new double[n + 1][1];
        positionLimit = new double[n + 1][2];
        velocityLimit = new double[n + 1][2];
        torqueLimit = new double[n + 1][2];

        int index = 0;
        for (Body body : jointKinematics.getBodies()) {
            this.body[index][0] = index + 1;
            type[index] = ValueFormatter.toCharArrays(body);
            mass[index][0] = body.getMass();
            if (body instanceof Joint) {
                final Joint joint = (Joint) body;
                isDoF[index][0] = true;
                positionLimit[index][0] = joint.getPositionMin();
                positionLimit[index][1] = joint.getPositionMax();
                velocityLimit[index][0] = joint.getVelocityMin();
                velocityLimit[index][1] = joint.getVelocityMax();
                torqueLimit[index][0] = joint.getTorqueMin();
                torqueLimit[index][1] = joint.getTorqueMax();
            } else {
                isDoF[index][0] = false;
                positionLimit[index][0] = Double.NaN;
                positionLimit[index][1] = Double.NaN;
                velocityLimit[index][0] = Double.NaN;
                velocityLimit[index][1] = Double.NaN;
                torqueLimit[index][0] = Double.NaN;
                torqueLimit[index][1] = Double.NaN;
            }
            index++;
        }
    }

    @Override
    public String toString() {
        return "Call 'struct(ans)' to display data.";
    }

    private void readObject(final ObjectInputStream ignored) throws IOException, ClassNotFoundException {
        ignored.defaultReadObject();
    }

    private static final long serialVersionUID = 1;

}
