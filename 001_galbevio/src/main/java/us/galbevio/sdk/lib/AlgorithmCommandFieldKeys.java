/*
 * Holds the field keys that AlgorithmCommand uses when writing through a(cjx).
 */
package us.galbevio.sdk.lib;

final class AlgorithmCommandFieldKeys {

    static final cjk algorithmKey = cjk.a("algorithm");
    static final cjk requestKey = cjk.a("request");
    static final cjk createKey = cjk.a("create");
}
