/*
 * The description of a map in the maps reply (MappingMessage under the name the log reads it by).
 */
package us.galbevio.sdk.lib;

public final class MapDescription extends MappingMessage {
}
