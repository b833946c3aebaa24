/*
 * Turns recording callbacks into a Matlab file container. onHeader fills the header struct and
 * fixes the time origin, onMessage appends map snapshots to a list and writes one row per frame
 * into five SeriesBuilder instances, and onEnd attaches each series struct and the map cell array
 * to output. Calls must come in that order: frame times are relative to the origin set in
 * onHeader, and onEnd only publishes what onMessage built. Series matrices are preallocated from
 * the LogStatsCollector counts, so those counts must already describe this recording.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects a recording into a struct of Matlab vectors, one struct per series,
 * plus a header and an optional cell array of maps. Data is processed in streaming mode.
 */
final class RecordWriter extends RecordListener {

    RecordWriter(LogStatsCollector stats) {
        series = Arrays.asList(
                new LocationSeries(stats),
                new RobotFeedbackSeries(stats),
                new RuntimeStatusSeries(stats),
                new SystemStatusSeries(stats),
                new UtDataSeries(stats));
        maps = new ArrayList<MatStruct>(stats.flaggedCount);
    }

    /**
     * Missing timestamps become NaN in the header. The time origin prefers the start timestamp,
     * then the end timestamp, then 0, in which case frame times stay absolute; with a start of
     * 1000, a packet at 1250 is passed to the builders as 250.
     */
    @Override
    public final void onHeader(RecordingMetadata metadata) {

        // Get start time in seconds
        double startTime = metadata.hasStartTimestamp() ?
                TimeUtil.toSeconds(metadata.getStartTimestamp()) :
                Double.NaN;

        // Get end time in seconds
        double endTime = metadata.hasTimestamp() ?
                TimeUtil.toSeconds(metadata.getTimestamp()) :
                Double.NaN;

        // Get start timestamp now since we need to access it a lot
        startFrameTimestamp = metadata.hasStartTimestamp() ?
                metadata.getStartTimestamp() :
                metadata.hasTimestamp() ?
                        metadata.getTimestamp() :
                        0;

        // Store in the header structure
        header
                .set("timestamp", MatFactory.newScalar(endTime))
                .set("startTime", MatFactory.newScalar(startTime))
                .set("contentDescription", MatFactory.newString(metadata.getContentDescription()))
                // System Info
                .set("osName", MatFactory.newString(metadata.getSystemInfo().getOsName()))
                .set("osVersion", MatFactory.newString(metadata.getSystemInfo().getOsVersion()))
                .set("osArch", MatFactory.newString(metadata.getSystemInfo().getOsArch()))
                .set("runtimeName", MatFactory.newString(metadata.getSystemInfo().getRuntimeName()))
                .set("runtimeVersion", MatFactory.newString(metadata.getSystemInfo().getRuntimeVersion()))
                .set("apiName", MatFactory.newString(metadata.getSystemInfo().getApiName()))
                .set("apiVersion", MatFactory.newString(metadata.getSystemInfo().getApiVersion()));

    }

    /**
     * A message may carry a map, a frame or both, and the two branches run independently.
     * MessageDispatcher reuses one FeedbackSample for every call, so all values are copied into
     * Matlab structures here.
     */
    @Override
    public final void onMessage(Packet packet, FeedbackSample message) {

        // -------------------- Maps ------------------------ //

        // Maps can't be recorded in a vectorized matlab format. This method
        // adds the maps to a list, which gets added as a cell array at the end
        if (message.hasMapData() && message.getMapData().getMap().hasDescription()) {

            // Fetch current map data
            MapInfo mapData = message.getMapData().getMap();

            MatStruct entry = MatFactory.newStruct();
            // The entry is listed before its fields are set; the list holds the reference, so the
            // later set calls still reach the output.
            maps.add(entry);

            entry.set("creationStatus", MatFactory.newScalar(mapData.hasCreationStatus() ? mapData.getCreationStatus() : Double.NaN));
            MapDescription desc = mapData.getDescription();
            entry.set("minX", MatFactory.newScalar(desc.getMinX()));
            entry.set("maxX", MatFactory.newScalar(desc.getMaxX()));
            entry.set("minY", MatFactory.newScalar(desc.getMinY()));
            entry.set("maxY", MatFactory.newScalar(desc.getMaxY()));

            // Map data is only stored when map configuration fields match
            int cols = desc.getGrid().getSizeX();
            int rows = desc.getGrid().getSizeY();
            int depth = desc.getGrid().getPointDimensions();
            int count = desc.getGrid().getPoints().length();

            // count is in floats, not points: each point must carry exactly five floats, two for
            // mapXY then three for mapXYZ. A 4 by 3 grid needs 4*3*5 = 60 floats; any other depth
            // or length takes the empty branch.
            if (depth == 5 && count == cols * rows * depth) {
                // Create a 2D map: elements per x, elements per y, dimensions x and y
                MatVariable mapXY = MatFactory.newArray(MatFactory.dims(cols, rows, 2), MatDataType.Single);

                // Create a 3D map: elements per x, elements per y, dimensions x, y and z
                MatVariable mapXYZ = MatFactory.newArray(MatFactory.dims(cols, rows, 3), MatDataType.Single);

                // Iterate over the points and fill the structure
                float[] data = desc.getGrid().getPoints().toArray();
                // element advances five floats per point with y as the outer loop, so in a
                // 4-column grid point (1,0) reads data[5] to data[9] and point (0,1) starts at
                // data[20].
                int element = 0;
                for (int y = 0; y < rows; y++) {
                    for (int x = 0; x < cols; x++) {

                        // 2D
                        mapXY.setElement(MatFactory.index(x, y, new int[]{0}), data[element++]);
                        mapXY.setElement(MatFactory.index(x, y, new int[]{1}), data[element++]);

                        // 3D
                        mapXYZ.setElement(MatFactory.index(x, y, new int[]{0}), data[element++]);
                        mapXYZ.setElement(MatFactory.index(x, y, new int[]{1}), data[element++]);
                        mapXYZ.setElement(MatFactory.index(x, y, new int[]{2}), data[element++]);

                    }
                }

                entry.set("mapXY", mapXY);
                entry.set("mapXYZ", mapXYZ);

            } else {
                // Empty matrices keep both fields present so every entry shares one struct layout;
                // the bounds and creation status set above are kept.
                entry.set("mapXY", MatFactory.EMPTY_MATRIX);
                entry.set("mapXYZ", MatFactory.EMPTY_MATRIX);
                System.err.println("Mapping does not contain an appropriately sized matrix. Skipping data.");
            }

        }

        // -------------------- Frame Data ------------------------ //

        // Every frame adds one row to each series
        if (message.hasFrame()) {

            // Get feedback frame
            FeedbackFrame feedback = message.getFrame();
            // Rows count up from 0 in arrival order and must stay below stats.entryCount, the row
            // count every series matrix was allocated with.
            int frameIndex = framesRecorded++;

            // Add frameData to each series
            for (SeriesBuilder group : series) {
                // All builders get the same relative time and row, so row k of every series
                // describes the same frame.
                group.update(packet.getTimestamp() - startFrameTimestamp, frameIndex, feedback);
            }

        }

    }

    @Override
    public final void onEnd() {

        // Add one struct per series
        for (SeriesBuilder group : series) {
            output.put(group.getName(), group.fields);
        }

        // Add maps
        if (!maps.isEmpty()) {
            MatCell mat = MatFactory.newCell(maps.size());
            for (int i = 0; i < maps.size(); i++) {
                mat.set(i, maps.get(i));
            }
            output.put("maps", mat);
        }
    }

    /**
     * header is assigned inside this initializer, ahead of its declaration below; that declaration
     * has no initializer, so the struct added to the file here is the one onHeader fills, and
     * giving it an initializer would replace it afterwards.
     */
    final MatContainer output = MatFactory.newFile().add("header", header = MatFactory.newStruct());
    private int framesRecorded = 0;
    private long startFrameTimestamp = 0;
    private MatStruct header;
    private List<? extends SeriesBuilder> series;
    private List<MatStruct> maps;

}
