/*
 * Loads smart label boxes from the local Realm store and hands them to the search screen as
 * LiveData. getSmartLabels reads them through RealmHelper's getUnmanagedData and sets the value
 * directly, so it must be called on the main thread.
 */
package com.cyvalia.uh2.smartlabels.smartlabelSearch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cyvalia.uh2.models.smartlabels.SmartLabelsBox
import com.cyvalia.uh2.repository.RealmHelper

class SmartLabelsSearchViewModel(application: Application) : AndroidViewModel(application) {

    private val TAG = "SmartLabelsSearchViewMo"

    private val boxesList = MutableLiveData<ArrayList<SmartLabelsBox>>()


    fun getBoxesList(): MutableLiveData<ArrayList<SmartLabelsBox>> {
      return boxesList
    }
    fun getSmartLabels(){
        val realms = RealmHelper(SmartLabelsBox::class.java)
        val selectedData = realms.getUnmanagedData()

        boxesList.value = selectedData as ArrayList<SmartLabelsBox>
    }


}
