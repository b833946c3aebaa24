/*
 * The three axes used for Rx, Ry and Rz; their lowercase names appear in the evaluator node names.
 */
package us.galbevio.sdk.lib;

enum RotationAxis {
	rx, ry, rz
}
