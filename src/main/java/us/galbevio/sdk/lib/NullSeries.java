/*
 * Series that ignores every value; it holds no state, so one instance is shared.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

final class NullSeries implements Series {

    @Override
    public final void put(double value) throws IOException {
    }

}
