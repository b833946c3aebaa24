/*
 * BootloaderCommand's write field (field 2). Its owner only creates, copies, merges, clears,
 * compares and writes it as a whole and reads none of its fields, so it names none: it writes no
 * bytes, and reading skips every field.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class WriteCommand extends MessageBase<WriteCommand> {

    private WriteCommand() {
    }

    public static WriteCommand newInstance() {
        return new WriteCommand();
    }

    @Override
    public WriteCommand clear() {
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
        return o instanceof WriteCommand;
    }

    @Override
    public int hashCode() {
        return 527 + getClass().getName().hashCode();
    }

}
