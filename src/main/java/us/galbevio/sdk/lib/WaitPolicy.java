/*
 * How a channel's handler threads wait for the next published event.
 */
package us.galbevio.sdk.lib;

import com.lmax.disruptor.WaitStrategy;

public interface WaitPolicy extends WaitStrategy {
}
