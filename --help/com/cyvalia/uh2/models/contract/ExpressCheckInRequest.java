package com.cyvalia.uh2.models.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Check-in payload sent as JSON via Gson and passed between Android components as a Parcel.
 */
public class ExpressCheckInRequest implements Parcelable{

    @SerializedName("ContractID")
    @Expose
    private Integer ContractID;
    @SerializedName("CustomerID")
    @Expose
    private String CustomerID;
    @SerializedName("RentalDistanceAllowed")
    @Expose
    private Integer RentalDistanceAllowed;
    /**
     * Lists start empty, not null, so createFromParcel can fill them in place and Gson writes []
     * rather than dropping the key.
     */
    @SerializedName("Contacts")
    @Expose
    private List<Contact> Contacts = new ArrayList<>();
    @SerializedName("ContractAssurances")
    @Expose
    private List<ContractAssurance> ContractAssurances = new ArrayList<>();
    @SerializedName("ContractTowings")
    @Expose
    private List<ContractTowing> ContractTowings = new ArrayList<>();
    @SerializedName("ContractPayments")
    @Expose
    private List<ContractPayment> ContractPayments = new ArrayList<>();
    @SerializedName("CustomerAgreements")
    @Expose
    private List<CustomerAgreement> CustomerAgreements = new ArrayList<>();
    @SerializedName("TaxExempt")
    @Expose
    private TaxExempt TaxExempt;
    @SerializedName("UserClientIPAddress")
    @Expose
    private String UserClientIPAddress;
    /**
     * These defaults are sent unless a setter replaces them.
     */
    @SerializedName("SystemSourceCodeId")
    @Expose
    private Integer SystemSourceCodeId = 40;
    @SerializedName("RequestUser")
    @Expose
    private String RequestUser = "00000000-0000-0000-0000-000000000000";
    @SerializedName("IsMobileDevice")
    @Expose
    private Boolean IsMobileDevice = true;

    public ExpressCheckInRequest() {

    }

    public Integer getContractID() {
        return ContractID;
    }

    public void setContractID(Integer contractID) {
        this.ContractID = contractID;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        this.CustomerID = customerID;
    }

    public Integer getRentalDistanceAllowed() {
        return RentalDistanceAllowed;
    }

    public void setRentalDistanceAllowed(Integer rentalDistanceAllowed) {
        this.RentalDistanceAllowed = rentalDistanceAllowed;
    }

    public List<Contact> getContacts() {
        return Contacts;
    }

    /**
     * The list setters store the caller's list itself, not a copy, so later changes by the caller
     * show up here. A null list is read back from a Parcel as an empty list.
     */
    public void setContacts(List<Contact> contacts) {
        Contacts = contacts;
    }

    public List<ContractAssurance> getContractAssurances() {
        return ContractAssurances;
    }

    public void setContractAssurances(List<ContractAssurance> contractAssurances) {
        ContractAssurances = contractAssurances;
    }

    public List<ContractTowing> getContractTowings() {
        return ContractTowings;
    }

    public void setContractTowings(List<ContractTowing> contractTowings) {
        ContractTowings = contractTowings;
    }

    public List<ContractPayment> getContractPayments() {
        return ContractPayments;
    }

    public void setContractPayments(List<ContractPayment> contractPayments) {
        ContractPayments = contractPayments;
    }

    public List<CustomerAgreement> getCustomerAgreements() {
        return CustomerAgreements;
    }

    public void setCustomerAgreements(List<CustomerAgreement> customerAgreements) {
        CustomerAgreements = customerAgreements;
    }

    public TaxExempt getTaxExempt() {
        return TaxExempt;
    }

    public void setTaxExempt(TaxExempt taxExempt) {
        TaxExempt = taxExempt;
    }

    public String getUserClientIPAddress() {
        return UserClientIPAddress;
    }

    public void setUserClientIPAddress(String userClientIPAddress) {
        this.UserClientIPAddress = userClientIPAddress;
    }

    public Integer getSystemSourceCodeId() {
        return SystemSourceCodeId;
    }

    public void setSystemSourceCodeId(Integer systemSourceCodeId) {
        this.SystemSourceCodeId = systemSourceCodeId;
    }

    public String getRequestUser() {
        return RequestUser;
    }

    public void setRequestUser(String requestUser) {
        RequestUser = requestUser;
    }

    public Boolean getIsMobileDevice() {
        return IsMobileDevice;
    }

    public void setIsMobileDevice(Boolean isMobileDevice) {
        IsMobileDevice = isMobileDevice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the Parcel format: createFromParcel reads in exactly this order, so add,
     * remove or reorder fields in both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(ContractID);
        dest.writeValue(CustomerID);
        dest.writeValue(RentalDistanceAllowed);
        dest.writeList(Contacts);
        dest.writeList(ContractAssurances);
        dest.writeList(ContractTowings);
        dest.writeList(ContractPayments);
        dest.writeList(CustomerAgreements);
        // writeValue throws at runtime unless TaxExempt is null or a type Parcel can write, such
        // as Parcelable or Serializable. The same holds for every list element above.
        dest.writeValue(TaxExempt);
        dest.writeValue(UserClientIPAddress);
        dest.writeValue(SystemSourceCodeId);
        dest.writeValue(RequestUser);
        dest.writeValue(IsMobileDevice);

    }

    public final static Creator<ExpressCheckInRequest> CREATOR = new Creator<ExpressCheckInRequest>() {

        @SuppressWarnings({
                "unchecked"
        })
        public ExpressCheckInRequest createFromParcel(Parcel in) {
            // Constructor defaults are overwritten by the values read below, so a null written for
            // SystemSourceCodeId, RequestUser or IsMobileDevice comes back null, not as the
            // default.
            ExpressCheckInRequest instance = new ExpressCheckInRequest();

            instance.ContractID = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.CustomerID = ((String) in.readValue((String.class.getClassLoader())));
            instance.RentalDistanceAllowed = ((Integer) in.readValue((Integer.class.getClassLoader())));
            // readList appends into the list the constructor created, so these fields are never
            // null after unparceling.
            in.readList(instance.Contacts, (Contact.class.getClassLoader()));
            in.readList(instance.ContractAssurances, (ContractAssurance.class.getClassLoader()));
            in.readList(instance.ContractTowings, (ContractTowing.class.getClassLoader()));
            in.readList(instance.ContractPayments, (ContractPayment.class.getClassLoader()));
            in.readList(instance.CustomerAgreements, (CustomerAgreement.class.getClassLoader()));
            instance.TaxExempt = ((TaxExempt) in.readValue((TaxExempt.class.getClassLoader())));
            instance.UserClientIPAddress = ((String) in.readValue((String.class.getClassLoader())));
            instance.SystemSourceCodeId = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.RequestUser = ((String) in.readValue((String.class.getClassLoader())));
            instance.IsMobileDevice = ((Boolean) in.readValue((Boolean.class.getClassLoader())));

            return instance;
        }

        public ExpressCheckInRequest[] newArray(int size) {
            return (new ExpressCheckInRequest[size]);
        }

    };
}
