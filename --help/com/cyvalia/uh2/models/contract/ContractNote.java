package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Keyed by the JSON field "NoteId", not "ID" as in the other models here.
 */
public class ContractNote extends RealmObject {
	
	@SerializedName("NoteId")
	@Expose
	@PrimaryKey
	private Integer noteId;

	public Integer getNoteId() {
		return noteId;
	}

	public void setNoteId(Integer noteId) {
		this.noteId = noteId;
	}

}
