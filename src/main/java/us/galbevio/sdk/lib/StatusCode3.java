/*
 * Three status outcomes, each paired with a wire number. Lookup from a number is handed to
 * StatusCodeVerifier2, whose table is indexed by that number.
 */
package us.galbevio.sdk.lib;

public enum StatusCode3 implements EnumLite {

	/**
	 * <code>Unknown = 0;</code>
	 */
	Unknown(0),
	/**
	 * <code>Success = 1;</code>
	 */
	Success(1),
	/**
	 * <code>OtherError = 2;</code>
	 */
	OtherError(2);

	@SuppressWarnings("unused")
	private final int number;

	StatusCode3(int number) {
		this.number = number;
	}

	@Override
	public final String getName() {
		return name();
	}

	public static StatusCodeVerifier2 getVerifier() {
		return StatusCodeVerifier2.INSTANCE;
	}

	/**
	 * Returns null for numbers outside 0 to 2, which StatusMessage2.readFrom uses to reject
	 * unknown values.
	 */
	public static StatusCode3 forNumber(int value) {
		return StatusCodeVerifier2.forNumber(value);
	}

}
