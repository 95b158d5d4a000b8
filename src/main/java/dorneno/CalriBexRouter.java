package dorneno;

/**
 * Routes the paid themes flow; {@link #starter} is what it starts the solving and result screens
 * from (an activity starter with a context).
 */
public final class CalriBexRouter {
    public final Object starter;

    public CalriBexRouter(Object starter) {
        this.starter = starter;
    }
}
