/*
 * Serves one FeedbackController as the callback for its background send task and its photo picker.
 * The task callbacks hide or show the controller's dialogState and show their toasts through the
 * activity in sharedTaskHolder when it is set, or through the controller's own toaster otherwise.
 * A successful send is tracked and reported there, and navigation then returns. The picker
 * callbacks turn permission failures into toasts, or append the chosen images to the feedback and
 * pass it back to the screen.
 */
package app.feedback;

import app.analytics2.AnalyticsEvent;
import app.analytics5.Analytic;
import app.callback.EndHandler;
import app.callback.StartHandler;
import app.callback.ValueHandler;
import app.permission.PermissionName;
import app.result.ExceptionResult;
import app.result.PermissionDeclined;
import app.result.Result;
import app.result.ResultListener;
import app.result.ValueListener;
import app.sync.SharedTaskHolder;
import app.tasks.BgError;
import app.tasks.BgTask;
import binding.ResultBinding;
import feedback2.FeedbackRequest;
import com.norlavia.android.alrevio.toast.Toaster;
import navigation.NavigationController;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.feedback.FeedbackActivity;
import ru.mibevia.pdd.android.app.feedback.FeedbackException;

import java.util.ArrayList;
import java.util.List;

import xq.j;

public final class FeedbackPresenterListener implements ValueListener, ResultListener, StartHandler, EndHandler, ValueHandler {

    public final FeedbackController owner;

    public FeedbackPresenterListener(FeedbackController owner) {
        this.owner = owner;
    }

    @Override
    public void onStart(final BgTask task, final BgError error) {
        j.e(task, "task");
        j.e(error, "error");
        final FeedbackController owner = this.owner;
        owner.dialogState.hide();
        final SharedTaskHolder container = owner.sharedTaskHolder;
        // With a holder, the no-internet toast is shown for any error code, and the method
        // returns.
        if (container != null) {
            ((FeedbackActivity) container.first).getToaster().show(R.string.fdbk_toast_error_no_internet);
            return;
        }
        // Without a holder, only this one error code shows a toast; any other error leaves the
        // screen without a message.
        if (error.code == 12345) {
            owner.contextHelper.show(R.string.fdbk_toast_error_no_internet);
        }
    }

    @Override
    public void onEnd(final BgTask it) {
        j.e(it, "it");
        // Calls show on the dialog state, the opposite of the hide calls in the error and value
        // callbacks.
        this.owner.dialogState.show();
    }

    @Override
    public void onValue(final BgTask task, final Object value) {
        final FeedbackRequest request = (FeedbackRequest) value;
        j.e(task, "<unused var>");
        final FeedbackController owner = this.owner;
        owner.dialogState.hide();
        final SharedTaskHolder container = owner.sharedTaskHolder;
        if (container != null) {
            final FeedbackActivity activity = (FeedbackActivity) container.first;
            // A null request under a holder skips tracking, reporting and the success toast, but
            // navigation still goes back below.
            if (request != null) {
                ((Analytic) container.second).track(
                        new AnalyticsEvent(
                                Integer.valueOf(R.string.ga_settings),
                                Integer.valueOf(R.string.settings_feedback_sent),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                4092
                        )
                );
                // Email, message, tags and custom parameters are written into the exception text
                // passed to the error tracker.
                activity.configurationProvider.errorTracker.report(new FeedbackException("Email=" + request.email + ";\n\t\tMessage=" + request.message + ";\n\t\tTags=" + request.tags + "\n\t\tParams=" + request.customParams));
                activity.getToaster().show(R.string.fdbk_toast_success_feedback);
            }
        } else {
            // Without a holder the request is not inspected; success is shown whatever value
            // arrived.
            owner.contextHelper.show(R.string.fdbk_toast_success_feedback);
        }
        ((NavigationController) owner.analytics.navigator).goBack();
    }

    @Override
    public void onResult(final Result result) {
        final Toaster router = this.owner.contextHelper;
        if (result instanceof PermissionDeclined) {
            final ArrayList permissions = ResultBinding.permissionsOf(((PermissionDeclined) result).permissionStatus);
            // One declined permission gives a message for either the camera or the files
            // permission, chosen by its name. Two or more give the general message.
            router.show(permissions.size() == 1
                    ? ((PermissionName) jq.j.g0(permissions)).name.equals("android.permission.CAMERA")
                    ? R.string.fdbk_add_photo_no_camera_permission : R.string.fdbk_add_photo_no_files_permission
                    : R.string.fdbk_add_photo_no_permissions);
            return;
        }
        // Result types other than these two, such as a cancellation, show nothing.
        if (result instanceof ExceptionResult) {
            router.show(R.string.fdbk_add_photo_error);
        }
    }

    @Override
    public void onValue(final Object value) {
        final List uris = (List) value;
        final FeedbackController owner = this.owner;
        j.e(uris, "uris");
        // The URIs are appended, so earlier images stay, and the updated feedback is then handed
        // to the screen.
        owner.getFeedback().imageAddresses.addAll(uris);
        owner.screen.sendFeedback(owner.getFeedback());
    }
}
