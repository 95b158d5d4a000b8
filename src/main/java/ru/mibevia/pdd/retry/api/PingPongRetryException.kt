package ru.mibevia.pdd.retry.api

/**
 * Используется для сигнализирования о том, что необходимо повторить задачу.
 */
class PingPongRetryException(val retryAfter: Long, val payload: Any?) : Exception()
