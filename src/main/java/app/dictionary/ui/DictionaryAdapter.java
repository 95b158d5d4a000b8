/*
 * Supplies one of five list row types, chosen by the kind fixed at construction: kind 0
 * single-select child rows, 1 a location row, 2 an all-cities row, 3 album tiles, and any other
 * value quiz banners. createViewHolder and bindViewHolder switch on the same kind, so each bind
 * can cast the holder that creation made. The mutable data field carries the kind's click target
 * and is read by listeners at tap time: a WebViewRef read by SelectClickListener for kind 0, tasks
 * read by ActionClickListener kinds 0, 1 and 26, and a ThemeActionDispatcher for album tiles.
 */
package app.dictionary.ui;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.RecyclerAdapterBase;

import ui.AlbumItemViewHolder;
import ui.ViewClickDelegate;

import app.theme.ThemeActionDispatcher;

import callback.Callback;

import com.norlavia.android.dictionary.bulls.Child;

import kotlin.jvm.internal.Intrinsics;

import photopicker.Album;

import app.quiz.banner.QuizBannerContent;
import app.quiz.banner.QuizBannerHolder;

import androidx.recyclerview.widget.RecyclerView;

import app.search.result.ChildFlagResult;

import ru.mibevia.pdd.android.app.R;

import dradezo.WebViewRef;

import kotlin.Unit;

public final class DictionaryAdapter extends RecyclerAdapterBase {
    /**
     * Click target for the row type; it is not final, so it can be set after construction, and
     * listeners see its current value on each tap.
     */
    public Object data;
    public final int kind;

    /**
     * Leaves data null; kind 0 needs the WebViewRef constructor, since SelectClickListener reads
     * data from kind 0 rows.
     */
    public DictionaryAdapter(int kind) {
        this.kind = kind;
    }

    public DictionaryAdapter(WebViewRef data) {
        this.kind = 0;
        this.data =data;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        switch (this.kind) {
            case 0:
                return new SingleSelectedViewHolder(parent);
            case 1:
                return new LocationViewHolder(parent, R.layout.dict_bulls_ui_item_location);
            case 2:
                return new SelectedRegionViewHolder(parent);
            case 3:
                return new AlbumItemViewHolder(parent);
            default:
                // Quiz banner clicks are wired once at creation, with one kind 26 listener shared
                // by the banner and its button; bind only sets the texts.
                QuizBannerHolder holder = new QuizBannerHolder(parent);
                ActionClickListener quizClick = new ActionClickListener(26, this);

                holder.banner.setOnClickListener(quizClick);
                holder.takeQuizButton.setOnClickListener(quizClick);
                return holder;
        }
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object entry) {
        switch (this.kind) {
            case 0:
                SingleSelectedViewHolder selectedHolder = (SingleSelectedViewHolder) viewHolder;

                TextView label = selectedHolder.label;
                ChildFlagResult flaggedEntry = (ChildFlagResult) entry;

                if (flaggedEntry.isSelected) {
                    label.setTypeface(null, Typeface.BOLD);
                } else {
                    label.setTypeface(null, Typeface.NORMAL);
                }

                label.setText(((Child) flaggedEntry.child).title);
                selectedHolder.divider.setVisibility(flaggedEntry.isLast ? View.GONE : View.VISIBLE);
                // A new listener on each bind captures this row's entry, so a recycled holder
                // selects the entry it now shows.
                selectedHolder.itemView.setOnClickListener(new SelectClickListener(0, entry, this));
                break;
            case 1:
                LocationViewHolder locHolder = (LocationViewHolder) viewHolder;
                // Location and all-cities rows carry Unit as their entry; the check only rejects
                // null.
                Intrinsics.checkNotNullParameter((Unit) entry, "entry");

                locHolder.itemView.setOnClickListener(new ActionClickListener(0, this));
                break;
            case 2:
                SelectedRegionViewHolder s2holder = (SelectedRegionViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter((Unit) entry, "data");

                TextView pb = s2holder.label;
                pb.setTypeface(null, Typeface.NORMAL);
                pb.setText(R.string.dict_bulls_ui_all_cities);

                s2holder.divider.setVisibility(View.GONE);
                s2holder.itemView.setOnClickListener(new ActionClickListener(1, this));
                break;
            case 3:
                AlbumItemViewHolder ih = (AlbumItemViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter((Album) entry, "album");

                Uri u = ((Album) entry).coverImage;
                Intrinsics.checkNotNullExpressionValue(u, "coverImage");
                ih.image.setPixelPerfectImageUri(u);

                String albName =  ((Album) entry).name;
                TextView expl = ih.caption;
                expl.setText(albName);

                // With no dispatcher set, ViewClickDelegate gets a null callback; otherwise the
                // dispatcher maps the album to its callback.
                Callback   callback = null;
                ThemeActionDispatcher data = (ThemeActionDispatcher)this.data;
                if (data != null) {
                   callback = (Callback) data.invoke((Album) entry);
                }

                View.OnClickListener click = new ViewClickDelegate(0, callback);
                ih.container.setOnClickListener(click);
                break;
            default:
                QuizBannerHolder q = (QuizBannerHolder) viewHolder;
                Intrinsics.checkNotNullParameter((QuizBannerContent) entry, "entry");
                String quizStr = ((QuizBannerContent) entry).title;
                q.quizText.setText(quizStr);
                String btnCaption = ((QuizBannerContent) entry).buttonText;
                q.takeQuizButton.setText(btnCaption);
        }
    }
}
