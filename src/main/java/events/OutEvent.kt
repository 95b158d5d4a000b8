package events

/** An event a dashboard block sends out to the dashboard (its out-event flow). */
interface OutEvent
