/*
 * Converts the direction field of a Status message into Forward, Reverse or Unknown, each with a
 * display string for toString.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum Direction {

    Unknown("", null),
    Forward("Forward", ProtocolDirection.FORWARD),
    Reverse("Reverse", ProtocolDirection.REVERSE),

    ;

    /**
     * Both fields are read before the presence check, and when the direction is absent the result
     * is Unknown whatever getDirection returned.
     */
    public static Direction fromStatus(EncoderConfigMessage status) {
        boolean hasDirection = status.hasDirection();
        ProtocolDirection direction = status.getDirection();
        if (!hasDirection) return Unknown;
        switch (direction) {
            case FORWARD:
                return Forward;
            case REVERSE:
                return Reverse;
        }
        return Unknown;
    }

    @Override
    public final String toString() {
        return string;
    }

    final String string;
    final ProtocolDirection protocolValue;

}
