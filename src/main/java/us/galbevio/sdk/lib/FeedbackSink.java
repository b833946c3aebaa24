/*
 * Receives ConfigRequest messages through handle, which subclasses implement;
 * SimulationConfigParser returns a MapsGateConfig as one.
 */
package us.galbevio.sdk.lib;

public abstract class FeedbackSink {

    protected abstract void handle(ConfigRequest msg);

}
