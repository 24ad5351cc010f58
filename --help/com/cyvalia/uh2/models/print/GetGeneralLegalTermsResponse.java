package com.cyvalia.uh2.models.print;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Exception and LegalTermsPDF are declared Object. Gson fills them with whatever JSON shape
 * arrives: null, string, number, boolean, list or map.
 */
public class GetGeneralLegalTermsResponse implements Parcelable
{
    @SerializedName("Exception")
    @Expose
    private Object Exception;

    @SerializedName("Success")
    @Expose
    private Boolean Success;

    @SerializedName("LegalTermsHTML")
    @Expose
    private String LegalTermsHTML;

    @SerializedName("LegalTermsPDF")
    @Expose
    private Object LegalTermsPDF;

    public Object getException ()
    {
        return Exception;
    }

    public void setException (Object exception)
    {
        Exception = exception;
    }

    public Boolean getSuccess ()
    {
        return Success;
    }

    public void setSuccess (Boolean success)
    {
        Success = success;
    }

    public String getLegalTermsHTML ()
    {
        return LegalTermsHTML;
    }

    public void setLegalTermsHTML (String legalTermsHTML)
    {
        LegalTermsHTML = legalTermsHTML;
    }

    public Object getLegalTermsPDF ()
    {
        return LegalTermsPDF;
    }

    public void setLegalTermsPDF (Object legalTermsPDF)
    {
        LegalTermsPDF = legalTermsPDF;
    }

    /**
     * Reads must stay in the same order as the writes in writeToParcel.
     */
    public static final Parcelable.Creator<GetGeneralLegalTermsResponse> CREATOR = new Creator<GetGeneralLegalTermsResponse>()
    {
        @Override
        public GetGeneralLegalTermsResponse createFromParcel(android.os.Parcel in)
        {
            GetGeneralLegalTermsResponse instance = new GetGeneralLegalTermsResponse();
            instance.Exception = ((Object) in.readValue((Object.class.getClassLoader())));
            instance.Success = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.LegalTermsHTML = ((String) in.readValue((String.class.getClassLoader())));
            instance.LegalTermsPDF = ((Object) in.readValue((Object.class.getClassLoader())));
            return instance;
        }

        public GetGeneralLegalTermsResponse[] newArray(int size)
        {
            return (new GetGeneralLegalTermsResponse[size]);
        }

    }
            ;

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * writeValue only accepts types Parcel knows. The shapes Gson produces can be written, and
     * maps and lists come back as plain HashMap and ArrayList. Any other object passed through a
     * setter makes this throw.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(Exception);
        dest.writeValue(Success);
        dest.writeValue(LegalTermsHTML);
        dest.writeValue(LegalTermsPDF);
    }

}
