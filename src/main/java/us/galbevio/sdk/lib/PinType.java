/*
 * Lists the pin kinds with their names and wire numbers 0 to 4. forNumber and getConverter both
 * delegate to PinTypeLookup.
 */
package us.galbevio.sdk.lib;

public enum PinType implements EnumLite<PinType> {

	NOT_AVAILABLE("NOT_AVAILABLE", 0),
	
	DIGITAL_IN("DIGITAL_IN", 1),
	
	DIGITAL_OUT("DIGITAL_OUT", 2),
	
	ANALOG_IN("ANALOG_IN", 3),
	
	PWM_OUT("PWM_OUT", 4);
	
	private final String name;
	private final int number;
	
	private PinType(String name, int number) {
		this.name = name;
		this.number = number;
	}
	
	@Override
    public final String getName() {
        return name;
    }
	
	public static PinTypeLookup getConverter() {
		return PinTypeLookup.INSTANCE;
	}
	
	public static PinType forNumber(int number) {
		return PinTypeLookup.forNumber(number);
	}
	
}
