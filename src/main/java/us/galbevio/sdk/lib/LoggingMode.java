/*
 * Names five logging modes; the constants carry no data or behavior.
 */
package us.galbevio.sdk.lib;

public enum LoggingMode {

    Simple,
    Full,
    Debug,
    IO,
    Mobile

}
