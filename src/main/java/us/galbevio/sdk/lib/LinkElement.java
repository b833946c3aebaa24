/*
 * Models a link tag on top of the offset attributes from SCHEMA2: a required actuator type,
 * extension and twist, optional input and output frames, and optional reversal flags. After an
 * element is parsed, LinkDefaultsApplier fills any frame left null from the type through
 * defaultFrame. Equality and hash code cover only the fields declared here.
 */
package us.galbevio.sdk.lib;

import us.galbevio.core.io.xml.util.EnumConverters;
import us.galbevio.core.io.xml.util.XmlObjectBinding;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class LinkElement extends OverrideableElement {

    /**
     * The onParsed hook depends on type already being stored; the required type attribute provides
     * it before defaults are applied.
     */
    static final XmlObjectBinding<LinkElement> SCHEMA3 =
            SCHEMA2.narrow("link", LinkElement.class, LinkElementFactory.INSTANCE)
                    .requiredAttribute("type",
                            LinkTypeGetter.INSTANCE, LinkTypeSetter.INSTANCE,
                            EnumConverters.enumConverter(LinkType.values(), LinkTypeValueGetter.INSTANCE))
                    .requiredAttribute("extension", LinkExtensionGetter.INSTANCE, LinkExtensionSetter.INSTANCE, EnumConverters.FLOAT_CONVERTER)
                    .requiredAttribute("twist", LinkTwistGetter.INSTANCE, LinkTwistSetter.INSTANCE, EnumConverters.FLOAT_CONVERTER)
                    .optionalAttribute("input", LinkInputGetter.INSTANCE, LinkInputSetter.INSTANCE, EnumConverters.enumConverter(LinkFrame.values(), LinkInputLabelGetter.INSTANCE))
                    .optionalAttribute("output", LinkOutputGetter.INSTANCE, LinkOutputSetter.INSTANCE, EnumConverters.enumConverter(LinkFrame.values(), LinkOutputLabelGetter.INSTANCE))
                    .optionalAttribute("input_reversed", LinkInputReversedGetter.INSTANCE, LinkInputReversedSetter.INSTANCE, EnumConverters.BOOLEAN_CONVERTER)
                    .optionalAttribute("output_reversed", LinkOutputReversedGetter.INSTANCE, LinkOutputReversedSetter.INSTANCE, EnumConverters.BOOLEAN_CONVERTER)
                    .onParsed(LinkDefaultsApplier.INSTANCE);

    LinkType type;
    Double extension;
    Double twist;
    LinkFrame input;
    LinkFrame output;
    /**
     * Unlike input and output, these flags start at false rather than null, so an absent attribute
     * means not reversed.
     */
    boolean inputReversed = false;
    boolean outputReversed = false;

    // H25 links are inline, all other link types are right-angle
    static LinkFrame defaultFrame(LinkType type) {
        // A null type compares unequal to H25, so it also yields RightAngle.
        return (type == LinkType.H25) ? LinkFrame.Inline : LinkFrame.RightAngle;
    }

    @Override
    public String toString() {
        return "HrdfFormat.LinkElement(type=" + type + ", extension=" + extension
                + ", twist=" + twist + ", input=" + input + ", output=" + output
                + ", inputReversed=" + inputReversed + ", outputReversed=" + outputReversed + ")";
    }

}
