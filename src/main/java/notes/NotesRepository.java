package notes;

/**
 * The notes the user keeps.
 */
public interface NotesRepository {
}
