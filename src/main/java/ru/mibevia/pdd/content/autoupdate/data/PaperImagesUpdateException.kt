/*
 * An Exception subclass that only carries the given Throwable as cause.
 */
package ru.mibevia.pdd.content.autoupdate.data

class PaperImagesUpdateException(cause: Throwable) : Exception(cause)
