package surveyapi;

/**
 * Companion object of the survey fetch request; it has no members of its own.
 */
public final class NpsCompanion {
}
