/*
 * Field keys clear, flags and log, each with one name.
 */
package us.galbevio.sdk.lib;

final class LogFieldKeys {
    static final FieldKey clearKey = FieldKey.of("clear");
    static final FieldKey flagsKey = FieldKey.of("flags");
    static final FieldKey logKey = FieldKey.of("log");
}
