/*
 * Groups six SimpleIoBankFeedback banks, lettered A to F, and serves them in order through the
 * IoChannelGroup getters, from primary to senary. The banks are created once and kept for the
 * object's lifetime. copyFrom and reset simply delegate to each bank in turn. Because the getters
 * return the live bank objects, references obtained earlier see every later copyFrom or reset.
 */
package us.galbevio.sdk.lib;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
final public class SimpleIoBoardFeedback implements IoChannelGroup {

    /**
     * The banks must exist before reset runs, since reset calls into each one.
     */
    public SimpleIoBoardFeedback() {
        // create all
        bankA = new SimpleIoBankFeedback();
        bankB = new SimpleIoBankFeedback();
        bankC = new SimpleIoBankFeedback();
        bankD = new SimpleIoBankFeedback();
        bankE = new SimpleIoBankFeedback();
        bankF = new SimpleIoBankFeedback();

        // reset all
        reset();
    }

    @Override
    public final AxisValues getPrimaryChannel() {
        return bankA;
    }

    @Override
    public final AxisValues getSecondaryChannel() {
        return bankB;
    }

    @Override
    public final AxisValues getTertiaryChannel() {
        return bankC;
    }

    @Override
    public final AxisValues getQuaternaryChannel() {
        return bankD;
    }

    @Override
    public final AxisValues getQuinaryChannel() {
        return bankE;
    }

    @Override
    public final AxisValues getSenaryChannel() {
        return bankF;
    }

    /**
     * Will copy all values.
     */
    public final void copyFrom(IoChannelGroup source) {
        // Values are copied into the existing banks rather than swapping references. A change to
        // the source's banks afterwards therefore does not show up in this board.
        bankA.copyFrom(source.getPrimaryChannel());
        bankB.copyFrom(source.getSecondaryChannel());
        bankC.copyFrom(source.getTertiaryChannel());
        bankD.copyFrom(source.getQuaternaryChannel());
        bankE.copyFrom(source.getQuinaryChannel());
        bankF.copyFrom(source.getSenaryChannel());
    }

    final void reset() {
        bankA.reset();
        bankB.reset();
        bankC.reset();
        bankD.reset();
        bankE.reset();
        bankF.reset();
    }

    private final SimpleIoBankFeedback bankA;
    private final SimpleIoBankFeedback bankB;
    private final SimpleIoBankFeedback bankC;
    private final SimpleIoBankFeedback bankD;
    private final SimpleIoBankFeedback bankE;
    private final SimpleIoBankFeedback bankF;

}
