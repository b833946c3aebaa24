/*
 * Holds the tag rules of the log format: which tags start entries, and how the metadata section is
 * written in the layout that LogReader.readMetadata parses.
 */
package us.galbevio.sdk.lib;

import java.nio.ByteBuffer;

import static us.galbevio.sdk.lib.Checks.checkState;

/**
 * Helper class for encoding and decoding of log files
 *
 * @see LogReader
 */
public final class LogEntryCodec {

    /**
     * The same three tags that EntryType declares; LogReader uses this to decide when a header
     * starts an entry.
     */
    static boolean isValidMagic(int magic) {
        // Feedback, Info and UserState entries
        return magic == 1940979713 || magic == 1940979717 || magic == 1940979718;
    }

    /**
     * Writes only the items that are present, in the order address map, start time, offset; the
     * count is narrowed to 16 bits, matching how readMetadata reads it.
     */
    public static void writeMetadata(LogMetadata metadata, ByteBuffer out) {
        if (metadata.hasAddressMap()) {
            AddressMap map = metadata.getAddressMap();
            checkState(map.size() > 0, "can't write empty header map");
            out.putInt(1940979714); // address map
            out.putShort((short) 0); // reserved
            out.putShort((short) map.size());
            for (int i = 0; i < map.size(); i++) {
                out.putLong(map.get(i).getKey());
            }
        }

        if (metadata.hasStartTime()) {
            out.putInt(1940979715); // start time
            out.putLong(metadata.getStartTime());
        }

        if (metadata.hasAbsoluteTimeOffset()) {
            out.putInt(1940979716); // absolute time offset
            out.putLong(metadata.getAbsoluteTimeOffset());
        }
    }

}
