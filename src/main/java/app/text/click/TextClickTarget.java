package app.text.click;

import viewholders.TaskViewHolder;

/** What a click on a list's text row runs: the holder's task. */
public class TextClickTarget extends TaskViewHolder {
}
