package com.cyvalia.uh2.models.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the shared status block and the contract found by the search.
 */
public class SearchContractsForCustomerResponse implements Parcelable {

    /**
     * The field has the same name as its type. Response.class and the casts below still mean the
     * type, because those positions require a type name.
     */
    @SerializedName("Response")
    @Expose
    private Response Response;
    /**
     * The JSON key is "Result", so renaming this field does not change parsing.
     */
    @SerializedName("Result")
    @Expose
    private Contract ContractSearchResult;

    public Response getResponse() {
        return Response;
    }

    public void setResponse(Response response) {
        this.Response = response;
    }

    public Contract getContractSearchResult() {
        return ContractSearchResult;
    }

    public void setContractSearchResult(Contract contractSearchResult) {
        this.ContractSearchResult = contractSearchResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each object. The two reads in createFromParcel must
        // follow this order.
        dest.writeValue(Response);
        dest.writeValue(ContractSearchResult);
    }

    public SearchContractsForCustomerResponse() {
    }

    public static final Parcelable.Creator<SearchContractsForCustomerResponse> CREATOR = new Creator<SearchContractsForCustomerResponse>() {
        @Override
        public SearchContractsForCustomerResponse createFromParcel(Parcel source) {
            SearchContractsForCustomerResponse response = new SearchContractsForCustomerResponse();
            // Uses each class's own loader so the nested objects can be recreated when the parcel
            // is read.
            response.Response = (Response) source.readValue(Response.class.getClassLoader());
            response.ContractSearchResult = (Contract) source.readValue(Contract.class.getClassLoader());
            return response;
        }

        @Override
        public SearchContractsForCustomerResponse[] newArray(int size) {
            return new SearchContractsForCustomerResponse[size];
        }
    };

}
