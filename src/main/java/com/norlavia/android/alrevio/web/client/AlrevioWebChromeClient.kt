/*
 * A WebChromeClient that logs page load progress and passes it, together with the page URL, to
 * every registered ProgressListener. It also shows a page's fullscreen view by adding it over the
 * activity's decor view. onShowCustomView and onHideCustomView share customViewHolder, which holds
 * the shown view, the earlier system UI flags and the page's callback. onHideCustomView undoes
 * what onShowCustomView stored. Both do nothing while customViewHolder is null.
 */
package com.norlavia.android.alrevio.web.client

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.annotation.Keep

import app.referrer.AppController
import logging.WebLogger
import webview.ProgressListener

open class AlrevioWebChromeClient(
  val logger: WebLogger
) : WebChromeClient() {

  var customViewHolder: AppController? = null

  /**
   * A HashSet, so adding the same listener twice still notifies it only once per progress change.
   */
  val progressListeners = HashSet<ProgressListener>()

  /**
   * Removes the view, restores the saved flags, then calls onCustomViewHidden. Clearing secondary
   * lets a later onShowCustomView run again.
   */
  override fun onHideCustomView() {
    customViewHolder
      ?.let { holder ->
        val activity = holder.owner as Activity
        activity.window.decorView.apply {
          // Requires the decor view to be a FrameLayout, or the cast throws ClassCastException.
          this as FrameLayout
          removeView(holder.secondary as View?)
        }
        holder.secondary = null
        activity.window.decorView.systemUiVisibility = holder.state
        (holder.dependency as CustomViewCallback?)?.onCustomViewHidden()
        holder.dependency = null
      }
  }

  override fun onProgressChanged(view: WebView, newProgress: Int) {
    logger.log("onProgressChanged: $newProgress")
    // While the WebView has no URL, listeners are skipped, though the progress is still logged.
    view.url?.let { url ->
      progressListeners.forEach { it.onProgressChanged(newProgress, url) }
    }
  }

  @Keep
  override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {

  }

  override fun onShowCustomView(view: View, callback: CustomViewCallback) {
    customViewHolder?.let { holder ->
      val activity = holder.owner as Activity
      // A show request that arrives while a view is already displayed is ignored. This keeps the
      // first view's saved flags from being overwritten.
      if (holder.secondary == null) {
        holder.secondary = view
        // Saved before the immersive flags below replace it, so onHideCustomView can restore it.
        holder.state = activity.window.decorView.systemUiVisibility
        holder.dependency = callback

        activity.window.decorView.apply {
          this as FrameLayout
          addView(
            holder.secondary as View,
            FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.MATCH_PARENT,
              FrameLayout.LayoutParams.MATCH_PARENT
            )
          )
        }
        // Hides the status and navigation bars in sticky immersive mode. The layout-stable flags
        // stop the content from resizing when the bars appear after a swipe.
        activity.window.decorView.systemUiVisibility =
          (View.SYSTEM_UI_FLAG_LOW_PROFILE
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
      }
    }
  }

  override fun onShowFileChooser(
    webView: WebView?,
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: FileChooserParams?
  ): Boolean {
    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
  }
}
