/*
 * Copies per-element data from a JointList into parallel matrices, one row per element in the
 * order getElements yields them. Each row holds a 1-based index, character arrays from
 * ValueFormatter, the mass, and min/max position, velocity and effort limits. LimitedBody elements
 * are flagged as degrees of freedom and give their limits. Other elements get false and NaN.
 * Arrays are sized from getElementCount, so getElements must yield no more elements than that.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.ChainElement;
import us.galbevio.sdk.lib.LimitedBody;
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
        final int n = jointKinematics.getElementCount();
        body = new int[n][1];
        type = new char[n][][];
        isDoF = new boolean[n][1];

        mass = new double[n][1];
        positionLimit = new double[n][2];
        velocityLimit = new double[n][2];
        torqueLimit = new double[n][2];

        int index = 0;
        // The loop variable shares the name body with the field, so the field is reached as
        // this.body on the next line.
        for (ChainElement body : jointKinematics.getElements()) {
            // Numbers are 1-based: the third element in iteration order is numbered 3.
            this.body[index][0] = index + 1;
            type[index] = ValueFormatter.toCharArrays(body);
            mass[index][0] = body.getMass();
            if (body instanceof LimitedBody) {
                final LimitedBody joint = (LimitedBody) body;
                isDoF[index][0] = true;
                positionLimit[index][0] = joint.getMinPosition();
                positionLimit[index][1] = joint.getMaxPosition();
                velocityLimit[index][0] = joint.getMinVelocity();
                velocityLimit[index][1] = joint.getMaxVelocity();
                torqueLimit[index][0] = joint.getMinEffort();
                torqueLimit[index][1] = joint.getMaxEffort();
            } else {
                isDoF[index][0] = false;
                // Elements without limits get NaN in both columns, so a false isDoF row always
                // pairs with NaN limit rows.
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
