/*
 * Makes the display builder for a struct class, its labels as wide as its longest public field.
 */
package us.galbevio.sdk.lib;

public final class bju {

    public static DisplayBuilder a(Class<?> structClass) {
        return DisplayBuilder.forClass(structClass);
    }

    private bju() {
    }

}
