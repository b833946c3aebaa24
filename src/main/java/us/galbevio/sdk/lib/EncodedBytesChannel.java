package us.galbevio.sdk.lib;

/**
 * Bidirectional communication channel that consumes outgoing byte events
 * and produces incoming byte events.
 */
public interface EncodedBytesChannel extends Lifecycle, PacketProcessor<OutputBytesEvent, InputBytesEvent> {
}
