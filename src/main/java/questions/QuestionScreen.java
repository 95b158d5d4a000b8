package questions;

/**
 * A screen that shows question pages with a hint button (the question hint controller,
 * app.holder.ComponentHolder kind 10, hands it the action the button runs when a page is shown).
 */
public interface QuestionScreen {

    /** Sets what a tap on the screen's hint button runs. */
    void setOnHintClickListener(Runnable listener);
}
