/*
 * Holds one TimeVectorParam instance for reuse.
 */
package us.galbevio.sdk.lib;

final class TimeParamHolder {

    final TimeVectorParam timeVector = new TimeVectorParam();

}
