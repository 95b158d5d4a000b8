package paidnav;

/**
 * The navigator between the questions of a paid theme (the paid twin of questionnav.QuestionNavigator)
 * that the paid-theme hint controller (app.holder.ComponentHolder kind 18) is built with.
 */
public interface CalroToNavigator {
}
