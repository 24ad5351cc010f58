package com.cyvalia.uh2.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body for saving payment details. It is also Parcelable so it can be passed between
 * Android components.
 */
public class SavePaymentsRequest implements Parcelable {

    /**
     * Preset type discriminator for the server. With deserialize=false, incoming JSON cannot
     * replace it, although setType and a parcel read still can.
     */
    @SerializedName("__type")
    @Expose (deserialize = false)
    private String Type = "SavePaymentsRequest:#FenvoTorCustomer.Models.RequestObjects";
    @SerializedName("PaymentInformations")
    @Expose
    private List<PaymentInformation> PaymentInformations = new ArrayList<>();
    @SerializedName("CustomerGuid")
    @Expose
    private String CustomerGuid;
    /**
     * Always starts as the app's own system code. Like __type, it is sent but never read back from
     * JSON.
     */
    @SerializedName("SystemId")
    @Expose(deserialize = false)
    private Integer SystemId = CustomerServiceInterface.SYSTEM_TYPE_CODE_ID;
    /**
     * Boxed, so null means not specified, which is distinct from false.
     */
    @SerializedName("OverrideAddressValidation")
    @Expose
    private Boolean OverrideAddressValidation;

    /**
     * 
     * @return
     *     The Type
     */
    public String getType() {
        return Type;
    }

    /**
     * 
     * @param Type
     *     The __type
     */
    public void setType(String Type) {
        this.Type = Type;
    }

    /**
     * 
     * @return
     *     The PaymentInformations
     */
    public List<PaymentInformation> getPaymentInformations() {
        return PaymentInformations;
    }

    /**
     * 
     * @param PaymentInformations
     *     The PaymentInformations
     */
    public void setPaymentInformations(List<PaymentInformation> PaymentInformations) {
        this.PaymentInformations = PaymentInformations;
    }

    /**
     * 
     * @return
     *     The CustomerGuid
     */
    public String getCustomerGuid() {
        return CustomerGuid;
    }

    /**
     * 
     * @param CustomerGuid
     *     The CustomerGuid
     */
    public void setCustomerGuid(String CustomerGuid) {
        this.CustomerGuid = CustomerGuid;
    }

    /**
     * 
     * @return
     *     The SystemId
     */
    public Integer getSystemId() {
        return SystemId;
    }

    /**
     * 
     * @param SystemId
     *     The SystemId
     */
    public void setSystemId(Integer SystemId) {
        this.SystemId = SystemId;
    }

    public Boolean getOverrideAddressValidation() {
        return OverrideAddressValidation;
    }

    public void setOverrideAddressValidation(Boolean overrideAddressValidation) {
        OverrideAddressValidation = overrideAddressValidation;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match createFromParcel exactly. writeValue accepts nulls, so
        // any of these fields may be unset.
        dest.writeValue(this.Type);
        dest.writeList(this.PaymentInformations);
        dest.writeValue(this.CustomerGuid);
        dest.writeValue(this.SystemId);
        dest.writeValue(this.OverrideAddressValidation);
    }

    public static final Parcelable.Creator<SavePaymentsRequest> CREATOR = new Parcelable.Creator<SavePaymentsRequest>() {
        @Override
        public SavePaymentsRequest createFromParcel(Parcel in) {
            SavePaymentsRequest instance = new SavePaymentsRequest();
            instance.Type = (String) in.readValue(String.class.getClassLoader());
            // readList appends to the list made by the field initializer, so that initializer must
            // stay non-null.
            in.readList(instance.PaymentInformations, PaymentInformation.class.getClassLoader());
            instance.CustomerGuid = (String) in.readValue(String.class.getClassLoader());
            instance.SystemId = (Integer) in.readValue(Integer.class.getClassLoader());
            instance.OverrideAddressValidation = (Boolean) in.readValue(Boolean.class.getClassLoader());
            return instance;
        }

        @Override
        public SavePaymentsRequest[] newArray(int size) {
            return new SavePaymentsRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
