/*
 * Hands out a reusable three-dimensional double array, and offers static helpers that reshape
 * lists and maps into object arrays. getBuffer allocates only when the requested dimensions differ
 * from the last call; otherwise it returns the same array. Every caller of one instance therefore
 * shares, and overwrites, a single buffer, which computeMatrix fills with 4x4 transform matrices.
 * mapToArrays turns each map entry into a key/value pair, converting lists into single-row arrays
 * according to the type of their first element.
 */
package us.galbevio.sdk.lib;

import java.util.List;
import java.util.Map;

import static us.galbevio.sdk.lib.Check.checkNotNull;

/**
 * Utility class that caches previously requested buffers of this object.
 *
 * As long as this can be done, it tries to avoid allocating new matrices
 * in important subroutines.
 *
 * It should be used locally and never shared across multiple threads in case the threads call this
 * will cause lots of unnecessary allocations.
 */
public class MatrixBufferCache {

    public static MatrixBufferCache newInstance() {
        return new MatrixBufferCache();
    }

    private MatrixBufferCache() {
    }

    private double cache[][][] = null;
    /**
     * Starting at -1 guarantees that the first request allocates.
     */
    private int cachedRows = -1;
    private int cachedCols = -1;
    private int cachedDepth = -1;

    public double[][][] computeMatrix(TransformList transforms) {
        // The returned array is the cached buffer, so a later call with the same depth overwrites
        // it.
        double[][][] out = getBuffer(4, 4, checkNotNull(transforms).getDepth());
        TransformMatrices.fillTransforms(transforms, out);
        return out;
    }

    public double[][][] getBuffer(int rows, int cols, int depth) {
        // Any change of dimensions discards the old array, so alternating between two sizes
        // allocates on every call.
        if(cachedCols != cols || cachedRows != rows || cachedDepth != depth) {
            cachedRows = rows;
            cachedCols = cols;
            cachedDepth = depth;
            cache = new double[rows][cols][depth];
        }
        return cache;
    }

    public static <T> Object[] toObjectArray(List<T> args, Mapper<T,Object> f) {
        // Null and empty input both return one shared empty array instead of allocating.
        if (args == null || args.isEmpty())
            return EmptyArrays.OBJECTS;
        Object[] out = new Object[args.size()];
        int i = 0;
        for(T arg : args)
            out[i++] = f.apply(arg);
        return out;
    }

    public static Object[] mapToArrays(Map<String, ?> map) {
        if (map == null || map.isEmpty())
            return EmptyArrays.OBJECTS;
        Object[] out = new Object[map.size()];
        int i = 0;
        for(Map.Entry<String,?> entry: map.entrySet()) {
            final Object value = entry.getValue();
            Object value2 = null;

            if(value instanceof List) {
                List list = (List) value;
                // An empty list maps to null, since it has no element to pick a type from.
                if(list.isEmpty()) {
                    value2 = null;
                } else {
                    final Object first = list.get(0);
                    // Only the first element picks the target type; a later element of another
                    // type makes the cast throw ClassCastException. Example: [1, 2.5] becomes
                    // {{1.0, 2.5}}, a 1x2 double matrix.
                    if (first instanceof Number){
                        double[] doubles = new double[list.size()];
                        int index = 0;
                        for(Object item: list) {
                            doubles[index++] = ((Number)item).doubleValue();
                        }
                        value2 = new double[][] {doubles};
                    } else if (first instanceof Boolean) {
                        boolean[] bools = new boolean[list.size()];
                        int index = 0;
                        for(Object item: list) {
                            bools[index++] = ((Boolean)item).booleanValue();
                        }
                        value2 = new boolean[][] {bools};
                    } else {
                        value2 = new Object[][] {((List) value).toArray(new Object[0])};
                    }
                }
            } else {
                value2 = value;
            }

            // Pairs come out in the map's iteration order, e.g. {"gains", {{1.0, 2.5}}}.
            out[i++] = new Object[] {entry.getKey(), value2};
        }
        return out;
    }

}
