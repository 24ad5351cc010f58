package com.cyvalia.uh2.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Warning message with a numeric type id that can be passed through a Parcel.
 */
public class BusinessWarning implements Parcelable {

    @Expose
    @SerializedName("Message")
    private String Message;
    @Expose
    @SerializedName("WarningTypeId")
    private Integer WarningTypeId;


    /**
     * Reads Message then WarningTypeId, matching the order in writeToParcel.
     */
    public static final Creator<BusinessWarning> CREATOR = new Creator<BusinessWarning>() {
        @Override
        public BusinessWarning createFromParcel(Parcel in) {

            BusinessWarning instance = new BusinessWarning();
            instance.Message = ((String) in.readValue((String.class.getClassLoader())));
            instance.WarningTypeId = ((Integer) in.readValue((Integer.class.getClassLoader())));

            return instance;
        }

        @Override
        public BusinessWarning[] newArray(int size) {
            return new BusinessWarning[size];
        }
    };

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Integer getWarningTypeId() {
        return WarningTypeId;
    }

    public void setWarningTypeId(Integer WarningTypeId) {
        this.WarningTypeId = WarningTypeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Message);
        dest.writeValue(WarningTypeId);

    }

    /**
     * Linear scan over the WarningTypeEnum constants. Returns null when no constant matches the
     * stored id.
     */
    public WarningTypeEnum getWarningTypeEnum() {
        for (WarningTypeEnum warningTypeEnum : WarningTypeEnum.values())
            if (warningTypeEnum.getValue() == WarningTypeId)
                return warningTypeEnum;
        return null;
    }

    /**
     * Needs a non-null constant, since getValue is called on it before anything is stored.
     */
    public void setWarningTypeEnum(WarningTypeEnum warningTypeEnum) {
        setWarningTypeId(warningTypeEnum.getValue());
    }

}
