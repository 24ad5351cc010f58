package com.fenvotor.android.myuhaul.core.room.smartlabels

import androidx.lifecycle.LiveData
import com.fenvotor.android.myuhaul.core.room.entity.SmartLabelsBox
import javax.inject.Inject

class SmartLabelsRepositoryImpl @Inject constructor() {

    /**
     * Field-injected; calling any method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var smartLabelsDao: SmartLabelsDao

    fun getAllUnmanagedSmartLabelsBox(): LiveData<List<SmartLabelsBox>> {
        return smartLabelsDao.getSmartLabelsBoxes()
    }

    fun getUnmanagedSmartLabelsBox(id: String): LiveData<SmartLabelsBox?> {
        return smartLabelsDao.getSmartLabelsBoxByUid(id)
    }

    fun removeSmartLabelsBox(box: SmartLabelsBox) {
        smartLabelsDao.deleteSmartLabelsBox(box)
    }

    fun storeSmartLabelsBox(box: SmartLabelsBox) {
        smartLabelsDao.insertSmartLabelsBox(box)
    }

    /**
     * Emits a stored box that already holds this barcode, or null when none does.
     */
    fun duplicateCode(barcode: String): LiveData<SmartLabelsBox?> {
        return smartLabelsDao.getSmartLabelsBoxByBarcode(barcode)
    }
}
