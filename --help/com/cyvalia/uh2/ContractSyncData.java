package com.cyvalia.uh2;

import com.cyvalia.uh2.repository.RealmHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * When the signed-in customer's orders and contracts were last read from the services (one record), so a
 * refresh can ask only for what changed since.
 */
public class ContractSyncData extends RealmObject implements RealmHelper.RealmHelpable {
    @PrimaryKey
    private int id;
    private Long lastCustomerOrdersReadTime;
    private Long lastContractsReadTime;

    public Long getLastCustomerOrdersReadTime() {
        return lastCustomerOrdersReadTime;
    }

    public void setLastCustomerOrdersReadTime(Long lastCustomerOrdersReadTime) {
        this.lastCustomerOrdersReadTime = lastCustomerOrdersReadTime;
    }

    public Long getLastContractsReadTime() {
        return lastContractsReadTime;
    }

    public void setLastContractsReadTime(Long lastContractsReadTime) {
        this.lastContractsReadTime = lastContractsReadTime;
    }

    @Override
    public String getPrimaryKeyName() {
        return "id";
    }
}
