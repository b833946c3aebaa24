package us.galbevio.sdk.lib;

final class SoundProfileKeys {

	static final dcs
		soundVelocityKey = dcs.a("soundVelocity", "sound_velocity"),
		nameKey = dcs.a("name");
	
}
