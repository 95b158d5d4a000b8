package records;

/**
 * The fourth part of the Recent photo picker's result navigator (RecentPhotoPickerActivity builds
 * it with no arguments and hands it to the navigator's AsyncTaskChain). No reader in the first
 * commit takes anything from it, so it carries no state.
 */
public final class QuestionOrderRecord {
    public QuestionOrderRecord() {
    }
}
