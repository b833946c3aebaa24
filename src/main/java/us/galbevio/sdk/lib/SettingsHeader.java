/*
 * Stamps a settings request with the time it was sent (µs) and its sequence number.
 */
package us.galbevio.sdk.lib;

public final class SettingsHeader extends FieldMessage<SettingsHeader> {

    public SettingsHeader setTimestamp(long value) { return setLong(1, value); }
    public SettingsHeader setSequence(long value) { return setLong(2, value); }

}
