package com.google.android.gms.internal.measurement;

/**
 * R8-merged app class kept in this library package by the build (not a measurement class): a small
 * holder of a flag {@link #a} and a value {@link #b}. Its roles, by who builds it: the settings
 * screen's presenter holder (b = the registered presenters, a = whether setup already ran), a text
 * direction heuristic (b = the algorithm, a = whether the default is right-to-left), and the
 * resource/tablet state of a result screen (a = the flag, b = the resources or context).
 */
public final class l3_2 implements app.push.state.StateMapper {
    public boolean a;
    public Object b;

    public l3_2() {
    }

    public l3_2(Object value, boolean flag) {
        this.b = value;
        this.a = flag;
    }

    public l3_2(boolean flag, Object value) {
        this.a = flag;
        this.b = value;
    }

    /**
     * Result toolbar role (the theme and exam result screens build it with true and their resources):
     * the toolbar's state as its observer (app.push.state.StateReducer kind 0) shows it: the share
     * item shown when {@link #a} is set; these screens name no title of their own here.
     */
    @Override
    public app.push.state.StateText map(screen.StateSnapshot state) {
        return new app.push.state.StateText(null, a, 0);
    }

    /**
     * Text direction heuristic role (text.bidi.TextDirectionHeuristics: {@link #b} = the algorithm,
     * {@link #a} = whether the default is right-to-left): whether the first {@code length}
     * characters read right to left. With the locale algorithm the default locale decides; without
     * one the first strong character does (left-to-right marks and embeddings count as left, right-
     * to-left ones as right), and {@link #a} when there is none.
     */
    public boolean u(CharSequence chars, int length) {
        if (b instanceof text.bidi.TextDirectionLocales) {
            return ((text.bidi.TextDirectionLocales) b).isRtl();
        }
        for (int i = 0; i < length && i < chars.length(); i++) {
            switch (Character.getDirectionality(chars.charAt(i))) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    return false;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    return true;
                default:
                    break;
            }
        }
        return a;
    }

    /**
     * Exam result router role (ru.mibevia.pdd.android.app.questions.sub.exam.ui.ExamActivity builds two:
     * the screen's navigation in {@link #b}, the exam's event store, and {@link #a} = the alternative
     * router, the one the exam presenter takes on every second online pass): {@link #o} opens the exam
     * result, {@link #e} closes the exam screen.
     */
    public Object events;

    public l3_2(navigation.NavigationController navigator, Object events, boolean alternate) {
        this.b = navigator;
        this.events = events;
        this.a = alternate;
    }

    /** Exam result router role: closes the exam screen. */
    public void e() {
        ((navigation.NavigationController) b).close();
    }

    /**
     * Exam result router role (mistakes.DeferredAction, the exam's "start over" after the old session is
     * deleted): shows the exam screen again from the start (its activity is recreated).
     */
    public void refresh() {
        android.content.Context context = ((navigation.NavigationController) b).getContext();
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).recreate();
        }
    }

    /**
     * Exam result router role: opens the exam result with the mistakes, the number of questions and
     * whether the exam is passed (the extras the exam result screen reads); the alternative router
     * opens the store variant of the result.
     */
    public void o(int mistakes, int total, boolean passed) {
        navigation.NavigationController navigator = (navigation.NavigationController) b;
        Class<?> screen = a ? ru.mibevia.pdd.exam.result.infra.ui.ExamResultStoreActivity.class
                : ru.mibevia.pdd.exam.result.infra.ui.ExamResultActivity.class;
        navigator.startActivity(new android.content.Intent(navigator.getContext(), screen)
                .putExtra("ERROR_COUNT", mistakes)
                .putExtra("QUESTION_COUNT", total)
                .putExtra("PASSED", passed));
    }
}
