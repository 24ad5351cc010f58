package com.cyvalia.userinterface

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

fun Activity.startActivity(cls: kotlin.reflect.KClass<out Activity>, finish: Boolean = false, extras: Map<String, Any>? = null) {
    val intent = Intent(this, cls.java)
    extras?.forEach { (extra, value) ->
        intent.addExtra(extra, value)
    }
    startActivity(intent)
    // The current activity is finished only after the new one has been started.
    if (finish) {
        finish()
    }
}

/**
 * Values of any other type, including null, are not added to the intent.
 */
fun Intent.addExtra(key: String, value: Any?) {
    when (value) {
        is Long -> putExtra(key, value)
        is String -> putExtra(key, value)
        is Boolean -> putExtra(key, value)
        is Float -> putExtra(key, value)
        is Double -> putExtra(key, value)
        is Int -> putExtra(key, value)
        is Parcelable -> putExtra(key, value)
    }
}

inline fun <reified T> Activity.getExtra(extra: String): T? {
    val value: Any? = this.intent.extras?.get(extra)
    // Returns null when the extra is missing or is not of type T.
    return value as? T
}
