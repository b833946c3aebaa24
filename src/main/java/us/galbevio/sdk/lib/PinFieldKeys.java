/*
 * Holds the names PinConfig.writeFields uses for each field, one shared FieldKey per field.
 */
package us.galbevio.sdk.lib;

final class PinFieldKeys {
	
	static final FieldKey PIN1 = FieldKey.of("pin1");
	static final FieldKey PIN2 = FieldKey.of("pin2");
	static final FieldKey PIN3 = FieldKey.of("pin3");
	static final FieldKey PIN4 = FieldKey.of("pin4");
	static final FieldKey PIN5 = FieldKey.of("pin5");
	static final FieldKey PIN6 = FieldKey.of("pin6");
	static final FieldKey PIN7 = FieldKey.of("pin7");
	static final FieldKey PIN8 = FieldKey.of("pin8");
	/**
	 * Label keys are built with forNames from two spellings, camelCase and underscore. Pin keys
	 * such as pin1 need only one name because both spellings are the same.
	 */
	static final FieldKey PIN1_LABEL = FieldKey.of("pin1Label", "pin1_label");
	static final FieldKey PIN2_LABEL = FieldKey.of("pin2Label", "pin2_label");
	static final FieldKey PIN3_LABEL = FieldKey.of("pin3Label", "pin3_label");
	static final FieldKey PIN4_LABEL = FieldKey.of("pin4Label", "pin4_label");
	static final FieldKey PIN5_LABEL = FieldKey.of("pin5Label", "pin5_label");
	static final FieldKey PIN6_LABEL = FieldKey.of("pin6Label", "pin6_label");
	static final FieldKey PIN7_LABEL = FieldKey.of("pin7Label", "pin7_label");
	static final FieldKey PIN8_LABEL = FieldKey.of("pin8Label", "pin8_label");
	
}
