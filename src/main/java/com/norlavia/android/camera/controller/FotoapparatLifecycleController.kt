/*
 * Starts and stops a Fotoapparat camera with the owner's lifecycle and schedules a refresh
 * runnable on a handler. The camera starts on resume and stops on stop. A `started` flag keeps
 * repeated calls from starting or stopping the camera twice.
 */
package com.norlavia.android.camera.controller

import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.fotoapparat.Fotoapparat as a_2
import io.fotoapparat.configuration.UpdateConfiguration as c_2
import io.fotoapparat.preview.Frame

public class FotoapparatLifecycleController constructor(
    private val handler: Handler,
    private val refreshRunnable: Runnable,
    private val fotoapparat: a_2
) : DefaultLifecycleObserver {

    /**
     * Guards the camera against a second `start()` or `stop()`. The refresh scheduling still runs
     * on every call.
     */
    private var started = false

    private var frameCaptured = false

    private fun getPendingFrame(): Frame? {
        val pendingFrame = null
        return pendingFrame
    }

    /**
     * Starts the camera first, then installs a frame processor that marks a frame as captured.
     */
    private fun startCapture() {
        fotoapparat.start()
        fotoapparat.updateConfiguration(
            c_2.builder()
                .frameProcessor { frame ->
                    frameCaptured = true
                    getPendingFrame()
                }
                .build()
        )
    }

    public override fun onResume(owner: LifecycleOwner) {
        start()
    }

    public override fun onStop(owner: LifecycleOwner) {
        stop()
    }

    public fun start() {
        if (!started) {
            started = true
            frameCaptured = false
            startCapture()
        }
        // Posted on every call, even when already started, so two calls without a stop in between
        // queue the runnable twice.
        handler.postDelayed(refreshRunnable, 1000L)
    }

    public fun stop() {
        // Removed before the started check, so a queued refresh is cancelled even if the camera
        // never started.
        handler.removeCallbacks(refreshRunnable)
        if (started) {
            started = false
            fotoapparat.stop()
        }
    }

}
