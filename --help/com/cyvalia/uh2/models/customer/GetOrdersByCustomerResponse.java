package com.cyvalia.uh2.models.customer;

import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Service reply listing a customer's orders, with a check for whether they changed since the last
 * read.
 */
public class GetOrdersByCustomerResponse implements Parcelable {

    @SerializedName("Response")
    @Expose
    private Response Response;
    /**
     * Starts empty so that readList in the Parcel constructor has a list to fill. A missing
     * "Result" key also leaves the list empty.
     */
    @SerializedName("Result")
    @Expose
    private List<GetOrdersForCustomerResult> Result = new ArrayList<GetOrdersForCustomerResult>();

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
     * @return The Result
     */
    public List<GetOrdersForCustomerResult> getResult() {
        return Result;
    }

    /**
     * @param Result The Result
     */
    public void setResult(List<GetOrdersForCustomerResult> Result) {
        this.Result = Result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(Response);
        dest.writeList(Result);
    }

    public GetOrdersByCustomerResponse() {
    }

    private GetOrdersByCustomerResponse(android.os.Parcel in) {
        this.Response = (com.cyvalia.uh2.models.customer.Response) in.readValue(Response.class.getClassLoader());
        in.readList(this.Result, GetOrdersForCustomerResult.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetOrdersByCustomerResponse> CREATOR = new Parcelable.Creator<GetOrdersByCustomerResponse>() {
        public GetOrdersByCustomerResponse createFromParcel(android.os.Parcel source) {
            return new GetOrdersByCustomerResponse(source);
        }

        public GetOrdersByCustomerResponse[] newArray(int size) {
            return new GetOrdersByCustomerResponse[size];
        }
    };

    /**
     * Reports a change unless an operational warning says no orders were added. With no Response
     * it always reports a change.
     */
    public boolean getOrdersHaveChangedSinceLastRead() {
        return !getOrdersHaveNotChanged();
    }

    private boolean getOrdersHaveNotChanged() {
        if (this.Response != null) {
            for (BusinessWarning bw : this.Response.getBusinessWarningList()) {
                if (bw.getWarningTypeEnum() == WarningTypeEnum.OPERATIONAL) {
                    if (bw.getMessage() != null) {
                        // Case-insensitive substring match, so for example "Note: no
                        // customerhistory orders have been added." counts as unchanged.
                        if (bw.getMessage().toLowerCase().contains("No CustomerHistory orders have been added".toLowerCase())
                                ) {
                            return true;
                        }
                    }
                }
            }
        }
        // A missing Response, or no matching warning, counts as changed.
        return false;
    }
}
