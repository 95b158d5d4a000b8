package emptycontent;

import resultactions.ResultContent;

/**
 * A result with no caption and no button texts of its own (the all-mistakes result): the result
 * screen shows the training result for it (BaseResultActivity.showTrainingResult).
 */
public final class EmptyResultContent implements ResultContent {

    @Override
    public CharSequence getCaption() {
        return "";
    }

    @Override
    public CharSequence getPrimaryText() {
        return "";
    }

    @Override
    public CharSequence getSecondaryText() {
        return "";
    }
}
