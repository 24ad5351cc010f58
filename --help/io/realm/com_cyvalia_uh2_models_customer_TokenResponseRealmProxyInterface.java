package io.realm;

import com.cyvalia.uh2.models.customer.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.customer.TokenResponse (completed by hand from the model).
public interface com_cyvalia_uh2_models_customer_TokenResponseRealmProxyInterface {
    public String realmGet$accessToken();
    public Integer realmGet$expiresIn();
    public long realmGet$stored_date();
    public String realmGet$tokenType();
    public void realmSet$accessToken(String accessToken);
    public void realmSet$expiresIn(Integer expiresIn);
    public void realmSet$stored_date(long stored_date);
    public void realmSet$tokenType(String tokenType);
}
