/*
 * Binds the generic EnumAdapter to BracketType by passing its class.
 */
package us.galbevio.sdk.lib;

public final class BracketTypeAdapter extends EnumAdapter<BracketType> {
    protected BracketTypeAdapter() {
        super(BracketType.class);
    }
}
