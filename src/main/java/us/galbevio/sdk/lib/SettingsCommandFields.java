/*
 * JSON keys for SettingsCommand.writeJsonTo; senderId and feedbackRequest also pass an underscore
 * spelling.
 */
package us.galbevio.sdk.lib;

final class SettingsCommandFields {
    static final FieldKey senderId = FieldKey.of("senderId", "sender_id");


    static final FieldKey settings = FieldKey.of("settings");


    static final FieldKey feedbackRequest = FieldKey.of("feedbackRequest", "feedback_request");

}
