package ru.mibevia.pdd.billing.observer

import billing.BillingOutcome
import connection.BillingCommand

/** A billing request that failed, with the outcome it failed with. */
data class BillingCommandResult(
    @JvmField val command: BillingCommand,
    @JvmField val outcome: BillingOutcome
)
