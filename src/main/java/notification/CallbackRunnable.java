/*
 * Runnable that carries one of three deferred callbacks chosen by an integer kind: sending a
 * notification through a channel notifier, scrolling a rules list so that a text offset in a title
 * comes into view, or telling a list adapter that one item changed. What target, payload and
 * position mean depends on kind, and they are read only in run.
 */
package notification;

import android.app.Notification;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rules3.RuleTitleWidget;
import app.rules3.RulesPresenter;

import callback.CallbackHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
	public final int kind;

	public final Object target;

	public final int position;
	public final Object payload;


	/**
	 * Position comes first here, unlike the field order; ChannelNotifier.show uses this with kind
	 * 0 to send from other threads.
	 */
	public CallbackRunnable(
			int position,
			int kind,
			Object target,
			Object payload
	) {
		this.kind = kind;
		this.target = target;
		this.position = position;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				// For kind 0, position is the notification id and payload is the notification to
				// send.
				ChannelNotifier notifier = (ChannelNotifier) target;
				Notification notification = (Notification) payload;
				Intrinsics.checkNotNullParameter(notifier, "this$0");
				Intrinsics.checkNotNullParameter(notification, "$notification");
				notifier.notifySafely(position, notification);
				return;
			}
			case 1: {
				RulesPresenter presenter = (RulesPresenter) target;
				RuleTitleWidget widget = (RuleTitleWidget) payload;
				RecyclerView recyclerView = presenter.recyclerView;
				TextView textView = widget.titleView;
				int lineCount = textView.getLineCount();
				int line = 0;
				int lineStart = 0;
				int scrollY;
				// Find the line holding the character offset and scroll to its top
				while (true) {
					// If no line contains the offset, scrollY is 0 and the list does not move.
					if (line >= lineCount) {
						scrollY = 0;
						break;
					}
					int lineEnd = textView.getLayout().getLineEnd(line);
					int offset = this.position;
					if (lineStart <= offset && offset <= lineEnd) {
						scrollY = textView.getLineHeight() * line;
						break;
					}
					line++;
					lineStart = lineEnd;
				}
				recyclerView.smoothScrollBy(0, scrollY);
				return;
			}
			default: {
				// Any kind other than 0 or 1 is an item change, with position as the adapter
				// position and payload passed through unchanged.
				CallbackHolder holder = (CallbackHolder) target;
				Object payload = this.payload;
				holder.adapter.notifyItemChanged(this.position, payload);
				return;
			}
		}
	}

	public CallbackRunnable(RulesPresenter presenter, RuleTitleWidget widget, int position) {
		this.kind = 1;
		this.target = presenter;
		this.payload = widget;
		this.position = position;
	}
}
