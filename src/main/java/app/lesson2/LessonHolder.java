/*
 * Holds a back-reference to the LessonFactory that created it.
 */
package app.lesson2;

public final class LessonHolder {
    public final LessonFactory provider;

    public LessonHolder(LessonFactory lessonFactory) {
        this.provider = lessonFactory;
    }
}
