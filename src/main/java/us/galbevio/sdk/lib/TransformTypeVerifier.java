/*
 * Singleton lookup from a wire number to a TransformType. It uses a table filled in a static
 * block, so the number itself is the array index.
 */
package us.galbevio.sdk.lib;

enum TransformTypeVerifier implements EnumLiteMap {
	
	INSTANCE;
	private static final TransformType[] transformTypes;
	
	public static TransformType forNumber(final int number) {
        // Numbers 0 to 2 index the table directly, and anything negative or past the end returns
        // null rather than throwing.
        if (number >= 0 && number < transformTypes.length) {
            return transformTypes[number];
        } else {
            return null;
        }
    }
	
	/**
	 * Lets generic code resolve numbers through the EnumLiteMap interface; it gives the same result
	 * as the static forNumber.
	 */
	@Override
	public final EnumLite findValueByNumber(int number) {
		return forNumber(number);
	}
	
	static {
		// Each slot index must equal the constant's number, since forNumber uses the number as the
		// array index.
		transformTypes = new TransformType[3]; 
		transformTypes[0] = TransformType.Identity;
		transformTypes[1] = TransformType.GravityAlignedRotation;
		transformTypes[2] = TransformType.CustomTransform;
	}

}
