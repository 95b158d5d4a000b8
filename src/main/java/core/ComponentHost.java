package core;

/** The host a screen component is built in: the activity it is attached to. */
public interface ComponentHost {

    app.interop.DataSource getActivity();
}
