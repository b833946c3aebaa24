/*
 * Lists the gain fields, each tied to its XML element name, in the order the writer emits them. A
 * flag is set for the clamp, target-limit and output-limit fields.
 */
package us.galbevio.sdk.lib;

import java.util.Optional;

import lombok.Getter;

public enum GainField {
    kp("kp"),
    ki("ki"),
    kd("kd"),
    feedForward("feed_forward"),
    deadZone("dead_zone"),
    iClamp("i_clamp", true),
    punch("punch"),
    minTarget("min_target", true),
    maxTarget("max_target", true),
    targetLowPass("target_lowpass"),
    minOutput("min_output", true),
    maxOutput("max_output", true),
    outputLowPass("output_lowpass"),
    dOnError("d_on_error");

    /**
     * Does a linear, case-insensitive match on XML name; any unrecognized name returns empty, and
     * the reader skips that node.
     */
    public static Optional<GainField> fromXmlId(String xmlId) {
        for (GainField field : values()) {
            if (field.xmlId.equalsIgnoreCase(xmlId)) {
                return Optional.of(field);
            }
        }
        return Optional.empty();
    }

    private GainField(String xmlId, boolean allowsInf) {
        this.xmlId = xmlId;
        this.allowsInf = allowsInf;
    }

    private GainField(String xmlId) {
        this(xmlId, false);
    }

    @Getter
    private final String xmlId;
    private final boolean allowsInf;

}
