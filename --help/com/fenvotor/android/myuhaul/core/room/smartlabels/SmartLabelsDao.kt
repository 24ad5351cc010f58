package com.fenvotor.android.myuhaul.core.room.smartlabels

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fenvotor.android.myuhaul.core.room.entity.SmartLabelsBox

@Dao
interface SmartLabelsDao {
    /**
     * Replace on conflict: storing a box whose key already exists overwrites the stored row
     * instead of failing.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSmartLabelsBox(smartLabelsBox: SmartLabelsBox)

    @Transaction
    @Delete
    fun deleteSmartLabelsBox(smartLabelsBox: SmartLabelsBox)

    @Query("SELECT * FROM smart_labels")
    fun getSmartLabelsBoxes(): LiveData<List<SmartLabelsBox>>

    /**
     * Emits null while no row matches, and emits again on every change to smart_labels.
     */
    @Query("SELECT * FROM smart_labels WHERE uid = :uid")
    fun getSmartLabelsBoxByUid(uid: String): LiveData<SmartLabelsBox?>

    @Query("SELECT * FROM smart_labels WHERE barcode = :barcode")
    fun getSmartLabelsBoxByBarcode(barcode: String): LiveData<SmartLabelsBox?>
}
