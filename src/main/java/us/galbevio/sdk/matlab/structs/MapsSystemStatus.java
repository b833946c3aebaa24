/*
 * Records the type codes reported by a system status message, one double per field, and refreshes
 * them on every feedback call. Each field becomes NaN when the message lacks it, so a missing
 * value is kept apart from code 0. toString labels every code "enum".
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.FeedbackBuffer;
import us.galbevio.sdk.lib.MapsFeedbackHandler;
import us.galbevio.sdk.lib.SystemStatusMessage;
import us.galbevio.sdk.lib.TimeUtil;

public class MapsSystemStatus extends MapsFeedbackHandler implements Serializable {

    public double time = Double.NaN;
    /**
     * These fields hold numeric codes exactly as the message sends them; each is NaN until the
     * first feedback arrives or whenever the field is absent.
     */
    public double positionSourceType = Double.NaN;
    public double utSourceType = Double.NaN;
    public double utGateAlgorithm = Double.NaN;
    public double encoderType = Double.NaN;
    public double mapAlgorithm = Double.NaN;
    public double worldFrameType = Double.NaN;

    @Override
    protected final void onFeedback(long nanoTime, FeedbackBuffer feedback) {
        time = TimeUtil.toSeconds(nanoTime);

        SystemStatusMessage system = feedback.getSystemStatus();
        // Every field is checked for presence on its own, so one missing code does not affect the
        // others.
        positionSourceType = system.hasPositionSourceType() ? system.getPositionSourceType() : Double.NaN;
        utSourceType = system.hasUtSourceType() ? system.getUtSourceType() : Double.NaN;
        utGateAlgorithm = system.hasUtGateAlgorithm() ? system.getUtGateAlgorithm() : Double.NaN;
        encoderType = system.hasEncoderType() ? system.getEncoderType() : Double.NaN;
        mapAlgorithm = system.hasMapAlgorithm() ? system.getMapAlgorithm() : Double.NaN;
        worldFrameType = system.hasWorldFrameType() ? system.getWorldFrameType() : Double.NaN;
    }

    @Override
    public String toString() {
        // The shared helper is cleared first so that text from an earlier call does not carry
        // over.
        return toStringHelper.get().clear()
                .appendScalar("time", time, "s")
                .appendScalar("positionSourceType", positionSourceType, "enum")
                .appendScalar("utSourceType", utSourceType, "enum")
                .appendScalar("utGateAlgorithm", utGateAlgorithm, "enum")
                .appendScalar("encoderType", encoderType, "enum")
                .appendScalar("mapAlgorithm", mapAlgorithm, "enum")
                .appendScalar("worldFrameType", worldFrameType, "enum")
                .build();
    }

    private static final ThreadLocal<us.galbevio.sdk.lib.DisplayBuilder> toStringHelper = new MapsSystemStatusLocal();

    private final static long serialVersionUID = 1L;
}
