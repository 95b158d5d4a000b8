/*
 * Immutable value holding a theme's id, name, question-count text, a count and an availability
 * flag; only name and questionsCountText go to j.e in the constructor.
 */
package app.theme3;

import xq.j;

public final class ThemeSummary {
    public final int count;
    public final int id;
    public final String name;
    public final String questionsCountText;
    public final boolean available;

    public ThemeSummary(int id, String name, String questionsCountText, int count, boolean available) {
        j.e(name, "name");
        j.e(questionsCountText, "questionsCountText");
        this.id = id;
        this.name = name;
        this.questionsCountText = questionsCountText;
        this.count = count;
        this.available = available;
    }
}
