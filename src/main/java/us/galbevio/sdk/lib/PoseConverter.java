/*
 * Converts a transform into the 4x4 double[row][column] array MATLAB receives, reusing one array.
 */
package us.galbevio.sdk.lib;

public final class PoseConverter {

    public static PoseConverter create() {
        return new PoseConverter();
    }

    private PoseConverter() {
    }

    public double[][] convert(Transform transform) {
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                pose[r][c] = transform.get(r, c);
            }
        }
        return pose;
    }

    private final double[][] pose = new double[4][4];

}
