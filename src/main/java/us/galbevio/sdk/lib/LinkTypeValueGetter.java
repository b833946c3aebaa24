/*
 * Maps an ActuatorModel to its getLabel() text so the type attribute's enum converter can match
 * attribute values.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class LinkTypeValueGetter implements Function {
    public static final LinkTypeValueGetter INSTANCE = new LinkTypeValueGetter();

    @Override
    public final Object apply(Object obj) {
        LinkType model = (LinkType) obj;
        return model.getLabel();
    }
}
