package ru.mibevia.pdd.rules.search.ui.controller

import adapter.Composer

/** The rules search list's progress row. */
object ProgressRow

/** The rules search list's "nothing found" row. */
object EmptyRow

/** The rules search list's "search the other rules" button row. */
object LoadAdditionalRow

fun showProgress(updater: Composer) {
    if (ProgressRow !in updater) updater.add(ProgressRow)
}

fun hideProgress(updater: Composer) {
    updater.remove(ProgressRow)
}

fun showEmpty(updater: Composer) {
    if (EmptyRow !in updater) updater.add(EmptyRow)
}

fun showLoadAdditionalButton(updater: Composer) {
    if (LoadAdditionalRow !in updater) updater.add(LoadAdditionalRow)
}

fun hideLoadAdditionalButton(updater: Composer) {
    updater.remove(LoadAdditionalRow)
}
