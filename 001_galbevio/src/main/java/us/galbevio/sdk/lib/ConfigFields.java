/*
 * Defines FieldKey constants for nine debug fields, nine unit fields, databaseAccess and
 * bytesPayloads, all created once at class load and shared as package-private statics. The
 * numbered keys take a single name, while the two multi-word keys take a camelCase name and its
 * snake_case form.
 */
package us.galbevio.sdk.lib;

final class ConfigFields {

    static final FieldKey debug1 = FieldKey.forName("debug1");

    static final FieldKey debug2 = FieldKey.forName("debug2");

    static final FieldKey debug3 = FieldKey.forName("debug3");

    static final FieldKey debug4 = FieldKey.forName("debug4");

    static final FieldKey debug5 = FieldKey.forName("debug5");

    static final FieldKey debug6 = FieldKey.forName("debug6");

    static final FieldKey debug7 = FieldKey.forName("debug7");

    static final FieldKey debug8 = FieldKey.forName("debug8");

    static final FieldKey debug9 = FieldKey.forName("debug9");

    static final FieldKey databaseAccess = FieldKey.forNames("databaseAccess", "database_access");

    /**
     * unit1 through unit9 take one name each, like debug1 through debug9 above.
     */
    static final FieldKey unit1 = FieldKey.forName("unit1");
    static final FieldKey unit2 = FieldKey.forName("unit2");
    static final FieldKey unit3 = FieldKey.forName("unit3");
    static final FieldKey unit4 = FieldKey.forName("unit4");
    static final FieldKey unit5 = FieldKey.forName("unit5");
    static final FieldKey unit6 = FieldKey.forName("unit6");
    static final FieldKey unit7 = FieldKey.forName("unit7");
    static final FieldKey unit8 = FieldKey.forName("unit8");
    static final FieldKey unit9 = FieldKey.forName("unit9");
    static final FieldKey bytesPayloads = FieldKey.forNames("bytesPayloads", "bytes_payloads");

}
