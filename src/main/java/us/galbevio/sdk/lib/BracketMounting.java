/*
 * Bracket mounting sides: light brackets take RIGHT and LEFT, heavy ones the INSIDE and OUTSIDE
 * variants.
 */
package us.galbevio.sdk.lib;

public enum BracketMounting {RIGHT, LEFT, RIGHT_INSIDE, RIGHT_OUTSIDE, LEFT_INSIDE, LEFT_OUTSIDE}
