/*
 * Builds the typing-status phrase from a list where each non-null entry is a display name and each
 * null stands for an unnamed user. The constants are joined in a fixed order. TYPING follows a
 * phrase with one subject: a single name, or only unnamed users. TYPINGS follows two or more
 * subjects.
 */
package com.norlavia.android.comments.chat.typing;

import java.util.List;

public class TypingFormatter {

    private static final String TYPING = "печатает";
    private static final String TYPINGS = "печатают";
    private static final String SOMEONE = "кто-то ";
    private static final String AND = " и ";
    private static final String YET = "ещё ";

    /**
     * The counts decide the branch. [A, null, B] has 2 names and 1 null, giving A + AND + B + AND
     * + YET + SOMEONE + TYPINGS. Three names and no null take the same branch, so the third name
     * is folded into YET SOMEONE. [A, null] gives A + AND + SOMEONE + TYPINGS. An empty or
     * all-null list gives SOMEONE + TYPING.
     */
    public String formatTyping(List<String> names) {
        int userCount = 0;
        int someoneCount = 0;

        for (String i : names) {
            if (i == null) {
                someoneCount++;
            } else {
                userCount++;
            }
        }

        if (userCount >= 2 && userCount + someoneCount >= 3) { // первый и второй, а также ещё кто-то печатают
            return firstName(names) + AND + secondName(names) + AND + YET + SOMEONE + TYPINGS;
        } else if (userCount == 2) {
            return firstName(names) + AND + secondName(names) + " " + TYPINGS;
        } else if (userCount == 1 && someoneCount >= 1) { // первый и кто-то
            return firstName(names) + AND + SOMEONE + TYPINGS;
        } else if (userCount == 1) {
            return firstName(names) + " " + TYPING;
        } else { // Если только null, то - кто-то
            return SOMEONE + TYPING;
        }
    }

    private static String firstName(List<String> names) {
        for (String i : names) {
            if (i != null) {
                return i;
            }
        }
        return SOMEONE;
    }

    /**
     * Returns the second non-null entry in list order, skipping nulls anywhere around the first.
     */
    private static String secondName(List<String> names) {
        boolean firstFound = false;
        for (String i : names) {
            if (firstFound && i != null) { // Если нашли первый и текущий не null
                return i;
            }
            if (i != null) {
                firstFound = true;
            }
        }
        return SOMEONE;
    }
}
