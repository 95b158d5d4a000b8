package ru.mibevia.pdd.paid.themes.ui.list

/**
 * The controller of the paid themes list (what [PurchaseErrorHandler] reports the failed purchases of).
 */
interface ThemesListPresenter
