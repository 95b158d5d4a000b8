package lessontask;

import app.lesson.model.Lesson;
import lessons.LessonRepository;
import task.Task;

/** Loads one lesson by its id (number) from the lesson repository, in the background. */
public final class LessonLoadTask implements Task<Lesson> {

    public final LessonRepository lessonRepository;
    public final int lessonId;

    public LessonLoadTask(LessonRepository lessonRepository, int lessonId) {
        this.lessonRepository = lessonRepository;
        this.lessonId = lessonId;
    }

    @Override
    public Lesson run() {
        return lessonRepository.getLesson(lessonId);
    }
}
