package com.cyvalia.uh2.models.savecontract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A note to add to the contract. The type is a boxed code id, so null means no type was given,
 * which is not the same as 0.
 */
public class NewContractNote {
	@SerializedName("NoteTypeCodeId")
	@Expose
	private Integer noteTypeCodeId;
	@SerializedName("Note")
	@Expose
	private String note;

	/**
	 * 
	 * @return The noteTypeCodeId
	 */
	public Integer getNoteTypeCodeId() {
		return noteTypeCodeId;
	}

	/**
	 * 
	 * @param noteTypeCodeId
	 *            The NoteTypeCodeId
	 */
	public void setNoteTypeCodeId(Integer noteTypeCodeId) {
		this.noteTypeCodeId = noteTypeCodeId;
	}

	/**
	 * 
	 * @return The note
	 */
	public String getNote() {
		return note;
	}

	/**
	 * 
	 * @param note
	 *            The Note
	 */
	public void setNote(String note) {
		this.note = note;
	}

}
