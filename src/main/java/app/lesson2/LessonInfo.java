/*
 * Immutable value type for one lesson: a number, a title, a name, and two lists for theory and
 * theme ids. It has field-by-field equality, a matching hash and a readable toString.
 */
package app.lesson2;

import app.util.HashUtils;

import java.util.List;

public final class LessonInfo {
    public final String title;
    public final String name;
    public final List theory;
    public final List themeIds;
    public final int number;

    public LessonInfo(int i, String str, String str2, List list, List list2) {
        this.number = i;
        this.title = str;
        this.name = str2;
        this.theory = list;
        this.themeIds = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonInfo)) {
            return false;
        }
        LessonInfo lessonInfo = (LessonInfo) obj;
        // Equality requires all five fields to match. The String and List fields are dereferenced
        // directly, so a null field in this instance throws NullPointerException.
        return this.number == lessonInfo.number && this.title.equals(lessonInfo.title) && this.name.equals(lessonInfo.name) && this.theory.equals(lessonInfo.theory) && this.themeIds.equals(lessonInfo.themeIds);
    }

    @Override
    public final int hashCode() {
        // Combines number, title and name through HashUtils.hashStep with multiplier 31. That
        // result is added to theory's hash, multiplied by 31, and then themeIds' hash is added. It
        // uses the same five fields as equals.
        return this.themeIds.hashCode() + ((this.theory.hashCode() + HashUtils.hashStep(HashUtils.hashStep(Integer.hashCode(this.number) * 31, 31, this.title), 31, this.name)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LessonInfo(number=");
        sb.append(this.number);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", theory=");
        sb.append(this.theory);
        sb.append(", themeIds=");
        return HashUtils.appendAndClose(sb, this.themeIds, ')');
    }
}
