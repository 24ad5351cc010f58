package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyvalia_uh2_models_customer_TokenResponseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Token response persisted in Realm, keyed by the access token string, so two stored rows never
 * share one token.
 */
public class TokenResponse extends RealmObject implements com_cyvalia_uh2_models_customer_TokenResponseRealmProxyInterface {

    @PrimaryKey
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("expires_in")
    @Expose
    private Integer expiresIn;
    @SerializedName("token_type")
    @Expose
    private String tokenType;

    /**
     * Not mapped to JSON. The caller sets it when storing the token, and it stays 0 until then.
     */
    private long stored_date;

    public TokenResponse() {
        // A Realm proxy subclass runs this constructor too, and this call attaches it to its Realm
        // context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * 
     * @return
     *     The accessToken
     */
    public String getAccessToken() {
        // Accessors go through realmGet$ and realmSet$, so a managed proxy's overrides reach the
        // database instead of these plain fields.
        return this.realmGet$accessToken();
    }

    /**
     * 
     * @param accessToken
     *     The access_token
     */
    public void setAccessToken(String accessToken) {
        this.realmSet$accessToken(accessToken);
    }

    /**
     * 
     * @return
     *     The expiresIn
     */
    public Integer getExpiresIn() {
        return this.realmGet$expiresIn();
    }

    /**
     * 
     * @param expiresIn
     *     The expires_in
     */
    public void setExpiresIn(Integer expiresIn) {
        this.realmSet$expiresIn(expiresIn);
    }

    /**
     * 
     * @return
     *     The tokenType
     */
    public String getTokenType() {
        return this.realmGet$tokenType();
    }

    /**
     * 
     * @param tokenType
     *     The token_type
     */
    public void setTokenType(String tokenType) {
        this.realmSet$tokenType(tokenType);
    }


    public long getStoredDate() {
        return this.realmGet$stored_date();
    }

    public void setStoredDate(long stored_date) {
        this.realmSet$stored_date(stored_date);
    }

    @Override
    public String realmGet$accessToken() {
        return accessToken;
    }

    @Override
    public Integer realmGet$expiresIn() {
        return expiresIn;
    }

    @Override
    public long realmGet$stored_date() {
        return stored_date;
    }

    @Override
    public String realmGet$tokenType() {
        return tokenType;
    }

    @Override
    public void realmSet$accessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void realmSet$expiresIn(Integer expiresIn) {
        this.expiresIn = expiresIn;
    }

    @Override
    public void realmSet$stored_date(long stored_date) {
        this.stored_date = stored_date;
    }

    @Override
    public void realmSet$tokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
