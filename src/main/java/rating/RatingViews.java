package rating;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingViewHolderCreator;
import adapter.DelegatingAdapter;

import app.result.di.ImageAttachmentAdapter;

import marathon.ui.MarathonItemBinder;
import marathon.ui.ParticipantResultBinder;

import ru.mibevia.pdd.android.app.databinding.MarathonParticipantResultItemBinding;

/**
 * The views of the marathon leaderboard: the list (participant rows, and a divider row before the
 * user's own result when it is below the top) and the text shown while nobody has a result yet.
 */
public final class RatingViews {
    public final ImageAttachmentAdapter adapter = new ImageAttachmentAdapter(6);
    public final BindingViewHolderCreator participantCreator = new BindingViewHolderCreator(MarathonParticipantResultItemBinding.class);
    public final ParticipantResultBinder participantBinder = new ParticipantResultBinder();
    /** Creates the MarathonRatingDividerHolder rows. */
    public final BindingViewHolderCreator dividerCreator = new BindingViewHolderCreator();
    public final MarathonItemBinder dividerBinder = new MarathonItemBinder(0);
    public final TextView emptyView;

    public RatingViews(RecyclerView recyclerView, TextView emptyView) {
        this.emptyView = emptyView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new DelegatingAdapter(adapter));
    }
}
