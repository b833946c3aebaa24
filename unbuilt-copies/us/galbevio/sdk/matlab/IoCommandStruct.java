package us.galbevio.sdk.matlab;

/**
 * MATLAB-facing subclass of the struct in the structs package.
 *
 */
public class IoCommandStruct extends us.galbevio.sdk.matlab.structs.IoCommandStruct {
}
