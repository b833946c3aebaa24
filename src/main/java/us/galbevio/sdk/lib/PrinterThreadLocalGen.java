/*
 * Per-thread property table like PrinterThreadLocal, built with different create arguments.
 */
package us.galbevio.sdk.lib;

final class PrinterThreadLocalGen extends ThreadLocal {

    @Override
    protected final Object initialValue() {
        return PropertyTable.create("HebiTrajectoryGenerator", 11);
    }

}
