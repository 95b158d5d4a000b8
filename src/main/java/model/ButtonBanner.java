/*
 * A dashboard banner with a button, compared by value: two are equal only when id, title, message,
 * button text and action all match, and the hash uses the same five fields.
 */
package model;

import java.util.Objects;

/**
 * A banner with a button; the button runs {@link #action}.
 */
public final class ButtonBanner extends InformationBanner {

    public final String buttonText;
    public final BannerAction action;

    public ButtonBanner(long id, String title, String message, String buttonText, BannerAction action) {
        super(id, title, message);
        this.buttonText = buttonText;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ButtonBanner)) {
            return false;
        }
        ButtonBanner that = (ButtonBanner) other;
        // Actions compare by class and url, so a browser action and a web-screen action with the
        // same link make two banners unequal.
        return id == that.id && Objects.equals(title, that.title) && Objects.equals(message, that.message)
                && Objects.equals(buttonText, that.buttonText) && Objects.equals(action, that.action);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, message, buttonText, action);
    }
}
