/*
 * Checks how DynamicValue reads the values MATLAB passes in. A cell array whose items are all
 * String or char[] reads as a String array, and a mixed one is refused. An empty holder, which is
 * what MATLAB's [] becomes, raises IllegalStateException for both string and double reads.
 */
package us.galbevio.sdk.lib;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class DynamicValueTest {

    @Test
    void cellArrayOfStringsReadsAsStringArray() {
        // MATLAB hands {'Arm', 'Wrist'} over as Object[]; names, families, MACs and serials come this way
        DynamicValue names = DynamicValue.create().setValue(new Object[]{"Arm", "Wrist".toCharArray()});
        // The char[] item reads back as "Wrist", so String and char[] items both count as strings.
        assertArrayEquals(new String[]{"Arm", "Wrist"}, names.getStringArray());

        DynamicValue mixed = DynamicValue.create().setValue(new Object[]{"Arm", 2.0});
        // One non-string item, here 2.0, is enough to make the whole array not a string array.
        assertFalse(mixed.isStringArray());
        assertThrows(IllegalStateException.class, mixed::getStringArray);
    }

    @Test
    void emptyHolderRaisesTheConversionError() {
        // MATLAB hands [] over as null
        DynamicValue empty = DynamicValue.create().setValue(null);
        assertThrows(IllegalStateException.class, empty::getString);
        assertThrows(IllegalStateException.class, empty::getDouble);
    }

}
