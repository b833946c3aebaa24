/*
 * Chain element whose length value and name can be changed after construction.
 */
package us.galbevio.sdk.lib;

public interface MutableElement extends ChainElement {

	public void setLength(double meters);

	public void setName(String name);

}
