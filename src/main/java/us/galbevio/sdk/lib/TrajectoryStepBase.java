/*
 * Abstract step hook that TrajectoryUtils.applyStepTo invokes with a GroupInfoEvent.
 */
package us.galbevio.sdk.lib;

public abstract class TrajectoryStepBase extends AbstractObject {

    protected abstract void applyStep(GroupInfoEvent info);

}
