package com.cyvalia.uh2.models.pickup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one availability entry. Every field is a boxed type, so a key missing from the
 * JSON stays null instead of turning into 0 or false. All field types are Serializable, so the
 * whole object can be Java-serialized.
 */
public class AvailabilityDate implements Serializable
{
    @SerializedName ("Quantity")
    @Expose
    private Integer quantity;

    @SerializedName ("IsRecommended")
    @Expose
    private Boolean isRecommended;

    @SerializedName ("IsRotation")
    @Expose
    private Boolean isRotation;

    @SerializedName ("TowedModelIsRotation")
    @Expose
    private Boolean towedModelIsRotation;

    @SerializedName ("TowingModelIsRotation")
    @Expose
    private Boolean towingModelIsRotation;

    @SerializedName ("Date")
    @Expose
    private String date;

    @SerializedName ("IsSelfPickUp")
    @Expose
    private Boolean isSelfPickUp;

    /**
     * Capacity is a String, not a number. Gson stores the value as text, and callers parse it
     * themselves.
     */
    @SerializedName ("Capacity")
    @Expose
    private String capacity;


    @SerializedName ("IsPreferredLocation")
    @Expose
    private Boolean isPreferredLocation;


    /**
     * Arguments follow field order. Several Booleans sit next to each other, so swapping two of
     * them still compiles and quietly sets the wrong flag.
     */
    public AvailabilityDate (
            Integer quantity,
            Boolean isRecommended,
            Boolean isRotation,
            Boolean towedModelIsRotation,
            Boolean towingModelIsRotation,
            String date,
            Boolean isSelfPickUp,
            String capacity,
            Boolean isPreferredLocation)
    {
        this.quantity = quantity;
        this.isRecommended = isRecommended;
        this.isRotation = isRotation;
        this.towedModelIsRotation = towedModelIsRotation;
        this.towingModelIsRotation = towingModelIsRotation;
        this.date = date;
        this.isSelfPickUp = isSelfPickUp;
        this.capacity = capacity;
        this.isPreferredLocation = isPreferredLocation;
    }

    public Integer getQuantity ()
    {
        return quantity;
    }

    public void setQuantity (Integer quantity)
    {
        this.quantity = quantity;
    }

    /**
     * Getters for the "is" fields drop the prefix. They return the boxed value, so unboxing a null
     * into a boolean throws NullPointerException.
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
