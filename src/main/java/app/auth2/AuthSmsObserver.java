/*
 * Ties SMS one-time-code autofill on the auth screen to the activity lifecycle. On resume it
 * starts an SMS User Consent request, queues retryTask and registers receiverState for the
 * SMS_RETRIEVED broadcast; on pause it unregisters the receiver and cancels the queued retry. The
 * constructor wires the chain: the receiver's consentListener launches a consent intent through
 * consentClient's chooser, and the chooser's messageListener wraps the callback that parses
 * message text and writes the digits into webView. All listeners are set before the observer joins
 * the lifecycle.
 */
package app.auth2;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.activity.ErrorCallback;
import app.category.CategoryInteractor;
import app.coroutine.ObserverCallback;
import app.di5.AppModule;
import app.dispatch3.DispatchingCallback;
import app.menu.ImageChooser;
import results.ResultUtils;
import app.tasks.DispatchRunnable;

import dradezo.WebViewRef;

import androidx.core.content.ContextCompat;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import ru.mibevia.pdd.android.app.auth.ui.AuthActivity;

import xq.j;

public final class AuthSmsObserver implements DefaultLifecycleObserver {
    public final String brandName;
    public final Handler handler;
    public final SmsConsentReceiver receiverState;
    public final AuthActivity activity;
    public final CategoryInteractor consentClient;
    /**
     * Not set by the constructor, so it is null until assigned elsewhere; while it is null, a
     * parsed code is dropped and reaches no page.
     */
    public WebViewRef webView;
    public final AppModule analyticsController;
    public final DispatchRunnable retryTask;
    public final ErrorCallback exceptionListener;

    @Override
    public final void onPause(LifecycleOwner owner) {
        j.e(owner, "owner");
        // unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered;
        // catching it lets pause still go on to cancel the retry below.
        try {
            this.activity.unregisterReceiver(this.receiverState);
        } catch (Throwable th) {
            ResultUtils.failure(th);
        }
        // Removes every queued post of retryTask from the main-thread handler so it can't fire
        // while paused.
        this.handler.removeCallbacks(this.retryTask);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        j.e(owner, "owner");
        startSmsRetriever();
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // RECEIVER_EXPORTED lets Play services, another app, deliver the broadcast; the permission
        // argument accepts only senders that hold the SEND permission.
        ContextCompat.registerReceiver(this.activity, this.receiverState, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, ContextCompat.RECEIVER_EXPORTED);
    }

    public final void startSmsRetriever() {
        Task task = SmsRetriever.getClient(this.activity).startSmsUserConsent(this.brandName);
        j.d(task, "startSmsUserConsent(...)");
        // Failures to start listening are delivered on the main thread to a DispatchingCallback
        // built with this observer.
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new DispatchingCallback(5, this));
        // Each call queues retryTask on the main-looper handler after
        // AuthTimings.retryDelayMillis, 300,000 ms, and onPause removes it.
        this.handler.postDelayed(this.retryTask, AuthTimings.retryDelayMillis);
    }

    public AuthSmsObserver(AuthActivity authActivity, SmsConsentReceiver receiver, CategoryInteractor consentClient, AppModule analyticsController, Lifecycle lifecycle, ErrorCallback exceptionListener) {
        j.e(analyticsController, "analyticsController");
        j.e(lifecycle, "lifecycle");
        j.e(exceptionListener, "exceptionListener");
        this.activity = authActivity;
        this.receiverState = receiver;
        this.consentClient = consentClient;
        this.analyticsController = analyticsController;
        this.exceptionListener = exceptionListener;
        this.brandName = "Sender.example";
        // Bound to the main looper, so retryTask runs on the UI thread, the same thread as the
        // failure listener.
        this.handler = new Handler(Looper.getMainLooper());
        this.retryTask = new DispatchRunnable(8, this);
        ((ImageChooser) this.consentClient.chooser).messageListener = new DispatchingCallback(6, new SmsConsentCallback(this, 0));
        // consentClient.chooser must be an ImageChooser; both listener casts in this constructor
        // throw ClassCastException otherwise.
        ObserverCallback component = new ObserverCallback(10, this);
        ((ImageChooser) this.consentClient.chooser).resultListener = new DispatchingCallback(7, component);
        SmsConsentReceiver smsReceiver = this.receiverState;
        // The receiver gets the intent-launching callback, and it reports exceptions to the same
        // exceptionListener the callbacks use.
        smsReceiver.consentListener = new SmsConsentCallback(this, 1);
        smsReceiver.exceptionListener = this.exceptionListener;
        // Registered last: adding an observer to an already resumed lifecycle calls onResume at
        // once, and that call needs every listener above in place.
        lifecycle.addObserver(this);
    }
}
