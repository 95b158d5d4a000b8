/*
 * Row holder for the active author list: it inflates the author layout through BaseViewHolder and
 * looks up each view once, for ProfileBinder to fill. The avatar may be absent from the layout,
 * and only the avatar is checked for null.
 */
package com.norlavia.android.comments.chat.ui.holder;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.norlavia.android.adapter.binding.BaseViewHolder;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.ui.view.AvatarView;

@Keep
public class ProfileHolder extends BaseViewHolder {

	/**
	 * Root view.
	 */
	public final RelativeLayout root;

	/**
	 * Displays avatar of the author.
	 */
	@Nullable
	public final AvatarView avatar;

	/**
	 * Displays the author name.
	 */
	public final TextView title;

	/**
	 * Displays the subtitle of the author.
	 */
	public final TextView subTitle;

	/**
	 * Icon. Indicates recent activity.
	 */
	public final ImageView indicatorImg;

	/**
	 * Text. Indicates last activity.
	 */
	public final TextView indicatorText;

	public ProfileHolder(ViewGroup parent) {
		super(R.layout.cmt_active_author, parent);

		root = (RelativeLayout) findView(R.id.active_user_root);
		// Null when the layout has no avatar view, which matches the @Nullable field.
		avatar = (AvatarView) findView(R.id.avatar);

		if (avatar != null) {
			// getDimension already returns pixels, so the size is applied in px units to avoid
			// scaling it a second time.
			avatar.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getResources().getDimension(R.dimen.cmt_comment_avatar_font_size));
		}

		title = (TextView) findView(R.id.author_title);
		subTitle = (TextView) findView(R.id.author_subtitle);
		indicatorImg = (ImageView) findView(R.id.indicator_img);
		indicatorText = (TextView) findView(R.id.indicator_text);
	}
}
