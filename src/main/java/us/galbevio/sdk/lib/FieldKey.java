/*
 * Names one field of a message for the text and JSON writer: the camel-case name that JSON uses
 * and the name as declared, with underscores. A key made from one name uses it for both.
 */
package us.galbevio.sdk.lib;

public final class FieldKey {

    public static FieldKey of(String name) {
        return new FieldKey(name, name);
    }

    public static FieldKey of(String jsonName, String protoName) {
        return new FieldKey(jsonName, protoName);
    }

    private FieldKey(String jsonName, String protoName) {
        this.jsonName = jsonName;
        this.protoName = protoName;
    }

    public String getJsonName() {
        return jsonName;
    }

    public String getProtoName() {
        return protoName;
    }

    @Override
    public String toString() {
        return jsonName;
    }

    private final String jsonName;
    private final String protoName;

}
