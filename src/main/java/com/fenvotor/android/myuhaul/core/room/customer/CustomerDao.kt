package com.fenvotor.android.myuhaul.core.room.customer

import Rl.j_2

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.fenvotor.android.myuhaul.core.room.BaseDao
import com.fenvotor.android.myuhaul.core.room.entity.CustomerEntity

import java.util.UUID

@Dao
interface CustomerDao : BaseDao<CustomerEntity> {

    /**
     * Returns null when no row has is_active_user set.
     */
    @Query("SELECT * FROM customer WHERE is_active_user = 1 LIMIT 1")
    fun getLoggedInCustomer(): j_2<CustomerEntity?>

    @Query("SELECT * FROM customer WHERE id = :customerGuid LIMIT 1")
    suspend fun getCustomer(customerGuid: UUID): CustomerEntity?

    @Query("UPDATE customer SET is_active_user = 0 WHERE id != :customerGuid")
    suspend fun deactivateOtherUsers(customerGuid: UUID)

    /**
     * Both steps run in one transaction, so readers never see a second active row between them.
     * The upserted row's own activeUser value decides whether anyone stays active.
     */
    @Transaction
    suspend fun updateLoggedInCustomer(customerEntity: CustomerEntity) {
        deactivateOtherUsers(customerEntity.customerGuid)
        upsert(customerEntity)
    }
}
