/*
 * Declares reset, applyConfig and applyContext hooks; TrajectoryUtils.applyContext calls reset,
 * then applyConfig.
 */
package us.galbevio.sdk.lib;

public abstract class AbstractSetupBase extends AbstractDescribable {

    protected abstract void reset();

    protected abstract void applyConfig(Config config);

    protected abstract void applyContext(Context context);

}
