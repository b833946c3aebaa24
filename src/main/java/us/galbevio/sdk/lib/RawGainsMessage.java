/*
 * A raw IMU channel; it carries no fields of its own yet.
 */
package us.galbevio.sdk.lib;

public final class RawGainsMessage extends FieldMessage<RawGainsMessage> {

    public static RawGainsMessage newInstance() {
        return new RawGainsMessage();
    }



}
