/*
 * BootloaderCommand's write field (field 2). Its owner reads none of its fields, so it is
 * a FieldlessMessage.
 */
package us.galbevio.sdk.lib;

public final class WriteCommand extends FieldlessMessage<WriteCommand> {

    private WriteCommand() {
    }

    public static WriteCommand newInstance() {
        return new WriteCommand();
    }

}
