package quizcars;

import quiz.result.model.QuizCar;

/** A car of the quiz result list with its zero-based position in the list. */
public final class IndexedCar {

    public final int position;
    public final QuizCar car;

    public IndexedCar(int position, QuizCar car) {
        this.position = position;
        this.car = car;
    }
}
