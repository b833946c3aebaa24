/*
 * Gives each thread its own Args from Args.create(8), as HebiUtils uses.
 */
package us.galbevio.sdk.matlab;

import us.galbevio.sdk.lib.Args;

final class ThreadScratch8 extends ThreadLocal {
    protected final Object initialValue() { return Args.create(8); }
}
