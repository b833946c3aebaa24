/*
 * Lists three phases in order: prolog, tree and epilog.
 */
package us.galbevio.sdk.lib;

public enum LogPhase {PROLOG, TREE, EPILOG}
