package app.inject;

/** Gives the instance of one graph part (a provider of that part). */
public interface InstanceSource {

    Object get();
}
