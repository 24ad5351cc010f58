package com.cyvalia.uh2.models.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Warning returned by the service that can be passed between Android components as a Parcelable.
 */
public class BusinessWarning implements Parcelable {

    /**
     * Android finds this by reflection, so it must stay public static final and be named CREATOR.
     */
    public static final Creator<BusinessWarning> CREATOR = new Creator<BusinessWarning>() {
        @Override
        public BusinessWarning createFromParcel(Parcel in) {
            BusinessWarning info = new BusinessWarning();
            // Fields must be read in the exact order writeToParcel writes them: Code, Message,
            // WarningTypeId. Any reordering or insertion on one side only shifts every later
            // value.
            info.Code = (Integer) in.readValue(Integer.class.getClassLoader());
            info.Message = (String) in.readValue(String.class.getClassLoader());
            info.WarningTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
            return info;
        }

        @Override
        public BusinessWarning[] newArray(int size) {
            return new BusinessWarning[size];
        }

    };
    @SerializedName("Code")
    @Expose
    private Integer Code;
    @SerializedName("Message")
    @Expose
    private String Message;
    @SerializedName("WarningTypeId")
    @Expose
    private Integer WarningTypeId;

    /**
     * @return The Code
     */
    public Integer getCode() {
        return Code;
    }

    /**
     * @param Code The Code
     */
    public void setCode(Integer Code) {
        this.Code = Code;
    }

    /**
     * @return The Message
     */
    public String getMessage() {
        return Message;
    }

    /**
     * @param Message The Message
     */
    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * @return The WarningTypeId
     */
    public Integer getWarningTypeId() {
        return WarningTypeId;
    }

    /**
     * @param WarningTypeId The WarningTypeId
     */
    public void setWarningTypeId(Integer WarningTypeId) {
        this.WarningTypeId = WarningTypeId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag for each value, so null fields survive the round trip as
        // null.
        dest.writeValue(Code);
        dest.writeValue(Message);
        dest.writeValue(WarningTypeId);
    }
}
