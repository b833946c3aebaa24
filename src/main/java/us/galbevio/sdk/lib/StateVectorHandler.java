/*
 * Keeps the nine values from the latest status data and echoes them in the response when feedback
 * is requested. Every incoming status block replaces all nine slots, so a field the block lacks
 * becomes NaN rather than keeping its earlier value.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

/**
 * Stores the most recently received values of up to nine entries and
 * reports them in the response when feedback is requested.
 */
public final class StateVectorHandler implements PacketHandler {

    /**
     * Field initializers run before this body, so the array already exists here; before any status
     * data arrives, feedback reports NaN in every slot.
     */
    public StateVectorHandler() {
        Arrays.fill(vector, Float.NaN);
    }

    /**
     * Slots 1 to 9 hold the first to ninth values.
     */
    private float[] vector = new float[10];

    @Override
    public final boolean handle(final RemoteEndpoint endpoint, final ModuleMessage packet, final ModuleMessage response) {
        if (packet.hasStatusData()) {
            final StatusData data = packet.getStatusData();

            vector[1] = valueIfValid(data.hasFirst(), data.getFirst());
            vector[2] = valueIfValid(data.hasSecond(), data.getSecond());
            vector[3] = valueIfValid(data.hasThird(), data.getThird());

            vector[4] = valueIfValid(data.hasFourth(), data.getFourth());
            vector[5] = valueIfValid(data.hasFifth(), data.getFifth());
            vector[6] = valueIfValid(data.hasSixth(), data.getSixth());

            vector[7] = valueIfValid(data.hasSeventh(), data.getSeventh());
            vector[8] = valueIfValid(data.hasEighth(), data.getEighth());
            vector[9] = valueIfValid(data.hasNinth(), data.getNinth());
        }

        // Answer
        if (packet.hasFeedbackRequested()) {
            if (packet.isFeedbackRequested()) {
                final StatusData data = response.getMutableStatusData();

                // Set symmetrical values
                data.setFirst(vector[1]);
                data.setSecond(vector[2]);
                data.setThird(vector[3]);

                data.setFourth(vector[4]);
                data.setFifth(vector[5]);
                data.setSixth(vector[6]);

                data.setSeventh(vector[7]);
                data.setEighth(vector[8]);
                data.setNinth(vector[9]);

                // Returns true only when feedback was written; storing incoming values alone does
                // not count as modifying the response.
                return true;
            }
        }

        return false;
    }

    /**
     * Maps an absent option to NaN; for example, hasFirst false gives NaN whatever getFirst
     * returns.
     */
    private static float valueIfValid(boolean isOptionSet, float value) {
        return isOptionSet ? value : Float.NaN;
    }

}
