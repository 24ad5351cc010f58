package com.cyvalia.uh2.models.contract;

/** Web Service Note 
    Type Enum
**/
public enum NoteTypeCodeEnum

{


            /**
             * Persist or send value(), not ordinal(). The two agree for these codes, but
             * UndefinedNewValue has ordinal 22 and value -1.
             */
            UNKNOWN(0),

    DOWNLOAD(1),

    INTERNAL(2),

    TRAFFIC(3),

    OVERDUE(4),

    STORAGE(5),

    COMMENT(6),

    MISC(7),

    WorkingDownload(8),

    WorkingInternal(9),

    FIELD(10),

    CallBack(11),

    Advisory(12),

    ReplyDownload(13),

    SchedulingDownload(14),

    EquipmentRecovery(15),

    SpecialInstruction(16),

    Cancellation(17),

    ExpectedIn(18),

    Customer(19),


    UBoxDelivery(20),

    UBoxPickup(21),


    ///Default escape value
    UndefinedNewValue(-1);


    private final int value;

    private NoteTypeCodeEnum(int value) {

        this.value = value;

    }

    public int value() {

        return value;

    }


}
