package app.menu;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * R8-merged holder: one name standing for several small app helpers (an activity-result chooser
 * with its result/cancel listeners, a question binding with its state and hint, a results store
 * holder). It keeps the fields, constructors and methods its callers use.
 */
public class ImageChooser {

    /** Request code used when the chooser starts an activity directly. */
    public static final int REQUEST_CODE = 1;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;

    /** What starts the intents: an {@link ActivityResultLauncher} or an {@link Activity}. */
    public Object launcher;
    public Object target;

    public Object listener;
    public Object resultListener;
    public Object cancelListener;
    public Object intentListener;
    public Object imagesListener;
    public Object messageListener;
    public Object startListener;
    public Object pickCallback;
    public Object resultCallback;

    public Object question;
    public Object state;
    public Object answers;
    public Object html;
    public CharSequence title;
    public int index;

    public Object observer;
    public Object store;
    public int type;
    public int categoryId;

    /** A binding of one question. */
    public ImageChooser(Object question) {
        this.first = question;
        this.question = question;
    }

    public ImageChooser(Object a, Object b, Object c, Object d) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.state = d;
    }

    public ImageChooser(Object a, Object b, Object c, Object d, Object e) {
        this(a, b, c, d);
        this.fifth = e;
    }

    public ImageChooser(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this(a, b, c, d, e);
        this.sixth = f;
        this.seventh = g;
        // The picker-menu role (album picker): open the picker, take a photo, count the selection,
        // the selection limit, and the toaster.
        this.openPicker = b;
        this.otherAction = c;
        this.selectedCount = d;
        this.maxCount = e instanceof Integer ? (Integer) e : 0;
        this.contextHelper = g;
    }

    /** Picker-menu role: what the menu items run and the limit they check. */
    public Object openPicker;
    public Object otherAction;
    public Object selectedCount;
    public int maxCount;
    public Object contextHelper;

    /** Sets what is told of the picked result. */
    public void setCallback(Object callback) {
        this.pickCallback = callback;
    }

    /** Starts {@code intent} for a result. */
    @SuppressWarnings("unchecked")
    public void launch(Intent intent) {
        Object starter = launcher != null ? launcher : target;
        if (starter instanceof ActivityResultLauncher) {
            ((ActivityResultLauncher<Intent>) starter).launch(intent);
        } else if (starter instanceof Activity) {
            ((Activity) starter).startActivityForResult(intent, REQUEST_CODE);
        } else {
            throw new IllegalStateException("no launcher to start " + intent);
        }
    }

    /** Same as {@link #launch(Intent)}. */
    public void startForResult(Intent intent) {
        launch(intent);
    }
}
