/*
 * Single callback type joining four response interfaces, usable as a lambda.
 */
package us.galbevio.sdk.lib;

@FunctionalInterface
public interface ResponseCallback extends ResponseReceiver, ResponseObserver, ResponseConsumer, ResponseSubscriber {
}
