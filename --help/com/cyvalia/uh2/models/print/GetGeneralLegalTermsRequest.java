package com.cyvalia.uh2.models.print;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson serializes this into the request body. It is also Parcelable, so it can be passed between
 * Android components.
 */
public class GetGeneralLegalTermsRequest implements Parcelable
{
    @SerializedName("DestinationCity")
    @Expose
    private String DestinationCity;

    /**
     * Starts as an empty list because createFromParcel reads into this existing instance with
     * readList. A null list set here is read back as empty after parceling.
     */
    @SerializedName("ModelCategoryIds")
    @Expose
    private List<Integer> ModelCategoryIds = new ArrayList<Integer>();

    @SerializedName("FromCity")
    @Expose
    private String FromCity;

    @SerializedName("FromState")
    @Expose
    private String FromState;

    @SerializedName("ReservationTypeCodeId")
    @Expose
    private Integer ReservationTypeCodeId;

    @SerializedName("IsUBox")
    @Expose
    private Boolean IsUBox;

    @SerializedName("ContractTypeCodeId")
    @Expose
    private Integer ContractTypeCodeId;

    @SerializedName("DestinationState")
    @Expose
    private String DestinationState;

    public String getDestinationCity ()
    {
        return DestinationCity;
    }

    public void setDestinationCity (String destinationCity)
    {
        DestinationCity = destinationCity;
    }

    public List<Integer> getModelCategoryIds ()
    {
        return ModelCategoryIds;
    }

    public void setModelCategoryIds (List<Integer> modelCategoryIds)
    {
        ModelCategoryIds = modelCategoryIds;
    }

    public String getFromCity ()
    {
        return FromCity;
    }

    public void setFromCity (String fromCity)
    {
        FromCity = fromCity;
    }

    public String getFromState ()
    {
        return FromState;
    }

    public void setFromState (String fromState)
    {
        FromState = fromState;
    }

    public Integer getReservationTypeCodeId ()
    {
        return ReservationTypeCodeId;
    }

    public void setReservationTypeCodeId (Integer reservationTypeCodeId)
    {
        ReservationTypeCodeId = reservationTypeCodeId;
    }

    public Boolean getIsUBox ()
    {
        return IsUBox;
    }

    public void setIsUBox (Boolean UBox)
    {
        IsUBox = UBox;
    }

    public Integer getContractTypeCodeId ()
    {
        return ContractTypeCodeId;
    }

    public void setContractTypeCodeId (Integer contractTypeCodeId)
    {
        ContractTypeCodeId = contractTypeCodeId;
    }

    public String getDestinationState ()
    {
        return DestinationState;
    }

    public void setDestinationState (String destinationState)
    {
        DestinationState = destinationState;
    }

    /**
     * Parcel stores no field names. createFromParcel must read in exactly the order writeToParcel
     * writes. Adding or moving a field on only one side shifts every later value, which gives
     * wrong data or a ClassCastException.
     */
    public static final Parcelable.Creator<GetGeneralLegalTermsRequest> CREATOR = new Creator<GetGeneralLegalTermsRequest>()
    {
        @Override
        public GetGeneralLegalTermsRequest createFromParcel(android.os.Parcel in)
        {
            GetGeneralLegalTermsRequest instance = new GetGeneralLegalTermsRequest();
            // readValue keeps nulls because writeValue tags each entry with its type, so unset
            // boxed fields come back null.
            instance.DestinationCity = ((String) in.readValue((String.class.getClassLoader())));
            in.readList(instance.ModelCategoryIds, (java.lang.Integer.class.getClassLoader()));
            instance.FromCity = ((String) in.readValue((String.class.getClassLoader())));
            instance.FromState = ((String) in.readValue((String.class.getClassLoader())));
            instance.ReservationTypeCodeId = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.IsUBox = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.ContractTypeCodeId = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.DestinationState = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public GetGeneralLegalTermsRequest[] newArray(int size)
        {
            return (new GetGeneralLegalTermsRequest[size]);
        }

    }
            ;

    /**
     * No file descriptors are held, so no flags are returned.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        dest.writeValue(DestinationCity);
        dest.writeList(ModelCategoryIds);
        dest.writeValue(FromCity);
        dest.writeValue(FromState);
        dest.writeValue(ReservationTypeCodeId);
        dest.writeValue(IsUBox);
        dest.writeValue(ContractTypeCodeId);
        dest.writeValue(DestinationState);
    }
}
