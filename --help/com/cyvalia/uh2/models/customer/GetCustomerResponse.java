package com.cyvalia.uh2.models.customer;

import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Service reply that pairs the response status with the customer found under the JSON "Result"
 * key.
 */
public class GetCustomerResponse implements Parcelable {

    @SerializedName("Response")
    @Expose
    private Response Response;
    /**
     * The JSON key "Result" maps to this field named customer.
     */
    @SerializedName("Result")
    @Expose
    private Customer customer;


    /**
     * @return The Response
     */
    public Response getResponse() {
        return Response;
    }

    /**
     * @param Response The Response
     */
    public void setResponse(Response Response) {
        this.Response = Response;
    }

    /**
     * @return The customer
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * @param customer The customer
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // writeValue throws at runtime unless Response and Customer are types Parcel supports,
        // such as Parcelable or Serializable.
        dest.writeValue(Response);
        dest.writeValue(customer);
    }

    public GetCustomerResponse() {
    }

    private GetCustomerResponse(android.os.Parcel in) {
        // Read in the order they were written: Response first, then customer.
        this.Response = (com.cyvalia.uh2.models.customer.Response) in.readValue(Response.class.getClassLoader());
        this.customer = (Customer) in.readValue(Customer.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetCustomerResponse> CREATOR = new Parcelable.Creator<GetCustomerResponse>() {
        public GetCustomerResponse createFromParcel(android.os.Parcel source) {
            return new GetCustomerResponse(source);
        }

        public GetCustomerResponse[] newArray(int size) {
            return new GetCustomerResponse[size];
        }
    };
}
