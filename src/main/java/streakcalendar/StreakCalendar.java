package streakcalendar;

/**
 * The calendar of the days of the learning streak.
 */
public interface StreakCalendar {
}
