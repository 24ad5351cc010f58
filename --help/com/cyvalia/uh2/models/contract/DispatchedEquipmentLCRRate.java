package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class DispatchedEquipmentLCRRate extends RealmObject {

    /**
     * A plain column here, not a key, so duplicate IDs are accepted.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    /**
     * Ties the rate to a DispatchedEquipment only by matching number; no Realm link checks that
     * the dispatch exists.
     */
    @SerializedName("DispatchID")
    @Expose
    private Integer dispatchID;
    /**
     * Each rate pairs with the IntervalsUsed count after it. Both are boxed and read back as null
     * when the JSON omits them.
     */
    @SerializedName("DailyRate")
    @Expose
    private Float dailyRate;
    @SerializedName("DailyIntervalsUsed")
    @Expose
    private Integer dailyIntervalsUsed;
    @SerializedName("WeeklyRate")
    @Expose
    private Float weeklyRate;
    @SerializedName("WeeklyIntervalsUsed")
    @Expose
    private Integer weeklyIntervalsUsed;
    @SerializedName("MonthlyRate")
    @Expose
    private Float monthlyRate;
    @SerializedName("MonthlyIntervalsUsed")
    @Expose
    private Integer monthlyIntervalsUsed;
    /**
     * Audit fields arrive as plain strings. Dates are not parsed, so sorting on them compares
     * text.
     */
    @SerializedName("CreateUser")
    @Expose
    private String createUser;
    @SerializedName("ChangeUser")
    @Expose
    private String changeUser;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("ChangeDate")
    @Expose
    private String changeDate;
    /**
     * Original and ChangeState are stored exactly as received; this class gives them no meaning.
     */
    @SerializedName("Original")
    @Expose
    private String original;
    @SerializedName("ChangeState")
    @Expose
    private String changeState;

    /**
     * No args constructor for use in serialization
     */
    public DispatchedEquipmentLCRRate() {
    }

    /**
     * @return The iD
     */
    public Integer getID() {
        return iD;
    }

    /**
     * @param iD The ID
     */
    public void setID(Integer iD) {
        this.iD = iD;
    }

    /**
     * @return The dispatchID
     */
    public Integer getDispatchID() {
        return dispatchID;
    }

    /**
     * @param dispatchID The DispatchID
     */
    public void setDispatchID(Integer dispatchID) {
        this.dispatchID = dispatchID;
    }

    /**
     * @return The dailyRate
     */
    public Float getDailyRate() {
        return dailyRate;
    }

    /**
     * @param dailyRate The DailyRate
     */
    public void setDailyRate(Float dailyRate) {
        this.dailyRate = dailyRate;
    }

    /**
     * @return The dailyIntervalsUsed
     */
    public Integer getDailyIntervalsUsed() {
        return dailyIntervalsUsed;
    }

    /**
     * @param dailyIntervalsUsed The DailyIntervalsUsed
     */
    public void setDailyIntervalsUsed(Integer dailyIntervalsUsed) {
        this.dailyIntervalsUsed = dailyIntervalsUsed;
    }

    /**
     * @return The weeklyRate
     */
    public Float getWeeklyRate() {
        return weeklyRate;
    }

    /**
     * @param weeklyRate The WeeklyRate
     */
    public void setWeeklyRate(Float weeklyRate) {
        this.weeklyRate = weeklyRate;
    }

    /**
     * @return The weeklyIntervalsUsed
     */
    public Integer getWeeklyIntervalsUsed() {
        return weeklyIntervalsUsed;
    }

    /**
     * @param weeklyIntervalsUsed The WeeklyIntervalsUsed
     */
    public void setWeeklyIntervalsUsed(Integer weeklyIntervalsUsed) {
        this.weeklyIntervalsUsed = weeklyIntervalsUsed;
    }

    /**
     * @return The monthlyRate
     */
    public Float getMonthlyRate() {
        return monthlyRate;
    }

    /**
     * @param monthlyRate The MonthlyRate
     */
    public void setMonthlyRate(Float monthlyRate) {
        this.monthlyRate = monthlyRate;
    }

    /**
     * @return The monthlyIntervalsUsed
     */
    public Integer getMonthlyIntervalsUsed() {
        return monthlyIntervalsUsed;
    }

    /**
     * @param monthlyIntervalsUsed The MonthlyIntervalsUsed
     */
    public void setMonthlyIntervalsUsed(Integer monthlyIntervalsUsed) {
        this.monthlyIntervalsUsed = monthlyIntervalsUsed;
    }

    /**
     * @return The createUser
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * @param createUser The CreateUser
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * @return The changeUser
     */
    public String getChangeUser() {
        return changeUser;
    }

    /**
     * @param changeUser The ChangeUser
     */
    public void setChangeUser(String changeUser) {
        this.changeUser = changeUser;
    }

    /**
     * @return The createDate
     */
    public String getCreateDate() {
        return createDate;
    }

    /**
     * @param createDate The CreateDate
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * @return The changeDate
     */
    public String getChangeDate() {
        return changeDate;
    }

    /**
     * @param changeDate The ChangeDate
     */
    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    /**
     * @return The original
     */
    public String getOriginal() {
        return original;
    }

    /**
     * @param original The Original
     */
    public void setOriginal(String original) {
        this.original = original;
    }

    /**
     * @return The changeState
     */
    public String getChangeState() {
        return changeState;
    }

    /**
     * @param changeState The ChangeState
     */
    public void setChangeState(String changeState) {
        this.changeState = changeState;
    }

}
