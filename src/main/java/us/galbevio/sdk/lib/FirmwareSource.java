/*
 * The firmware a module runs: type, version, build, and the module's serial number and hardware id.
 */
package us.galbevio.sdk.lib;

/**
 * Each accessor pair reads or writes one numbered field through FieldMessage: the type is field 1,
 * and version, build, serial number and hardware id are string fields 2 to 5. Only the type has a
 * presence check, and each setter returns this message so calls can be chained.
 */
public final class FirmwareSource extends FieldMessage<FirmwareSource> {

    public static FirmwareSource newInstance() {
        return new FirmwareSource();
    }

    public boolean hasType() {
        return has(1);
    }

    public ProtocolFirmwareType getType() {
        // Passes every ProtocolFirmwareType constant plus the first of them, so reordering the
        // enum's constants changes which one goes in as the third argument.
        return getEnum(1, ProtocolFirmwareType.values(), ProtocolFirmwareType.values()[0]);
    }

    public FirmwareSource setType(ProtocolFirmwareType value) {
        return setEnum(1, value);
    }

    public String getVersion() {
        return getString(2);
    }

    public FirmwareSource setVersion(CharSequence value) {
        return setString(2, value);
    }

    public String getBuild() {
        return getString(3);
    }

    public FirmwareSource setBuild(CharSequence value) {
        return setString(3, value);
    }

    public String getSerialNumber() {
        return getString(4);
    }

    public FirmwareSource setSerialNumber(CharSequence value) {
        return setString(4, value);
    }

    public String getHardwareId() {
        return getString(5);
    }

    public FirmwareSource setHardwareId(CharSequence value) {
        return setString(5, value);
    }

}
