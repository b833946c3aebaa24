/*
 * Evaluates a trajectory at requested times and copies each joint's position, velocity and
 * acceleration into a samples-by-joints output struct. A shared state buffer receives each
 * evaluation before its values are copied out, so it must be sized for the joint count.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.TrajectoryStateStruct;

final class TrajectorySampler {

    TrajectorySampler(TrajectoryResult trajectory, PhaseLimits stateBuffer) {
        this.trajectory = Check.checkNotNull(trajectory);
        this.stateBuffer = Check.checkNotNull(stateBuffer);
    }


    final double getDuration() {
        return trajectory.getDuration();
    }

    final Object sample(TimeVectorParser arguments) {

        // Allocate output data structure
        double[] t = arguments.getTimes();
        int numSamples = t.length;
        int numJoints = stateBuffer.getSize();
        TrajectoryStateStruct output;
        // A single sample reuses one cached struct, so the object returned by a previous
        // single-time call is overwritten by the next one; multi-sample calls allocate fresh
        // output.
        if (numSamples == 1) {
            if (cachedState == null)
                cachedState = new TrajectoryStateStruct(numSamples, numJoints);
            output = cachedState;
        } else {
            output = new TrajectoryStateStruct(numSamples, numJoints);
        }

        // Sample positions, velocity, and acceleration
        for (int i = 0; i < t.length; i++) {
            // Each evaluation overwrites the shared buffer, so its values are copied out before
            // the next time is evaluated.
            trajectory.evaluate(t[i], stateBuffer);
            for (int j = 0; j < numJoints; j++) {
                output.position[i][j] = stateBuffer.getPosition(j);
                output.velocity[i][j] = stateBuffer.getVelocity(j);
                output.acceleration[i][j] = stateBuffer.getAcceleration(j);
            }
        }

        return output;
    }

    private final TrajectoryResult trajectory;
    private final PhaseLimits stateBuffer;

    private TrajectoryStateStruct cachedState;

    final TrajectoryResult getTrajectory() {
        return trajectory;
    }

    final int getJointCount() {
        return stateBuffer.getSize();
    }

}
