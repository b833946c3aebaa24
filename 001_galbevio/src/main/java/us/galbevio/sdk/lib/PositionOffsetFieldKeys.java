/*
 * Name keys that PositionOffset hands to the writer in a(ddf).
 */
package us.galbevio.sdk.lib;

final class PositionOffsetFieldKeys {

    static final dcs revolutionsKey = dcs.a("revolutions");
    static final dcs offsetKey = dcs.a("offset");
}
