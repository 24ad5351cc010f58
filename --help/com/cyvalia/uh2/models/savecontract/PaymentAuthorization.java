package com.cyvalia.uh2.models.savecontract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outcome of one payment authorization. Strings and boxed values stay null when their keys are
 * missing, so check them before use.
 */
public class PaymentAuthorization {
	@SerializedName("AuthTypeCodeId")
	@Expose
	private Integer authTypeCodeId;
	/**
	 * Date text kept as a String and passed through without parsing.
	 */
	@SerializedName("AuthDate")
	@Expose
	private String authDate;
	@SerializedName("AuthorizingCompany")
	@Expose
	private String authorizingCompany;
	@SerializedName("AuthResult")
	@Expose
	private String authResult;
	@SerializedName("AuthCode")
	@Expose
	private String authCode;
	@SerializedName("ReferenceNumber")
	@Expose
	private String referenceNumber;
	/**
	 * ResponseMessage, MerchantID, TerminalID and TraceNumber are typed Object. Gson fills them
	 * with whatever JSON type arrives: numbers as Double, objects as maps, text as String. Cast
	 * only after checking the runtime type.
	 */
	@SerializedName("ResponseMessage")
	@Expose
	private Object responseMessage;
	@SerializedName("Amount")
	@Expose
	private Double amount;
	@SerializedName("SwipeIndicator")
	@Expose
	private Boolean swipeIndicator;
	@SerializedName("WebBestTransactionGuid")
	@Expose
	private String webBestTransactionGuid;
	@SerializedName("AuthorizationGuid")
	@Expose
	private String authorizationGuid;
	@SerializedName("MerchantID")
	@Expose
	private Object merchantID;
	@SerializedName("TerminalID")
	@Expose
	private Object terminalID;
	@SerializedName("TraceNumber")
	@Expose
	private Object traceNumber;
	/**
	 * Boxed Boolean, like SwipeIndicator: null for an absent key is distinct from false, and
	 * unboxing null throws NullPointerException.
	 */
	@SerializedName("IsForPrepaid")
	@Expose
	private Boolean isForPrepaid;

	public Integer getAuthTypeCodeId() {
		return authTypeCodeId;
	}

	public void setAuthTypeCodeId(Integer authTypeCodeId) {
		this.authTypeCodeId = authTypeCodeId;
	}

	public String getAuthDate() {
		return authDate;
	}

	public void setAuthDate(String authDate) {
		this.authDate = authDate;
	}

	public String getAuthorizingCompany() {
		return authorizingCompany;
	}

	public void setAuthorizingCompany(String authorizingCompany) {
		this.authorizingCompany = authorizingCompany;
	}

	public String getAuthResult() {
		return authResult;
	}

	public void setAuthResult(String authResult) {
		this.authResult = authResult;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public Object getResponseMessage() {
		return responseMessage;
	}

	public void setResponseMessage(Object responseMessage) {
		this.responseMessage = responseMessage;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Boolean getSwipeIndicator() {
		return swipeIndicator;
	}

	public void setSwipeIndicator(Boolean swipeIndicator) {
		this.swipeIndicator = swipeIndicator;
	}

	public String getWebBestTransactionGuid() {
		return webBestTransactionGuid;
	}

	public void setWebBestTransactionGuid(String webBestTransactionGuid) {
		this.webBestTransactionGuid = webBestTransactionGuid;
	}

	public String getAuthorizationGuid() {
		return authorizationGuid;
	}

	public void setAuthorizationGuid(String authorizationGuid) {
		this.authorizationGuid = authorizationGuid;
	}

	public Object getMerchantID() {
		return merchantID;
	}

	public void setMerchantID(Object merchantID) {
		this.merchantID = merchantID;
	}

	public Object getTerminalID() {
		return terminalID;
	}

	public void setTerminalID(Object terminalID) {
		this.terminalID = terminalID;
	}

	public Object getTraceNumber() {
		return traceNumber;
	}

	public void setTraceNumber(Object traceNumber) {
		this.traceNumber = traceNumber;
	}

	public Boolean getIsForPrepaid() {
		return isForPrepaid;
	}

	public void setIsForPrepaid(Boolean isForPrepaid) {
		this.isForPrepaid = isForPrepaid;
	}

}
