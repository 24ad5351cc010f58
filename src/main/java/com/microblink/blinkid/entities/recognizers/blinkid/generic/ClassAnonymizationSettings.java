package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import document.Country;
import document.DocumentType;
import document.Region;

/**
 * Settings for anonymization. This class defines fields of what document class will be anonymized
 * and what kind of data will be anonymized.
 */
@Keep
public class ClassAnonymizationSettings {
    private final Country        country;
    private final AnonymizationField[] fields;
    private final Region         region;
    private final DocumentType      type;

    /**
     * Called from native code to create the settings from native values; -1 stands for null.
     */
    @Keep
    public static ClassAnonymizationSettings createFromNative(
            int country, int region, int type, int[] fields) {
        // The value -1 means null. Any other value indexes Country.values(), so native and Java
        // enum orders must match. An out-of-range value throws ArrayIndexOutOfBoundsException.
        Country javaCountry = null;
        if (country != -1) {
            javaCountry = Country.values()[country];
        }

        Region javaRegion = null;
        if (region != -1) {
            javaRegion = Region.values()[region];
        }

        DocumentType javaDocType = null;
        if (type != -1) {
            javaDocType = DocumentType.values()[type];
        }

        // A null fields array throws NullPointerException. Each entry is an AnonymizationField
        // ordinal and is range-checked only by the array access.
        AnonymizationField[] javaFields = new AnonymizationField[fields.length];
        for (int i = 0; i < fields.length; i++) {
            final int field = fields[i];
            javaFields[i] = AnonymizationField.values()[field];
        }

        return new ClassAnonymizationSettings(
                javaCountry,
                javaRegion,
                javaDocType,
                javaFields);
    }

    /**
     * Serializes the class anonymization settings to an array of int values.
     *
     * The array of values is constructed in following way:
     * <ol>
     * <li>The first element is the number of elements in array</li>
     * <li>Second element is the integer value of country in this anonymization setting. If country
     * is null, then value is -1</li>
     * <li>Third element is the integer value of region in this anonymization setting. If region
     * is null, then value is -1</li>
     * <li>Fourth element is the integer value of type in this anonymization setting. If type
     * is null, then value is -1</li>
     * <li>Every element from the fifth element on is the ordinal of an anonymization field
     * value.</li>
     * </ol>
     */
    @NonNull
    public int[] serializeToArray() {

        // The element count includes the four header slots. For example, a country, no region, a
        // type and two fields give [6, c, -1, t, f1, f2].
        int[] array = new int[4 + this.fields.length];
        array[0] = 4 + this.fields.length;
        array[1] = country == null ? -1 : country.ordinal();
        array[2] = region == null ? -1 : region.ordinal();
        array[3] = type == null ? -1 : type.ordinal();
        for (int i = 0; i < fields.length; i++) {
            final AnonymizationField field = fields[i];
            array[4 + i] = field.ordinal();
        }
        return array;
    }

    /**
     * Serializes set of class anonymization settings to an array of int values.
     *
     * The first element of the resulting array is the total number of the following elements,
     * which are the serialized arrays of all settings, one after another.
     */
    public static int[] serializeToArray(final ClassAnonymizationSettings[] classSettings) {
        // Each setting keeps its own length prefix inside the output, so native code can split the
        // blocks. For example, settings with 1 and 2 fields give 5 + 6 = 11 values, which produces
        // an array of length 12 starting with 11.
        List<Integer> unpackedSettings = new ArrayList<Integer>();
        int lengthOfSettings = 0;
        // A null array or a null entry throws NullPointerException. An empty array yields [0].
        for (ClassAnonymizationSettings setting: classSettings) {
            final int[] array = setting.serializeToArray();
            final int numberOfElems = array[0];
            lengthOfSettings += numberOfElems;
            for (int elem : array) {
                unpackedSettings.add(elem);
            }
        }

        int[] exportedRegions = new int[1 + lengthOfSettings];
        exportedRegions[0] = lengthOfSettings;
        for (int i = 0; i < unpackedSettings.size(); i++) {
            exportedRegions[1 + i] = unpackedSettings.get(i);
        }
        return exportedRegions;
    }


    /**
     * Creates class-based anonymization settings
     * @param country country that is addressed with class-based anonymization settings
     * @param region region that is addressed with class-based anonymization settings
     * @param type document type that is addressed with class-based anonymization settings
     * @param fields the fields that must be anonymized
     */
    public ClassAnonymizationSettings(final Country country,
                                      final Region region,
                                      final DocumentType type,
                                      final AnonymizationField[] fields) {
        this.country = country;
        this.region = region;
        this.type = type;
        // The fields array is stored as given, so later changes by the caller, or through
        // getFields, are seen by serializeToArray.
        this.fields = fields;
    }


    /**
     * Document country
     * @return Country of ClassAnonymizationSettings
     */
    public Country getCountry() {
        return country;
    }

    /**
     * Contains fields that are anonymized
     * @return AnonymizationFields of ClassAnonymizationSettings
     */
    public AnonymizationField[] getFields() {
        return fields;
    }

    /**
     * document region
     * @return Region of ClassAnonymizationSettings
     */
    public Region getRegion() {
        return region;
    }

    /**
     * document type
     * @return DocumentType of ClassAnonymizationSettings
     */
    public DocumentType getType() {
        return type;
    }
}
