package app.migration2;

@SuppressWarnings("unused")
public final class QuestionStateCompanion {

    /**
     * Returns the shared serializer for QuestionState.
     */
    public final sr.a_2 serializer() {
        return QuestionStateSerializer.instance;
    }

}
