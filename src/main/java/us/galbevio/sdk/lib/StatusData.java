/*
 * Nine float state values, the debug gains and limits, and the text fields a module reports.
 */
package us.galbevio.sdk.lib;

/**
 * Carries a module's reported status as FieldMessage fields, with each accessor passing a fixed
 * number to an inherited helper. Fields 1 to 18 are floats, 19 to 27 strings and 28 a nested
 * PayloadList. Only fields 1 to 9 have has and set methods; the gain, limit, text and payload
 * fields have getters only. newMessage supplies the PayloadList for field 28, the only
 * message-typed field.
 */
public final class StatusData extends FieldMessage<StatusData> {

    public static StatusData newInstance() {
        return new StatusData();
    }

    /**
     * State values one to nine sit at fields 1 to 9 in order; getFirst reads field 1 whether or
     * not it is set, and hasFirst tells the two cases apart.
     */
    public boolean hasFirst() {
        return has(1);
    }

    public float getFirst() {
        return getFloat(1);
    }

    public StatusData setFirst(float value) {
        return setFloat(1, value);
    }

    public boolean hasSecond() {
        return has(2);
    }

    public float getSecond() {
        return getFloat(2);
    }

    public StatusData setSecond(float value) {
        return setFloat(2, value);
    }

    public boolean hasThird() {
        return has(3);
    }

    public float getThird() {
        return getFloat(3);
    }

    public StatusData setThird(float value) {
        return setFloat(3, value);
    }

    public boolean hasFourth() {
        return has(4);
    }

    public float getFourth() {
        return getFloat(4);
    }

    public StatusData setFourth(float value) {
        return setFloat(4, value);
    }

    public boolean hasFifth() {
        return has(5);
    }

    public float getFifth() {
        return getFloat(5);
    }

    public StatusData setFifth(float value) {
        return setFloat(5, value);
    }

    public boolean hasSixth() {
        return has(6);
    }

    public float getSixth() {
        return getFloat(6);
    }

    public StatusData setSixth(float value) {
        return setFloat(6, value);
    }

    public boolean hasSeventh() {
        return has(7);
    }

    public float getSeventh() {
        return getFloat(7);
    }

    public StatusData setSeventh(float value) {
        return setFloat(7, value);
    }

    public boolean hasEighth() {
        return has(8);
    }

    public float getEighth() {
        return getFloat(8);
    }

    public StatusData setEighth(float value) {
        return setFloat(8, value);
    }

    public boolean hasNinth() {
        return has(9);
    }

    public float getNinth() {
        return getFloat(9);
    }

    public StatusData setNinth(float value) {
        return setFloat(9, value);
    }

    /**
     * Fields 10 to 13 hold the debug gains, and 14 to 18 hold the velocity, acceleration, effort
     * and position limits in the order of these getters.
     */
    public float getKp() {
        return getFloat(10);
    }

    public float getKi() {
        return getFloat(11);
    }

    public float getKd() {
        return getFloat(12);
    }

    public float getKf() {
        return getFloat(13);
    }

    public float getMaxVelocity() {
        return getFloat(14);
    }

    public float getMaxAcceleration() {
        return getFloat(15);
    }

    public float getMaxEffort() {
        return getFloat(16);
    }

    public float getMinPosition() {
        return getFloat(17);
    }

    public float getMaxPosition() {
        return getFloat(18);
    }

    /**
     * The text fields 19 to 27 are read through getString, one number per getter from device name
     * to note.
     */
    public String getDeviceName() {
        return getString(19);
    }

    public String getFamily() {
        return getString(20);
    }

    public String getModel() {
        return getString(21);
    }

    public String getSerial() {
        return getString(22);
    }

    public String getHardwareRevision() {
        return getString(23);
    }

    public String getFirmwareVersion() {
        return getString(24);
    }

    public String getBootloaderVersion() {
        return getString(25);
    }

    public String getLabel() {
        return getString(26);
    }

    public String getNote() {
        return getString(27);
    }

    /**
     * newMessage below builds the instance for field 28 as a PayloadList.
     */
    public PayloadList getPayloads() {
        return getMessage(28);
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        // Any number but 28 returns null, including the float and string fields.
        switch (field) {
            case 28:
                return PayloadList.create();
            default:
                return null;
        }
    }

}
