/*
 * Holds the field keys for settings feedback: sender id, feedback and settings.
 */
package us.galbevio.sdk.lib;

final class SettingsFeedbackFieldKeys {

    static final cjk senderIdKey = cjk.a("senderId", "sender_id");
    static final cjk feedbackKey = cjk.a("feedback");
    static final cjk settingsKey = cjk.a("settings");
}
