/*
 * The header of a maps reply: the error message when the device rejected the request, and the map
 * data it sends back.
 */
package us.galbevio.sdk.lib;

public final class FeedbackHeader extends MapMessage {

    public boolean isError() { return has(1); }
    public String getMessage() { return getString(1); }
    public FeedbackHeader setMessage(String value) { setString(1, value); return this; }

}
