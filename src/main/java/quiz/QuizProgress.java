package quiz;

/**
 * The request state of the marathon top list: the marathon result and rating screens give a new one
 * to their top-list loader (app.menu.ImageChooser, with the error reporter, the task queue and the
 * lifecycle), which hands it to marathon.SaveTopTask with the results to upload. It carries no data
 * of its own; the task only requires it to be there.
 */
public final class QuizProgress {
}
