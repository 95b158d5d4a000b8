package survey;

/**
 * The route a survey screen is opened by: the screen's arguments are read under it and its
 * answers are handed back along it.
 */
public final class SurveyRoute {
}
