package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Persisted by Realm and filled from JSON by Gson. Every field is boxed, so a key missing from the
 * payload leaves the field null rather than zero.
 */
public class Ubox extends RealmObject {

    @Expose
    @SerializedName("DeliveryRate")
    private Float deliveryRate;
    @Expose
    @SerializedName("DestinationDeliveryTypeId")
    private Integer destinationDeliveryTypeId;
    @Expose
    @SerializedName("OriginDeliveryTypeId")
    private Integer originDeliveryTypeId;
    @Expose
    @SerializedName("QuotedRate")
    private Float quotedRate;

    /**
     * 
     * @return
     *     The deliveryRate
     */
    public Float getDeliveryRate() {
        return deliveryRate;
    }

    /**
     * 
     * @param deliveryRate
     *     The DeliveryRate
     */
    public void setDeliveryRate(Float deliveryRate) {
        this.deliveryRate = deliveryRate;
    }

    /**
     * 
     * @return
     *     The destinationDeliveryTypeId
     */
    public Integer getDestinationDeliveryTypeId() {
        return destinationDeliveryTypeId;
    }

    /**
     * Maps the stored id to its enum constant by scanning values() in declaration order. A null
     * id, or an id no constant carries, yields UNKNOWN, so this never returns null.
     */
    public UboxDeliveryTypeEnum getDestinationDeliveryTypeEnum() {
        for(UboxDeliveryTypeEnum udte : UboxDeliveryTypeEnum.values())
        {
            // The null test runs first so the comparison is never attempted on a missing id.
            if(this.destinationDeliveryTypeId != null)
                if(udte.getValue() == this.destinationDeliveryTypeId)
                    return udte;
        }

        return UboxDeliveryTypeEnum.UNKNOWN;
    }

    /**
     * 
     * @param destinationDeliveryTypeId
     *     The DestinationDeliveryTypeId
     */
    public void setDestinationDeliveryTypeId(Integer destinationDeliveryTypeId) {
        this.destinationDeliveryTypeId = destinationDeliveryTypeId;
    }

    /**
     * 
     * @return
     *     The originDeliveryTypeId
     */
    public Integer getOriginDeliveryTypeId() {
        return originDeliveryTypeId;
    }

    /**
     * Same lookup as the destination variant, applied to the origin id. A null or unmatched id
     * gives UNKNOWN.
     */
    public UboxDeliveryTypeEnum getOriginDeliveryTypeEnum() {
        for(UboxDeliveryTypeEnum udte : UboxDeliveryTypeEnum.values())
        {
            if(this.originDeliveryTypeId != null)
                if(udte.getValue() == this.originDeliveryTypeId)
                    return udte;
        }

        return UboxDeliveryTypeEnum.UNKNOWN;
    }

    /**
     * 
     * @param originDeliveryTypeId
     *     The OriginDeliveryTypeId
     */
    public void setOriginDeliveryTypeId(Integer originDeliveryTypeId) {
        this.originDeliveryTypeId = originDeliveryTypeId;
    }

    /**
     * 
     * @return
     *     The quotedRate
     */
    public Float getQuotedRate() {
        return quotedRate;
    }

    /**
     * 
     * @param quotedRate
     *     The QuotedRate
     */
    public void setQuotedRate(Float quotedRate) {
        this.quotedRate = quotedRate;
    }

}
