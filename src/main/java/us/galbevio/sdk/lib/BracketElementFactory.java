/*
 * Supplies a new BracketElement on each call; BracketElement.SPEC passes it to narrow for the
 * bracket tag.
 */
package us.galbevio.sdk.lib;

import java.util.function.Supplier;

final class BracketElementFactory implements Supplier {
    public static final BracketElementFactory INSTANCE = new BracketElementFactory();

    public BracketElementFactory() {
    }

    @Override
    public final Object get() {
        return new BracketElement();
    }
}
