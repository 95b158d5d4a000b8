package com.norlavia.android.comments.chat.util;

import androidx.annotation.StringRes;

/**
 * Sends the chat's analytics events, each named by string resources: a category, an action and
 * optionally a label. The app supplies the implementation.
 */
public interface AnalyticsDelegate {

    void event(@StringRes int category, @StringRes int action);

    void event(@StringRes int category, @StringRes int action, @StringRes int label);
}
