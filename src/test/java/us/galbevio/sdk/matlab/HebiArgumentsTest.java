package us.galbevio.sdk.matlab;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HebiArgumentsTest {

    @Test
    void wrongTypeOrMissingArgumentRaisesTheClassError() {
        HebiPoseFilter filter = new HebiPoseFilter();
        HebiPoseFilter$Error wrongType = assertThrows(HebiPoseFilter$Error.class, () -> filter.setMaxAccelWeight("high"));
        assertTrue(wrongType.getMessage().contains("Expected positive number"), wrongType.getMessage());
        assertThrows(HebiPoseFilter$Error.class, () -> filter.update(new double[]{0, 0, 9.8}, new double[3]));
        assertThrows(HebiPoseFilter$Error.class, () -> filter.setMaxAccelWeight(null));
    }

    @Test
    void singleIntegerAndLogicalValuesReadAsDoubles() {
        // MATLAB hands single, int32 and logical data over as float[], int[], Integer and Boolean
        HebiPoseFilter doubles = new HebiPoseFilter().setMaxAccelWeight(1.0);
        HebiPoseFilter others = new HebiPoseFilter().setMaxAccelWeight(true);
        for (int i = 1; i <= 20; i++) {
            doubles.update(new double[]{0, 3, 9}, new double[]{0, 0, 1}, (double) i);
            others.update(new float[]{0, 3, 9}, new int[]{0, 0, 1}, i);
        }
        double[][] expected = (double[][]) doubles.getPose();
        double[][] actual = (double[][]) others.getPose();
        for (int row = 0; row < 4; row++)
            assertArrayEquals(expected[row], actual[row], 0);
    }

}
