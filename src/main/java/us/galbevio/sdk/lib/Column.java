/*
 * Holds one table column's header, values and display width.
 */
package us.galbevio.sdk.lib;

import java.util.List;

import static us.galbevio.sdk.lib.Checks.checkNotNull;

public final class Column {

    public Column(String header, int minWidth, List<String> values) {
        this.header = checkNotNull(header);
        // Width is the largest of minWidth, the header length and every value's length; e.g.
        // minWidth 3, header "id" and values "1234" give 4. The values list is kept as given.
        int width = Math.max(minWidth, header.length());
        for (String value : checkNotNull(values))
            width = Math.max(checkNotNull(value).length(), width);
        this.width = width;
        this.values = values;
    }

    final String header;
    final int width;
    final List<String> values;

}
