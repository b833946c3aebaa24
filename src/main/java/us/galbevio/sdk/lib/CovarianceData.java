/*
 * Six covariance blocks.
 */
package us.galbevio.sdk.lib;

/**
 * Holds six CovarianceBlock values under field numbers 1 to 6, First through Sixth, so one number
 * is reached in two steps. For example, data.getThird().getFifth() is entry 5 of block 3. Each
 * accessor forwards its fixed number to the inherited has or getMessage.
 */
public final class CovarianceData extends FieldMessage<CovarianceData> {

    public static CovarianceData newInstance() {
        return new CovarianceData();
    }

    public boolean hasFirst() {
        return has(1);
    }

    public CovarianceBlock getFirst() {
        return getMessage(1);
    }

    /**
     * This makes the same getMessage(1) call as getFirst, so both getters return the same thing
     * for field 1.
     */
    public CovarianceBlock getMutableFirst() {
        return getMessage(1);
    }

    public boolean hasSecond() {
        return has(2);
    }

    public CovarianceBlock getSecond() {
        return getMessage(2);
    }

    public CovarianceBlock getMutableSecond() {
        return getMessage(2);
    }

    public boolean hasThird() {
        return has(3);
    }

    public CovarianceBlock getThird() {
        return getMessage(3);
    }

    public CovarianceBlock getMutableThird() {
        return getMessage(3);
    }

    public boolean hasFourth() {
        return has(4);
    }

    public CovarianceBlock getFourth() {
        return getMessage(4);
    }

    public CovarianceBlock getMutableFourth() {
        return getMessage(4);
    }

    public boolean hasFifth() {
        return has(5);
    }

    public CovarianceBlock getFifth() {
        return getMessage(5);
    }

    public CovarianceBlock getMutableFifth() {
        return getMessage(5);
    }

    public boolean hasSixth() {
        return has(6);
    }

    public CovarianceBlock getSixth() {
        return getMessage(6);
    }

    public CovarianceBlock getMutableSixth() {
        return getMessage(6);
    }

    /**
     * Supplies a new CovarianceBlock for field numbers 1 to 6 and null for any other. The six
     * cases line up with the six getter groups; numbers 7 and 8 are fields of CovarianceBlock
     * only, not of this class.
     */
    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 1:
                return CovarianceBlock.newInstance();
            case 2:
                return CovarianceBlock.newInstance();
            case 3:
                return CovarianceBlock.newInstance();
            case 4:
                return CovarianceBlock.newInstance();
            case 5:
                return CovarianceBlock.newInstance();
            case 6:
                return CovarianceBlock.newInstance();
            default:
                return null;
        }
    }

}
