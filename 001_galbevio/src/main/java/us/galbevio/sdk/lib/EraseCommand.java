/*
 * BootloaderCommand's erase field (field 3). Its owner only creates, copies, merges, clears,
 * compares and writes it as a whole and reads none of its fields, so it names none: it writes no
 * bytes, and reading skips every field.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EraseCommand extends MessageBase<EraseCommand> {

    private EraseCommand() {
    }

    public static EraseCommand newInstance() {
        return new EraseCommand();
    }

    @Override
    public EraseCommand clear() {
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
        return o instanceof EraseCommand;
    }

    @Override
    public int hashCode() {
        return 527 + getClass().getName().hashCode();
    }

}
