/*
 * Converts the rotation attributes of a robot description (rot, com_rot, output_rot, ...): nine
 * numbers of a row-major 3x3 matrix, or an Rx/Ry/Rz expression, read and written the way
 * RotationAdapter does it for the JAXB binding.
 */
package us.galbevio.sdk.lib;

import us.galbevio.core.io.xml.util.Converter;

public final class RotationConverter extends Converter<String, double[]> {

    @Override
    public double[] parse(String text) throws Exception {
        return adapter.unmarshal(text);
    }

    @Override
    public String format(double[] value) {
        return adapter.marshal(value);
    }

    private final RotationAdapter adapter = new RotationAdapter();

}
