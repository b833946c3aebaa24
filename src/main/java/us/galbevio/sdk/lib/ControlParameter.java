/*
 * Lists the fourteen per-level gain parameters, each with the XML tag name used for it and a flag
 * for whether it may be infinite.
 */
package us.galbevio.sdk.lib;

import java.util.Optional;

import lombok.Getter;

public enum ControlParameter {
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
     * Compares case-insensitively against each xmlId in declaration order, so "Feed_Forward" gives
     * feedForward, while an unknown or null name gives an empty Optional.
     */
    public static Optional<ControlParameter> fromXmlId(String nodeName) {
        for (ControlParameter p : values()) {
            if (p.xmlId.equalsIgnoreCase(nodeName)) return Optional.of(p);
        }
        return Optional.empty();
    }

    ControlParameter(String s) {
        this(s, false);
    }

    ControlParameter(String s, boolean allowsInf) {
        this.xmlId = s;
        this.allowsInf = allowsInf;
    }

    @Getter
    private final String xmlId;
    private final boolean allowsInf;
}
