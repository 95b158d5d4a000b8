/*
 * Immutable theme record holding an id, name, order, category id, a list of question ids and a
 * nullable parent id. equals compares all six fields and compares questionIds by list equality, so
 * the same ids in a different order make two themes unequal. hashCode folds the fields in
 * declaration order with the multiplier 31. toString labels the value "Theme".
 */
package themes2;

import a0.HashUtils;

import java.util.ArrayList;

import xq.Intrinsics;

public final class Theme2 {
    public final int id;
    public final String name;
    public final int order;
    public final int categoryId;
    public final ArrayList questionIds;
    public final Integer parentId;

    /**
     * The questionIds list is stored by reference. Later changes made to it through another
     * reference also change this theme's equals and hashCode results.
     */
    public Theme2(int id, String name, int order, int categoryId, ArrayList questionIds, Integer parentId) {
        Intrinsics.e(name, "name");
        this.id = id;
        this.name = name;
        this.order = order;
        this.categoryId = categoryId;
        this.questionIds = questionIds;
        this.parentId = parentId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Theme2) {
                Theme2 otherTyped = (Theme2) other;
                if (this.id == otherTyped.id
                        && Intrinsics.a(this.name, otherTyped.name)
                        && this.order == otherTyped.order
                        && this.categoryId == otherTyped.categoryId
                        && this.questionIds.equals(otherTyped.questionIds)
                        && Intrinsics.a(this.parentId, otherTyped.parentId)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        result = HashUtils.combineStringHash(result, 31, this.name);
        result = HashUtils.combineIntHash(this.order, result, 31);
        result = HashUtils.combineIntHash(this.categoryId, result, 31);
        // The question list hash is added and the total is multiplied by 31 before the parent id
        // is added.
        result = (result + this.questionIds.hashCode()) * 31;
        Integer parentThemeId = this.parentId;
        // A null parent adds 0, so a theme with no parent and one with parent id 0 hash the same,
        // while equals still tells them apart.
        return result + (parentThemeId == null ? 0 : parentThemeId);
    }

    public final String toString() {
        StringBuilder result = new StringBuilder("Theme(id=");
        result.append(this.id);
        result.append(", name=");
        result.append(this.name);
        result.append(", order=");
        result.append(this.order);
        result.append(", categoryId=");
        result.append(this.categoryId);
        result.append(", questionIds=");
        result.append(this.questionIds);
        result.append(", parentId=");
        result.append(this.parentId);
        result.append(")");
        return result.toString();
    }
}
