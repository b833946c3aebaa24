/*
 * Supplies the ChannelPolicy that a channel uses as its reject handler.
 */
package us.galbevio.sdk.lib;

public interface PolicyProvider {

    ChannelPolicy newPolicy();

}
