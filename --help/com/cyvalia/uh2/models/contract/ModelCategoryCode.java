package com.cyvalia.uh2.models.contract;

public enum ModelCategoryCode {
    Unknown(0),
    TRK(1),
    TRL(2),
    TOW(3),
    SRI(4),
    GRI(5),
    UBX(6),
    UndefinedNewValue(-1);

    private final int id;

    private ModelCategoryCode(int id) {
        this.id = id;
    }

    public int id() {
        return this.id;
    }

    /**
     * The match is exact and case-sensitive, so "trk" gives 0. A null name throws
     * NullPointerException, which is not caught.
     */
    public static int getCategoryId(String categoryName) {

        try {
            return ModelCategoryCode.valueOf(categoryName).id();
        } catch (IllegalArgumentException ignored) {
            // names that match no constant fall back to Unknown
        }

        return ModelCategoryCode.Unknown.id();
    }

}
