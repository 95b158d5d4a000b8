package questions;

/** Where the quiz's question loading stands: nothing asked, loading, loaded, or failed. */
public enum QuestionLoadState {
    IDLE,
    LOADING,
    LOADED,
    ERROR
}
