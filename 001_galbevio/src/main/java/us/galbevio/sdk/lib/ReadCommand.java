/*
 * BootloaderCommand's read field (field 1). Its owner only creates, copies, merges, clears,
 * compares and writes it as a whole and reads none of its fields, so it names none: it writes no
 * bytes, and reading skips every field.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ReadCommand extends MessageBase<ReadCommand> {

    private ReadCommand() {
    }

    public static ReadCommand newInstance() {
        return new ReadCommand();
    }

    @Override
    public ReadCommand clear() {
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
        return o instanceof ReadCommand;
    }

    @Override
    public int hashCode() {
        return 527 + getClass().getName().hashCode();
    }

}
