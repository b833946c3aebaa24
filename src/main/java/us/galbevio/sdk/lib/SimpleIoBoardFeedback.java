/*
 * Groups six SimpleIoBankFeedback objects, bankA through bankF, behind the PidGainSets getters,
 * pairing bankA with getPositionPid through bankF with getImpedancePid in declaration order. The
 * banks are created once and only their contents change: reset restores each to its defaults and
 * copyFrom copies each from the matching getter of a source, so a bank handed out by a getter
 * keeps reflecting this object. equals, hashCode and toString work bank by bank.
 */
package us.galbevio.sdk.lib;

public final class SimpleIoBoardFeedback implements PidGainSets {
    /**
     * Each bank arrives already reset by its own constructor and is never reassigned in this
     * class.
     */
    private SimpleIoBankFeedback bankA = new SimpleIoBankFeedback();
    private SimpleIoBankFeedback bankB = new SimpleIoBankFeedback();
    private SimpleIoBankFeedback bankC = new SimpleIoBankFeedback();
    private SimpleIoBankFeedback bankD = new SimpleIoBankFeedback();
    private SimpleIoBankFeedback bankE = new SimpleIoBankFeedback();
    private SimpleIoBankFeedback bankF = new SimpleIoBankFeedback();

    public SimpleIoBoardFeedback() {
        reset();
    }

    @Override
    public final IoBankInfo getPositionPid() {
        return bankA;
    }

    @Override
    public final IoBankInfo getVelocityPid() {
        return bankB;
    }

    @Override
    public final IoBankInfo getTorquePid() {
        return bankC;
    }

    @Override
    public final IoBankInfo getCurrentPid() {
        return bankD;
    }

    @Override
    public final IoBankInfo getVoltagePid() {
        return bankE;
    }

    @Override
    public final IoBankInfo getImpedancePid() {
        return bankF;
    }

    /**
     * The source must be non-null, and so must each bank it returns, since each is passed to
     * SimpleIoBankFeedback.copyFrom, which calls its getters. Banks are copied in order A to F
     * with no rollback, so a failure partway leaves earlier banks updated.
     */
    public final void copyFrom(PidGainSets source) {
        bankA.copyFrom(source.getPositionPid());
        bankB.copyFrom(source.getVelocityPid());
        bankC.copyFrom(source.getTorquePid());
        bankD.copyFrom(source.getCurrentPid());
        bankE.copyFrom(source.getVoltagePid());
        bankF.copyFrom(source.getImpedancePid());
    }

    /**
     * Package-private, so outside the package contents change only through copyFrom or a new
     * instance; afterwards every pin of every bank is NaN.
     */
    final void reset() {
        bankA.reset();
        bankB.reset();
        bankC.reset();
        bankD.reset();
        bankE.reset();
        bankF.reset();
    }

    /**
     * Compares the six banks with SimpleIoBankFeedback.equals, which matches pin values through
     * Double.compare, so two freshly reset boards, all NaN, are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SimpleIoBoardFeedback)) return false;
        final SimpleIoBoardFeedback other = (SimpleIoBoardFeedback) o;
        if (!(other instanceof SimpleIoBoardFeedback)) return false;
        final Object this$bankA = this.bankA;
        final Object other$bankA = other.bankA;
        if (this$bankA == null ? other$bankA != null : !this$bankA.equals(other$bankA)) return false;
        final Object this$bankB = this.bankB;
        final Object other$bankB = other.bankB;
        if (this$bankB == null ? other$bankB != null : !this$bankB.equals(other$bankB)) return false;
        final Object this$bankC = this.bankC;
        final Object other$bankC = other.bankC;
        if (this$bankC == null ? other$bankC != null : !this$bankC.equals(other$bankC)) return false;
        final Object this$bankD = this.bankD;
        final Object other$bankD = other.bankD;
        if (this$bankD == null ? other$bankD != null : !this$bankD.equals(other$bankD)) return false;
        final Object this$bankE = this.bankE;
        final Object other$bankE = other.bankE;
        if (this$bankE == null ? other$bankE != null : !this$bankE.equals(other$bankE)) return false;
        final Object this$bankF = this.bankF;
        final Object other$bankF = other.bankF;
        //noinspection SimplifiableIfStatement
        if (this$bankF == null ? other$bankF != null : !this$bankF.equals(other$bankF)) return false;
        return true;
    }

    /**
     * Combines the bank hashes as result * 59 + bankHash starting from 1, in the same order as
     * equals, so equal boards hash alike.
     */
    @Override
    public final int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bankA = this.bankA;
        result = result * PRIME + ($bankA == null ? 43 : $bankA.hashCode());
        final Object $bankB = this.bankB;
        result = result * PRIME + ($bankB == null ? 43 : $bankB.hashCode());
        final Object $bankC = this.bankC;
        result = result * PRIME + ($bankC == null ? 43 : $bankC.hashCode());
        final Object $bankD = this.bankD;
        result = result * PRIME + ($bankD == null ? 43 : $bankD.hashCode());
        final Object $bankE = this.bankE;
        result = result * PRIME + ($bankE == null ? 43 : $bankE.hashCode());
        final Object $bankF = this.bankF;
        result = result * PRIME + ($bankF == null ? 43 : $bankF.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "SimpleIoBoardFeedback(bankA=" + this.bankA + ", bankB=" + this.bankB + ", bankC=" + this.bankC + ", bankD=" + this.bankD + ", bankE=" + this.bankE + ", bankF=" + this.bankF + ")";
    }
}
