/*
 * BootloaderCommand's set_key field (field 5). Its owner only creates, copies, merges, clears,
 * compares and writes it as a whole and reads none of its fields, so it names none: it writes no
 * bytes, and reading skips every field.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class SetKeyCommand extends MessageBase<SetKeyCommand> {

    private SetKeyCommand() {
    }

    public static SetKeyCommand newInstance() {
        return new SetKeyCommand();
    }

    @Override
    public SetKeyCommand clear() {
        memoizedSize = -1;
        return this;
    }

    @Override
    public MessageBase mergeFrom(CodedInput input) throws IOException {
        int tag = input.readTag();
        while (tag != 0 && input.skipField(tag)) {
            tag = input.readTag();
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SetKeyCommand;
    }

    @Override
    public int hashCode() {
        return 527 + getClass().getName().hashCode();
    }

}
