/*
 * Loads every stored SmartLabelsBox into boxesList. Observers see nothing until getBoxList is
 * called, and each call replaces the list with a fresh copy.
 */
package com.cyvalia.uh2.smartlabels.smartLabelsBoxes

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cyvalia.uh2.models.smartlabels.SmartLabelsBox
import com.cyvalia.uh2.repository.RealmHelper

class SmartLabelsBoxesViewModel(application: Application) : AndroidViewModel(application) {

    val boxesList: MutableLiveData<ArrayList<SmartLabelsBox>> = MutableLiveData();

    fun getBoxList() {
        val helper = RealmHelper(SmartLabelsBox::class.java)
        // Assigning value on LiveData must happen on the main thread.
        boxesList.value = helper.unmanagedData as ArrayList<SmartLabelsBox>
    }
}
