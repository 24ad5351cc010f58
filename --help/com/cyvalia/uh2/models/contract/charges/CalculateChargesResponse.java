package com.cyvalia.uh2.models.contract.charges;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list of charge lines returned by the calculation. In a parcel it is written as that
 * single list.
 */
public class CalculateChargesResponse implements Parcelable {


    /**
     * Starts empty, so a response without this key still gives a usable list, and readList has a
     * list to fill.
     */
    @Expose
    @SerializedName("Result")
    private List<Result> Result = new ArrayList<Result>();


    /**
     * 
     * @return
     *     The Result
     */
    public List<Result> getResult() {
        return Result;
    }

    /**
     * 
     * @param Result
     *     The Result
     */
    public void setResult(List<Result> Result) {
        this.Result = Result;
    }

    /**
     *
     * {@link android.os.Parcelable.Creator}
     *
     */
    public static final Creator<CalculateChargesResponse> CREATOR = new Creator<CalculateChargesResponse>() {


        @Override
        public CalculateChargesResponse createFromParcel(Parcel in) {
            CalculateChargesResponse instance = new CalculateChargesResponse();
            // Result's class loader is passed so its Parcelable entries can be rebuilt. The
            // entries are appended to the empty list.
            in.readList(instance.Result, (com.cyvalia.uh2.models.contract.charges.Result.class.getClassLoader()));
            return instance;
        }

        @Override
        public CalculateChargesResponse[] newArray(int size) {
            return new CalculateChargesResponse[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(Result);
    }
}
