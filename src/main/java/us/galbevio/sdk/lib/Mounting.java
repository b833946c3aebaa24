/*
 * Six mounting sides, each a sign pair (yTransMult, xRotMult) that BracketModel multiplies into
 * its y offsets and its X rotation.
 */
package us.galbevio.sdk.lib;

import lombok.AllArgsConstructor;

/**
 * The various mounting positions
 */
@AllArgsConstructor
public enum Mounting {
    LEFT(1, -1),
    RIGHT(-1, 1),

    RIGHT_INSIDE(1, 1),
    RIGHT_OUTSIDE(-1, 1),

    LEFT_INSIDE(-1, -1),
    LEFT_OUTSIDE(1, -1),;

    final int yTransMult;
    final int xRotMult;

}
