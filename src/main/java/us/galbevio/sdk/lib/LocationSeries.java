/*
 * Records the location per frame: a local pose as single-column x, y, theta and distance, and a
 * world pose as a three-column position, a four-column orientation and a delay. Unlike the other
 * builders it reads both location messages without checking whether they are present, so every
 * column is written for every frame.
 */
package us.galbevio.sdk.lib;

final class LocationSeries extends SeriesBuilder {

    LocationSeries(LogStatsCollector stats) {
        super(stats);
        time = createSeries("time", 1);
        x = createSeries("x", 1);
        y = createSeries("y", 1);
        theta = createSeries("theta", 1);
        distance = createSeries("distance", 1);
        // Widths 3 and 4 match the x, y, z columns and the x, y, z, w columns written in update.
        worldPosition = createSeries("worldPosition", 3);
        worldOrientation = createSeries("worldOrientation", 4);
        delay = createSeries("delay", 1);
    }

    @Override
    final String getName() {
        return "location";
    }

    @Override
    final void update(long timeStamp, int index, FeedbackFrame feedback) {

        // Frame metadata
        time.setValue(index, TimeUtil.toSeconds(timeStamp));

        // All of the local location data
        LocalLocation localLocation = feedback.getLocalLocation();
        x.setValue(index, localLocation.getX());
        y.setValue(index, localLocation.getY());
        theta.setValue(index, localLocation.getTheta());
        distance.setValue(index, localLocation.getDistance());

        // The world location data
        worldPosition.setCell(index, 0, feedback.getWorldLocation().getPosition().getX());
        worldPosition.setCell(index, 1, feedback.getWorldLocation().getPosition().getY());
        worldPosition.setCell(index, 2, feedback.getWorldLocation().getPosition().getZ());
        worldOrientation.setCell(index, 0, feedback.getWorldLocation().getOrientation().getX());
        worldOrientation.setCell(index, 1, feedback.getWorldLocation().getOrientation().getY());
        worldOrientation.setCell(index, 2, feedback.getWorldLocation().getOrientation().getZ());
        worldOrientation.setCell(index, 3, feedback.getWorldLocation().getOrientation().getW());
        delay.setValue(index, feedback.getWorldLocation().getDelay());
    }

    private MatVariable time;
    private MatVariable x;
    private MatVariable y;
    private MatVariable theta;
    private MatVariable distance;
    private MatVariable worldPosition;
    private MatVariable worldOrientation;
    private MatVariable delay;

}
