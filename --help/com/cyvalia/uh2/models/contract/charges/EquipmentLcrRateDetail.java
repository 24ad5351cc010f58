package com.cyvalia.uh2.models.contract.charges;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Rate breakdown returned in JSON. All numbers are boxed, so absent keys stay null. The parcel
 * layout is these fifteen values in field declaration order, shared by createFromParcel and
 * writeToParcel.
 */
public class EquipmentLcrRateDetail implements Parcelable {

    /**
     * Money amounts are Double and counts are Integer. Gson rejects a fractional JSON number for
     * an Integer field.
     */
    @Expose
    @SerializedName("AdditionalMileageCost")
    private Double AdditionalMileageCost;
    /**
     * The daily, weekly and monthly counts and rates are independent fields. This class computes
     * nothing from them.
     */
    @Expose
    @SerializedName("DailyIntervalsUsed")
    private Integer DailyIntervalsUsed;
    @Expose
    @SerializedName("DailyRate")
    private Double DailyRate;
    @Expose
    @SerializedName("MonthlyIntervalsUsed")
    private Integer MonthlyIntervalsUsed;
    @Expose
    @SerializedName("MonthlyRate")
    private Double MonthlyRate;
    @Expose
    @SerializedName("RecommendedTypeCode")
    private Integer RecommendedTypeCode;
    @Expose
    @SerializedName("RecommendedTypeDescription")
    private String RecommendedTypeDescription;
    @Expose
    @SerializedName("StandardRateMileageCost")
    private Double StandardRateMileageCost;
    @Expose
    @SerializedName("StandardRateTotal")
    private Double StandardRateTotal;
    @Expose
    @SerializedName("StandardRentalCost")
    private Double StandardRentalCost;
    /**
     * Stored as received. It is not recomputed from the rates, interval counts or mileage costs.
     */
    @Expose
    @SerializedName("Total")
    private Double Total;
    @Expose
    @SerializedName("TotalAllowedMiles")
    private Integer TotalAllowedMiles;
    /**
     * Also taken as received, not derived from StandardRateTotal and Total.
     */
    @Expose
    @SerializedName("TotalSavings")
    private Double TotalSavings;
    @Expose
    @SerializedName("WeeklyIntervalsUsed")
    private Integer WeeklyIntervalsUsed;
    @Expose
    @SerializedName("WeeklyRate")
    private Double WeeklyRate;


    /**
     * 
     * @return
     *     The AdditionalMileageCost
     */
    public Double getAdditionalMileageCost() {
        // Null when the server omitted the value. Callers must check before unboxing.
        return AdditionalMileageCost;
    }

    /**
     * 
     * @param AdditionalMileageCost
     *     The AdditionalMileageCost
     */
    public void setAdditionalMileageCost(Double AdditionalMileageCost) {
        this.AdditionalMileageCost = AdditionalMileageCost;
    }

    /**
     * 
     * @return
     *     The DailyIntervalsUsed
     */
    public Integer getDailyIntervalsUsed() {
        return DailyIntervalsUsed;
    }

    /**
     * 
     * @param DailyIntervalsUsed
     *     The DailyIntervalsUsed
     */
    public void setDailyIntervalsUsed(Integer DailyIntervalsUsed) {
        this.DailyIntervalsUsed = DailyIntervalsUsed;
    }

    /**
     * 
     * @return
     *     The DailyRate
     */
    public Double getDailyRate() {
        return DailyRate;
    }

    /**
     * 
     * @param DailyRate
     *     The DailyRate
     */
    public void setDailyRate(Double DailyRate) {
        this.DailyRate = DailyRate;
    }

    /**
     * 
     * @return
     *     The MonthlyIntervalsUsed
     */
    public Integer getMonthlyIntervalsUsed() {
        return MonthlyIntervalsUsed;
    }

    /**
     * 
     * @param MonthlyIntervalsUsed
     *     The MonthlyIntervalsUsed
     */
    public void setMonthlyIntervalsUsed(Integer MonthlyIntervalsUsed) {
        this.MonthlyIntervalsUsed = MonthlyIntervalsUsed;
    }

    /**
     * 
     * @return
     *     The MonthlyRate
     */
    public Double getMonthlyRate() {
        return MonthlyRate;
    }

    /**
     * 
     * @param MonthlyRate
     *     The MonthlyRate
     */
    public void setMonthlyRate(Double MonthlyRate) {
        this.MonthlyRate = MonthlyRate;
    }

    /**
     * 
     * @return
     *     The RecommendedTypeCode
     */
    public Integer getRecommendedTypeCode() {
        return RecommendedTypeCode;
    }

    /**
     * 
     * @param RecommendedTypeCode
     *     The RecommendedTypeCode
     */
    public void setRecommendedTypeCode(Integer RecommendedTypeCode) {
        this.RecommendedTypeCode = RecommendedTypeCode;
    }

    /**
     * 
     * @return
     *     The RecommendedTypeDescription
     */
    public String getRecommendedTypeDescription() {
        return RecommendedTypeDescription;
    }

    /**
     * 
     * @param RecommendedTypeDescription
     *     The RecommendedTypeDescription
     */
    public void setRecommendedTypeDescription(String RecommendedTypeDescription) {
        this.RecommendedTypeDescription = RecommendedTypeDescription;
    }

    /**
     * 
     * @return
     *     The StandardRateMileageCost
     */
    public Double getStandardRateMileageCost() {
        return StandardRateMileageCost;
    }

    /**
     * 
     * @param StandardRateMileageCost
     *     The StandardRateMileageCost
     */
    public void setStandardRateMileageCost(Double StandardRateMileageCost) {
        this.StandardRateMileageCost = StandardRateMileageCost;
    }

    /**
     * 
     * @return
     *     The StandardRateTotal
     */
    public Double getStandardRateTotal() {
        return StandardRateTotal;
    }

    /**
     * 
     * @param StandardRateTotal
     *     The StandardRateTotal
     */
    public void setStandardRateTotal(Double StandardRateTotal) {
        this.StandardRateTotal = StandardRateTotal;
    }

    /**
     * 
     * @return
     *     The StandardRentalCost
     */
    public Double getStandardRentalCost() {
        return StandardRentalCost;
    }

    /**
     * 
     * @param StandardRentalCost
     *     The StandardRentalCost
     */
    public void setStandardRentalCost(Double StandardRentalCost) {
        this.StandardRentalCost = StandardRentalCost;
    }

    /**
     * 
     * @return
     *     The Total
     */
    public Double getTotal() {
        return Total;
    }

    /**
     * 
     * @param Total
     *     The Total
     */
    public void setTotal(Double Total) {
        this.Total = Total;
    }

    /**
     * 
     * @return
     *     The TotalAllowedMiles
     */
    public Integer getTotalAllowedMiles() {
        return TotalAllowedMiles;
    }

    /**
     * 
     * @param TotalAllowedMiles
     *     The TotalAllowedMiles
     */
    public void setTotalAllowedMiles(Integer TotalAllowedMiles) {
        this.TotalAllowedMiles = TotalAllowedMiles;
    }

    /**
     * 
     * @return
     *     The TotalSavings
     */
    public Double getTotalSavings() {
        return TotalSavings;
    }

    /**
     * 
     * @param TotalSavings
     *     The TotalSavings
     */
    public void setTotalSavings(Double TotalSavings) {
        this.TotalSavings = TotalSavings;
    }

    /**
     * 
     * @return
     *     The WeeklyIntervalsUsed
     */
    public Integer getWeeklyIntervalsUsed() {
        return WeeklyIntervalsUsed;
    }

    /**
     * 
     * @param WeeklyIntervalsUsed
     *     The WeeklyIntervalsUsed
     */
    public void setWeeklyIntervalsUsed(Integer WeeklyIntervalsUsed) {
        this.WeeklyIntervalsUsed = WeeklyIntervalsUsed;
    }

    /**
     * 
     * @return
     *     The WeeklyRate
     */
    public Double getWeeklyRate() {
        return WeeklyRate;
    }

    /**
     * 
     * @param WeeklyRate
     *     The WeeklyRate
     */
    public void setWeeklyRate(Double WeeklyRate) {
        this.WeeklyRate = WeeklyRate;
    }

    /**
     *
     * {@link android.os.Parcelable.Creator}
     *
     */
    public static final Creator<EquipmentLcrRateDetail> CREATOR = new Creator<EquipmentLcrRateDetail>() {


        @Override
        public EquipmentLcrRateDetail createFromParcel(Parcel in) {
            // Reads must mirror writeToParcel one for one. A field added on one side only
            // misaligns every later value and can make the casts fail.
            EquipmentLcrRateDetail instance = new EquipmentLcrRateDetail();
            // readValue returns null where null was written, so missing numbers survive the round
            // trip as null, not zero.
            instance.AdditionalMileageCost = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.DailyIntervalsUsed = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.DailyRate = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.MonthlyIntervalsUsed = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.MonthlyRate = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.RecommendedTypeCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.RecommendedTypeDescription = ((String) in.readValue((String.class.getClassLoader())));
            instance.StandardRateMileageCost = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.StandardRateTotal = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.StandardRentalCost = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.Total = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.TotalAllowedMiles = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.TotalSavings = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.WeeklyIntervalsUsed = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.WeeklyRate = ((Double) in.readValue((Double.class.getClassLoader())));
            return instance;
        }

        @Override
        public EquipmentLcrRateDetail[] newArray(int size) {
            return new EquipmentLcrRateDetail[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes defines the parcel layout that createFromParcel depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(AdditionalMileageCost);
        dest.writeValue(DailyIntervalsUsed);
        dest.writeValue(DailyRate);
        dest.writeValue(MonthlyIntervalsUsed);
        dest.writeValue(MonthlyRate);
        dest.writeValue(RecommendedTypeCode);
        dest.writeValue(RecommendedTypeDescription);
        dest.writeValue(StandardRateMileageCost);
        dest.writeValue(StandardRateTotal);
        dest.writeValue(StandardRentalCost);
        dest.writeValue(Total);
        dest.writeValue(TotalAllowedMiles);
        dest.writeValue(TotalSavings);
        dest.writeValue(WeeklyIntervalsUsed);
        dest.writeValue(WeeklyRate);
    }
}
