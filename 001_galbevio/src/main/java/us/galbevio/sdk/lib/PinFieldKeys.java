/*
 * Holds the names PinConfig.writeFields uses for each field, one shared FieldKey per field.
 */
package us.galbevio.sdk.lib;

final class PinFieldKeys {
	
	static final FieldKey PIN1 = FieldKey.forName("pin1");
	static final FieldKey PIN2 = FieldKey.forName("pin2");
	static final FieldKey PIN3 = FieldKey.forName("pin3");
	static final FieldKey PIN4 = FieldKey.forName("pin4");
	static final FieldKey PIN5 = FieldKey.forName("pin5");
	static final FieldKey PIN6 = FieldKey.forName("pin6");
	static final FieldKey PIN7 = FieldKey.forName("pin7");
	static final FieldKey PIN8 = FieldKey.forName("pin8");
	/**
	 * Label keys are built with forNames from two spellings, camelCase and underscore. Pin keys
	 * such as pin1 need only one name because both spellings are the same.
	 */
	static final FieldKey PIN1_LABEL = FieldKey.forNames("pin1Label", "pin1_label");
	static final FieldKey PIN2_LABEL = FieldKey.forNames("pin2Label", "pin2_label");
	static final FieldKey PIN3_LABEL = FieldKey.forNames("pin3Label", "pin3_label");
	static final FieldKey PIN4_LABEL = FieldKey.forNames("pin4Label", "pin4_label");
	static final FieldKey PIN5_LABEL = FieldKey.forNames("pin5Label", "pin5_label");
	static final FieldKey PIN6_LABEL = FieldKey.forNames("pin6Label", "pin6_label");
	static final FieldKey PIN7_LABEL = FieldKey.forNames("pin7Label", "pin7_label");
	static final FieldKey PIN8_LABEL = FieldKey.forNames("pin8Label", "pin8_label");
	
}
