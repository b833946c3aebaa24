/*
 * Converts a string-keyed map into an array of two-element {key, value} pairs, in the map's
 * iteration order, reshaping list values into single-row arrays.
 */
package us.galbevio.sdk.lib;

import java.util.List;
import java.util.Map;

public final class MapCells {

    public static Object[] toCells(Map<String, ?> map) {
        // Null and empty maps return the shared constant instead of a new array.
        if (map == null || map.isEmpty())
            return ArrayConstants.EMPTY_OBJECTS;

        Object[] mapAsList = new Object[map.size()];
        int i = 0;

        for (Map.Entry<String, ?> entry : map.entrySet()) {

            Object value = entry.getValue();

            if (value instanceof List<?>) {
                List<?> list = (List<?>) value;

                if (list.isEmpty()) {
                    // An empty list becomes null.
                    value = null;
                } else {
                    // The first element decides the array type, so every element must be of the
                    // same kind: a non-Number in a numeric list fails the Number cast, and a null
                    // in a boolean list fails unboxing.
                    value = list.get(0);

                    if (value instanceof Number) {
                        double[] arr = new double[list.size()];
                        int idx = 0;
                        for (Object o : list)
                            arr[idx++] = ((Number) o).doubleValue();
                        // Numbers of any boxed type become one 1xN double row; e.g. [1, 2.5]
                        // becomes {{1.0, 2.5}}.
                        value = new double[][] { arr };

                    } else if (value instanceof Boolean) {
                        boolean[] arr = new boolean[list.size()];
                        int idx = 0;
                        for (Object o : list)
                            arr[idx++] = (boolean) o;
                        value = new boolean[][] { arr };

                    } else {
                        value = list.toArray(new Object[0]);
                        value = new Object[][] { (Object[]) value };
                    }

                }
            }

            // Non-list values are stored unchanged.
            mapAsList[i++] = new Object[] { entry.getKey(), value };

        }

        return mapAsList;
    }

}
