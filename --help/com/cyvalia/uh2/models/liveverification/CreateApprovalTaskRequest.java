package com.cyvalia.uh2.models.liveverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body that creates an approval task. Fields declared further down, after the
 * accessors, are serialized like those at the top. Their position in the class does not change
 * which keys are written.
 */
public class CreateApprovalTaskRequest {

	@Expose
	@SerializedName("ContractId")
	private Integer contractId;
    @Expose
    @SerializedName("CustomerId")
    private String customerId;
    @Expose
    @SerializedName("CustomerName")
    private String customerName;
    @Expose
    @SerializedName("CustomerPhoneNumber")
    private String customerPhoneNumber;
    @Expose
    @SerializedName("CustomerUserAgentString")
    private String customerUserAgentString;
    /**
     * Rental dates travel as plain strings, in both local and Utc forms. Nothing here parses them
     * or checks that the start comes before the end. The caller must fill both forms consistently.
     */
    @Expose
    @SerializedName("RentalEndDate")
    private String rentalEndDate;
    @Expose
    @SerializedName("RentalEndDateUtc")
    private String rentalEndDateUtc;
    @Expose
    @SerializedName("RentalStartDate")
    private String rentalStartDate;
    @Expose
    @SerializedName("RentalStartDateUtc")
    private String rentalStartDateUtc;
    /**
     * ReservationNumber is an Integer, so values above 2147483647 cannot be held, and an unset
     * value stays null.
     */
    @Expose
    @SerializedName("ReservationNumber")
    private Integer reservationNumber;

    /**
     * @return The customerId
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * @param customerId The CustomerId
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * @return The customerUserAgentString
     */
    public String getCustomerUserAgentString() {
        return customerUserAgentString;
    }

    /**
     * @param customerUserAgentString The CustomerUserAgentString
     */
    public void setCustomerUserAgentString(String customerUserAgentString) {
        this.customerUserAgentString = customerUserAgentString;
    }

    /**
     * @return The customerPhoneNumber
     */
    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    /**
     * @param customerPhoneNumber The CustomerPhoneNumber
     */
    public void setCustomerPhoneNumber(String customerPhoneNumber) {
        this.customerPhoneNumber = customerPhoneNumber;
    }

    /**
     * @return The customerName
     */
    public String getCustomerName() {
        return customerName;
    }

    /**
     * @param customerName The CustomerName
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * @return The contractId
     */
    public Integer getContractId() {
        return contractId;
    }

    /**
     * @param contractId The ContractId
     */
    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    /**
     * @return The reservationNumber
     */
    public Integer getReservationNumber() {
        return reservationNumber;
    }

    /**
     * @param reservationNumber The ReservationNumber
     */
    public void setReservationNumber(Integer reservationNumber) {
        this.reservationNumber = reservationNumber;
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
     * @return The rentalEndDateUtc
     */
    public String getRentalEndDateUtc() {
        return rentalEndDateUtc;
    }

    /**
     * @param rentalEndDateUtc The RentalEndDateUtc
     */
    public void setRentalEndDateUtc(String rentalEndDateUtc) {
        this.rentalEndDateUtc = rentalEndDateUtc;
    }

    /**
     * Sent under CustomerLanguage like the other fields. Declaring it late only changes where it
     * sits in the class.
     */
    @Expose
    @SerializedName("CustomerLanguage")
    private String customerLanguage;

    public String getCustomerLanguage() {
        return customerLanguage;
    }

    public void setCustomerLanguage(String _customerLanguage) {
        this.customerLanguage = _customerLanguage;
    }

	/**
	 * Sent under CustomerIPAddress as an unchecked string. No format is enforced here.
	 */
	@Expose
	@SerializedName("CustomerIPAddress")
	private String customerIPAddress;

	public String getCustomerIPAddress() {
		return customerIPAddress;
	}

	public void setCustomerIPAddress(String _customerIPAddress) {
		this.customerIPAddress = _customerIPAddress;
	}

}
