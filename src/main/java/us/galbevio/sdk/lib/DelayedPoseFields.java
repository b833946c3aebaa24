/*
 * Field keys for the delay, position and orientation fields, one name each, passed to
 * FieldKey.forName.
 */
package us.galbevio.sdk.lib;

final class DelayedPoseFields {

	static final FieldKey delayField = FieldKey.of("delay");

	static final FieldKey positionField = FieldKey.of("position");

	static final FieldKey orientationField = FieldKey.of("orientation");

}
