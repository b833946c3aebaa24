package us.galbevio.sdk.lib;

import java.io.IOException;

public final class SoundProfile
        extends ddk
        implements Cloneable {

    private SoundProfile() {
    }

    public static SoundProfile newInstance() {
        return new SoundProfile();
    }

    // presence bits of the fields are kept in ddk.b, the cached size in ddk.a
    private boolean hasSoundVelocity() {
        return (b & 0x00000001) != 0;
    }

    private boolean hasName() {
        return (b & 0x00000002) != 0;
    }

    private float soundVelocity;
    private final dcr name = dcr.a();

    public final SoundProfile copyFrom(SoundProfile other) {
        a = other.a;
        if ((b | other.b) != 0) {
            b = other.b;
            soundVelocity = other.soundVelocity;
            name.a(other.name);
        }
        return this;
    }

    public final SoundProfile mergeFrom(SoundProfile other) {
        if (other.a())
            return this;
        a = -1;
        if (other.hasSoundVelocity()) {
            b |= 0x00000001;
            soundVelocity = other.soundVelocity;
        }
        if (other.hasName()) {
            b |= 0x00000002;
            name.a(other.name);
        }
        return this;
    }

    @Override
    public final SoundProfile b() {
        if (a())
            return this;
        a = -1;
        b = 0;
        soundVelocity = 0;
        name.a_11();
        return this;
    }

    @Override
    public final SoundProfile c() {
        if (a())
            return this;
        a = -1;
        b = 0;
        name.a_11();
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SoundProfile)) {
            return false;
        }
        SoundProfile other = (SoundProfile) o;
        if (b != other.b)
            return false;
        if (hasSoundVelocity() && !ddq.a(soundVelocity, other.soundVelocity)) {
            return false;
        }
        if (hasName() && !name.equals(other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final void a(ddl output)
            throws IOException {
        if ((b & 0x00000001) != 0) {
            output.a((byte) 21);
            output.a(soundVelocity);
        }
        if ((b & 0x00000002) != 0) {
            output.a((byte) 10);
            output.a(name);
        }
    }

    @Override
    protected final int c_2() {
        int size = 0;
        if ((b & 0x00000001) != 0) {
            size += 5;
        }
        if ((b & 0x00000002) != 0) {
            size += 1 + ddl.a_3(name);
        }
        return size;
    }

    @Override
    public final void a(ddf writer)
            throws IOException {
        writer.c();
        if ((b & 0x00000001) != 0) {
            writer.a(SoundProfileKeys.soundVelocityKey, soundVelocity);
        }
        if ((b & 0x00000002) != 0) {
            writer.a(SoundProfileKeys.nameKey, name);
        }
        writer.d();
    }

    private SoundProfile copy() {
        return new SoundProfile().copyFrom(this);
    }

    @Override
    public final boolean a() {
        return b == 0;
    }

    @Override
    public final ddk a_2() {
        return copy();
    }

    @Override
    public final ddk b(ddk other) {
        return mergeFrom((SoundProfile) other);
    }

    @Override
    public final ddk a(ddo input)
            throws IOException {
        SoundProfile message = this;
        int tag = input.d_2();
        // fields normally arrive in tag order, so each case falls through to the next one
        while (true) {
            switch (tag) {
                case 0: {
                    return message;
                }
                default: {
                    if (!input.a(tag)) {
                        return message;
                    }
                    tag = input.d_2();
                    break;
                }
                case 10: {
                    input.a(message.name);
                    message.b |= 0x00000002;
                    if ((tag = input.d_2()) != 21)
                        continue;
                }
                case 21: {
                    message.soundVelocity = input.a_11();
                    message.b |= 0x00000001;
                    if ((tag = input.d_2()) != 0)
                        continue;
                }
            }
        }
    }

    @Override
    public final ddk a_3(ddk other) {
        return copyFrom((SoundProfile) other);
    }

    @Override
    public final Object clone()
            throws CloneNotSupportedException {
        return copy();
    }

}
