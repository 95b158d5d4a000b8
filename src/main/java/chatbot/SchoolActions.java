package chatbot;

import app.reviews.Profile;
import app.sync.LearningToolbarWidget;

/**
 * The school actions that the app graph hands between its parts.
 */
public class SchoolActions {
    public LearningToolbarWidget widget;
    public Object preferences;
    public Object dependencies;
    public dialog.DialogState profileRepository;

}
