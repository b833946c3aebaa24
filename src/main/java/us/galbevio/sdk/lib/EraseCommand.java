/*
 * BootloaderCommand's erase field (field 3). Its owner reads none of its fields, so it is
 * a FieldlessMessage.
 */
package us.galbevio.sdk.lib;

public final class EraseCommand extends FieldlessMessage<EraseCommand> {

    private EraseCommand() {
    }

    public static EraseCommand newInstance() {
        return new EraseCommand();
    }

}
