/*
 * Converts each map message into X/Y bounds and two grids of per-cell values. fromMessage always
 * refreshes the bounds. It then unpacks the flat float grid into mapXY, with 2 values per cell,
 * and mapXYZ, with 3 values per cell, both indexed [x][y]. Grids that are missing or in the wrong
 * shape leave both arrays null. toString reports only the size of each grid, not its contents.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.MapMessage;
import us.galbevio.sdk.lib.MappingMessage;
import us.galbevio.sdk.lib.MapsMessageHandler;
import us.galbevio.sdk.lib.TimeUtil;

public class MapsMapStruct extends MapsMessageHandler {

    public double time = Double.NaN;

    /**
     * Both grids are indexed [x][y][component] and are reset to null by any message that lacks a
     * valid grid.
     */
    public double[][][] mapXY = null;
    public double[][][] mapXYZ = null;

    public double minX = Double.NaN;
    public double maxX = Double.NaN;
    public double minY = Double.NaN;
    public double maxY = Double.NaN;

    @Override
    protected final void fromMessage(long nanoTime, MapMessage message) {
        time = TimeUtil.toSeconds(nanoTime);

        // The bounds are copied on every message, whether or not a grid follows.
        MappingMessage mapping = message.getMapData().getMapping();
        minX = mapping.getMinX();
        maxX = mapping.getMaxX();
        minY = mapping.getMinY();
        maxY = mapping.getMaxY();

        mapXY = null;
        mapXYZ = null;
        if (mapping.hasGrid()) {
            int width = mapping.getGrid().getWidth();
            int height = mapping.getGrid().getHeight();
            int channels = mapping.getGrid().getChannels();
            // Each cell holds 5 values: 2 for mapXY followed by 3 for mapXYZ
            if (channels == 5 && mapping.getGrid().getData().size() == width * height * channels) {
                mapXY = new double[width][height][2];
                mapXYZ = new double[width][height][3];
                float[] data = mapping.getGrid().getData().toArray();
                int index = 0;
                // The data is read row by row with x varying fastest. In a 4-wide grid, cell (1,0)
                // starts at index 5 and cell (0,1) starts at index 20.
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        mapXY[x][y][0] = data[index++];
                        mapXY[x][y][1] = data[index++];
                        mapXYZ[x][y][0] = data[index++];
                        mapXYZ[x][y][1] = data[index++];
                        mapXYZ[x][y][2] = data[index++];
                    }
                }
            } else {
                // The message is written to standard error, and both grids stay null for this
                // update.
                System.err.println("Mapping does not contain expected format. Skipping data.");
            }
        }
    }

    /**
     * Returns a label such as "[4x3x2 double]" for a 4-wide, 3-high mapXY, or null when no grid is
     * held.
     */
    private static String formatMapSize(double[][][] map) {
        return map == null ? null : String.format("[%dx%dx%d double]", map.length, map[0].length, map[0][0].length);
    }

    @Override
    public String toString() {
        return toStringHelper.get().clear()
                .appendScalar("time", time, "")
                .appendScalar("minX", minX, "")
                .appendScalar("maxX", maxX, "")
                .appendScalar("minY", minY, "")
                .appendScalar("maxY", maxY, "")
                .appendField("mapXY", formatMapSize(mapXY), "")
                .appendField("mapXYZ", formatMapSize(mapXYZ), "")
                .build();
    }

    private static final ThreadLocal<us.galbevio.sdk.lib.DisplayBuilder> toStringHelper = new MapsMapStructLocal();
}
