/*
 * An Exception subclass that only wraps a given Throwable as its cause.
 */
package ru.mibevia.pdd.content.autoupdate.data

class PaperDatabaseUpdateException(cause: Throwable) : Exception(cause)
