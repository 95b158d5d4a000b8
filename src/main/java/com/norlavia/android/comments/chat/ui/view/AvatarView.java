/*
 * Shows a round avatar: a Fresco photo with a coloured circle of initials on top. setName derives
 * up to two initials from a name and picks the circle colour from the first initial. setImageUrl
 * hides the initials once a photo loads and shows them again if loading fails. The initials view
 * shares the circle drawable, so changing its paint colour recolours the background.
 */
package com.norlavia.android.comments.chat.ui.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.norlavia.android.comments.chat.R;

import java.util.Arrays;
import java.util.List;

public class AvatarView extends FrameLayout {
	public final SimpleDraweeView avatarView;
	public final TextView nameView;
	public final ShapeDrawable circleDrawable;

	private static final int[] COLOR_CONST = {
			-8225183,
			-10656147,
			-13421238,
			-4088477,
			-4488290,
			-2191506,
			-8105389,
			-12421501,
			-7970396,
			-5985381};

	/**
	 * The colour is chosen by setName and shared through getFillColor. It starts as the first
	 * table entry.
	 */
	private int fillColor = COLOR_CONST[0];

	public int getFillColor() {
		return fillColor;
	}

	public AvatarView(Context context) {
		this(context, null);
	}

	public AvatarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AvatarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater.from(getContext()).inflate(R.layout.cmt_view_avatar, this);
		avatarView = (SimpleDraweeView) findViewById(R.id.avatar_photo);
		nameView = (TextView) findViewById(R.id.avatar_title);
		circleDrawable = new ShapeDrawable(new OvalShape());
		circleDrawable.getPaint().setColor(fillColor);
		nameView.setBackgroundDrawable(circleDrawable);
	}

	public void setImageUrl(String url) {
		if (url == null) {
			// A null URL only clears the photo. The initials keep whatever visibility they had.
			avatarView.setImageURI((Uri) null);
		} else {
			avatarView.setController(Fresco.newDraweeControllerBuilder().setUri(url)
					.setControllerListener(new BaseControllerListener<ImageInfo>() {
						@Override
						public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
							super.onFinalImageSet(id, imageInfo, anim);
							nameView.setVisibility(GONE);
						}

						@Override
						public void onFailure(String id, Throwable throwable) {
							super.onFailure(id, throwable);
							nameView.setVisibility(VISIBLE);
						}
					})
					.build());
		}
	}

	public void setName(String fullName) {
		StringBuilder sb = new StringBuilder();
		if (!TextUtils.isEmpty(fullName)) {
			List<String> nameParts = Arrays.asList(fullName.trim().split("[^A-z\u0410-\u044f0-9]+"));
			for (String part : nameParts) {
				if (part.length() == 0) {
					continue;
				}
				sb.append(part.charAt(0));
				if (sb.length() == 2) {
					break;
				}
			}
		}

		if (sb.length() == 0) {
			// An empty or symbol-only name shows a single space on the first colour.
			sb.append(" ");
			fillColor = COLOR_CONST[0];
		} else {
			// The colour index is the first initial's char code modulo the table size. 'I' is 73,
			// and 73 % 10 gives index 3, so the same initial always gets the same colour.
			fillColor = COLOR_CONST[sb.charAt(0) % COLOR_CONST.length];
		}
		circleDrawable.getPaint().setColor(fillColor);
		nameView.setText(sb.toString().toUpperCase());
		nameView.setVisibility(VISIBLE);
	}
}
