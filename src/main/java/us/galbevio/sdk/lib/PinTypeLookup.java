/*
 * Maps a pin number back to its PinType through an array indexed by number, which works because
 * the numbers run densely from 0 to 4.
 */
package us.galbevio.sdk.lib;

enum PinTypeLookup implements EnumLiteMap {
	
	INSTANCE;
	
	private final static PinType[] VALUES_BY_NUMBER = new PinType[5];
	static {
		VALUES_BY_NUMBER[0] = PinType.NOT_AVAILABLE;
		VALUES_BY_NUMBER[1] = PinType.DIGITAL_IN;
		VALUES_BY_NUMBER[2] = PinType.DIGITAL_OUT;
		VALUES_BY_NUMBER[3] = PinType.ANALOG_IN;
		VALUES_BY_NUMBER[4] = PinType.PWM_OUT;
	}
	
	public static PinType forNumber(int id) {
		// Don't want to deal with index out of bounds
		if (id < 0 || id >= VALUES_BY_NUMBER.length) return null;
		return VALUES_BY_NUMBER[id];
	}
	
	@Override
	public final EnumLite findValueByNumber(int number) {
		return forNumber(number);
	}
	
}
