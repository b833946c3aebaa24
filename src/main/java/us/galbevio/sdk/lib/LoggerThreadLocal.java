/*
 * Gives each thread its own PropertyTable, created on first get.
 */
package us.galbevio.sdk.lib;

final class LoggerThreadLocal extends ThreadLocal
{

    @Override
    protected final Object initialValue()
    {
        return PropertyTable.create("HebiMaps", 7);
    }

}
