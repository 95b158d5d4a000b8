package paidstate;

/**
 * The state of a paid-theme question screen that its hint controller reads: the answer position the
 * user picked (a calroto.QuestionPosition) and the index of the question shown.
 */
public class CalroToState {
    public Object position;
    public int index;
}
