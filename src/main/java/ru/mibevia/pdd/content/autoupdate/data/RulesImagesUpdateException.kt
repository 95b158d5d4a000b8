/*
 * An Exception subclass that only carries the given Throwable as cause.
 */
package ru.mibevia.pdd.content.autoupdate.data

class RulesImagesUpdateException(cause: Throwable) : Exception(cause)
