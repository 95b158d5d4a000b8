/*
 * Adapter for a single row that toggles a question's favorite state. createViewHolder builds a
 * FavoriteViewHolder, puts an ActionClickListener on its root and posts an f_2 runnable onto the
 * item view. bindViewHolder sets the spacer from showDivider and picks the icon and label from
 * isFavorite. Both flags are read at bind time, so a change to them shows on the next bind.
 */
package ui.list;

import android.view.View;
import android.view.ViewGroup;

import app.camera.CameraButtonClickListener;

import adapter.RecyclerAdapterBase;

import ui.gallery.ActionClickListener;

import ru.mibevia.pdd.android.app.R;

import androidx.recyclerview.widget.RecyclerView;

/* Shows the button that adds the question to favorites or removes it from them.
 */
public final class FavoriteAdapter extends RecyclerAdapterBase {

    public CameraButtonClickListener clickListener;
    public boolean showDivider;
    public int viewType;
    public boolean isFavorite;

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup container) {
        FavoriteViewHolder holder = new FavoriteViewHolder(container);
        holder.addFavoriteRoot.setOnClickListener(
                new ActionClickListener(4, this)
        );
        // Posted rather than run inline, so the runnable executes on the UI thread only after
        // createViewHolder has returned the holder.
        holder.itemView.post(
                new io.sentry.cache.f_2(this, 10, holder));
        return holder;
    }

    @Override
    public final void bindViewHolder(
            RecyclerView.ViewHolder viewHolder, int position, Object data) {
        FavoriteViewHolder holder = (FavoriteViewHolder) viewHolder;
        String item = (String) data;
        // GONE, not INVISIBLE, so the spacer takes no room when no divider is wanted.
        holder.emptySpace.setVisibility(
                this.showDivider ? View.VISIBLE : View.GONE);

        // Text and icon both follow isFavorite: true gives the remove string with the remove icon,
        // false gives the add pair.
        int text = this.isFavorite
                ? R.string.favorite_remove_from_favorite
                : R.string.favorite_add_to_favorite;

        holder.favoriteIcon.setImageResource(
                isFavorite
                        ? R.drawable.ic_remove_from_favorites
                        : R.drawable.ic_add_to_favorites
        );

        holder.favoriteText.setText(text);
    }
}
