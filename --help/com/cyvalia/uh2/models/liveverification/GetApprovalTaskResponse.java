package com.cyvalia.uh2.models.liveverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one approval task as returned. Timestamps, coordinates and ids such as
 * DenialReasonId and CustomerId arrive as strings and are not parsed here. Integer fields stay
 * null when their key is absent.
 */
public class GetApprovalTaskResponse {

	@Expose
	@SerializedName("ApplicationId")
	private Integer applicationId;
    @Expose
    @SerializedName("CompletionTime")
    private String completionTime;
    @Expose
    @SerializedName("CustomerId")
    private String customerId;
    @Expose
    @SerializedName("CustomerName")
    private String customerName;
    /**
     * This key begins with a lowercase c, unlike its neighbours. Gson matches keys exactly, so
     * only a payload key spelled customerPhoneNumber fills this field.
     */
    @Expose
    @SerializedName("customerPhoneNumber")
    private String customerPhoneNumber;
    @Expose
    @SerializedName("CustomerType")
    private Integer customerType;
    @Expose
    @SerializedName("CustomerUserAgent")
    private String customerUserAgent;
    @Expose
    @SerializedName("DenialReason")
    private String denialReason;
    @Expose
    @SerializedName("DenialReasonId")
    private String denialReasonId;
    @Expose
    @SerializedName("Guid")
    private String guid;
    @Expose
    @SerializedName("Id")
    private Integer id;
    @Expose
    @SerializedName("InitialTransferTime")
    private String initialTransferTime;
    @Expose
    @SerializedName("InsertDate")
    private String insertDate;
    @Expose
    @SerializedName("RentalDescription")
    private String rentalDescription;
    @Expose
    @SerializedName("RentalDetailsUrl")
    private String rentalDetailsUrl;
    @Expose
    @SerializedName("RentalEndDate")
    private String rentalEndDate;
    @Expose
    @SerializedName("RentalId")
    private String rentalId;
    /**
     * Latitude and longitude are strings. Double.parseDouble throws NumberFormatException on
     * non-numeric text and NullPointerException when the key was absent.
     */
    @Expose
    @SerializedName("RentalLatitude")
    private String rentalLatitude;
    @Expose
    @SerializedName("RentalLongitude")
    private String rentalLongitude;
    /**
     * Only the start date has a Utc twin in this response. The end date is available in the single
     * RentalEndDate form only.
     */
    @Expose
    @SerializedName("RentalStartDate")
    private String rentalStartDate;
    @Expose
    @SerializedName("RentalStartDateUtc")
    private String rentalStartDateUtc;
    /**
     * Status is a boxed int code that is null when absent. If it is matched against
     * ApprovalTaskStatusEnum, compare with value(), which keeps its code even if the constants are
     * reordered.
     */
    @Expose
    @SerializedName("Status")
    private Integer status;
    @Expose
    @SerializedName("SystemMemberId")
    private String systemMemberId;
    @Expose
    @SerializedName("SystemMemberName")
    private String systemMemberName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public Integer getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Integer applicationId) {
		this.applicationId = applicationId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public Integer getCustomerType() {
		return customerType;
	}

	public void setCustomerType(Integer customerType) {
		this.customerType = customerType;
	}

	public String getCustomerPhoneNumber() {
		return customerPhoneNumber;
	}

	public void setCustomerPhoneNumber(String customerPhoneNumber) {
		this.customerPhoneNumber = customerPhoneNumber;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

    /**
     * @return The rentalId
     */
    public String getRentalId() {
        return rentalId;
    }

    /**
     * @param rentalId The RentalId
     */
    public void setRentalId(String rentalId) {
        this.rentalId = rentalId;
    }

	/**
	 *
	 * @return
	 *     The rentalDescription
	 */
	public String getRentalDescription() {
		return rentalDescription;
	}

	/**
	 *
	 * @param rentalDescription
	 *     The RentalDescription
	 */
	public void setRentalDescription(String rentalDescription) {
		this.rentalDescription = rentalDescription;
	}

    /**
     * @return The rentalDetailsUrl
     */
    public String getRentalDetailsUrl() {
        return rentalDetailsUrl;
    }

    /**
     * @param rentalDetailsUrl The RentalDetailsUrl
     */
    public void setRentalDetailsUrl(String rentalDetailsUrl) {
        this.rentalDetailsUrl = rentalDetailsUrl;
    }

    /**
     * @return The rentalStartDate
     */
    public String getRentalStartDate() {
        return rentalStartDate;
    }

    /**
     * @param rentalStartDate The RentalStartDate
     */
    public void setRentalStartDate(String rentalStartDate) {
        this.rentalStartDate = rentalStartDate;
    }

    /**
     * @return The rentalEndDate
     */
    public String getRentalEndDate() {
        return rentalEndDate;
    }

    /**
     * @param rentalEndDate The RentalEndDate
     */
    public void setRentalEndDate(String rentalEndDate) {
        this.rentalEndDate = rentalEndDate;
    }

    /**
     * @return The rentalStartDateUtc
     */
    public String getRentalStartDateUtc() {
        return rentalStartDateUtc;
    }

    /**
     * @param rentalStartDateUtc The RentalStartDateUtc
     */
    public void setRentalStartDateUtc(String rentalStartDateUtc) {
        this.rentalStartDateUtc = rentalStartDateUtc;
    }

    /**
     * @return The rentalLatitude
     */
    public String getRentalLatitude() {
        return rentalLatitude;
    }

    /**
     * @param rentalLatitude The RentalLatitude
     */
    public void setRentalLatitude(String rentalLatitude) {
        this.rentalLatitude = rentalLatitude;
    }

    /**
     * @return The rentalLongitude
     */
    public String getRentalLongitude() {
        return rentalLongitude;
    }

    /**
     * @param rentalLongitude The RentalLongitude
     */
    public void setRentalLongitude(String rentalLongitude) {
        this.rentalLongitude = rentalLongitude;
    }

    /**
     * @return The insertDate
     */
    public String getInsertDate() {
        return insertDate;
    }

    /**
     * @param insertDate The InsertDate
     */
    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    /**
     * @return The systemMemberId
     */
    public String getSystemMemberId() {
        return systemMemberId;
    }

    /**
     * @param systemMemberId The SystemMemberId
     */
    public void setSystemMemberId(String systemMemberId) {
        this.systemMemberId = systemMemberId;
    }

    /**
     * @return The systemMemberName
     */
    public String getSystemMemberName() {
        return systemMemberName;
    }

    /**
     * @param systemMemberName The SystemMemberName
     */
    public void setSystemMemberName(String systemMemberName) {
        this.systemMemberName = systemMemberName;
    }

    /**
     * @return The initialTransferTime
     */
    public String getInitialTransferTime() {
        return initialTransferTime;
    }

    /**
     * @param initialTransferTime The InitialTransferTime
     */
    public void setInitialTransferTime(String initialTransferTime) {
        this.initialTransferTime = initialTransferTime;
    }

    /**
     * @return The completionTime
     */
    public String getCompletionTime() {
        return completionTime;
    }

    /**
     * @param completionTime The CompletionTime
     */
    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

	/**
	 * @return The customerUserAgent
	 */
	public String getCustomerUserAgent() { return customerUserAgent; }

	/**
	 * @param customerUserAgent The CustomerUserAgent
	 */
	public void setCustomerUserAgent(String customerUserAgent) { this.customerUserAgent = customerUserAgent; }

	/**
	 * @return The denialReasonId
	 */
	public String getDenialReasonId() {
		return denialReasonId;
	}

	/**
	 * @param denialReasonId The DenialReasonId
	 */
	public void setDenialReasonId(String denialReasonId) {
		this.denialReasonId = denialReasonId;
	}

	/**
	 * @return The denialReason
	 */
	public String getDenialReason() {
		return denialReason;
	}

	/**
	 * @param denialReason The DenialReason
	 */
	public void setDenialReason(String denialReason) {
		this.denialReason = denialReason;
	}

	/**
	 * Fields from here on are serialized exactly like those at the top. Their later position does
	 * not alter the JSON keys.
	 */
	@Expose
	@SerializedName("CustomerLanguage")
	private String customerLanguage;

	public String getCustomerLanguage() { return customerLanguage; }

	public void setCustomerLanguage(String _customerLanguage) { this.customerLanguage = _customerLanguage; }

	@Expose
	@SerializedName("CustomerIPAddress")
	private String customerIPAddress;

	public String getCustomerIPAddress() {
		return customerIPAddress;
	}

	public void setCustomerIPAddress(String _customerIPAddress) {
		this.customerIPAddress = _customerIPAddress;
	}

	/**
	 * DateFoundOnEAlertUtc and DateClearedFromEAlertUtc are raw strings, and either may be null
	 * when the service omits it.
	 */
	@Expose
	@SerializedName("DateFoundOnEAlertUtc")
	private String dateFoundOnEAlertUtc;

	public String getDateFoundOnEAlertUtc() { return dateFoundOnEAlertUtc; }

	public void setDateFoundOnEAlertUtc(String _dateFoundOnEAlertUtc) { this.dateFoundOnEAlertUtc = _dateFoundOnEAlertUtc; }

	@Expose
	@SerializedName("DateClearedFromEAlertUtc")
	private String dateClearedFromEAlertUtc;

	public String getDateClearedFromEAlertUtc() {
		return dateClearedFromEAlertUtc;
	}

	public void setDateClearedFromEAlertUtc(String _dateClearedFromEAlertUtc) {
		this.dateClearedFromEAlertUtc = _dateClearedFromEAlertUtc;
	}
}
