package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of ContractNoteRequestObjects. Unset fields stay null, and default Gson leaves them
 * out of the output.
 */
public class ContractNoteRequestObject {

	@SerializedName("NoteTypeCodeId")
	@Expose
	private Integer NoteTypeCodeId;
	@SerializedName("Note")
	@Expose
	private String Note;

	public Integer getNoteTypeCodeId() {
		return NoteTypeCodeId;
	}

	public void setNoteTypeCodeId(Integer noteTypeCodeId) {
		NoteTypeCodeId = noteTypeCodeId;
	}

	public String getNote() {
		return Note;
	}

	public void setNote(String note) {
		Note = note;
	}
}
