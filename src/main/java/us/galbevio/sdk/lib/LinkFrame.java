/*
 * Names the two link frame shapes, each labelled with its own constant name.
 */
package us.galbevio.sdk.lib;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum LinkFrame {
    RightAngle("RightAngle"),
    Inline("Inline");

    final String label;
}
