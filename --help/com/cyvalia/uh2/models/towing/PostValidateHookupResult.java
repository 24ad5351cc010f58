package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Same fields, JSON keys and parcel layout as PostValidateMatrixResult. The lists start empty, so
 * missing keys give empty lists, but an explicit JSON null replaces a list with null.
 */
public class PostValidateHookupResult implements Parcelable {

    @SerializedName("BusinessWarningList")
    @Expose
    private List<Object> BusinessWarningList = new ArrayList<Object>();
    @SerializedName("HasWarning")
    @Expose
    private Boolean HasWarning;
    @SerializedName("Result")
    @Expose
    private List<Result> Result = new ArrayList<Result>();

    /**
     * 
     * @return
     *     The BusinessWarningList
     */
    public List<Object> getBusinessWarningList() {
        return BusinessWarningList;
    }

    /**
     * 
     * @param BusinessWarningList
     *     The BusinessWarningList
     */
    public void setBusinessWarningList(List<Object> BusinessWarningList) {
        this.BusinessWarningList = BusinessWarningList;
    }

    /**
     * 
     * @return
     *     The HasWarning
     */
    public Boolean getHasWarning() {
        return HasWarning;
    }

    /**
     * 
     * @param HasWarning
     *     The HasWarning
     */
    public void setHasWarning(Boolean HasWarning) {
        this.HasWarning = HasWarning;
    }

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

    public int describeContents() {
        return 0;
    }

    /**
     * Order must match createFromParcel: warnings, flag, results. Each list element goes through
     * writeValue, so its type must be one Parcel can write.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(BusinessWarningList);
        dest.writeValue(HasWarning);
        dest.writeList(Result);
    }

    public static final Parcelable.Creator<PostValidateHookupResult> CREATOR = new Creator<PostValidateHookupResult>() {
        public PostValidateHookupResult createFromParcel(Parcel source) {
            // The constructor supplies the empty lists that readList appends to. A list written as
            // null comes back empty, not null.
            PostValidateHookupResult creator = new PostValidateHookupResult();
            source.readList(creator.BusinessWarningList, (Object.class.getClassLoader()));
            creator.HasWarning = (Boolean) source.readValue((Boolean.class.getClassLoader()) );
            // Result's class loader lets readValue rebuild elements whose class belongs to the
            // app.
            source.readList(creator.Result, (Result.class.getClassLoader()));

            return creator;
        }

        public PostValidateHookupResult[] newArray(int size) {
            return new PostValidateHookupResult[size];
        }
    };
}
