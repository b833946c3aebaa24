/*
 * Makes the structs-package GainStruct available under this package, adding no members.
 */
package us.galbevio.sdk.matlab;

public class GainStruct extends us.galbevio.sdk.matlab.structs.GainStruct {

}
