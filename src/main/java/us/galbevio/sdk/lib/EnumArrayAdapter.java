/*
 * Turns a whitespace-separated list of names into an enum array and back. It splits and joins with
 * WhitespaceStringArrayAdapter and maps each token with an EnumAdapter for the type fixed by the
 * subclass, so "a  B" yields two elements resolved independently.
 */
package us.galbevio.sdk.lib;

import java.lang.reflect.Array;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class EnumArrayAdapter<T extends Enum> extends XmlAdapter<String, T[]> {

    private final Class<T> enumType;
    private final EnumAdapter<T> choiceAdapter;
    private final WhitespaceStringArrayAdapter stringArrayAdapter = WhitespaceStringArrayAdapter.createInstance();

    protected EnumArrayAdapter(Class<T> enumType) {
        this.enumType = Preconditions.checkNotNull(enumType);
        this.choiceAdapter = new EnumAdapter<T>(enumType);
    }

    @Override
    public T[] unmarshal(String s) throws Exception {

        // First split into values
        String[] values = stringArrayAdapter.unmarshal(s);

        // Then map to corresponding enum type
        T[] enumValues = (T[]) Array.newInstance(enumType, values.length);
        // The array is created reflectively from enumType because a generic T[] cannot be
        // instantiated directly. One unknown name throws JAXBException and the whole array is
        // discarded.
        for (int i = 0; i < values.length; i++) {
            enumValues[i] = choiceAdapter.unmarshal(values[i]);
        }
        return enumValues;

    }

    @Override
    public String marshal(T[] values) throws Exception {

        // Turn into strings using the enum mapping
        String[] valueStrings = new String[values.length];
        // Each constant becomes its stored key, and the keys are then joined with single spaces.
        for (int i = 0; i < valueStrings.length; i++) {
            valueStrings[i] = choiceAdapter.marshal(values[i]);
        }

        // Build string
        return stringArrayAdapter.marshal(valueStrings);

    }

}
