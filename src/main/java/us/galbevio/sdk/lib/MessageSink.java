/*
 * Callback base that receives whole extended feedback arrays, as passed by
 * FeedbackOperations.writeMessage.
 */
package us.galbevio.sdk.lib;

public abstract class MessageSink extends AbstractObject {

    protected abstract void onMessage(ExtendedFeedbackArray message);

}
