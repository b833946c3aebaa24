/*
 * Singleton lookup from a wire number to a StatusCode3. It uses a three-entry table filled in a
 * static block, so the number is the array index.
 */
package us.galbevio.sdk.lib;

enum StatusCodeVerifier2 implements EnumLiteMap {

	INSTANCE;
	private static final StatusCode3[] statusCodes;

	public static StatusCode3 forNumber(final int number) {
		// The bounds check turns negative or too-large numbers into null instead of an exception.
		if (number >= 0 && number < statusCodes.length) {
			return statusCodes[number];
		} else {
			return null;
		}
	}

	@Override
	public final EnumLite findValueByNumber(int number) {
		return forNumber(number);
	}

	static {
		// Each slot must match the constant's number, because forNumber indexes the table by
		// number.
		statusCodes = new StatusCode3[3];
		statusCodes[0] = StatusCode3.Unknown;
		statusCodes[1] = StatusCode3.Success;
		statusCodes[2] = StatusCode3.OtherError;
	}

}
