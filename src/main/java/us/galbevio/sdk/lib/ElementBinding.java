/*
 * Sets up JAXB binding for safety-parameter files, with GroupSafetyParams as the root type. The
 * SafetyLimits1, SafetyLimits2 and PositionLimits classes are registered alongside it;
 * construction fails with JAXBException if binding cannot be set up.
 */
package us.galbevio.sdk.lib;

import javax.xml.bind.JAXBException;

public final class ElementBinding extends JaxbXmlFile<GroupSafetyParams> {

	public ElementBinding() throws JAXBException {
		super(GroupSafetyParams.class,
				SafetyLimits1.class,
				SafetyLimits2.class,
				PositionLimits.class
		);
	}

	// Larger of the given length and the array's length; a null array keeps the given length
	static int maxLength(int length, double[] values) {
		if (values == null) {
			return length;
		}
		// For example, (3, five values) gives 5, and (6, five values) gives 6.
		return Math.max(length, values.length);
	}

}
