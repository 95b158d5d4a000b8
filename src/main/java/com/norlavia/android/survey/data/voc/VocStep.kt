package com.norlavia.android.survey.data.voc

import androidx.annotation.Keep

/**
 * One survey step: its question title, the fixed options (single or multi choice) and, when
 * allowed, a free-text option with its button text and hint. Steps are shown sorted by order.
 */
@Keep
data class VocStep(
    val id: Int,
    val order: Int,
    val title: String,
    val multiselectAllowed: Boolean,
    val options: List<String>,
    val openOptionAllowed: Boolean,
    val openOptionButtonText: String?,
    val openOptionHint: String?,
)
