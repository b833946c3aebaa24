/*
 * Keeps a copy of the five strings a ModuleInfo reports. copyFrom stores each source getter's
 * result in a private field, and each getter here returns the field filled from the getter of the
 * same name, so after copyFrom(s) the getters return what s returned.
 */
package us.galbevio.sdk.lib;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
@Getter(AccessLevel.NONE)
@Setter(AccessLevel.NONE)
public final class SimpleHardwareInfo implements ModuleInfo {

    /**
     * Stores whatever the source returns, null included; a null source throws NullPointerException
     * before any field changes.
     */
    public final void copyFrom(ModuleInfo source) {
        electricalRevision = source.getName();
        electricalType = source.getFamily();
        mechanicalRevision = source.getHardwareVersion();
        mechanicalType = source.getSerial();
        serialNumber = source.getPartNumber();
    }

    /**
     * Empty strings rather than null, so the getters return a non-null String before any copyFrom.
     */
    final void reset() {
        electricalRevision = "";
        electricalType = "";
        mechanicalRevision = "";
        mechanicalType = "";
        serialNumber = "";
    }

    public SimpleHardwareInfo() {
        reset();
    }

    @Getter(AccessLevel.NONE)
    private String electricalRevision;
    @Getter(AccessLevel.NONE)
    private String electricalType;
    @Getter(AccessLevel.NONE)
    private String mechanicalRevision;
    @Getter(AccessLevel.NONE)
    private String mechanicalType;
    @Getter(AccessLevel.NONE)
    private String serialNumber;

    @Override
    public final String getName() {
        return electricalRevision;
    }

    @Override
    public final String getFamily() {
        return electricalType;
    }

    @Override
    public final String getHardwareVersion() {
        return mechanicalRevision;
    }

    @Override
    public final String getSerial() {
        return mechanicalType;
    }

    @Override
    public final String getPartNumber() {
        return serialNumber;
    }

}
