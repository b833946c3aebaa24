/*
 * Creates an adapter's geometry at the given link's input frame; used for the adapter on the
 * link's output side.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class AdapterMapper implements Function<ModelFile, GeometryBase> {

    @Override
    public GeometryBase apply(ModelFile model) {
        return model.createInstance(link.getInputFrame());
    }

    private final ActuatorLink link;
}
