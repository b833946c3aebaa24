/*
 * Static helpers for strictly increasing time vectors. validateTimes checks a vector before use.
 * findSegmentIndex locates the segment that holds a query time, reusing the previous answer as a
 * hint, so sequential playback usually resolves in one or two comparisons before any binary
 * search.
 */
package us.galbevio.sdk.lib;

public final class TimeVectors {

    /**
     * Validates memory layout and ordering of the provided times vector
     *
     * @param times time vector
     * @param size size of times vector
     * @throws IllegalArgumentException if the time vector is invalid
     */
    public static void validateTimes(final double[] times, final int size) {
        if (times == null)
            throw new IllegalArgumentException("Invalid time vector: null");
        if (size < 2) // need at least 2 waypoints (start & stop)
            throw new IllegalArgumentException("Invalid time vector: fewer than two waypoints");
        if (times.length < size)
            throw new IllegalArgumentException("Invalid time vector: array too short");
        for (int i = 0; i < size; i++)
            if (!Double.isFinite(times[i]))
                throw new IllegalArgumentException("Time vector must be finite");
        // Adjacent times closer than 1e-15 are rejected along with equal or decreasing ones; e.g.
        // [0, 1, 1] fails at the second step.
        for (int i = 1; i < size; i++)
            if (times[i] - times[i - 1] < 1e-15)
                throw new IllegalArgumentException("Time vector must be monotonically increasing and may not contain duplicates or extremely close values");
    }

    /**
     * Determines which segment the current time vector points in.
     * Note that this does not check bounds. Calling code is responsible for
     * making sure that queries don't happen, e.g., before the first index or
     * after the last index
     *
     * @param timeVectorData time vector data (with monotonically increasing values)
     * @param timeVectorSize time vector size
     * @param currentTime current time
     * @param currentIdx hint for search. this will be checked,
     *                   then +1 idx, then binary search between 0 --> size
     *                   Therefore, this acts as a direct, approximate, and random-access seek method.
     *                   Note that currentIdx = 0 is valid even if currentTime > times[0]
     * @return index such that timeVectorData[index] <= currentTime < timeVectorData[index+1]
     */
    public static int findSegmentIndex(final double[] timeVectorData, final int timeVectorSize, final double currentTime, int currentIdx) {

        // The index is possibly pointing at the correct segment
        // We will search linearly to see if we can find a matching index
        // Otherwise the index defines a "center", from which a binary search is performed

        int min = 0, max = timeVectorSize;

        // Compare with segment at the currentIdx or right after
        if (currentTime >= timeVectorData[currentIdx]) {

            // If current time is outside the bounds of the time vector, pin to the first or final segment
            if (currentIdx + 1 == timeVectorSize
                    || (currentTime < timeVectorData[currentIdx + 1]))
                return currentIdx; // normal case

            // Compare to the next time if it exists
            if (currentIdx + 2 == timeVectorSize
                    || (currentTime < timeVectorData[currentIdx + 2]))
                return currentIdx + 1; // normal case

            // check the other direction
            min = currentIdx + 2;
        } else {
            // When the query lies before the hinted time, the answer must be below the hint, so
            // the search covers indices 0 to currentIdx - 1. E.g. with times [0,1,2,3,4], time 0.5
            // and hint 3, indices 0 to 2 are searched and 0 is returned.
            max = currentIdx; // Will exclude currentIdx
        }

        // Binary search from min --> max, stopping once currentTime is bounded
        max--;
        // After the decrement max is inclusive, and every probed mid stays below it, so mid + 1 is
        // always a valid index. E.g. with times [0,1,2,3,4], time 2.5 and hint 0, the range is 2
        // to 4: mid 3 is too high, max drops to 2, and the loop ends on index 2.
        while (min < max) {
            final int mid = (min + max) / 2;
            if (currentTime < timeVectorData[mid])
                max = mid - 1;
            else if (currentTime >= timeVectorData[mid + 1])
                min = mid + 1;
            else
                return mid;
        }
        // A range narrowed to one index is returned without checking its upper bound, so a time at
        // or past the last entry yields size - 1.
        return min;
    }

}
