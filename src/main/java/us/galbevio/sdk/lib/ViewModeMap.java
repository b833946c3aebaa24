/*
 * Turns a wire number back into a ViewMode by indexing a table whose positions equal the
 * constants' numbers, so the table order must follow those numbers.
 */
package us.galbevio.sdk.lib;

enum ViewModeMap implements EnumLiteMap {
	INSTANCE;

	// values
	private final static ViewMode[] VALUES = new ViewMode[]{ViewMode.Unspecified, ViewMode.Coverage, ViewMode.Min, ViewMode.Median, ViewMode.Max, ViewMode.Variance,};

	public static ViewMode valueOf(int number) {
		// Numbers that are negative, or 6 and above, give null.
		return (number >= 0 && number < VALUES.length) ? VALUES[number] : null;
	}

	@Override
	public final EnumLite findValueByNumber(int number) {
		return ViewModeMap.valueOf(number);
	}
}
