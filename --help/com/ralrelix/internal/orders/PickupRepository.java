// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the stored pickups, as JSON in shared preferences keyed by pickup UUID; changes go through a Transaction.
package com.ralrelix.internal.orders;

import android.content.SharedPreferences;

import com.ralrelix.internal.core.JsonException;
import com.ralrelix.internal.core.JsonMapper;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class PickupRepository {
    final SharedPreferences preferences;
    final ReentrantLock lock = new ReentrantLock();

    public PickupRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @SuppressWarnings("unchecked")
    public <T extends InternalPickup> T find(String pickupUuid) {
        String json = preferences.getString(pickupUuid, null);
        if (json == null) {
            return null;
        }
        try {
            return (T) new JsonMapper(true).delegate.fromJson(InternalPickup.class, json);
        } catch (JsonException e) {
            return null;
        }
    }

    public void save(InternalPickup pickup) {
        Transaction transaction = beginTransaction();
        update(transaction, pickup);
        transaction.commit();
    }

    public Transaction beginTransaction() {
        return new Transaction(this);
    }

    public void update(Transaction transaction, InternalPickup pickup) {
        transaction.staged.put(pickup.getPickupUuid(), JsonMapper.toJson(0, pickup));
    }

    void write(Map<String, String> entries) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }
}
