/*
 * Shows one active author per list row: the author's name, a subtitle and an avatar, a tap that
 * reports a mention of that author, and a marker for how recently the author last commented. On
 * each bind, initCalendars first sets the shared calendar fields from the clock and the item's
 * last comment date. isIndicatorVisible and formatTimeAgo then compare against those thresholds,
 * so they rely on that call order. Subclasses supply the subtitle text and the last comment date.
 */
package com.norlavia.android.comments.chat.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;

import com.norlavia.android.adapter.binding.ViewHolderBinder;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.ui.ActiveAuthorsCallback;
import com.norlavia.android.comments.entity.CmtMention;
import com.norlavia.android.comments.entity.CmtProfile;

import java.util.Calendar;
import java.util.Date;

public abstract class ProfileBinder<T extends CmtProfile> implements ViewHolderBinder<ProfileHolder, T> {

	/**
	 * Receives author taps; it is invoked on every click, so it must not be null.
	 */
	private final ActiveAuthorsCallback callback;

	/**
	 * These calendars are reused on every bind instead of being allocated per row, so one binder
	 * must only be used from one thread at a time.
	 */
	private final Calendar currentCalendar;
	private final Calendar lastCommentCalendar;
	private final Calendar indicatorCalendar;
	private final Calendar recentlyCalendar;
	private final Calendar todayCalendar;
	private final Calendar yesterdayCalendar;
	private final Calendar lastYearCalendar;

	public ProfileBinder(ActiveAuthorsCallback callback) {
		this.callback = callback;

		currentCalendar = Calendar.getInstance();
		lastCommentCalendar = Calendar.getInstance();
		indicatorCalendar = Calendar.getInstance();
		recentlyCalendar = Calendar.getInstance();
		todayCalendar = Calendar.getInstance();
		yesterdayCalendar = Calendar.getInstance();
		lastYearCalendar = Calendar.getInstance();
	}

	@Override
	public void onBindViewHolder(ProfileHolder holder, int position, T item) {
		// The listener captures this item, so a reused holder reports the author it was last bound
		// to; the mention text is the display name prefixed with "@".
		holder.root.setOnClickListener(v -> callback.onAuthorClick(new CmtMention("@" + item.displayName,
				item.userId)));

		// The avatar view is optional in the row layout, so rows without it skip avatar setup.
		if (holder.avatar != null) {
			holder.avatar.setName(item.displayName);
			// Passing null when there is no avatar URL lets a reused holder drop the previous
			// author's image instead of keeping it.
			if (!TextUtils.isEmpty(item.avatar)) holder.avatar.setImageUrl(item.avatar);
			else holder.avatar.setImageUrl(null);
		}

		holder.title.setText(item.displayName);
		holder.subTitle.setText(getSubtitle(item));

		// Must run before the indicator checks below, which read the calendars it fills.
		initCalendars(item);

		// Either the image or the text is shown, never both; the image marks a last comment within
		// the past 15 minutes.
		if (isIndicatorVisible()) {
			holder.indicatorImg.setVisibility(View.VISIBLE);
			holder.indicatorText.setVisibility(View.GONE);
		} else {
			holder.indicatorText.setText(formatTimeAgo(holder.root.getContext()));

			holder.indicatorImg.setVisibility(View.GONE);
			holder.indicatorText.setVisibility(View.VISIBLE);
		}
	}

	protected abstract String getSubtitle(T item);

	/**
	 * Strictly after: a comment exactly 15 minutes old gets the text form instead.
	 */
	private boolean isIndicatorVisible() {
		return lastCommentCalendar.after(indicatorCalendar);
	}

	/**
	 * Must not return null, because its time is read right away when the calendars are set up.
	 */
	protected abstract Date getLastCommentDate(T item);

	private void initCalendars(T item) {
		long currentTime = System.currentTimeMillis();

		currentCalendar.setTimeInMillis(currentTime);

		lastCommentCalendar.setTimeInMillis(getLastCommentDate(item).getTime());

		indicatorCalendar.setTimeInMillis(currentTime);
		// Example: at 12:30 the threshold is 12:15, so a comment at 12:20 shows the image.
		indicatorCalendar.add(Calendar.MINUTE, -15);

		recentlyCalendar.setTimeInMillis(currentTime);
		// Calendar.HOUR moves by a plain hour; at 12:30 this gives 11:30, the lower bound of the
		// "recently" label.
		recentlyCalendar.add(Calendar.HOUR, -1);

		// Midnight at the start of the current day.
		todayCalendar.set(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH),
				currentCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

		yesterdayCalendar.set(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH),
				currentCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
		// Midnight at the start of the previous day; add() rolls the month and year back when
		// today is the 1st.
		yesterdayCalendar.add(Calendar.DAY_OF_MONTH, -1);

		// Day 0 of January resolves, with the default lenient calendar, to midnight at the start
		// of 31 December of the previous year.
		lastYearCalendar.set(currentCalendar.get(Calendar.YEAR), 0, 0, 0, 0, 0);
	}

	/**
	 * Branches run from the newest threshold to the oldest, and the first match wins. Example at
	 * 12:30: a comment at 11:50 gives the "recently" string, 09:00 gives "today", yesterday's
	 * gives "yesterday", an earlier date this year gives a date without the year, and anything
	 * older uses the device's full date format.
	 */
	private String formatTimeAgo(Context context) {
		String timeAgo = null;

		if (lastCommentCalendar.after(indicatorCalendar)) {
			timeAgo = null;
		} else if (lastCommentCalendar.after(recentlyCalendar)) {
			timeAgo = context.getString(R.string.cmt_date_recently);
		} else if (lastCommentCalendar.after(todayCalendar)) {
			timeAgo = context.getString(R.string.cmt_date_today);
		} else if (lastCommentCalendar.after(yesterdayCalendar)) {
			timeAgo = context.getString(R.string.cmt_date_yesterday);
		} else if (lastCommentCalendar.after(lastYearCalendar)) {
			timeAgo = DateUtils.formatDateTime(context, lastCommentCalendar.getTimeInMillis(),
					DateUtils.FORMAT_SHOW_DATE);
		} else {
			java.text.DateFormat df = DateFormat.getDateFormat(context);
			timeAgo = df.format(lastCommentCalendar.getTime());
		}
		return timeAgo;
	}
}
