package com.cyvalia.uh2.models.contract;

/**
 * The codes are the explicit values, not ordinals. UNDEFINED_NEW_VALUE uses -1, so no non-negative
 * code maps to it.
 */
public enum InsuranceTypeCodeEnum {

    NONE(0),
    SAFEMOVE(1),
    SAFETOW(2),
    SUPERSAFEMOVE(3),
    SAFETOW5K(4),
    SAFETOW10K(5),
    SAFETOW15K(6),
    SAFETOW20K(7),
    COLLISIONDAMAGEWAIVER(8),
    SAFESTORMOBILE(9),
    SAFESTORMOBILE1K(10),
    SAFESTORMOBILE5K(11),
    SAFESTORMOBILE10K(12),
    SAFESTORMOBILE20K(13),
    SAFESTORMOBILE25K(14),
    SAFETRIP(15),
    UNDEFINED_NEW_VALUE(-1);

    private final int value;

    InsuranceTypeCodeEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * The default branch is reached only if a constant has no case, and then it returns "".
     */
    public String getDescription() {
        switch (this) {
            case NONE:
                return "Not Purchased";
            case SAFEMOVE:
                return "SafeMove";
            case SAFETOW:
                return "SafeTow";
            case SUPERSAFEMOVE:
                return "Super SafeMove";
            case SAFETOW5K:
                return "SafeTow 5k";
            case SAFETOW10K:
                return "SafeTow 10K";
            case SAFETOW15K:
                return "SafeTow 15k";
            case SAFETOW20K:
                return "SafeTow 20k";
            case COLLISIONDAMAGEWAIVER:
                return "Collision Damage Waiver";
            case SAFESTORMOBILE:
                return "SafeStor Mobile";
            case SAFESTORMOBILE1K:
                return "$1,000 of coverage per container";
            case SAFESTORMOBILE5K:
                return "$5,000 of coverage per container";
            case SAFESTORMOBILE10K:
                return "$10,000 of coverage per container";
            case SAFESTORMOBILE20K:
                return "$20,000 of coverage per container";
            case SAFESTORMOBILE25K:
                return "$25,000 of coverage per container";
            case SAFETRIP:
                return "SafeTrip";
            case UNDEFINED_NEW_VALUE:
                return "Undefined";
            default:
                return "";
        }
    }


    /**
     * Linear scan over the constants. For example, 15 gives SAFETRIP, -1 gives
     * UNDEFINED_NEW_VALUE, and 16 or null gives null, not NONE.
     */
    public static InsuranceTypeCodeEnum getInsuranceTypeCodeEnum(Integer value) {
        for (InsuranceTypeCodeEnum itce : values()) {
            // The null check comes first, so value is never unboxed when null.
            if (value != null && itce.value() == value) {
                return itce;
            }
        }
        return null;
    }
}
