/*
 * Drives SMS code verification from a lifecycle: on start it asks the SMS Retriever for user
 * consent and registers the receiver, and on stop it undoes both. The receiver passes the consent
 * intent to the router, which shows it, and the router's SMS callback parses the message into a
 * code for listener. Failures on either path go to exceptionListener.
 */
package com.norlavia.android.proslushka

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.phone.SmsRetriever
import errors.ExceptionListener
import verification.AnalyticsController
import verification.CodeParser
import verification.ConsentTimeouts
import verification.DefaultCodeParser
import verification.Router
import verification.SmsCodeListener
import verification.SmsVerificationReceiver

class SmsVerificationController @JvmOverloads constructor(
        private val context: Context,
        private val smsVerificationReceiver: SmsVerificationReceiver,
        private val router: Router,
        private val analyticsController: AnalyticsController,
        lifecycle: Lifecycle,
        private val exceptionListener: ExceptionListener,
        private val contactName: String = "Autosite.example",
        private val codeParser: CodeParser = DefaultCodeParser()
) : DefaultLifecycleObserver {

    /**
     * Codes reach the caller only while this is set; a message arriving while it is null is still
     * tracked and parsed, but the code is dropped.
     */
    var listener: SmsCodeListener? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Re-requesting consent also posts this runnable again, so requests repeat every
     * ConsentTimeouts.duration() until onStop removes it.
     */
    private val timeoutRunnable = Runnable {
        startSmsUserConsent()
    }

    init {
        router.setSmsCallback { message ->
            analyticsController.trackSmsReceived()

            // A message the parser rejects goes to exceptionListener instead of reaching listener.
            try {
                val code = codeParser.parse(message)
                listener?.onCodeParsed(code)
            } catch (e: Exception) {
                exceptionListener.onException(e)
            }
        }
        router.setRetryCallback {
            analyticsController.trackRetry()
        }
        smsVerificationReceiver.setConsentCallback { consentIntent ->
            try {
                router.startConsent(consentIntent)
                analyticsController.trackConsent()
            } catch (e: Exception) {
                exceptionListener.onException(e)
            }
        }
        smsVerificationReceiver.setExceptionListener(exceptionListener)

        // addObserver replays events up to the current state at once, so every callback must be
        // wired before this call.
        lifecycle.addObserver(this)
    }

    private fun startSmsUserConsent() {
        // Only failure is observed here; a retrieved message arrives later as the broadcast the
        // receiver listens for.
        val task = SmsRetriever.getClient(context).startSmsUserConsent(contactName)
        task.addOnFailureListener { exception ->
            exceptionListener.onException(exception)
        }
        handler.postDelayed(timeoutRunnable, ConsentTimeouts.duration())
    }

    override fun onStart(owner: LifecycleOwner) {
        startSmsUserConsent()
        // listener for SMS retriever message callbacks
        context.registerReceiver(smsVerificationReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)
    }

    override fun onStop(owner: LifecycleOwner) {
        // An unregister without a prior register throws, and a runnable left posted would keep
        // requesting consent after the stop.
        context.unregisterReceiver(smsVerificationReceiver)
        handler.removeCallbacks(timeoutRunnable)
    }
}
