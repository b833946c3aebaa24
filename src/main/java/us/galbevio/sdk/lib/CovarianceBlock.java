/*
 * Eight numeric entries of a covariance block.
 */
package us.galbevio.sdk.lib;

/**
 * Each of the eight entries sits under a fixed field number from 1 to 8, in the order First
 * through Eighth. Every accessor passes that number unchanged to the inherited has or getMessage.
 */
public final class CovarianceBlock extends FieldMessage<CovarianceBlock> {

    public static CovarianceBlock newInstance() {
        return new CovarianceBlock();
    }

    public boolean hasFirst() {
        return has(1);
    }

    public NumericValue getFirst() {
        return getMessage(1);
    }

    /**
     * This makes the same getMessage(1) call as getFirst, so within this class the plain and
     * mutable getters return the same thing for field 1.
     */
    public NumericValue getMutableFirst() {
        return getMessage(1);
    }

    public boolean hasSecond() {
        return has(2);
    }

    public NumericValue getSecond() {
        return getMessage(2);
    }

    public NumericValue getMutableSecond() {
        return getMessage(2);
    }

    public boolean hasThird() {
        return has(3);
    }

    public NumericValue getThird() {
        return getMessage(3);
    }

    public NumericValue getMutableThird() {
        return getMessage(3);
    }

    public boolean hasFourth() {
        return has(4);
    }

    public NumericValue getFourth() {
        return getMessage(4);
    }

    public NumericValue getMutableFourth() {
        return getMessage(4);
    }

    public boolean hasFifth() {
        return has(5);
    }

    public NumericValue getFifth() {
        return getMessage(5);
    }

    public NumericValue getMutableFifth() {
        return getMessage(5);
    }

    public boolean hasSixth() {
        return has(6);
    }

    public NumericValue getSixth() {
        return getMessage(6);
    }

    public NumericValue getMutableSixth() {
        return getMessage(6);
    }

    public boolean hasSeventh() {
        return has(7);
    }

    public NumericValue getSeventh() {
        return getMessage(7);
    }

    public NumericValue getMutableSeventh() {
        return getMessage(7);
    }

    public boolean hasEighth() {
        return has(8);
    }

    public NumericValue getEighth() {
        return getMessage(8);
    }

    public NumericValue getMutableEighth() {
        return getMessage(8);
    }

    /**
     * Maps each field number to the type of its value: 1 through 8 each get a fresh NumericValue,
     * matching the eight getter groups above. A new field needs both a getter and a case here,
     * under the same number.
     */
    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 1:
                return NumericValue.newInstance();
            case 2:
                return NumericValue.newInstance();
            case 3:
                return NumericValue.newInstance();
            case 4:
                return NumericValue.newInstance();
            case 5:
                return NumericValue.newInstance();
            case 6:
                return NumericValue.newInstance();
            case 7:
                return NumericValue.newInstance();
            case 8:
                return NumericValue.newInstance();
            // Numbers outside 1 to 8 are not fields of this block, so no object is made for them.
            default:
                return null;
        }
    }

}
