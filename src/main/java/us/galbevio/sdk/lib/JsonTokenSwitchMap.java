/*
 * Builds a lookup table once, at class load, from each JsonToken constant's ordinal to a fixed
 * number from 1 to 13, so that code can switch on those stable numbers instead of on the enum. The
 * array is sized to however many constants JsonToken has at run time.
 */
package us.galbevio.sdk.lib;

import com.fasterxml.jackson.core.JsonToken;

final class JsonTokenSwitchMap {
    /**
     * Ordinals that are never assigned keep the default 0, so 0 stands for a token this table does
     * not map.
     */
    static final int[] jsonTokenOrdinals = new int[JsonToken.values().length];

    static {
        // Each store sits in its own try, so a constant missing from the JsonToken loaded at run
        // time raises NoSuchFieldError only for that entry. That error is ignored and the rest of
        // the table is still filled.
        try {
            jsonTokenOrdinals[JsonToken.START_OBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            jsonTokenOrdinals[JsonToken.END_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            jsonTokenOrdinals[JsonToken.FIELD_NAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            jsonTokenOrdinals[JsonToken.START_ARRAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            jsonTokenOrdinals[JsonToken.END_ARRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            jsonTokenOrdinals[JsonToken.VALUE_FALSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            jsonTokenOrdinals[JsonToken.VALUE_TRUE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            jsonTokenOrdinals[JsonToken.VALUE_EMBEDDED_OBJECT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            jsonTokenOrdinals[JsonToken.VALUE_NUMBER_FLOAT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            jsonTokenOrdinals[JsonToken.VALUE_NUMBER_INT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            jsonTokenOrdinals[JsonToken.VALUE_STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            jsonTokenOrdinals[JsonToken.VALUE_NULL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            jsonTokenOrdinals[JsonToken.NOT_AVAILABLE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
    }
}
