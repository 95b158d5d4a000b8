/*
 * Fills one marathon participant row with the position, nick, formatted elapsed time and correct
 * count. It colours the row by whether the participant ranks within the top hundred, shows the
 * marker for the user's own result, and hides the bottom divider only at currentPosition.
 */
package marathon.ui;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapter.DataBindingItemBinder;

import app.marathon.MarathonUserResult;

import format.ResultBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.MarathonParticipantResultItemBinding;

public final class ParticipantResultBinder extends DataBindingItemBinder {
    /**
     * Adapter position whose bottom divider is hidden. MarathonResultsPresenter sets it to the
     * index of the last top row before notifying the adapter.
     */
    public int currentPosition;

    @Override
    public final void onBind(ViewDataBinding viewBinding, int position, Object element) {
        MarathonParticipantResultItemBinding binding = (MarathonParticipantResultItemBinding) viewBinding;
        MarathonUserResult item = (MarathonUserResult) element;

        // A null element leaves the row's views unchanged.
        if (item == null) return;

        ((MarathonParticipantResultItemBinding) viewBinding).participantPosition.setText(String.valueOf(item.position));
        ((MarathonParticipantResultItemBinding) viewBinding).participantNick.setText(item.nick);
        ((MarathonParticipantResultItemBinding) viewBinding).participantTime.setText(ResultBinding.formatTime(Integer.valueOf(item.elapsedTime)));
        ((MarathonParticipantResultItemBinding) viewBinding).participantScore.setText(String.valueOf(item.correctCount));

        Context context = ((MarathonParticipantResultItemBinding) viewBinding).getRoot().getContext();
        // Rows ranked beyond 100, such as the appended user row, use the secondary colour for
        // position, nick and score. Other rows use the main colour and a success colour for the
        // score. Both branches set all three colours, so a recycled row does not keep colours from
        // a previous item.
        if (item.position > 100) {
            int textColor = context.getColor(R.color.marathon_secondary_text_color);
            ((MarathonParticipantResultItemBinding) viewBinding).participantPosition.setTextColor(textColor);
            ((MarathonParticipantResultItemBinding) viewBinding).participantNick.setTextColor(textColor);
            ((MarathonParticipantResultItemBinding) viewBinding).participantScore.setTextColor(textColor);
        } else {
            int textColor = context.getColor(R.color.marathon_main_text_color);
            ((MarathonParticipantResultItemBinding) viewBinding).participantPosition.setTextColor(textColor);
            ((MarathonParticipantResultItemBinding) viewBinding).participantNick.setTextColor(textColor);
            int scoreColor = context.getColor(R.color.marathon_success_color);
            ((MarathonParticipantResultItemBinding) viewBinding).participantScore.setTextColor(scoreColor);
        }

        ((MarathonParticipantResultItemBinding) viewBinding).itsYouMarkerText.setVisibility(item.isYourResult ? View.VISIBLE : View.GONE);

        ((MarathonParticipantResultItemBinding) viewBinding).resultItemBottomDivider.setVisibility(currentPosition == position ? View.GONE : View.VISIBLE);
    }
}
