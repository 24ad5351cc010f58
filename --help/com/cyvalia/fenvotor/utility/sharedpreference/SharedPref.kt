package com.cyvalia.fenvotor.utility.sharedpreference

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.cyvalia.fenvotor.utility.SingletonHolder

class SharedPref {
    /**
     * getInstance gives the default SharedPreferences for the given Context.
     */
    companion object : SingletonHolder<SharedPreferences, Context>({ context: Context -> PreferenceManager.getDefaultSharedPreferences(context) })
}
