/*
 * Shared stateless callback that ignores every element; Workspace uses it as the default acquire
 * hook.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings("rawtypes")
final class NoOpConsumer implements ElementConsumer {

    public static final NoOpConsumer instance = new NoOpConsumer();

    @Override
    public final void accept(Object element) {
        // do nothing
    }
}
