/*
 * An LED color: red, green and blue (count, index, mode), and alpha (priority) when active.
 */
package us.galbevio.sdk.lib;

public final class ColorData extends FieldMessage<ColorData> {

    public static ColorData newInstance() {
        return new ColorData();
    }

    public boolean hasCount() {
        return has(1);
    }

    public int getCount() {
        return getInt(1);
    }

    public boolean hasIndex() {
        return has(2);
    }

    public int getIndex() {
        return getInt(2);
    }

    public boolean hasMode() {
        return has(3);
    }

    public int getMode() {
        return getInt(3);
    }

    public boolean isActive() {
        return getBool(4);
    }

    public int getPriority() {
        return getInt(5);
    }

}
