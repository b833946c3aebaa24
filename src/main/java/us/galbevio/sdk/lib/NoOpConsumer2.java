/*
 * Shared consumer that ignores every string. FileBackedDatabase uses it as its default logger, so
 * logging calls need no null check.
 */
package us.galbevio.sdk.lib;

import java.util.function.Consumer;

final class NoOpConsumer2 implements Consumer<String> {
    public static final NoOpConsumer2 INSTANCE = new NoOpConsumer2();

    @Override
    public void accept(String s) {}
}
