/*
 * JSON keys for a settings feedback message; only senderId passes a second, underscore spelling.
 */
package us.galbevio.sdk.lib;

final class SettingsFeedbackFields {
    static final FieldKey senderId = FieldKey.of("senderId", "sender_id");


    static final FieldKey feedback = FieldKey.of("feedback");


    static final FieldKey settings = FieldKey.of("settings");

}
