/*
 * Holds a single time-vector parser created together with its holder.
 */
package us.galbevio.sdk.lib;

final class TimeVectorHolder {

    final TimeVectorParser timeVectorParserInput = new TimeVectorParser();
}
