/*
 * Mutable firmware description of mode, revision and type, set to Unknown and empty strings by
 * reset or taken from another FirmwareInfo by copyFrom; Lombok generates getters, equality and
 * toString.
 */
package us.galbevio.sdk.lib;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public final class SimpleFirmwareInfo implements FirmwareInfo {

    public SimpleFirmwareInfo() {
        reset();
    }

    public void copyFrom(FirmwareInfo other) {
        mode = other.getMode();
        revision = other.getRevision();
        type = other.getType();
    }

    void reset() {
        mode = FirmwareType.Unknown;
        revision = "";
        type = "";
    }

    private FirmwareType mode;

    private String revision;

    private String type;

}
