/*
 * Binds the generic EnumAdapter to JointAxis by passing its class.
 */
package us.galbevio.sdk.lib;

public final class JointAxisAdapter extends EnumAdapter<JointAxis> {
    protected JointAxisAdapter() {
        super(JointAxis.class);
    }
}
