/*
 * Serializes a path as its string only. writeExternal and readExternal carry the string as
 * modified UTF-8, and readResolve swaps the deserialized holder for JsonPointer.compile of that
 * string. Externalizable needs the public no-arg constructor to create the instance before
 * readExternal runs.
 */
package us.galbevio.sdk.lib;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;

import com.fasterxml.jackson.core.JsonPointer;

/**
 * Serialized form of a compiled path. Stores the path string and
 * compiles it again when deserialized.
 */
final class PathReference implements Externalizable {

    private String _fullPath;

    public PathReference() {
    }

    PathReference(String path) {
        _fullPath = path;
    }

    @Override
    public final void writeExternal(ObjectOutput arg) throws IOException {
        // writeUTF throws for a null path, or for one that encodes to more than 65535 bytes.
        arg.writeUTF(_fullPath);
    }

    @Override
    public final void readExternal(ObjectInput args) throws IOException, ClassNotFoundException {
        _fullPath = args.readUTF();
    }

    private Object readResolve() throws ObjectStreamException {
        return JsonPointer.compile(_fullPath);
    }

}
