/*
 * Lists the axis codes a joint can use, each with its attribute text; negated axes use neg_ names
 * because '-' can't start an identifier.
 */
package us.galbevio.sdk.lib;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum JointAxis {
    rx("rx"),
    ry("ry"),
    rz("rz"),
    tx("tx"),
    ty("ty"),
    tz("tz"),
    neg_rx("-rx"),
    neg_ry("-ry"),
    neg_rz("-rz"),
    neg_tx("-tx"),
    neg_ty("-ty"),
    neg_tz("-tz");

    final String label;

}
