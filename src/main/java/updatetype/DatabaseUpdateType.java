package updatetype;

/**
 * Which local databases a data update replaced.
 */
public enum DatabaseUpdateType {
    NO_UPDATE,
    PAPERS_DATABASE,
    RULES_DATABASE,
    ALL_DATABASES
}
