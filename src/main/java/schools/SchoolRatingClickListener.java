package schools;

import android.view.View;

import app.holder.ComponentHolder;

/**
 * Forwards a click to a SchoolRatingAction stored on the holder; kind 0 uses the sixth slot, any
 * other kind the fifth (the hub's views holder, app.holder.ComponentHolder kind 4, keeps its
 * description view in third).
 */
public final class SchoolRatingClickListener implements View.OnClickListener {
    public final int kind;
    public final ComponentHolder action;

    public SchoolRatingClickListener(int kind, ComponentHolder action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 :
                {
                    {
                        SchoolRatingAction schoolRatingAction = (SchoolRatingAction) action.sixth;
                        // An empty slot makes the click a no-op rather than a crash.
                        if (schoolRatingAction == null) {
                            return;
                        } else {
                            schoolRatingAction.invoke();
                            return;
                        }
                    }
                }
            default :
                {
                    SchoolRatingAction schoolRatingAction = (SchoolRatingAction) action.fifth;
                    if (schoolRatingAction == null) {
                        return;
                    }
                    schoolRatingAction.invoke();
                    return;
                }
        }
    }
}
