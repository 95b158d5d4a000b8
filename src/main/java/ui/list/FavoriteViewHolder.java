/*
 * View holder for the favorite row. It inflates favorite_item through the BaseViewHolder
 * constructor and caches the four child views that FavoriteAdapter reads on every bind.
 */
package ui.list;

import adapter.BaseViewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;

public final class FavoriteViewHolder extends BaseViewHolder {

    public final FrameLayout addFavoriteRoot;
    public final View emptySpace;
    public final ImageView favoriteIcon;
    public final TextView favoriteText;

    public FavoriteViewHolder(ViewGroup container) {
        // super must run first, because it supplies itemView for the lookups below.
        super(container, R.layout.favorite_item);

        View findView = itemView.findViewById(R.id.add_favorite_root);
        this.addFavoriteRoot = (FrameLayout) findView;

        // Kept as a plain View because only its visibility is changed.
        View findView2 = itemView.findViewById(R.id.empty_space_for_fab);
        this.emptySpace = findView2;

        View findView3 = itemView.findViewById(R.id.add_favorite_icon);
        this.favoriteIcon = (ImageView) findView3;

        View findView4 = itemView.findViewById(R.id.add_favorite_text);
        this.favoriteText = (TextView) findView4;
    }
}
