/*
 * Gives each thread its own ClassDisplayBuilder, created on that thread's first get() and reused
 * afterwards.
 */
package us.galbevio.sdk.lib;

final class KinematicsTableBuilderLocal extends ThreadLocal {

	@Override
	protected final Object initialValue() {
		return ClassDisplayBuilder.forClass("HebiKinematics",9);
	}


}
