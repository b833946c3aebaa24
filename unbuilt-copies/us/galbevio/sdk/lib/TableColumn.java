/*
 * Holds one table column's header and values. Its width is the largest of the requested width, the
 * header length and any value length, measured once at construction.
 */
package us.galbevio.sdk.lib;

import java.util.List;

import static us.galbevio.sdk.lib.Check.checkNotNull;

public final class TableColumn {
    public TableColumn(String header, int width, List<String> values) {
        this.header = checkNotNull(header);
        int max = Math.max(width, header.length());
        for (String v : checkNotNull(values))
            max = Math.max(checkNotNull(v).length(), max);
        this.width = max;
        this.values = values;
    }

    final String header;
    final int width;
    final List<String> values;

}
