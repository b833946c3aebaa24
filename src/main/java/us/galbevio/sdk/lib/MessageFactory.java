/*
 * Makes new empty messages of one type, for repeated message fields that grow while they are read.
 */
package us.galbevio.sdk.lib;

public interface MessageFactory<T extends MessageBase> {

    T create();

}
