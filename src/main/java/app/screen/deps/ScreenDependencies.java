package app.screen.deps;

/**
 * The dependencies a screen's session controller is built with (the first slot of
 * app.result.di.ImageAttachmentAdapter's controller-factory role). Its callers only hand it on.
 */
public interface ScreenDependencies {
}
