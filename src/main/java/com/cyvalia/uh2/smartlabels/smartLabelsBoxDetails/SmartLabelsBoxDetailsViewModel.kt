/*
 * View model for one box's detail screen. Each method forwards directly to SmartLabelsRepository,
 * and the view model keeps no state of its own. Any null handling therefore happens in the
 * repository.
 */
package com.cyvalia.uh2.smartlabels.smartLabelsBoxDetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.cyvalia.uh2.models.smartlabels.SmartLabelsBox
import com.cyvalia.uh2.repository.SmartLabelsRepository

class SmartLabelsBoxDetailsViewModel(application: Application) : AndroidViewModel(application) {
    fun getUnmanagedSmartLabelsBox(id: String?): SmartLabelsBox? {
        return SmartLabelsRepository.getUnmanagedSmartLabelsBox(id)
    }

    fun removeSmartLabelsBox(id: String) {
        SmartLabelsRepository.removeSmartLabelsBox(id)
    }

    fun storeSmartLabelsBox(smartLabelsBox: SmartLabelsBox?) {
        SmartLabelsRepository.storeSmartLabelsBox(smartLabelsBox)
    }

    fun duplicateCode(id: String): Boolean {
        return SmartLabelsRepository.duplicateCode(id)
    }

}
