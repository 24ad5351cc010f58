package com.cyvalia.uh2.account;

import com.cyvalia.uh2.repository.RealmHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The signed-in account, kept in the account realm (one record).
 */
public class AccountInfo extends RealmObject implements RealmHelper.RealmHelpable {

    // one record: every instance has key 1, as RegisterInfo and AuthCookieResponse (callers overwrite the first record's GUIDs)
    @PrimaryKey
    private int id = 1;
    private String customerGuid;
    private String authGuid;
    private Long lastCustomerReadTime;

    public String getCustomerGuid() {
        return customerGuid;
    }

    public void setCustomerGuid(String customerGuid) {
        this.customerGuid = customerGuid;
    }

    public String getAuthGuid() {
        return authGuid;
    }

    public void setAuthGuid(String authGuid) {
        this.authGuid = authGuid;
    }

    public Long getLastCustomerReadTime() {
        return lastCustomerReadTime;
    }

    public void setLastCustomerReadTime(Long lastCustomerReadTime) {
        this.lastCustomerReadTime = lastCustomerReadTime;
    }

    @Override
    public String getPrimaryKeyName() {
        return "id";
    }
}
