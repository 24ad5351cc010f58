package com.cyvalia.uh2.models.savecontract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.models.contract.Contract;

public class ReceiveContractForMobileResponse {

	@SerializedName("Response")
	@Expose
	private Response response;
	/**
	 * The contract arrives under the JSON key "Result" but is accessed through getContract and
	 * setContract. Renaming the field leaves that key unchanged.
	 */
	@SerializedName("Result")
	@Expose
	private Contract result;

	/**
	 * 
	 * @return The response
	 */
	public Response getResponse() {
		return response;
	}

	/**
	 * 
	 * @param response
	 *            The Response
	 */
	public void setResponse(Response response) {
		this.response = response;
	}

	/**
	 * 
	 * @return The result
	 */
	public Contract getContract() {
		return result;
	}

	/**
	 * 
	 * @param result
	 *            The Contract
	 */
	public void setContract(Contract result) {
		this.result = result;
	}

}
