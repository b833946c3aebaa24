/*
 * Works out whether a Status reports absolute or relative positions, and falls back to Unknown
 * when the status carries no position reference.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum PositionReference {

    Unknown(""),
    Relative("Relative"),
    Absolute("Absolute"),

    ;

    public static PositionReference fromStatus(EncoderConfigMessage status) {
        if (!status.hasPositionReference()) return Unknown;
        return status.isAbsolute() ? Absolute : Relative;
    }

    @Override
    public final String toString() {
        return string;
    }

    final String string;

}
