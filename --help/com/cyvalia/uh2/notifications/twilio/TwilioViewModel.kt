package com.cyvalia.uh2.notifications.twilio

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.cyvalia.uh2.account.AccountManager
import com.cyvalia.uh2.models.twilio.RegisterTwilio
import com.cyvalia.uh2.models.twilio.RemoveTwilio
import com.cyvalia.uh2.models.twilio.TwilioResponse
import com.cyvalia.uh2.services.ServiceGenerator
import com.cyvalia.uh2.utils.GenUtils
import retrofit2.HttpException
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TwilioViewModel : ViewModel() {
    /**
     * Returns without calling the service when AccountManager has no customer. The network call
     * runs on a new thread, and callbacks come back on the main thread.
     */
    fun registerTwilio(sharePreferences: SharedPreferences, firebaseToken: String) {
        val customer = AccountManager.getInstance().getCustomer(true) ?: return
        val tsi = ServiceGenerator.provideTwilioServiceInterface()
        tsi.RegisterTwilio(RegisterTwilio(customer.customerGuid, address = firebaseToken))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : rx.Subscriber<TwilioResponse>() {
                override fun onCompleted() {
                    //do nothing
                }

                // Only HttpException is logged, with its status code. Any other error is ignored.
                override fun onError(e: Throwable) {
                    if (e is HttpException) {
                        val httpCode = e.code()
                        GenUtils.logE(
                            "twilioTag",
                            "Error: ${e.localizedMessage}Error Code: $httpCode"
                        )
                    }
                }

                override fun onNext(response: TwilioResponse) {
                    GenUtils.logE("twilioTag", "response: ${response.bindingSID}")
                    // Saves the binding SID under "BINDING_SID" so it can later be passed to
                    // removeTwilio.
                    sharePreferences.edit().putString("BINDING_SID", response.bindingSID).apply()
                }
            })
    }

    /**
     * Fire-and-forget: the response is ignored, and only HttpException failures are logged.
     */
    fun removeTwilio(bindingSid: String) {
        val tsi = ServiceGenerator.provideTwilioServiceInterface()
        tsi.RemoveTwilio(RemoveTwilio(bindingSid))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : rx.Subscriber<TwilioResponse>() {
                override fun onCompleted() {
                    //do nothing
                }

                override fun onError(e: Throwable) {
                    if (e is HttpException) {
                        val httpCode = e.code()
                        GenUtils.logE(
                            "twilioTag",
                            "Error: ${e.localizedMessage}Error Code: $httpCode"
                        )
                    }
                }

                override fun onNext(response: TwilioResponse) {
                    //do nothing
                }

            })
    }
}
