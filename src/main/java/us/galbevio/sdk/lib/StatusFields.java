/*
 * Field key for StatusMessage2, passed to FieldWriter by its writeFieldsTo.
 */
package us.galbevio.sdk.lib;

final class StatusFields {

	static final FieldKey statusField = FieldKey.of("status");

}
