/*
 * Holds the field keys for settings feedback: sender id, feedback and settings.
 */
package us.galbevio.sdk.lib;

final class SettingsFeedbackFieldKeys {

    static final FieldKey senderIdKey = FieldKey.of("senderId", "sender_id");
    static final FieldKey feedbackKey = FieldKey.of("feedback");
    static final FieldKey settingsKey = FieldKey.of("settings");
}
