/*
 * Whether one thread or several publish into a channel.
 */
package us.galbevio.sdk.lib;

import com.lmax.disruptor.dsl.ProducerType;

public enum ProducerMode {

    SINGLE(ProducerType.SINGLE),
    MULTI(ProducerType.MULTI);

    ProducerMode(ProducerType type) {
        this.type = type;
    }

    final ProducerType type;

}
