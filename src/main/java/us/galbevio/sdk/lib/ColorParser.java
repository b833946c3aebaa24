/*
 * Fills a four-slot RGBA array from a color name or its one-letter code, matched without regard to
 * case. Channels run 0 to 255 and alpha is always 255.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.Checks.checkArgument;
import static us.galbevio.sdk.lib.Checks.checkNotNull;

public final class ColorParser {

    public static void parseColor(String color, int[] rgba) {
        checkNotNull(rgba);
        checkArgument(rgba.length == 4);
        // Alpha is written before the name is examined, so even an unrecognized name leaves
        // rgba[3] at 255 while the RGB slots keep their previous values.
        rgba[3] = 255;

        // color is dereferenced directly, so a null name throws NullPointerException here and not
        // through a Checks call.
        if (color.equalsIgnoreCase("yellow") || color.equalsIgnoreCase("y")) {
            rgba[0] = 255;
            rgba[1] = 255;
            rgba[2] = 0;
        } else if (color.equalsIgnoreCase("magenta") || color.equalsIgnoreCase("m")) {
            rgba[0] = 255;
            rgba[1] = 0;
            rgba[2] = 255;
        } else if (color.equalsIgnoreCase("cyan") || color.equalsIgnoreCase("c")) {
            rgba[0] = 0;
            rgba[1] = 255;
            rgba[2] = 255;
        } else if (color.equalsIgnoreCase("red") || color.equalsIgnoreCase("r")) {
            rgba[0] = 255;
            rgba[1] = 0;
            rgba[2] = 0;
        } else if (color.equalsIgnoreCase("green") || color.equalsIgnoreCase("g")) {
            rgba[0] = 0;
            rgba[1] = 255;
            rgba[2] = 0;
        } else if (color.equalsIgnoreCase("blue") || color.equalsIgnoreCase("b")) {
            rgba[0] = 0;
            rgba[1] = 0;
            rgba[2] = 255;
        } else if (color.equalsIgnoreCase("white") || color.equalsIgnoreCase("w")) {
            rgba[0] = 255;
            rgba[1] = 255;
            rgba[2] = 255;
        } else if (color.equalsIgnoreCase("black") || color.equalsIgnoreCase("k")) {
            rgba[0] = 0;
            rgba[1] = 0;
            rgba[2] = 0;
        } else {
            checkArgument(false, "\"%s\" is not a valid color name.", color);
        }
    }

}
