package app.migration2;

@SuppressWarnings("unused")
public final class QuestionV2Companion {

    /**
     * Returns the shared serializer for QuestionV2.
     */
    public final sr.a_2 serializer() {
        return QuestionV2Serializer.instance;
    }

}
