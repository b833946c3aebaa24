/*
 * BootloaderCommand's set_key field (field 5). Its owner reads none of its fields, so it is
 * a FieldlessMessage.
 */
package us.galbevio.sdk.lib;

public final class SetKeyCommand extends FieldlessMessage<SetKeyCommand> {

    private SetKeyCommand() {
    }

    public static SetKeyCommand newInstance() {
        return new SetKeyCommand();
    }

}
