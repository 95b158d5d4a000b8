/*
 * One click listener class shared by several widgets; the id fixed at construction decides how
 * target is cast and which callback runs. Ids 0, 4, 5, 6 and the default branch read a nullable
 * callback from the target and do nothing when it is null. Ids 1 to 3 treat the target itself as
 * the action.
 */
package storage;

import android.view.View;

import androidx.appcompat.widget.u_2;

import calribex.presenter.ActionsHolder;

import app.chatbot2.TaskRouter;
import quiz.result.ui.QuizResultAction;
import app.caption.CaptionPanel;
import quiz3.DispatchTask;
import app.quiz.widget.ButtonWidget;
import app.quizresult.ui.QuizResultWidget;

public final class ClickHandler implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ClickHandler(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.id;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Id 0 needs a DialogCallbacks target; a mismatched id and target pairing throws
                // ClassCastException at click time, not at construction.
                TaskRouter taskRouter = ((DialogCallbacks) obj).callback;
                if (taskRouter != null) {
                    taskRouter.invoke();
                    break;
                }
                break;
            case 1:
                ((QuizResultAction) obj).invoke();
                break;
            case 2:
                ((CaptionPanel) obj).showCaption();
                break;
            case 3:
                ((TaskRouter) obj).invoke();
                break;
            case 4:
                TaskRouter taskRouter2 = ((ButtonWidget) obj).router;
                if (taskRouter2 != null) {
                    taskRouter2.invoke();
                    break;
                }
                break;
            case 5:
                // The widget's dispatchTask field is cast to DispatchTask before it is invoked.
                DispatchTask dispatchTask2 = (DispatchTask) ((QuizResultWidget) obj).dispatchTask;
                if (dispatchTask2 != null) {
                    dispatchTask2.invoke();
                    break;
                }
                break;
            case 6:
                // The next-button panel's listener (u_2.g_3: each question screen's presenter sets its own
                // listeners.NextListener there, CalriBexResultListener among them) is told when present.
                listeners.NextListener nextListener = (listeners.NextListener) ((u_2) obj).g_3;
                if (nextListener != null) {
                    nextListener.onNextClicked();
                    break;
                }
                break;
            default:
                // Every id outside 0 to 6, including negative ids, lands here and needs an
                // ActionsHolder target.
                QuizResultAction quizResultAction = (QuizResultAction) ((ActionsHolder) obj).action;
                if (quizResultAction != null) {
                    quizResultAction.invoke();
                    break;
                }
                break;
        }
    }
}
