package com.cyvalia.uh2.models.selfreturn;

import io.realm.RealmObject;

/**
 * Realm note with no key and no link to an owner. noteTypeCodeId reads as 0 until it is set.
 */
public class Notes extends RealmObject {
    private int noteTypeCodeId;

    public int getNoteTypeCodeId() {
        return noteTypeCodeId;
    }

    public void setNoteTypeCodeId(int noteTypeCodeId) {
        this.noteTypeCodeId = noteTypeCodeId;
    }

    private String noteText;

    public String getNoteText() {
        return noteText;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

}
