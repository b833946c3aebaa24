/*
 * Base for fixed chain links, holding a settable mass that starts as NaN and a name that
 * toString returns.
 */
package us.galbevio.sdk.lib;

/**
 * Link following rules in {@link MutableElement}
 *
 */
abstract class AbstractLink implements MutableElement {

	@Override
	public final double getMass() {
		return mass;
	}

	@Override
	public final void setMass(final double mass) {
		this.mass = mass;
	}

	private double mass = Double.NaN;

	/**
	 * The name defaults to the concrete subclass's simple name, so toString gives "ShortLink"
	 * until setName replaces it.
	 */
	private String name = getClass().getSimpleName();

	@Override
	public final String toString() {
		return name;
	}

	protected AbstractLink() {
	}

	@Override
	public final void setName(String name) {
		this.name = name;
	}
}
