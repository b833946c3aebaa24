/*
 * Gives each thread its own Args, created lazily with Args.create(5).
 */
package us.galbevio.sdk.matlab;

import us.galbevio.sdk.lib.Args;

final class ThreadScratch5 extends ThreadLocal {
    protected final Object initialValue() { return Args.create(5); }
}
