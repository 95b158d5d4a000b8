package appcore;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class AppHandle {
    public Object core2;
    public Object action;
    public Object prefs;
    public Object store;
    public Object dispatch3;
    public Object coroutine3;
    public Object values;
    public Object model;
    public Object menu;
    public Object listener;
    public Object alrevio;

}
