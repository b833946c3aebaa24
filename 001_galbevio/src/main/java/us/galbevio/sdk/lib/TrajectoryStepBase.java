package us.galbevio.sdk.lib;

public abstract class TrajectoryStepBase extends AbstractDescribable {

    protected abstract void applyStep(Info info);

}
