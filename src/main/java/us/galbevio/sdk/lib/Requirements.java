package us.galbevio.sdk.lib;

/**
 * The precondition checks under the name its callers use; they live in Preconditions.
 */
public final class Requirements extends Preconditions {
}
