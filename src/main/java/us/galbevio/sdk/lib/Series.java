/*
 * Write-only sink that takes doubles one at a time; put may throw IOException.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

interface Series {
    void put(double value) throws IOException;
}
