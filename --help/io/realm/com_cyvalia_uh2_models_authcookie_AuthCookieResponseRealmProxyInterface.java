package io.realm;

import com.cyvalia.uh2.models.authcookie.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.authcookie.AuthCookieResponse (completed by hand from the model).
public interface com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$result();
    public void realmSet$result(String value);
    public String realmGet$customerGuid();
    public void realmSet$customerGuid(String value);
    public String realmGet$authCookie();
    public void realmSet$authCookie(String value);
    public String realmGet$authCookieName();
    public void realmSet$authCookieName(String value);
    public String realmGet$expiresUtc();
    public void realmSet$expiresUtc(String value);
}
