// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// a write to the pickup store: holds the store's lock from begin until commit or close; only commit writes.
package com.ralrelix.internal.orders;

import java.util.LinkedHashMap;
import java.util.Map;

public class Transaction {
    final Map<String, String> staged = new LinkedHashMap<>();
    private final PickupRepository repository;
    private boolean open = true;

    Transaction(PickupRepository repository) {
        this.repository = repository;
        repository.lock.lock();
    }

    public void commit() {
        if (open) {
            repository.write(staged);
            close();
        }
    }

    public void close() {
        if (open) {
            open = false;
            repository.lock.unlock();
        }
    }
}
