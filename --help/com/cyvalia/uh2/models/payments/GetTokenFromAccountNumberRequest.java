package com.cyvalia.uh2.models.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body that can also travel between Android components as a Parcelable. The
 * credentials and user info start as empty instances, so a new request serializes them as objects,
 * not null, unless a setter replaces them.
 */
public class GetTokenFromAccountNumberRequest implements Parcelable
{
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    @SerializedName("btsCredentials")
    @Expose
    private BtsCredentials btsCredentials = new BtsCredentials();

    @SerializedName("userInfo")
    @Expose
    private UserInfo userInfo = new UserInfo();



    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }


    public BtsCredentials getBtsCredentials() {
        return btsCredentials;
    }

    public void setBtsCredentials(BtsCredentials btsCredentials) {
        this.btsCredentials = btsCredentials;
    }


    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }


    /**
     * Writes accountNumber, btsCredentials, userInfo in that order. createFromParcel reads them
     * back positionally, so both orders must change together. writeValue only accepts types Parcel
     * knows, so BtsCredentials and UserInfo must stay writable by it or this throws.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.accountNumber);
        dest.writeValue(this.btsCredentials);
        dest.writeValue(this.userInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetTokenFromAccountNumberRequest> CREATOR = new Creator<GetTokenFromAccountNumberRequest>() {
        public GetTokenFromAccountNumberRequest createFromParcel(Parcel in) {

            // The defaults made by the no-arg constructor are overwritten below, with null if null
            // was written.
            GetTokenFromAccountNumberRequest request = new GetTokenFromAccountNumberRequest();
            // Must be read in the same order as writeToParcel wrote.
            request.accountNumber = (String) in.readValue(String.class
                    .getClassLoader());
            request.btsCredentials = (BtsCredentials) in.readValue(BtsCredentials.class
                    .getClassLoader());
            request.userInfo = (UserInfo) in.readValue(UserInfo.class
                    .getClassLoader());
            return request;
        }

        public GetTokenFromAccountNumberRequest[] newArray(int size) {
            return new GetTokenFromAccountNumberRequest[size];
        }
    };

}
