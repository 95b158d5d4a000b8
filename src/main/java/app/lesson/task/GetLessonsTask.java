/*
 * A background task that returns whatever the lesson catalog's getLessons gives. Tasks compare,
 * hash and print by their catalog alone, so two tasks over the same catalog count as equal.
 */
package app.lesson.task;

import app.lesson.model.LessonCatalog;

import internal.Intrinsics;

import app.tasks.BgTask;

public final class GetLessonsTask implements BgTask {

    public final LessonCatalog lessonRepository;

    public GetLessonsTask(LessonCatalog lessonCatalog) {
        // Rejects a null catalog at construction, so run and hashCode can dereference it.
        Intrinsics.checkNotNullParameter(lessonCatalog, "lessonRepository");
        this.lessonRepository = lessonCatalog;
    }

    @Override
    public Object run() {
        return lessonRepository.getLessons();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GetLessonsTask)) {
            return false;
        }
        return Intrinsics.areEqual(lessonRepository, ((GetLessonsTask) object).lessonRepository);
    }

    @Override
    public final int hashCode() {
        return this.lessonRepository.hashCode();
    }

    @Override
    public final String toString() {
        return "GetLessonsTask(lessonRepository=" + this.lessonRepository + ")";
    }
}
