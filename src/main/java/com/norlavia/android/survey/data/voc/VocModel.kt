package com.norlavia.android.survey.data.voc

import androidx.annotation.Keep

/**
 * A voice-of-customer survey as stored (Gson JSON under its slug): its steps, shown in step order.
 */
@Keep
data class VocModel(
    val steps: List<VocStep>,
)
