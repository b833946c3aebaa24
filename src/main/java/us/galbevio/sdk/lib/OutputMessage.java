/*
 * The output voltage of a command.
 */
package us.galbevio.sdk.lib;

public final class OutputMessage extends FieldMessage<OutputMessage> {

    public static OutputMessage newInstance() {
        return new OutputMessage();
    }

    public OutputMessage setVoltage(float value) {
        return setFloat(1, value);
    }

}
