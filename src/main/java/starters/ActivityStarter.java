package starters;

import android.content.Intent;

import app.recommendations.Router;

/** Starts activities for a screen through its router. */
public final class ActivityStarter {

    public final Router router;

    public ActivityStarter(Router router) {
        this.router = router;
    }
}
