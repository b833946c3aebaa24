/*
 * Enumerates five element kinds: CoM, Output, Input, EndEffector and Mesh.
 */
package us.galbevio.sdk.lib;

public enum ElementType {
	CoM, Output, Input, EndEffector, Mesh;
}
