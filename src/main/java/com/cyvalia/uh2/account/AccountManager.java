package com.cyvalia.uh2.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvalia.uh2.models.customer.Address;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.repository.RealmHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in customer of the legacy module: kept in the account realm while signed in, with per-customer
 * preferences.
 */
public class AccountManager {
    private static final String CUSTOMER_PREFERENCES = "CUSTOMER_PREFERENCES";
    private static final AccountManager instance = new AccountManager();

    public static AccountManager getInstance() {
        return instance;
    }

    private AccountManager() {
    }

    /** The stored customer (a detached copy when unmanaged), or null when signed out. */
    public Customer getCustomer(boolean unmanaged) {
        RealmHelper<Customer> helper = new RealmHelper<>(Customer.class);
        return unmanaged ? helper.getUnmanagedFirstRecord() : helper.getFirstRecord();
    }

    public boolean isSignedIn() {
        return RealmHelper.isRealmInitialized() && getCustomer(true) != null;
    }

    public void storeCustomer(Customer customer) {
        new RealmHelper<>(Customer.class).storeData(customer);
    }

    public SharedPreferences getCustomerPreferences(Context context) {
        return context.getSharedPreferences(CUSTOMER_PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The signed-in customer's addresses (empty when signed out). */
    public List<Address> getBillingAddresses() {
        Customer customer = getCustomer(true);
        return customer == null || customer.getAddresses() == null ? new ArrayList<>() : new ArrayList<>(customer.getAddresses());
    }

    /** Forgets the signed-in customer: clears both realms. */
    public void signOut() {
        RealmHelper.deleteAll();
    }
}
