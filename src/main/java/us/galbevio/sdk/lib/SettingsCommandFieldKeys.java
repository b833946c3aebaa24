/*
 * Holds the field keys SettingsCommand writes in writeTo(FieldWriter), with snake_case spellings
 * for senderId and feedbackRequest.
 */
package us.galbevio.sdk.lib;

final class SettingsCommandFieldKeys {

    static final FieldKey senderIdKey = FieldKey.of("senderId", "sender_id");
    static final FieldKey settingsKey = FieldKey.of("settings");
    static final FieldKey feedbackRequestKey = FieldKey.of("feedbackRequest", "feedback_request");
}
