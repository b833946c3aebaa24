/*
 * JSON keys for SettingsCommand.writeJsonTo; senderId and feedbackRequest also pass an underscore
 * spelling.
 */
package us.galbevio.sdk.lib;

final class SettingsCommandFields {
    static final FieldKey senderId = FieldKey.forField("senderId", "sender_id");


    static final FieldKey settings = FieldKey.forField("settings");


    static final FieldKey feedbackRequest = FieldKey.forField("feedbackRequest", "feedback_request");

}
