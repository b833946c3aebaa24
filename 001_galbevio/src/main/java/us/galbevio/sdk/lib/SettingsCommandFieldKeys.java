/*
 * Holds the field keys SettingsCommand writes in a(cjx), with snake_case spellings for senderId
 * and feedbackRequest.
 */
package us.galbevio.sdk.lib;

final class SettingsCommandFieldKeys {

    static final cjk senderIdKey = cjk.a("senderId", "sender_id");
    static final cjk settingsKey = cjk.a("settings");
    static final cjk feedbackRequestKey = cjk.a("feedbackRequest", "feedback_request");
}
