package com.cyvalia.uh2.models.liveverification;

public enum ApprovalTaskStatusEnum {
    NotFound(0),
    Created(1),
    Contacted(2),
    AwaitingQualification(3),
    AwaitingApproval(4),
    Approved(5),
    Denied(6),
    Cancelled(7),
    Abandoned(8);

    /**
     * Each constant carries an explicit int code. value() returns that code regardless of
     * declaration order, unlike ordinal().
     */
    private final int value;

    private ApprovalTaskStatusEnum(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }
}
