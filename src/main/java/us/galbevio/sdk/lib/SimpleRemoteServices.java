/*
 * Carries four boolean flags behind the RemoteServices interface. clear, run by the constructor,
 * sets all of them to false, and copyFrom overwrites all four from another implementation.
 */
package us.galbevio.sdk.lib;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class SimpleRemoteServices implements RemoteServices {

    public SimpleRemoteServices() {
        clear();
    }

    @Override
    public final boolean getOffsetDeflection() {
        return offsetDeflection;
    }

    @Override
    public final boolean getOffsetEncoders() {
        return offsetEncoders;
    }

    @Override
    public final boolean getSetEffort() {
        return setEffort;
    }

    @Override
    public final boolean getSetEncoders() {
        return setEncoders;
    }

    /**
     * A null other throws on the first getter, before any flag changes.
     */
    public final void copyFrom(RemoteServices other) {
        offsetDeflection = other.getOffsetDeflection();
        offsetEncoders = other.getOffsetEncoders();
        setEffort = other.getSetEffort();
        setEncoders = other.getSetEncoders();
    }

    /**
     * Once cleared, every getter returns false, so a cleared instance is equal to one copied from
     * an all-false source.
     */
    final void clear() {
        offsetDeflection = false;
        offsetEncoders = false;
        setEffort = false;
        setEncoders = false;
    }

    private boolean offsetDeflection;
    private boolean offsetEncoders;
    private boolean setEffort;
    private boolean setEncoders;
}
