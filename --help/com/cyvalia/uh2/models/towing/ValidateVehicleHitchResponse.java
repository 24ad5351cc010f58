package com.cyvalia.uh2.models.towing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain Gson model of the hitch check reply. It is not Parcelable.
 */
public class ValidateVehicleHitchResponse {

    /**
     * A Boolean, which is null when the key is absent. Unboxing it without a null check throws.
     */
    @SerializedName("IsCombinationFound")
    @Expose
    private Boolean IsCombinationFound;
    @SerializedName("Message")
    @Expose
    private String Message;

    /**
     * 
     * @return
     *     The IsCombinationFound
     */
    public Boolean getIsCombinationFound() {
        return IsCombinationFound;
    }

    /**
     * 
     * @param IsCombinationFound
     *     The IsCombinationFound
     */
    public void setIsCombinationFound(Boolean IsCombinationFound) {
        this.IsCombinationFound = IsCombinationFound;
    }

    /**
     * 
     * @return
     *     The Message
     */
    public String getMessage() {
        return Message;
    }

    /**
     * 
     * @param Message
     *     The Message
     */
    public void setMessage(String Message) {
        this.Message = Message;
    }

}
