/*
 * Supplies each thread its own display builder, created on first get.
 */
package us.galbevio.sdk.lib;

final class ReportBuilderThreadLocal extends ThreadLocal {

    @Override
    protected Object initialValue() {
        return ClassDisplayBuilder.forClass("HebiGroup", 17);
    }

}
