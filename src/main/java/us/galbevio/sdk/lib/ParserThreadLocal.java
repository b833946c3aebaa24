/*
 * Gives each thread its own CommandParsers, created on that thread's first get.
 */
package us.galbevio.sdk.lib;

final class ParserThreadLocal extends ThreadLocal<CommandParsers> {
    @Override
    protected final CommandParsers initialValue() {
        return new CommandParsers();
    }
}
