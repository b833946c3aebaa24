package us.galbevio.sdk.lib;

/**
 * Transport layer protocol used to send data on TCP or UDP.
 *
 * TCP is used when reliable communication is necessary, but latency
 * might be an issue. UDP is much faster because there is no re-transmission
 * and acknowledge overhead, but packets can get lost.
 *
 */
public enum TransportProtocol {

    // Unreliable communications, fast and non-blocking
    UDP,

    // Reliable communications, slower, might result in blocking due to network delay
    TCP

}
