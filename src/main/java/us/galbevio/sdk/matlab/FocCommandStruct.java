/*
 * Makes the structs-package FocCommandStruct available under this package, adding no members.
 */
package us.galbevio.sdk.matlab;

public class FocCommandStruct extends us.galbevio.sdk.matlab.structs.FocCommandStruct {

}
