package ru.mibevia.pdd.android.app.settings.ui;

/** The actions of the settings screen's rows, bound to the screen's views by its data binding. */
public interface SettingsHandler {

    void clearStats();

    void sendFeedback();

    void logout();

    void gotoDromAuto();

    void openDrom();

    void chooseAuto();

    void login();

    void openAgreement();

    void openNotificationSettings();

    /** The "highlight the correct answer" switch was turned on or off. */
    void onCorrectAnswerHighlightChanged(boolean enabled);
}
