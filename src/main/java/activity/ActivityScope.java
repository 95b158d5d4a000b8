package activity;

import androidx.activity.ComponentActivity;

import scope.ComponentScope;

/** The scope of one activity: screen components created for it live as long as it does. */
public interface ActivityScope extends ComponentScope {
    ComponentActivity getActivity();
}
