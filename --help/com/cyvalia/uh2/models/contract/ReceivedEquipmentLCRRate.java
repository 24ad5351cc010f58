package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyvalia_uh2_models_contract_ReceivedEquipmentLCRRateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Each instance is either unmanaged, holding values in its own fields, or a Realm-managed proxy
 * whose overridden realmGet$/realmSet$ methods read and write the database. The public accessors
 * go through those methods so both kinds behave alike. Reading the fields directly on a managed
 * object does not see stored data.
 */
public class ReceivedEquipmentLCRRate extends RealmObject
        implements com_cyvalia_uh2_models_contract_ReceivedEquipmentLCRRateRealmProxyInterface {

    /**
     * This is the Realm primary key, so copyToRealmOrUpdate matches an existing row by this ID and
     * overwrites it. Realm rejects changing a primary key on a managed object, so setID only takes
     * effect before the object is stored.
     */
    @SerializedName("ID")
    @Expose
    @PrimaryKey
    private Integer iD;
    @SerializedName("ReceiveID")
    @Expose
    private Integer receiveID;
    /**
     * All numeric fields are boxed, so a JSON value that is absent or null stays null here.
     * Unboxing such a value into float or int throws a NullPointerException. Float keeps about
     * seven significant digits; for example, 1234567.89 is stored as 1234567.875.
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
     * The audit fields and dates are kept as the raw JSON strings, and nothing in this class
     * parses or validates them.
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
    @SerializedName("Original")
    @Expose
    private String original;
    @SerializedName("ChangeState")
    @Expose
    private String changeState;

    /**
     * No args constructor for use in serialization
     */
    public ReceivedEquipmentLCRRate() {
        // Realm proxies need their object context bound on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getID() {
        return realmGet$iD();
    }

    public void setID(Integer iD) {
        realmSet$iD(iD);
    }

    public Integer getReceiveID() {
        return realmGet$receiveID();
    }

    public void setReceiveID(Integer receiveID) {
        realmSet$receiveID(receiveID);
    }

    public Float getDailyRate() {
        return realmGet$dailyRate();
    }

    public void setDailyRate(Float dailyRate) {
        realmSet$dailyRate(dailyRate);
    }

    public Integer getDailyIntervalsUsed() {
        return realmGet$dailyIntervalsUsed();
    }

    public void setDailyIntervalsUsed(Integer dailyIntervalsUsed) {
        realmSet$dailyIntervalsUsed(dailyIntervalsUsed);
    }

    public Float getWeeklyRate() {
        return realmGet$weeklyRate();
    }

    public void setWeeklyRate(Float weeklyRate) {
        realmSet$weeklyRate(weeklyRate);
    }

    public Integer getWeeklyIntervalsUsed() {
        return realmGet$weeklyIntervalsUsed();
    }

    public void setWeeklyIntervalsUsed(Integer weeklyIntervalsUsed) {
        realmSet$weeklyIntervalsUsed(weeklyIntervalsUsed);
    }

    public Float getMonthlyRate() {
        return realmGet$monthlyRate();
    }

    public void setMonthlyRate(Float monthlyRate) {
        realmSet$monthlyRate(monthlyRate);
    }

    public Integer getMonthlyIntervalsUsed() {
        return realmGet$monthlyIntervalsUsed();
    }

    public void setMonthlyIntervalsUsed(Integer monthlyIntervalsUsed) {
        realmSet$monthlyIntervalsUsed(monthlyIntervalsUsed);
    }

    public String getCreateUser() {
        return realmGet$createUser();
    }

    public void setCreateUser(String createUser) {
        realmSet$createUser(createUser);
    }

    public String getChangeUser() {
        return realmGet$changeUser();
    }

    public void setChangeUser(String changeUser) {
        realmSet$changeUser(changeUser);
    }

    public String getCreateDate() {
        return realmGet$createDate();
    }

    public void setCreateDate(String createDate) {
        realmSet$createDate(createDate);
    }

    public String getChangeDate() {
        return realmGet$changeDate();
    }

    public void setChangeDate(String changeDate) {
        realmSet$changeDate(changeDate);
    }

    public String getOriginal() {
        return realmGet$original();
    }

    public void setOriginal(String original) {
        realmSet$original(original);
    }

    public String getChangeState() {
        return realmGet$changeState();
    }

    public void setChangeState(String changeState) {
        realmSet$changeState(changeState);
    }

    /**
     * Only unmanaged instances use these bodies, because a managed proxy overrides them. Gson
     * fills the fields by reflection and skips these methods, so a Gson-built object stays
     * unmanaged until it is copied into Realm.
     */
    @Override
    public Integer realmGet$iD() {
        return iD;
    }

    @Override
    public void realmSet$iD(Integer iD) {
        this.iD = iD;
    }

    @Override
    public Integer realmGet$receiveID() {
        return receiveID;
    }

    @Override
    public void realmSet$receiveID(Integer receiveID) {
        this.receiveID = receiveID;
    }

    @Override
    public Float realmGet$dailyRate() {
        return dailyRate;
    }

    @Override
    public void realmSet$dailyRate(Float dailyRate) {
        this.dailyRate = dailyRate;
    }

    @Override
    public Integer realmGet$dailyIntervalsUsed() {
        return dailyIntervalsUsed;
    }

    @Override
    public void realmSet$dailyIntervalsUsed(Integer dailyIntervalsUsed) {
        this.dailyIntervalsUsed = dailyIntervalsUsed;
    }

    @Override
    public Float realmGet$weeklyRate() {
        return weeklyRate;
    }

    @Override
    public void realmSet$weeklyRate(Float weeklyRate) {
        this.weeklyRate = weeklyRate;
    }

    @Override
    public Integer realmGet$weeklyIntervalsUsed() {
        return weeklyIntervalsUsed;
    }

    @Override
    public void realmSet$weeklyIntervalsUsed(Integer weeklyIntervalsUsed) {
        this.weeklyIntervalsUsed = weeklyIntervalsUsed;
    }

    @Override
    public Float realmGet$monthlyRate() {
        return monthlyRate;
    }

    @Override
    public void realmSet$monthlyRate(Float monthlyRate) {
        this.monthlyRate = monthlyRate;
    }

    @Override
    public Integer realmGet$monthlyIntervalsUsed() {
        return monthlyIntervalsUsed;
    }

    @Override
    public void realmSet$monthlyIntervalsUsed(Integer monthlyIntervalsUsed) {
        this.monthlyIntervalsUsed = monthlyIntervalsUsed;
    }

    @Override
    public String realmGet$createUser() {
        return createUser;
    }

    @Override
    public void realmSet$createUser(String createUser) {
        this.createUser = createUser;
    }

    @Override
    public String realmGet$changeUser() {
        return changeUser;
    }

    @Override
    public void realmSet$changeUser(String changeUser) {
        this.changeUser = changeUser;
    }

    @Override
    public String realmGet$createDate() {
        return createDate;
    }

    @Override
    public void realmSet$createDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public String realmGet$changeDate() {
        return changeDate;
    }

    @Override
    public void realmSet$changeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    @Override
    public String realmGet$original() {
        return original;
    }

    @Override
    public void realmSet$original(String original) {
        this.original = original;
    }

    @Override
    public String realmGet$changeState() {
        return changeState;
    }

    @Override
    public void realmSet$changeState(String changeState) {
        this.changeState = changeState;
    }

}
