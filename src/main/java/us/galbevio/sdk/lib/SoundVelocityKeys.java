/*
 * Keys for SoundVelocityMessage's keyed output; soundVelocity also carries an underscore spelling.
 */
package us.galbevio.sdk.lib;

final class SoundVelocityKeys {
    final static FieldKey soundVelocityKey = FieldKey.of("soundVelocity", "sound_velocity");
    final static FieldKey nameKey = FieldKey.of("name");
}
