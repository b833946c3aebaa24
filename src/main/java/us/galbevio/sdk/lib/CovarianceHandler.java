/*
 * Stores six covariance blocks sent in commands and writes them back as feedback. Incoming blocks
 * are merged field by field into the stored arrays, so a command carrying only some entries leaves
 * the others at their earlier values; the arrays start at zero. The read stage runs before the
 * feedback stage, so a packet that both sets and requests covariance sees its own update in the
 * answer.
 */
package us.galbevio.sdk.lib;

public final class CovarianceHandler implements PacketHandler {

    /**
     * Nine doubles each; readCovariance and writeCovariance use slots 1 through 8 for the first
     * through eighth entries.
     */
    private double[] firstCovariance = new double[9];
    private double[] secondCovariance = new double[9];
    private double[] thirdCovariance = new double[9];
    private double[] fourthCovariance = new double[9];
    private double[] fifthCovariance = new double[9];
    private double[] sixthCovariance = new double[9];

    @Override
    public boolean handle(final RemoteEndpoint endpoint, final ModuleMessage data, final ModuleMessage answer) {
        if (data.hasCommand()) {
            // A missing command or covariance section skips the merge entirely and keeps all
            // stored values.
            if (data.getCommand().hasCovariance()) {
                final CovarianceData message = data.getCommand().getCovariance();
                readCovariance(firstCovariance, message.hasFirst(), message.getFirst());
                readCovariance(secondCovariance, message.hasSecond(), message.getSecond());
                readCovariance(thirdCovariance, message.hasThird(), message.getThird());

                readCovariance(fourthCovariance, message.hasFourth(), message.getFourth());
                readCovariance(fifthCovariance, message.hasFifth(), message.getFifth());
                readCovariance(sixthCovariance, message.hasSixth(), message.getSixth());
            }
        }

        if (data.hasFeedbackRequested()) {
            if (data.isFeedbackRequested()) {
                final CovarianceData out = answer.getMutableFeedback().getMutableCovariance();
                writeCovariance(firstCovariance, out.getMutableFirst());
                writeCovariance(secondCovariance, out.getMutableSecond());
                writeCovariance(thirdCovariance, out.getMutableThird());

                writeCovariance(fourthCovariance, out.getMutableFourth());
                writeCovariance(fifthCovariance, out.getMutableFifth());
                writeCovariance(sixthCovariance, out.getMutableSixth());

                // Returns true only when feedback was requested; merging a command alone leaves
                // the response unmodified.
                return true;
            }
        }

        return false;
    }

    /**
     * has6 tells whether the block is present at all, and when it is false nothing is written,
     * unlike StateVectorHandler, which turns absent values into NaN. Each entry is overwritten
     * only if present: a block with only third set changes c[3] and keeps c[1], c[2] and the rest.
     */
    private static void readCovariance(double[] c, boolean has6, CovarianceBlock msg) {
        if (has6) {
            if (msg.hasFirst()) c[1] = PositionUtil.getOptionalValue(msg.hasFirst(), msg.getFirst());
            if (msg.hasSecond()) c[2] = PositionUtil.getOptionalValue(msg.hasSecond(), msg.getSecond());
            if (msg.hasThird()) c[3] = PositionUtil.getOptionalValue(msg.hasThird(), msg.getThird());
            if (msg.hasFourth()) c[4] = PositionUtil.getOptionalValue(msg.hasFourth(), msg.getFourth());
            if (msg.hasFifth()) c[5] = PositionUtil.getOptionalValue(msg.hasFifth(), msg.getFifth());
            if (msg.hasSixth()) c[6] = PositionUtil.getOptionalValue(msg.hasSixth(), msg.getSixth());
            if (msg.hasSeventh()) c[7] = PositionUtil.getOptionalValue(msg.hasSeventh(), msg.getSeventh());
            if (msg.hasEighth()) c[8] = PositionUtil.getOptionalValue(msg.hasEighth(), msg.getEighth());
        }
    }

    /**
     * Writes every slot unconditionally, so the initial zeros appear in feedback for entries never
     * received.
     */
    private static void writeCovariance(double[] c, CovarianceBlock msg) {
        PositionUtil.setNumericValue(msg.getMutableFirst(), c[1]);
        PositionUtil.setNumericValue(msg.getMutableSecond(), c[2]);
        PositionUtil.setNumericValue(msg.getMutableThird(), c[3]);
        PositionUtil.setNumericValue(msg.getMutableFourth(), c[4]);
        PositionUtil.setNumericValue(msg.getMutableFifth(), c[5]);
        PositionUtil.setNumericValue(msg.getMutableSixth(), c[6]);
        PositionUtil.setNumericValue(msg.getMutableSeventh(), c[7]);
        PositionUtil.setNumericValue(msg.getMutableEighth(), c[8]);
    }

}
