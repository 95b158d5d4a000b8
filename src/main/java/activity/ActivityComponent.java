package activity;

import base.Environment;

/** The activity-level component that a screen component is built on; it is the screen's environment. */
public interface ActivityComponent extends Environment {
}
