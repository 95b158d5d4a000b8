/*
 * Receives image-picking outcomes for ImagePickerPresenter and forwards them to its listeners,
 * hiding the view model's dialog on every path first. onValue branches on kind. Kind 0 forwards an
 * ImageList to resultListener. Every other kind treats the value as a FileRef and passes its URI
 * as a one-item list to the listener held in resultListener's payload. onError and onResult ignore
 * kind and send failures or results to fileListener.
 */
package photopicker;

import java.util.List;

import app.activity.ErrorCallback;
import app.feedback.FeedbackPresenterListener;
import app.model.FileRef;
import kotlin.jvm.internal.Intrinsics;
import app.result.ExceptionResult;
import app.result.Result;
import app.result.ResultListener;
import app.result.ValueListener;
import app.tasks3.TaskRunner;
import app.util.Utils;

public final class LoadCallback implements ValueListener, ErrorCallback, ResultListener {
    public final int kind;
    public final ImagePickerPresenter owner;

    public LoadCallback(ImagePickerPresenter imagePickerPresenter, int kind) {
        this.kind = kind;
        this.owner = imagePickerPresenter;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ImagePickerPresenter imagePickerPresenter = this.owner;
        // The dialog is hidden before the null check, so it closes even when no listener is
        // attached; the error is then dropped.
        imagePickerPresenter.viewModel.hideDialog();
        FeedbackPresenterListener listener = imagePickerPresenter.fileListener;
        if (listener != null) {
            listener.onResult(new ExceptionResult(e));
        }
    }

    @Override
    public void onResult(Result result) {
        ImagePickerPresenter imagePickerPresenter = this.owner;
        imagePickerPresenter.viewModel.hideDialog();
        FeedbackPresenterListener listener = imagePickerPresenter.fileListener;
        if (listener != null) {
            listener.onResult(result);
        }
    }

    @Override
    public void onValue(Object obj) {
        switch (this.kind) {
            case 0:
                ImageList imageList = (ImageList) obj;
                Intrinsics.checkNotNullParameter(imageList, "result");
                ImagePickerPresenter imagePickerPresenter = this.owner;
                imagePickerPresenter.viewModel.hideDialog();
                TaskRunner taskRunner = imagePickerPresenter.resultListener;
                if (taskRunner != null) {
                    taskRunner.onValue(imageList);
                    return;
                }
                return;
            default:
                FileRef fileRef = (FileRef) obj;
                Intrinsics.checkNotNullParameter(fileRef, "file");
                ImagePickerPresenter presenter = this.owner;
                presenter.viewModel.hideDialog();
                TaskRunner runner = presenter.resultListener;
                if (runner != null) {
                    // A single file becomes a one-element list holding its URI. That list goes to
                    // the payload listener, not to the TaskRunner's own onValue used for kind 0.
                    List singletonListOf = Utils.singletonListOf(fileRef.uri);
                    ((FeedbackPresenterListener) runner.payload).onValue(singletonListOf);
                    return;
                }
                return;
        }
    }
}
