/*
 * Chain element whose mass and name can be changed after construction.
 */
package us.galbevio.sdk.lib;

public interface MutableElement extends ChainElement {

	public void setMass(double kg);

	public void setName(String name);

}
