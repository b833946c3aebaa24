/*
 * Shared consumer that ignores every string. FileBackedDatabase uses it as its default logger, so
 * logging calls need no null check.
 */
package us.galbevio.sdk.lib;

import java.util.function.Consumer;

final class NoOpLogger implements Consumer<String> {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public void accept(String s) {}
}
