/*
 * Read-only group of four doubles accessed by position, first through fourth.
 */
package us.galbevio.sdk.lib;

public interface FourValues {

    double getFirst();

    double getSecond();

    double getThird();

    double getFourth();

}
