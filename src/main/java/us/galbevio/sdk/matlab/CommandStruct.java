/*
 * Makes the structs-package CommandStruct available under this package, adding no members.
 */
package us.galbevio.sdk.matlab;

public class CommandStruct extends us.galbevio.sdk.matlab.structs.CommandStruct {

}
