/*
 * Defines the keys under which SoundProfile's velocity and name are written.
 */
package us.galbevio.sdk.lib;

final class SoundProfileKeys {

	static final FieldKey
		soundVelocityKey = FieldKey.of("soundVelocity", "sound_velocity"),
		nameKey = FieldKey.of("name");
	
}
