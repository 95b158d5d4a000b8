package app.migration2;

@SuppressWarnings("unused")
public final class QuestionV1Companion {

    /**
     * Returns the shared serializer for QuestionV1.
     */
    public final sr.a_2 serializer() {
        return QuestionV1Serializer.instance;
    }

}
