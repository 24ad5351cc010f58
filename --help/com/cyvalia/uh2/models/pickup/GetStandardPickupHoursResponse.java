package com.cyvalia.uh2.models.pickup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Uses the same JSON keys as AvailabilityDate, but has no constructor and is not Serializable.
 * Gson fills it by reflection, and a key change made in one class does not carry over to the
 * other.
 */
public class GetStandardPickupHoursResponse
{
    @SerializedName("Quantity")
    @Expose
    private Integer quantity;

    @SerializedName("IsRecommended")
    @Expose
    private Boolean isRecommended;

    @SerializedName("IsRotation")
    @Expose
    private Boolean isRotation;

    @SerializedName("TowedModelIsRotation")
    @Expose
    private Boolean towedModelIsRotation;

    @SerializedName("TowingModelIsRotation")
    @Expose
    private Boolean towingModelIsRotation;

    @SerializedName("Date")
    @Expose
    private String date;

    @SerializedName("IsSelfPickUp")
    @Expose
    private Boolean isSelfPickUp;

    /**
     * Capacity is kept as text here too and is never parsed.
     */
    @SerializedName("Capacity")
    @Expose
    private String capacity;


    @SerializedName("IsPreferredLocation")
    @Expose
    private Boolean isPreferredLocation;

    public Integer getQuantity ()
    {
        return quantity;
    }

    public void setQuantity (Integer quantity)
    {
        this.quantity = quantity;
    }

    /**
     * Returns null when the key was absent, and unboxing that null throws.
     */
    public Boolean getRecommended ()
    {
        return isRecommended;
    }

    public void setRecommended (Boolean recommended)
    {
        isRecommended = recommended;
    }

    public Boolean getRotation ()
    {
        return isRotation;
    }

    public void setRotation (Boolean rotation)
    {
        isRotation = rotation;
    }

    public Boolean getTowedModelIsRotation ()
    {
        return towedModelIsRotation;
    }

    public void setTowedModelIsRotation (Boolean towedModelIsRotation)
    {
        this.towedModelIsRotation = towedModelIsRotation;
    }

    public Boolean getTowingModelIsRotation ()
    {
        return towingModelIsRotation;
    }

    public void setTowingModelIsRotation (Boolean towingModelIsRotation)
    {
        this.towingModelIsRotation = towingModelIsRotation;
    }

    public String getDate ()
    {
        return date;
    }

    public void setDate (String date)
    {
        this.date = date;
    }

    public Boolean getSelfPickUp ()
    {
        return isSelfPickUp;
    }

    public void setSelfPickUp (Boolean selfPickUp)
    {
        isSelfPickUp = selfPickUp;
    }

    public String getCapacity ()
    {
        return capacity;
    }

    public void setCapacity (String capacity)
    {
        this.capacity = capacity;
    }

    public Boolean getPreferredLocation ()
    {
        return isPreferredLocation;
    }

    public void setPreferredLocation (Boolean preferredLocation)
    {
        isPreferredLocation = preferredLocation;
    }
}
