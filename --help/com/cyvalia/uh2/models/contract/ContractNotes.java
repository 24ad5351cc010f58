package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ContractNotes extends RealmObject  {
	
	@SerializedName("ContractNotes")
	@Expose
	private RealmList<ContractNote> contractNotes;
	
	/**
	 * Starts with an empty list, so getContractNotes returns an empty list rather than null until
	 * replaced.
	 */
	public ContractNotes() {
		this.contractNotes = new RealmList<ContractNote>();
	}

	/**
	 * Returns this object's own list. Adding to it changes this object, inside a Realm transaction
	 * if the object is managed.
	 */
	public RealmList<ContractNote> getContractNotes() {
		return contractNotes;
	}

	public void setContractNotes(RealmList<ContractNote> contractNotes) {
		this.contractNotes = contractNotes;
	}


}
