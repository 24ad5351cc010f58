package com.cyvalia.uh2.models.authcookie;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.repository.RealmHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored by Realm and passed between components as a Parcelable. All field access goes through the
 * realmGet$/realmSet$ accessors so a proxy instance stays in step with its stored row.
 */
public class AuthCookieResponse extends RealmObject implements Parcelable, RealmHelper.RealmHelpable,
        com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxyInterface {

    @PrimaryKey
    private int id;

    @SerializedName("contractStatusResult")
    @Expose
    private String result;

    @SerializedName("customerGuid")
    @Expose
    private String customerGuid;

    @SerializedName("authCookie")
    @Expose
    private String authCookie;

    @SerializedName("authCookieName")
    @Expose
    private String authCookieName;

    @SerializedName("expiresUtc")
    @Expose
    private String expiresUtc;


    public AuthCookieResponse() {
        // On a Realm proxy, the object context is injected before the first setter below runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every instance takes primary key 1, so any new instance points at the same stored row as
        // one already saved.
        realmSet$id(1);
    }

    /**
     * Matches "Valid" in any letter case. The literal is the receiver, so a null result gives
     * false instead of throwing.
     */
    public boolean isValidCookie() {
        return "Valid".equalsIgnoreCase(realmGet$result());
    }

    public String getResult() {
        return realmGet$result();
    }

    public void setResult(String result) {
        realmSet$result(result);
    }

    public String getCustomerGuid() {
        return realmGet$customerGuid();
    }

    public void setCustomerGuid(String customerGuid) {
        realmSet$customerGuid(customerGuid);
    }

    public String getAuthCookie() {
        return realmGet$authCookie();
    }

    public void setAuthCookie(String authCookie) {
        realmSet$authCookie(authCookie);
    }

    public String getAuthCookieName() {
        return realmGet$authCookieName();
    }

    public void setAuthCookieName(String authCookieName) {
        realmSet$authCookieName(authCookieName);
    }

    public String getExpiresUtc() {
        return realmGet$expiresUtc();
    }

    public void setExpiresUtc(String expiresUtc) {
        realmSet$expiresUtc(expiresUtc);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in createFromParcel. The id is not parcelled; the
        // restored copy gets 1 from the constructor.
        dest.writeValue(realmGet$result());
        dest.writeValue(realmGet$customerGuid());
        dest.writeValue(realmGet$authCookie());
        dest.writeValue(realmGet$authCookieName());
        dest.writeValue(realmGet$expiresUtc());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AuthCookieResponse> CREATOR = new Creator<AuthCookieResponse>() {
        @SuppressWarnings({
                "unchecked"
        })
        public AuthCookieResponse createFromParcel(Parcel in) {
            // Built through the constructor, so the id is set to 1 before the fields are read.
            AuthCookieResponse instance = new AuthCookieResponse();
            instance.realmSet$result(((String) in.readValue((String.class.getClassLoader()))));
            instance.realmSet$customerGuid(((String) in.readValue((String.class.getClassLoader()))));
            instance.realmSet$authCookie(((String) in.readValue((String.class.getClassLoader()))));
            instance.realmSet$authCookieName(((String) in.readValue((String.class.getClassLoader()))));
            instance.realmSet$expiresUtc(((String) in.readValue((String.class.getClassLoader()))));
            return instance;
        }

        public AuthCookieResponse[] newArray(int size) {
            return (new AuthCookieResponse[size]);
        }

    };

    @Override
    public String getPrimaryKeyName() {
        // Must equal the name of the @PrimaryKey field.
        return "id";
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public String realmGet$result() {
        return result;
    }

    @Override
    public void realmSet$result(String value) {
        this.result = value;
    }

    @Override
    public String realmGet$customerGuid() {
        return customerGuid;
    }

    @Override
    public void realmSet$customerGuid(String value) {
        this.customerGuid = value;
    }

    @Override
    public String realmGet$authCookie() {
        return authCookie;
    }

    @Override
    public void realmSet$authCookie(String value) {
        this.authCookie = value;
    }

    @Override
    public String realmGet$authCookieName() {
        return authCookieName;
    }

    @Override
    public void realmSet$authCookieName(String value) {
        this.authCookieName = value;
    }

    @Override
    public String realmGet$expiresUtc() {
        return expiresUtc;
    }

    @Override
    public void realmSet$expiresUtc(String value) {
        this.expiresUtc = value;
    }
}
