/*
 * Binds one answer option, picked by index from the option list, into an AnswerViewHolder: label
 * text, checked state, a change listener and a thumbnail. The listener gets whatever dispatcher
 * the ConnectivityChecker holds in answerListener at bind time, and a null field leaves the option
 * without a callback. The checked state comes from whether the option's id is in selectedIds.
 */
package quiz.text;

import android.net.Uri;
import android.widget.ToggleButton;

import com.facebook.drawee.view.SimpleDraweeView;

import animation.ImageLoadListener;

import java.util.List;

import ui.widget.Widget;
import ui.widget.WidgetListener;

import app.queue.ConnectivityChecker;
import app.dorneno.ActionDispatcher;
import app.survey2.ThumbnailMultipleAnswerOption;

public final class AnswerOptionBinder implements WidgetListener {
	public final int index;
	public final List options;
	public final ConnectivityChecker listener;
	public final List selectedIds;
	
	public AnswerOptionBinder(List options, int index, ConnectivityChecker listener, List selectedIds) {
		this.options = options;
		this.index = index;
		this.listener = listener;
		this.selectedIds = selectedIds;
	}
	
	@Override
	public final void onWidget(Widget widget) {
		AnswerViewHolder holder = (AnswerViewHolder) widget;
		xq.j.e(holder, "widget");
		ThumbnailMultipleAnswerOption option = (ThumbnailMultipleAnswerOption) this.options.get(this.index);
		ActionDispatcher dispatcher = (ActionDispatcher) this.listener.answerListener;
		xq.j.e(option, "answerOption");
		holder.text.setText(option.label);
		ToggleButton checkBox = holder.checkBox;
		// The listener is attached before setChecked, so if restoring the saved state changes the
		// toggle, that change is dispatched and animated like a user tap.
		checkBox.setOnCheckedChangeListener(new AnswerCheckedListener(dispatcher, option, holder));
		String answerId = option.id;
		checkBox.setChecked(this.selectedIds.contains(answerId));
		Uri uri = Uri.parse(option.thumbnailUrl);
		xq.j.d(uri, "parse(...)");
		com.facebook.imagepipeline.request.ImageRequestBuilder requestBuilder =
				com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri);
		// The disk cache bits (0x30) are ORed into the request's disabled caches.
		requestBuilder.disableDiskCache();
		com.facebook.imagepipeline.request.ImageRequest request = requestBuilder.build();
		com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder controllerBuilder =
				com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
		controllerBuilder.setImageRequest(request);
		SimpleDraweeView image = holder.image;
		// Passing the view's current controller lets the new one reuse it when the holder is
		// rebound.
		controllerBuilder.setOldController(image.getController());
		controllerBuilder.setControllerListener(new ImageLoadListener(1, holder));
		image.setController(controllerBuilder.build());
	}
}
