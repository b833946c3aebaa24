/*
 * Consumer that stores its argument, cast to String, as the app.displayName system property.
 */
package us.galbevio.sdk.lib;

import java.util.function.Consumer;

final class DisplayNameSetter implements Consumer {
    public static final DisplayNameSetter INSTANCE = new DisplayNameSetter();

    public final void accept(Object t) {
        System.setProperty("app.displayName", (String)t);
    }
}
