/*
 * Builds three CharTypeTable variants, each created with 2048 and holding plain, string, unicode,
 * field and value int tables. All three start from initTables and are then adjusted. The standard
 * variant marks unset codes from 128 upward and reclassifies its unicode table through
 * CharClasses. The lenient variant marks control ranges. The strict variant marks every unset code
 * above 127 and retypes some unicode entries. The standard variant is built in the static block;
 * the other two are built on first request under the class lock, cached in static fields, and
 * reused.
 */
package us.galbevio.sdk.lib;

/**
 * Character type tables in a standard, a lenient and a strict variant.
 */
public final class CharTypes extends CharTypeTable {

    private static final CharTypeTable standardTable;

    // Lazily created lenient variant
    private static CharTypeTable lenientTable = null;

    // Lazily created strict variant
    private static CharTypeTable strictTable = null;

    public static final CharTypeTable standard() {
        return standardTable;
    }

    public static final synchronized CharTypeTable lenient() {
        if (lenientTable == null) {
            lenientTable = new CharTypeTable(2048);
            initTables(lenientTable.plainTypes, lenientTable.stringTypes, lenientTable.unicodeTypes, lenientTable.fieldTypes, lenientTable.valueTypes);
            // The unicode table is left as initTables produced it in this variant.
            markControls(lenientTable.plainTypes);
            markControls(lenientTable.stringTypes);
            markControls(lenientTable.fieldTypes);
            markControls(lenientTable.valueTypes);
            // Set after marking so that it overrides every earlier value, and only in the string
            // table.
            lenientTable.stringTypes[0x9] = 4; // TAB
        }
        return lenientTable;
    }

    public static final synchronized CharTypeTable strict() {
        if (strictTable == null) {
            strictTable = new CharTypeTable(2048);
            initTables(strictTable.plainTypes, strictTable.stringTypes, strictTable.unicodeTypes, strictTable.fieldTypes, strictTable.valueTypes);
            // From 128 upward, only entries still 0 become 4; entries that initTables gave a type
            // keep it.
            markRange(strictTable.plainTypes, 127);
            markRange(strictTable.stringTypes, 127);
            markRange(strictTable.fieldTypes, 127);
            markRange(strictTable.valueTypes, 127);
            for (int ch = 256, len = strictTable.unicodeTypes.length; ch < len; ++ch) {
                int type = strictTable.unicodeTypes[ch];
                if (type == 2 || type == 3) {
                    strictTable.unicodeTypes[ch] = 4;
                }
            }
            // From 128 upward, every unicode entry of type 2 or 3 is retyped to 4, and all other
            // types are kept.
            for (int ch = 128, len = strictTable.unicodeTypes.length; ch < len; ++ch) {
                int type = strictTable.unicodeTypes[ch];
                if (type == 2 || type == 3) {
                    strictTable.unicodeTypes[ch] = 4;
                }
            }
            // Applied last, like TAB in the other variants, so no earlier step can overwrite it.
            strictTable.stringTypes[0x9] = 4; // TAB
        }
        return strictTable;
    }

    static {
        standardTable = new CharTypeTable(2048);
        initTables(standardTable.plainTypes, standardTable.stringTypes, standardTable.unicodeTypes, standardTable.fieldTypes, standardTable.valueTypes);

        // Unset entries from 128 upward become 5 in these four tables; the unicode table is
        // handled separately below.
        markHighChars(standardTable.plainTypes);
        markHighChars(standardTable.stringTypes);
        markHighChars(standardTable.fieldTypes);
        markHighChars(standardTable.valueTypes);
        int[] table = standardTable.unicodeTypes;
        // Every unicode entry from 128 upward is replaced outright. Because isSpecial is checked
        // first, a code that is both special and needs escaping gets 6.
        for (int ch = 128, len = table.length; ch < len; ++ch) {
            if (CharClasses.isSpecial(ch)) {
                table[ch] = 6;
            } else if (CharClasses.needsEscape(ch)) {
                table[ch] = 5;
            } else {
                table[ch] = 0;
            }
        }

        standardTable.stringTypes[0x9] = 4; // TAB
    }

    // Marks 0x7F-0x9F and all unset chars above 255
    private static void markControls(int[] table) {
        // This loop overwrites entries that were already set, unlike markRange, which only fills
        // zeros.
        for (int ch = 0x7F; ch <= 0x9F; ++ch) table[ch] = 4;
        markRange(table, 255);
    }

    // Marks all unset chars from 128 upwards
    private static void markHighChars(int[] table) {
        for (int ch = 128, len = table.length; ch < len; ++ch) {
            if (table[ch] != 0) continue;
            table[ch] = 5;
        }
    }

    // Marks all unset chars above the given one
    private static void markRange(int[] table, int end) {
        // With end 127, the scan starts at 128; entries that are already non-zero are skipped.
        for (int ch = end + 1, len = table.length; ch < len; ++ch) {
            if (table[ch] != 0) continue;
            table[ch] = 4;
        }
    }

}
