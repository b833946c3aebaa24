/*
 * Defines FieldKey constants for nine debug fields, nine unit fields, databaseAccess and
 * bytesPayloads, all created once at class load and shared as package-private statics. The
 * numbered keys take a single name, while the two multi-word keys take a camelCase name and its
 * snake_case form.
 */
package us.galbevio.sdk.lib;

final class ConfigFields {

    static final FieldKey debug1 = FieldKey.of("debug1");

    static final FieldKey debug2 = FieldKey.of("debug2");

    static final FieldKey debug3 = FieldKey.of("debug3");

    static final FieldKey debug4 = FieldKey.of("debug4");

    static final FieldKey debug5 = FieldKey.of("debug5");

    static final FieldKey debug6 = FieldKey.of("debug6");

    static final FieldKey debug7 = FieldKey.of("debug7");

    static final FieldKey debug8 = FieldKey.of("debug8");

    static final FieldKey debug9 = FieldKey.of("debug9");

    static final FieldKey databaseAccess = FieldKey.of("databaseAccess", "database_access");

    /**
     * unit1 through unit9 take one name each, like debug1 through debug9 above.
     */
    static final FieldKey unit1 = FieldKey.of("unit1");
    static final FieldKey unit2 = FieldKey.of("unit2");
    static final FieldKey unit3 = FieldKey.of("unit3");
    static final FieldKey unit4 = FieldKey.of("unit4");
    static final FieldKey unit5 = FieldKey.of("unit5");
    static final FieldKey unit6 = FieldKey.of("unit6");
    static final FieldKey unit7 = FieldKey.of("unit7");
    static final FieldKey unit8 = FieldKey.of("unit8");
    static final FieldKey unit9 = FieldKey.of("unit9");
    static final FieldKey bytesPayloads = FieldKey.of("bytesPayloads", "bytes_payloads");

}
