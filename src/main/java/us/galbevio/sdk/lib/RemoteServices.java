package us.galbevio.sdk.lib;

/**
 * The remote services a device offers, as SimpleRemoteServices holds and copies them.
 */
public interface RemoteServices {

    boolean getOffsetDeflection();

    boolean getOffsetEncoders();

    boolean getSetEffort();

    boolean getSetEncoders();

}
