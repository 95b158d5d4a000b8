package updatestate;

/**
 * Which of the bundled content databases the last content update copied in.
 */
public enum DatabaseUpdateState {
    NO_UPDATE,
    ALL_DATABASES,
    PAPERS_DATABASE,
    RULES_DATABASE
}
