package questions;

/**
 * The question repository that the app graph hands between its parts. For the car-selection quiz
 * it holds what the step requests are sent with (the API client, {@link #requestExecutor}, and the
 * reader of its answers, {@link #responseMapper}) and where the loading stands ({@link #loadState()}).
 */
public class QuestionRepository {

    public app.holder.ComponentHolder requestExecutor;
    public network.response.ResponseMapper responseMapper;
    private volatile QuestionLoadState loadState = QuestionLoadState.IDLE;

    public QuestionRepository() {
    }

    public QuestionRepository(app.holder.ComponentHolder requestExecutor, network.response.ResponseMapper responseMapper) {
        this.requestExecutor = requestExecutor;
        this.responseMapper = responseMapper;
    }

    public QuestionLoadState loadState() {
        return loadState;
    }

    public void setLoadState(QuestionLoadState loadState) {
        this.loadState = loadState;
    }
}
