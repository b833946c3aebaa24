/*
 * Finds the segment that holds a time with a search that resumes from the last hit. It also offers
 * two matrix helpers that resize their output before writing to it.
 */
package us.galbevio.sdk.lib;

final class TimeIndexer {

    TimeIndexer(DenseMatrix times) {
        this.times = new double[times.getNumRows()];
        System.arraycopy(times.data, 0, this.times, 0, this.times.length);
    }

    public final int findSegment(double time) {
        // The result becomes the start point for the next call; all joints of one solve share this
        // indexer and therefore this position.
        lastIndex = TimeVectors.findSegmentIndex(times, times.length - 1, time, lastIndex);
        return lastIndex;
    }

    static DenseMatrix multiply(DenseMatrix a, DenseMatrix b, DenseMatrix out) {
        out.resize(a.getNumRows(), b.getNumCols());
        MatrixOps.multiply(a, b, out);
        return out;
    }

    static void transposeInto(DenseMatrix source, DenseMatrix dest) {
        dest.resize(source.getNumCols(), source.getNumRows());
        MatrixOps.transpose(source, dest);
        // source is then set from dest, so callers keep using source as the transposed result and
        // dest serves as scratch.
        source.setFrom(dest);
    }

    private final double[] times;
    private int lastIndex = 0;

}
