/*
 * Gives each thread its own MessageParser, created on that thread's first get().
 */
package us.galbevio.sdk.lib;

final class MessageParserThreadLocal extends ThreadLocal<MessageParser> {

    @Override
    protected final MessageParser initialValue() {
        return new MessageParser();
    }

}
