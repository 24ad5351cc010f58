package com.cyvalia.uh2.models.contract;

public enum ContactTypeEnum {

    UNKNOWN      (0),
    OWNER        (1),
    DRIVER       (2),
    PICKUP       (3),
    ALTERNATE    (4),
    /**
     * Distinct from UNKNOWN (0). Nothing here maps ints back to constants.
     */
    UNDEFINED_NEW_VALUE (-1);

    private final int value;

    ContactTypeEnum(int value){
        this.value = value;
    }

    public int value(){
        return value;
    }
}
