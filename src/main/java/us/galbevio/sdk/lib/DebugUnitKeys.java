/*
 * Defines FieldKey constants for nine numbered debug fields, nine numbered unit fields, a database
 * access field and a bytes payload field. Each key is built once when the class initialises and is
 * shared through a static final field, so code in this package passes the same instance wherever
 * that field name is needed.
 */
package us.galbevio.sdk.lib;

final class DebugUnitKeys {
    // Package-private constructor
    DebugUnitKeys() {}

    static final FieldKey debug1Key
            = FieldKey.of("debug1");
    static final FieldKey debug2Key
            = FieldKey.of("debug2");
    static final FieldKey debug3Key
            = FieldKey.of("debug3");
    static final FieldKey debug4Key
            = FieldKey.of("debug4");
    static final FieldKey debug5Key
            = FieldKey.of("debug5");
    static final FieldKey debug6Key
            = FieldKey.of("debug6");
    static final FieldKey debug7Key
            = FieldKey.of("debug7");
    static final FieldKey debug8Key
            = FieldKey.of("debug8");
    static final FieldKey debug9Key
            = FieldKey.of("debug9");
    /**
     * Like bytesPayloadsKey, this key gets a second snake_case string because its name has two
     * words; single-word names such as debug1 or unit1 pass only one string.
     */
    static final FieldKey databaseAccessKey
            = FieldKey.of("databaseAccess", "database_access");
    static final FieldKey unit1Key
            = FieldKey.of("unit1");
    static final FieldKey unit2Key
            = FieldKey.of("unit2");
    static final FieldKey unit3Key
            = FieldKey.of("unit3");
    static final FieldKey unit4Key
            = FieldKey.of("unit4");
    static final FieldKey unit5Key
            = FieldKey.of("unit5");
    static final FieldKey unit6Key
            = FieldKey.of("unit6");
    static final FieldKey unit7Key
            = FieldKey.of("unit7");
    static final FieldKey unit8Key
            = FieldKey.of("unit8");
    static final FieldKey unit9Key
            = FieldKey.of("unit9");
    static final FieldKey bytesPayloadsKey
            = FieldKey.of("bytesPayloads", "bytes_payloads");
}
