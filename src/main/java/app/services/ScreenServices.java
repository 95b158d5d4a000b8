package app.services;

/**
 * The services a screen's session controller is built with (the second slot of
 * app.result.di.ImageAttachmentAdapter's controller-factory role). Its callers only hand it on.
 */
public interface ScreenServices {
}
