package maintasks;

import android.os.Handler;
import android.os.Looper;

import listwidget.ResultBinder;

/**
 * The task runner that runs a list binder on the main thread (quiz3.TextQuestionPresenter hands it the
 * option-list binder, an app.pushsync.SyncTaskHolder): the binder is posted to the list binding it was
 * built over (binding.Binding.post, e.g. widget.list.ListRenderTarget). With no binding nothing is shown.
 */
public class MainTaskRunner implements tasks.TaskRunner {
    public final binding.Binding target;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainTaskRunner(binding.Binding target) {
        this.target = target;
    }

    public void execute(final ResultBinder binder) {
        if (target == null || binder == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            target.post(binder);
        } else {
            handler.post(() -> target.post(binder));
        }
    }
}
