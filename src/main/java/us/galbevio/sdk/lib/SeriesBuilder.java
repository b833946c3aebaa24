/*
 * Base for the per-topic builders: each subclass allocates NaN-filled columns in its constructor
 * through createSeries and fills one row of them per update call. Everything created lands in the
 * shared fields struct, which RecordWriter stores under getName.
 */
package us.galbevio.sdk.lib;

abstract class SeriesBuilder {

    SeriesBuilder(LogStatsCollector stats) {
        this.owner = stats;
    }

    abstract String getName();

    abstract void update(long timeStamp, int index, FeedbackFrame feedback);

    /**
     * Builds an entryCount by maxSize double matrix, one row per frame, and fills it with NaN so
     * unwritten rows or columns read as missing.
     */
    public final MatVariable createSeries(String name, int maxSize) {
        MatVariable variable = MatFactory.newDoubleMatrix(
                owner.entryCount,
                maxSize);
        int num_elements = variable.getNumElements();
        for (int i = 0; i < num_elements; i++) {
            variable.setValue(i, Double.NaN);
        }
        fields.set(name, variable);
        return variable;
    }

    // Stores the values converted to seconds
    static void fillScaled(MatVariable variable, int index, UInt64List list) {
        // Element i goes to column i of row index, so the list must be no longer than the width
        // given to createSeries.
        for (int i = 0; i < list.length(); i++) {
            variable.setCell(index, i, TimeUtil.toSeconds(list.get(i)));
        }
    }

    static void fillRaw(MatVariable variable, int index, UInt64List list) {
        for (int i = 0; i < list.length(); i++) {
            variable.setCell(index, i, list.get(i));
        }
    }

    static void fillFloats(MatVariable variable, int index, FloatList list) {
        for (int i = 0; i < list.length(); i++) {
            variable.setCell(index, i, list.get(i));
        }
    }

    final LogStatsCollector owner;
    final MatStruct fields = MatFactory.newStruct();
    private int frameCount = 0;

}
