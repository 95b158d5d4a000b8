package lessons;

/**
 * The lesson repository that the app graph hands between its parts; it is also the storage of the
 * learning lessons' results.
 */
public class LessonRepository implements results.ResultStorage {

    /** The lessons' source (the fixed catalog of lessons); null in the graphs that only store results. */
    public app.lesson.model.LessonCatalog catalog;

    public LessonRepository() {
    }

    public LessonRepository(app.lesson.model.LessonCatalog catalog) {
        this.catalog = catalog;
    }

    /** True once the catalog holds its lessons, so a lesson can be shown without loading. */
    public boolean isLoaded() {
        return catalog != null && !catalog.lessons.isEmpty();
    }

    /** The lesson with the number (its id), building the catalog when needed; null when there is none. */
    public app.lesson.model.Lesson getLesson(int id) {
        if (catalog == null) {
            return null;
        }
        for (Object item : catalog.getLessons()) {
            app.lesson.model.Lesson lesson = (app.lesson.model.Lesson) item;
            if (lesson.number == id) {
                return lesson;
            }
        }
        return null;
    }
}
