/*
 * Shared Callback with no behavior of its own, used as BasicMessageSource's default response
 * callback.
 */
package us.galbevio.sdk.lib;

final class NoOpResponseHandler implements Callback {

    public static final NoOpResponseHandler INSTANCE = new NoOpResponseHandler();

}
