/*
 * Converts rotation attributes between XML text and nine-element row-major arrays. unmarshal first
 * tries nine plain numbers, such as "1 0 0 0 1 0 0 0 1". Failing that, it evaluates the text as an
 * expression in which Rx, Ry and Rz are registered as RotateAxisFunction instances. Errors from
 * either attempt are swallowed, so only the final JAXBException reports a bad value. marshal
 * writes the values space-joined.
 */
package us.galbevio.sdk.lib;

import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.ejml.equation.Equation;
import org.ejml.equation.ManagerFunctions;

public final class RotationAdapter extends XmlAdapter<String, double[]> {

	@Override
	public double[] unmarshal(String s) throws JAXBException {
		// Attempt to parse rotation matrix
		try {
			return TranslationAdapter.parseVector(s, 9);
		} catch (Exception ignored) {
		}

		// Attempt to parse rotation expression
		try {
			Equation evaluator = new Equation();
			evaluator.getFunctions().add1("Rx", createRotateAxisFunction(RotationAxis.rx));
			evaluator.getFunctions().add1("Ry", createRotateAxisFunction(RotationAxis.ry));
			evaluator.getFunctions().add1("Rz", createRotateAxisFunction(RotationAxis.rz));
			// The text is bound to the variable R and then read back, so the result is whatever
			// matrix data the expression leaves in R.
			evaluator.process("R=" + s);
			return evaluator.lookupDDRM("R").data;
		} catch (Exception ignored) {
		}

		throw new JAXBException("Invalid rotation matrix expression: '" + s + "'");
	}

	@Override
	public String marshal(double[] doubles) {
		return TranslationAdapter.arrayToString(doubles);
	}

	private static ManagerFunctions.Input1 createRotateAxisFunction(RotationAxis axis) {
		switch (axis) {
			case rx:
			case ry:
			case rz:
				return new RotateAxisFunction(axis);

			default:
				throw new IllegalArgumentException("Unsupported axis");
		}
	}

	/**
	 * Returns the row-major matrix for a rotation of angleRad about the axis. For example, rz with
	 * pi/2 gives approximately {0,-1,0, 1,0,0, 0,0,1}.
	 */
	static double[] getRotationData(RotationAxis axis, double angleRad) {
		final double s = Math.sin(angleRad);
		final double c = Math.cos(angleRad);
		switch (axis) {
			case rx:
				return new double[]{1, 0, 0, 0, c, -s, 0, s, c};

			case ry:
				return new double[]{c, 0, s, 0, 1, 0, -s, 0, c};

			case rz:
				return new double[]{c, -s, 0, s, c, 0, 0, 0, 1};

		}
		throw new IllegalArgumentException("Unsupported axis");
	}
}
