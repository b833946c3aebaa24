/*
 * Handler that a Channel's listeners implement.
 */
package us.galbevio.sdk.lib;

public interface TimestampCallback<T> extends Handler<T> {
}
