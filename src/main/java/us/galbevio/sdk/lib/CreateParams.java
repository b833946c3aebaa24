/*
 * AlgorithmCommand's create field (field 2). Its owner reads none of its fields, so it is
 * a FieldlessMessage.
 */
package us.galbevio.sdk.lib;

public final class CreateParams extends FieldlessMessage<CreateParams> {

    private CreateParams() {
    }

    public static CreateParams newInstance() {
        return new CreateParams();
    }

}
