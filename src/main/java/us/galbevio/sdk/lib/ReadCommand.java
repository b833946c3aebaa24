/*
 * BootloaderCommand's read field (field 1). Its owner reads none of its fields, so it is
 * a FieldlessMessage.
 */
package us.galbevio.sdk.lib;

public final class ReadCommand extends FieldlessMessage<ReadCommand> {

    private ReadCommand() {
    }

    public static ReadCommand newInstance() {
        return new ReadCommand();
    }

}
