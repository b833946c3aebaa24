/*
 * Gives each thread its own property table, created on that thread's first get.
 */
package us.galbevio.sdk.lib;

final class PrinterThreadLocal extends ThreadLocal {

    @Override
    protected final Object initialValue() {
        return PropertyTable.create("HebiTrajectory", 9);
    }

}
