package app.dashboard;

/**
 * The dashboard's sections that open a screen of their own: tickets (papers), exam, marathon and
 * themes.
 */
public enum DashboardSection {
    TICKETS,
    EXAM,
    MARATHON,
    THEMES
}
