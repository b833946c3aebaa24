/*
 * Checks argument handling in the MATLAB-facing classes. A wrong type, a null, a missing argument
 * or an empty module list each raise that class's own $Error, with a message that says what was
 * expected. MATLAB's single, int32 and logical data are accepted wherever doubles are.
 */
package us.galbevio.sdk.matlab;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HebiArgumentsTest {

    @Test
    void wrongTypeOrMissingArgumentRaisesTheClassError() {
        HebiPoseFilter filter = new HebiPoseFilter();
        // A string is passed where a positive number is expected, and the message must say so.
        HebiPoseFilter$Error wrongType = assertThrows(HebiPoseFilter$Error.class, () -> filter.setMaxAccelWeight("high"));
        assertTrue(wrongType.getMessage().contains("Expected positive number"), wrongType.getMessage());
        // This call passes two arrays, while the calls below pass a third value.
        assertThrows(HebiPoseFilter$Error.class, () -> filter.update(new double[]{0, 0, 9.8}, new double[3]));
        assertThrows(HebiPoseFilter$Error.class, () -> filter.setMaxAccelWeight(null));
    }

    @Test
    void emptyModuleListsAreRejectedWithTheirMessage() {
        HebiLookup$Error serials = assertThrows(HebiLookup$Error.class, () -> HebiLookup.newGroupFromSerialNumbers(new Object[0]));
        assertTrue(serials.getMessage().contains("at least one module"), serials.getMessage());
        HebiLookup$Error names = assertThrows(HebiLookup$Error.class, () -> HebiLookup.newGroupFromNames("Arm", new Object[0]));
        assertTrue(names.getMessage().contains("at least one module"), names.getMessage());
        HebiLookup$Error macs = assertThrows(HebiLookup$Error.class, () -> HebiLookup.newGroupFromMacs(new Object[0]));
        // Empty MAC lists get a different message from empty serial and name lists.
        assertTrue(macs.getMessage().contains("can't be empty"), macs.getMessage());
    }

    @Test
    void aCauseWithoutMessageIsNamedByItsClass() {
        // The cause has no message of its own, so the error's message must name the cause's class.
        HebiKinematics$Error error = new HebiKinematics$Error(new NullPointerException());
        assertTrue(error.getMessage().contains("NullPointerException"), error.getMessage());
    }

    @Test
    void singleIntegerAndLogicalValuesReadAsDoubles() {
        // MATLAB hands single, int32 and logical data over as float[], int[], Integer and Boolean
        HebiPoseFilter doubles = new HebiPoseFilter().setMaxAccelWeight(1.0);
        // The logical true must act as 1.0 so that both filters get the same weight.
        HebiPoseFilter others = new HebiPoseFilter().setMaxAccelWeight(true);
        for (int i = 1; i <= 20; i++) {
            doubles.update(new double[]{0, 3, 9}, new double[]{0, 0, 1}, (double) i);
            // The float[], the int[] and the boxed i must feed the filter exactly what the double
            // inputs feed the other one.
            others.update(new float[]{0, 3, 9}, new int[]{0, 0, 1}, i);
        }
        double[][] expected = (double[][]) doubles.getPose();
        double[][] actual = (double[][]) others.getPose();
        // The two poses are compared row by row over all four rows with a tolerance of 0, so every
        // conversion must be exact.
        for (int row = 0; row < 4; row++)
            assertArrayEquals(expected[row], actual[row], 0);
    }

}
