/*
 * The kinds a Token reports through getType.
 */
package us.galbevio.sdk.lib;

public enum TokenType {
    Value
}
