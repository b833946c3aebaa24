/*
 * Waypoints of a joint move, parsed by the planner's WaypointTrajectoryParser. The joint count
 * is the velocity limits' when they are set; otherwise the positions give it (an Nx1 vector is
 * one joint, an NxM matrix M joints).
 */
package us.galbevio.sdk.lib;

final class WaypointParser {

    final WaypointTrajectoryParser parser = new WaypointTrajectoryParser();
    private int jointCount = -1;

    final void setJointCount(int count) {
        jointCount = count;
    }

    final void resetJointCount() {
        jointCount = -1;
        parser.clearNumJoints();
    }

    final void load(ArgumentList args) {
        int count = jointCount;
        if (count < 0) {
            count = args.size() > 0 && args.get(0).isNumericMatrix() && args.get(0).getDoubleMatrix().length > 0
                    ? args.get(0).getDoubleMatrix()[0].length : 1;
        }
        parser.setNumJoints(count);
        parser.parse(args);
    }

    final void reset() {
        parser.reset();
    }

}
