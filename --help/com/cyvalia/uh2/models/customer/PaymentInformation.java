package com.cyvalia.uh2.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInformation implements Parcelable {

    public static final Creator<PaymentInformation> CREATOR = new Creator<PaymentInformation>() {
        // Reads in exactly the order writeToParcel writes, so both sides must change together.
        // Address is read with its own class loader so that its type can be resolved.
        public PaymentInformation createFromParcel(Parcel in) {
            PaymentInformation instance = new PaymentInformation();
            instance.setAccountNumber(((String) in.readValue((String.class.getClassLoader()))));
            instance.setAddress(((Address) in.readValue((Address.class.getClassLoader()))));
            instance.setCardName(((String) in.readValue((String.class.getClassLoader()))));
            instance.setCreateDate(((String) in.readValue((String.class.getClassLoader()))));
            instance.setExpirationMonth(((Integer) in.readValue((Integer.class.getClassLoader()))));
            instance.setExpirationYear(((Integer) in.readValue((Integer.class.getClassLoader()))));
            instance.setID(((Integer) in.readValue((Integer.class.getClassLoader()))));
            instance.setIsDefault(((Boolean) in.readValue((Boolean.class.getClassLoader()))));
            instance.setNickname(((String) in.readValue((String.class.getClassLoader()))));
            return instance;
        }

        public PaymentInformation[] newArray(int size) {
            return (new PaymentInformation[size]);
        }
    };
    @Expose
    @SerializedName("AccountNumber")
    private String AccountNumber;
    @Expose
    @SerializedName("Address")
    private Address Address;
    @Expose
    @SerializedName("CardName")
    private String CardName;
    @Expose
    @SerializedName("CreateDate")
    private String CreateDate;
    @Expose
    @SerializedName("ExpirationMonth")
    private Integer ExpirationMonth;
    @Expose
    @SerializedName("ExpirationYear")
    private Integer ExpirationYear;
    @Expose
    @SerializedName("ID")
    private Integer ID;
    @Expose
    @SerializedName("IsDefault")
    private Boolean IsDefault;
    @Expose
    @SerializedName("Nickname")
    private String Nickname;

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String value) {
        this.AccountNumber = value;
    }

    public Address getAddress() {
        return Address;
    }

    public void setAddress(Address address) {
        Address = address;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String value) {
        this.CardName = value;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String value) {
        this.CreateDate = value;
    }

    public Integer getExpirationMonth() {
        return ExpirationMonth;
    }

    public void setExpirationMonth(Integer value) {
        this.ExpirationMonth = value;
    }

    public Integer getExpirationYear() {
        return ExpirationYear;
    }

    public void setExpirationYear(Integer value) {
        this.ExpirationYear = value;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer value) {
        this.ID = value;
    }

    /**
     * Null-safe view of IsDefault: both null and false give false, while getIsDefault still
     * returns the null.
     */
    public boolean isDefault() {
        return IsDefault != null && IsDefault;
    }

    public Boolean getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(Boolean value) {
        this.IsDefault = value;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String value) {
        this.Nickname = value;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * writeValue accepts Address only if its type is one Parcel can write, such as Parcelable, and
     * otherwise throws at runtime. Null fields are written as null markers and read back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(AccountNumber);
        dest.writeValue(Address);
        dest.writeValue(CardName);
        dest.writeValue(CreateDate);
        dest.writeValue(ExpirationMonth);
        dest.writeValue(ExpirationYear);
        dest.writeValue(ID);
        dest.writeValue(IsDefault);
        dest.writeValue(Nickname);
    }

}
