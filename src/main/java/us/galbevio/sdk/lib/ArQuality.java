/*
 * Enumerates the seven AR quality levels, each carrying its own constant name and a number from 0
 * to 6, from ArQualityNotAvailable at 0 to ArQualityNormal at 6. getName returns that stored name,
 * and forNumber resolves a number through ArQualityLookup, which returns null for numbers it does
 * not know.
 */
package us.galbevio.sdk.lib;

public enum ArQuality implements EnumLite<ArQuality> {
    ArQualityNotAvailable("ArQualityNotAvailable",0),
    ArQualityLimitedUnknown("ArQualityLimitedUnknown",1),
    ArQualityLimitedInitializing("ArQualityLimitedInitializing",2),
    ArQualityLimitedRelocalizing("ArQualityLimitedRelocalizing",3),
    ArQualityLimitedExcessiveMotion("ArQualityLimitedExcessiveMotion",4),
    ArQualityLimitedInsufficientFeatures("ArQualityLimitedInsufficientFeatures",5),
    ArQualityNormal("ArQualityNormal",6);

    private final String name;
    private final int number;

    ArQuality(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static ArQualityLookup getLookup() {
        return ArQualityLookup.INSTANCE;
    }

    public static ArQuality forNumber(int value) {
        return ArQualityLookup.getByNumber(value);
    }

}
