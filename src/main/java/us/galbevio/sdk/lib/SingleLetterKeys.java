/*
 * Defines six FieldKey constants named by the single letters a through f, each built once at class
 * load.
 */
package us.galbevio.sdk.lib;

final class SingleLetterKeys {

	// Package-private constructor
	SingleLetterKeys() {}

	// Generate some single letter keys
	static final FieldKey keyA = FieldKey.of("a");
	static final FieldKey keyB = FieldKey.of("b");
	static final FieldKey keyC = FieldKey.of("c");
	static final FieldKey keyD = FieldKey.of("d");
	static final FieldKey keyE = FieldKey.of("e");
	static final FieldKey keyF = FieldKey.of("f");
}
