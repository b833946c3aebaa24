package us.galbevio.sdk.lib;

final class SingleLetterKeys {

	// Package-private constructor
	SingleLetterKeys() {}

	// Generate some single letter keys
	static final FieldName keyA = FieldName.forField("a");
	static final FieldName keyB = FieldName.forField("b");
	static final FieldName keyC = FieldName.forField("c");
	static final FieldName keyD = FieldName.forField("d");
	static final FieldName keyE = FieldName.forField("e");
	static final FieldName keyF = FieldName.forField("f");
}
