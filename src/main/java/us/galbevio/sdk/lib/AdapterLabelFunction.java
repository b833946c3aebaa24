/*
 * Creates an adapter's geometry with no frame argument; used for the input-side adapter of a link.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class AdapterLabelFunction implements Function<ModelFile, GeometryBase> {

    public static final AdapterLabelFunction INSTANCE = new AdapterLabelFunction();

    @Override
    public GeometryBase apply(ModelFile model) {
        return model.createInstance();
    }
}
