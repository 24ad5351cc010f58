package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReservedEquipmentLcrRateDetail extends RealmObject {

    /**
     * Dates are kept as raw strings and never parsed here, so their format is whatever the server
     * sends.
     */
    @SerializedName("ChangeDate")
    @Expose
    private String changeDate;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("Original")
    @Expose
    private String original;
    @SerializedName("ChangeUser")
    @Expose
    private String changeUser;
    @SerializedName("CreateUser")
    @Expose
    private String createUser;
    /**
     * Counts and rates are boxed types, so a key missing from the JSON leaves null. Unboxing one
     * of these in a caller then throws.
     */
    @SerializedName("DailyIntervalsUsed")
    @Expose
    private Integer dailyIntervalsUsed;
    @SerializedName("DailyRate")
    @Expose
    private Float dailyRate;
    /**
     * ID is the Realm primary key, so two objects with the same ID cannot both be stored. A plain
     * copyToRealm of a duplicate ID throws.
     */
    @SerializedName("ID")
    @PrimaryKey
    @Expose
    private Integer iD;
    @SerializedName("MonthlyIntervalsUsed")
    @Expose
    private Integer monthlyIntervalsUsed;
    @SerializedName("MonthlyRate")
    @Expose
    private Float monthlyRate;
    @SerializedName("ReservedEquipmentId")
    @Expose
    private Integer reservedEquipmentId;
    @SerializedName("WeeklyIntervalsUsed")
    @Expose
    private Integer weeklyIntervalsUsed;
    /**
     * Unlike the Float daily and monthly rates, this is an Integer. A JSON value with a fractional
     * part, such as 12.5, makes Gson fail to parse the whole object.
     */
    @SerializedName("WeeklyRate")
    @Expose
    private Integer weeklyRate;

    public String getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getChangeUser() {
        return changeUser;
    }

    public void setChangeUser(String changeUser) {
        this.changeUser = changeUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Integer getDailyIntervalsUsed() {
        return dailyIntervalsUsed;
    }

    public void setDailyIntervalsUsed(Integer dailyIntervalsUsed) {
        this.dailyIntervalsUsed = dailyIntervalsUsed;
    }

    public Float getDailyRate() {
        return dailyRate;
    }

    public void setDailyRate(Float dailyRate) {
        this.dailyRate = dailyRate;
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public Integer getMonthlyIntervalsUsed() {
        return monthlyIntervalsUsed;
    }

    public void setMonthlyIntervalsUsed(Integer monthlyIntervalsUsed) {
        this.monthlyIntervalsUsed = monthlyIntervalsUsed;
    }

    public Float getMonthlyRate() {
        return monthlyRate;
    }

    public void setMonthlyRate(Float monthlyRate) {
        this.monthlyRate = monthlyRate;
    }

    public Integer getReservedEquipmentId() {
        return reservedEquipmentId;
    }

    public void setReservedEquipmentId(Integer reservedEquipmentId) {
        this.reservedEquipmentId = reservedEquipmentId;
    }

    public Integer getWeeklyIntervalsUsed() {
        return weeklyIntervalsUsed;
    }

    public void setWeeklyIntervalsUsed(Integer weeklyIntervalsUsed) {
        this.weeklyIntervalsUsed = weeklyIntervalsUsed;
    }

    public Integer getWeeklyRate() {
        return weeklyRate;
    }

    public void setWeeklyRate(Integer weeklyRate) {
        this.weeklyRate = weeklyRate;
    }

}
