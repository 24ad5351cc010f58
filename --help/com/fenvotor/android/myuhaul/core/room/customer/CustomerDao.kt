package com.fenvotor.android.myuhaul.core.room.customer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.fenvotor.android.myuhaul.core.room.BaseDao
import com.fenvotor.android.myuhaul.core.room.entity.CustomerEntity

import java.util.UUID

import kotlinx.coroutines.flow.Flow

@Dao
interface CustomerDao : BaseDao<CustomerEntity> {

    /**
     * Returns null when no row has activeUser set.
     */
    @Query("SELECT * FROM customers WHERE activeUser = 1 LIMIT 1")
    fun getLoggedInCustomer(): Flow<CustomerEntity?>

    @Query("SELECT * FROM customers WHERE customerGuid = :customerGuid LIMIT 1")
    suspend fun getCustomer(customerGuid: UUID): CustomerEntity?

    @Query("UPDATE customers SET activeUser = 0 WHERE customerGuid != :customerGuid")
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
