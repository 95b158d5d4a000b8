/*
 * Immutable value of six fields whose equality, hash and text all cover the same fields, so two
 * infos compare equal only when every field matches; a differing themeOrder alone makes them
 * unequal.
 */
package theme;

import java.io.Serializable;

/**
 * What a theme result screen needs to know of its theme; passed between screens in the intent
 * extras.
 */
public final class ThemeInfo implements Serializable {

    public final int themeId;
    public final boolean isDistanceLearning;
    public final boolean isUpdatedQuestionTheme;
    public final boolean isFullTheme;
    public final String themeName;
    public final int themeOrder;

    public ThemeInfo(int themeId, boolean isDistanceLearning, boolean isUpdatedQuestionTheme, boolean isFullTheme, String themeName, int themeOrder) {
        this.themeId = themeId;
        this.isDistanceLearning = isDistanceLearning;
        this.isUpdatedQuestionTheme = isUpdatedQuestionTheme;
        this.isFullTheme = isFullTheme;
        this.themeName = themeName;
        this.themeOrder = themeOrder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeInfo)) {
            return false;
        }
        ThemeInfo o = (ThemeInfo) other;
        return themeId == o.themeId && isDistanceLearning == o.isDistanceLearning
                && isUpdatedQuestionTheme == o.isUpdatedQuestionTheme && isFullTheme == o.isFullTheme
                && themeName.equals(o.themeName) && themeOrder == o.themeOrder;
    }

    @Override
    public int hashCode() {
        // Folds each field in with the 31 multiplier, booleans as 1 or 0: themeId 3, flags false,
        // true, false, a name hash of 7 and order 2 give ((((3*31+0)*31+1)*31+0)*31+7)*31+2.
        int result = themeId;
        result = 31 * result + (isDistanceLearning ? 1 : 0);
        result = 31 * result + (isUpdatedQuestionTheme ? 1 : 0);
        result = 31 * result + (isFullTheme ? 1 : 0);
        result = 31 * result + themeName.hashCode();
        return 31 * result + themeOrder;
    }

    @Override
    public String toString() {
        // With those values the text reads "ThemeInfo(themeId=3, isDistanceLearning=false,
        // isUpdatedQuestionTheme=true, isFullTheme=false, themeName=..., themeOrder=2)".
        return "ThemeInfo(themeId=" + themeId + ", isDistanceLearning=" + isDistanceLearning
                + ", isUpdatedQuestionTheme=" + isUpdatedQuestionTheme + ", isFullTheme=" + isFullTheme
                + ", themeName=" + themeName + ", themeOrder=" + themeOrder + ")";
    }
}
