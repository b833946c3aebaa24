/*
 * Contract for components that are wired to one output channel and return it.
 */
package us.galbevio.sdk.lib;

public interface OutputConnector<T> {

    ExecutorChannel<T> setOutput(final ExecutorChannel<T> output);

}
