/*
 * ResponseCallback whose shared NO_OP instance serves as BasicMessageSource's default.
 */
package us.galbevio.sdk.lib;

final class NoOpResponseListener implements ResponseCallback {

    public static final NoOpResponseListener NO_OP = new NoOpResponseListener();

}
