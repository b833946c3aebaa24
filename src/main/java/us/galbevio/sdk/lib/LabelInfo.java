/*
 * A label and a description.
 */
package us.galbevio.sdk.lib;

public final class LabelInfo extends FieldMessage<LabelInfo> {

    public static LabelInfo newInstance() {
        return new LabelInfo();
    }

    public String getLabel() {
        // Field number 1 holds the label and field 2 the description, both read through the
        // inherited getString.
        return getString(1);
    }

    public String getDescription() {
        return getString(2);
    }

}
