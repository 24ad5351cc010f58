package com.cyvalia.uh2.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's result of saving payments: the validation outcome plus the stored payment list.
 */
public class SavePaymentsResponse implements Parcelable {

    @SerializedName("Response")
    @Expose
    private CustomerValidation response;
    @SerializedName("PaymentInformations")
    @Expose
    private List<PaymentInformation> paymentInformations = new ArrayList<>();

    /**
     * @return The paymentInformations
     */
    public List<PaymentInformation> getPaymentInformations() {
        return paymentInformations;
    }

    /**
     * @param paymentInformations The PaymentInformations
     */
    public void setPaymentInformations(List<PaymentInformation> paymentInformations) {
        this.paymentInformations = paymentInformations;
    }

    /**
     * @return The response
     */
    public CustomerValidation getResponse() {
        return response;
    }

    /**
     * @param response The Response
     */
    public void setResponse(CustomerValidation response) {
        this.response = response;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written first, then the response, and createFromParcel reads them back in
        // the same order.
        dest.writeList(this.paymentInformations);
        dest.writeValue(this.response);
    }

    public static final Parcelable.Creator<SavePaymentsResponse> CREATOR = new Parcelable.Creator<SavePaymentsResponse>() {
        @Override
        public SavePaymentsResponse createFromParcel(Parcel in) {
            SavePaymentsResponse instance = new SavePaymentsResponse();
            // Appends to the list made by the field initializer, which therefore must stay
            // non-null.
            in.readList(instance.paymentInformations, PaymentInformation.class.getClassLoader());
            instance.response = (CustomerValidation) in.readValue(CustomerValidation.class.getClassLoader());
            return instance;
        }

        @Override
        public SavePaymentsResponse[] newArray(int size) {
            return new SavePaymentsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
