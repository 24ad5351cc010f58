/*
 * Static helpers for Customer rows in the default Realm: an upsert by primary key, count, delete,
 * and several ways to read the first stored customer. getUnmanagedCustomer and getRemoteCustomer
 * return detached copies that survive closing the instance. getCustomer hands back the managed
 * object straight from the query results.
 */
package com.cyvalia.uh2.repository;

import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.Realm;
import io.realm.RealmResults;

@Deprecated
public class CustomerRepository {
    public static void storeCustomer(Customer customer) {
        // Obtain a Realm instance
        Realm realm = Realm.getDefaultInstance();
        try {
            // Store the data in the realm
            realm.beginTransaction();
            // copyToRealmOrUpdate keys on the customer's primary key, so storing a customer that
            // is already saved overwrites it rather than duplicating it.
            realm.copyToRealmOrUpdate(customer);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
        // This log line runs only after the finally block, so it is skipped when the write throws.
        GenUtils.logD("Customer Repository", "Stored Customer");
    }

    /**
     * Returns a copy of the first customer in query order, or null when no customer is stored.
     */
    public static Customer getUnmanagedCustomer() {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<Customer> managedData = realm.where(Customer.class).findAll();
            if (managedData.isEmpty()) {
                return null;
            }

            Customer unmanaged = realm.copyFromRealm(managedData.get(0));
            return unmanaged;
        } finally {
            realm.close();
        }
    }

    /**
     * Unlike getUnmanagedCustomer, this returns the managed first customer itself rather than a
     * copy. It returns null when the table is empty.
     */
    public static Customer getCustomer() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Customer> customers = realm.where(Customer.class).findAll();
        if (customers.isEmpty()) {
            return null;
        }
        return customers.get(0);
    }

    public static void removeAllCustomers() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            RealmResults<Customer> results = realm.where(Customer.class).findAll();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Loads all Customer rows and returns how many there are; 0 when none are stored.
     */
    public static int countCustomers() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(Customer.class).findAll().size();
        } finally {
            realm.close();
        }
    }

    // The Realm instance is held in its own variable, then an unmanaged copy of the first customer is returned.
    public static Customer getRemoteCustomer() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // first() throws when no customer is stored, so this method has no null case, unlike
            // getUnmanagedCustomer.
            return realm.copyFromRealm(realm.where(Customer.class).findAll().first());
        } finally {
            realm.close();
        }
    }
}
