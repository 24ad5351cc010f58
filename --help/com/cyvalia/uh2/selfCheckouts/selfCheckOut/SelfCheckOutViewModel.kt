package com.cyvalia.uh2.selfCheckouts.selfCheckOut

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse
import java.util.Calendar
import java.util.concurrent.TimeUnit

class SelfCheckOutViewModel(application: Application): AndroidViewModel(application) {

    private val _entity = MutableLiveData<String>()
    val entity: LiveData<String>
        get() = _entity
    private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
    private var mStartTime = Calendar.getInstance().timeInMillis

    fun getScanAndGoLocation(): String? {
        return sharedPreferences.getString("cache_location", null)
    }

    /**
     * Shares the "cache_location" key read by getScanAndGoLocation.
     */
    fun saveScanAndGoLocation(mEntity: String?): Unit? =
        sharedPreferences?.edit()?.putString("cache_location", mEntity)?.apply()

    fun getLocationAddress(location: LocationServiceResponse): String {
        // Throws when the address list is empty or its first entry is null; only the first address
        // is used.
        val result = location.addresses[0]!!
        var addressLine1 = ""

        if (result.addressLine1 != null)
            addressLine1 = result.addressLine1
        val city = result.city
        val state = result.state
        val postalCode = result.postalCode
        // The street line and its comma are left out when blank, e.g. "1 Main St, Springfield, IL
        // 62704" or "Springfield, IL 62704".
        return "${if (!TextUtils.isEmpty(addressLine1)) "$addressLine1, " else ""}${city}, ${state} ${postalCode}"
    }

    // Seconds elapsed since this view model was created
    fun getTimeSpent(): String {
        val currentTime = Calendar.getInstance().timeInMillis
        val diff =  currentTime - mStartTime
        // Truncates toward zero, so 1999 ms reports "1".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
        return seconds.toString()
    }
}
