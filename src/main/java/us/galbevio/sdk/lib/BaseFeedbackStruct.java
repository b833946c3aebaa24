/*
 * The base of the feedback structs MATLAB gets: a number of timesteps (rows) and modules
 * (columns), filled one timestep at a time from a group of module feedback and the group's local
 * state. apply passes the group's time on with it; each struct reads the fields it shows in
 * fillSample and lists them for display in describeFields.
 */
package us.galbevio.sdk.lib;

import java.io.Serializable;

public abstract class BaseFeedbackStruct extends AbstractObject implements Serializable {

    protected BaseFeedbackStruct(int numTimesteps, int numModules) {
        Check.checkArgument(numTimesteps >= 0 && numModules >= 0, "feedback matrix can't be smaller than 0x0");
        this.numTimesteps = numTimesteps;
        this.numModules = numModules;
    }

    /**
     * Fills row timestep from feedback, which must hold one entry per module.
     */
    public final void apply(int timestep, DeviceList feedback, UserStateEvent userState) {
        Check.checkArgument(timestep < numTimesteps, "Timestep is out of bounds");
        Check.checkArgument(feedback.getSize() == numModules, "Group feedback must contain feedback from all modules");
        fillSample(timestep, feedback.getSyncTime(), feedback, userState);
    }

    public final int getSize() {
        return numModules;
    }

    protected abstract void fillSample(int timestep, long timestamp, DeviceList feedback, UserStateEvent userState);

    protected abstract DisplayBuilder describeFields(DisplayBuilder builder);

    protected final int numTimesteps;
    protected final int numModules;

    private static final long serialVersionUID = 1L;

}
