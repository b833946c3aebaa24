/*
 * Maps enum constants to and from XML strings through a key table filled by the constructor. Keys
 * and constants sit in two parallel lists with matching indices, and every lookup is a linear
 * scan. Keys are unique ignoring case, so reading accepts any casing of a key while writing always
 * emits the stored spelling.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.adapters.XmlAdapter;

public class EnumAdapter<T extends Enum> extends XmlAdapter<String, T> {

    private final List<String> choiceKeys = new ArrayList<String>(8);
    private final List<T> choiceValues = new ArrayList<T>(8);

    public EnumAdapter() {
    }

    /**
     * The key for each constant comes from the first source that applies: Named.getName(), an
     * XmlEnumValue annotation on the constant's field, EnumLite's getName(), or else toString upper-cased
     * with spaces turned into underscores, e.g. "motor off" becomes "MOTOR_OFF".
     */
    public EnumAdapter(Class<T> enumType) {
        Preconditions.checkArgument(enumType.isEnum(), "Expected enum class");
        for (T choice : enumType.getEnumConstants()) {
            if (choice instanceof Named) {

                addChoice(((Named) choice).getName(), choice);

            } else {

                // Try to get name from enum annotation, otherwise use the provided name or make it upper case
                try {
                    XmlEnumValue enumData = enumType.getField(choice.name()).getAnnotation(XmlEnumValue.class);
                    if (enumData != null) {
                        addChoice(enumData.value(), choice);
                        continue;
                    }
                } catch (NoSuchFieldException ignored) {
                }
                if (choice instanceof EnumLite) {
                    addChoice(((EnumLite) choice).getName(), choice);
                } else
                    addChoice(convertUpper(choice.toString()), choice);

            }
        }
    }

    private static String convertUpper(String name) {
        return name.toUpperCase().replaceAll(" ", "_");
    }

    public void addChoice(String key, T value) {
        Preconditions.checkNotNull((Object) key);
        Preconditions.checkNotNull(value);
        // Keys are compared ignoring case, so "ON" followed by "on" throws instead of registering
        // a key that could never be read unambiguously.
        for (String choiceKey : choiceKeys) {
            if (choiceKey.equalsIgnoreCase(key))
                throw new IllegalArgumentException("duplicate key: " + choiceKey);
        }
        choiceKeys.add(key);
        choiceValues.add(value);
    }

    @Override
    public T unmarshal(String s) throws JAXBException {

        // An exact match returns silently and a case-only match returns with a warning; because
        // keys are unique ignoring case, at most one entry can match. Null input skips the scan
        // and reaches the exception.
        if (s != null) {
            for (int i = 0; i < choiceKeys.size(); i++) {
                if (choiceKeys.get(i).equals(s)) {
                    return choiceValues.get(i);
                } else if (choiceKeys.get(i).equalsIgnoreCase(s)) {
                    System.err.println(String.format("Warning: case mismatch on '%s'. Expected '%s'", s, choiceKeys.get(i)));
                    return choiceValues.get(i);
                }
            }
        }

        throw new JAXBException("Unknown value: '" + s + "'. Expected one of " + choiceKeys);

    }

    @Override
    public String marshal(T t) {

        if (t == null) return null;

        // Values are compared by identity, which is exact for enum constants. A constant with no
        // key, as with the no-argument constructor's empty table, raises AssertionError.
        for (int i = 0; i < choiceKeys.size(); i++) {
            if (choiceValues.get(i) == t) return choiceKeys.get(i);
        }

        throw new AssertionError("Value can't be mapped: " + t);

    }

}
