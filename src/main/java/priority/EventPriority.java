package priority;

/**
 * How urgently a queued event must be sent: the scheduler config gives each priority its own
 * delay and conditions.
 */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
