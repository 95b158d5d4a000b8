/*
 * Binds one data item into a list widget once that widget is delivered, choosing the binding by
 * kind. Kind 0 fills a recommended-bulletin widget, 1 a dashboard bulletin holder, 2 a publication
 * widget, and any other kind a quiz result widget. Each branch casts data, widget and the
 * delivered widget to the types it needs, so a mismatched kind throws ClassCastException. Each
 * branch stores the item and its position on the widget and attaches a click object built from
 * them.
 */
package app.bulletin.ui;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;
import chain.AsyncTaskChain;
import app.chatbot2.TaskRouter;
import app.click.ClickListener;
import bulletins.Bulletin;
import app.delegates.TaggedDelegate;
import app.holder.ComponentHolder;
import app.publication.ui.PublicationWidget;
import app.publication2.Publication;
import app.queue.ConnectivityChecker;
import app.quizresult.QuizResultDetails;
import app.quizresult.QuizResultItem;
import app.quizresult.ui.QuizResultWidget;
import app.recommendations2.RecommendedBulletin;
import app.recommendations2.RecommendedBulletinInfo;
import app.tasks2.SwitchTask;
import app.ui.animation.ControllerListener;
import app.view.ClickDebouncer;
import com.facebook.drawee.view.SimpleDraweeView;
import dashboard.recommend.RecommendBullViewHolder;
import java.text.DecimalFormat;
import quiz3.DispatchTask;
import ru.mibevia.pdd.android.app.R;
import storage.ClickHandler;
import ui.widget.Widget;
import ui.widget.WidgetListener;

public final class WidgetBinder implements WidgetListener {
    public final int kind;
    public final Object data;
    public final int position;
    public final Object widget;

    public WidgetBinder(Object data, int position, Object widget, int kind) {
        super();
        this.kind = kind;
        this.data = data;
        this.position = position;
        this.widget = widget;
    }

    @Override
    public final void onWidget(Widget boundWidget) {
        switch(this.kind) {
            case 0: {
                RecommendedBulletin bulletin = (RecommendedBulletin) this.data;
                ComponentHolder holder = (ComponentHolder) this.widget;
                BulletinWidget bulletinWidget = (BulletinWidget) boundWidget;
                // One info object pairs the bulletin with its position. It is both stored on the
                // widget and handed to the click task below.
                RecommendedBulletinInfo info = bulletinWidget.boundModel = new RecommendedBulletinInfo(bulletin, this.position);
                Context context = bulletinWidget.context;
                // A null image URL is passed on as a null Uri rather than parsed.
                bulletinWidget.image.setImageURI((bulletin.imageUrl == null ? null : Uri.parse(bulletin.imageUrl)), context);
                bulletinWidget.title.setText(bulletin.title);
                TextView priceView = bulletinWidget.price;
                // The cast assumes the spec holds a DecimalFormat. The formatted number fills the
                // single argument of the price string resource.
                String price = ((DecimalFormat) bulletinWidget.priceFormat.decimalFormat).format(Integer.valueOf(bulletin.price));
                priceView.setText(context.getString(R.string.recommendations_bulletin_price, new Object[]{price}));
                // The task is built from the holder, code 22 and the same info object set on the
                // widget above.
                bulletinWidget.clickAction = new SwitchTask(holder, 22, info);
                return;
            }
            case 1: {
                Bulletin bulletin = (Bulletin) this.data;
                AsyncTaskChain chain = (AsyncTaskChain) this.widget;
                RecommendBullViewHolder holder = (RecommendBullViewHolder) boundWidget;
                // The bulletin and its position are kept on the holder before the views are
                // filled.
                holder.pricing = bulletin;
                int position = this.position;
                holder.badgeCount = position;
                SimpleDraweeView image = holder.image;
                Context context = holder.context;
                image.setImageURI((bulletin.imageUrl == null ? null : Uri.parse(bulletin.imageUrl)), context);
                holder.title.setText(bulletin.title);
                // Unlike kind 0, the raw price goes straight into the string resource with no
                // number formatting.
                holder.subtitle.setText(context.getString(R.string.dashboard_recommend_cars_price, bulletin.price));
                // The listener carries position, code 1, the chain and the bulletin.
                holder.details = new ClickListener(position, 1, chain, bulletin);
                return;
            }
            case 2: {
                Publication publication = (Publication) this.data;
                ConnectivityChecker checker = (ConnectivityChecker) this.widget;
                PublicationWidget publicationWidget = (PublicationWidget) boundWidget;
                publicationWidget.publication = publication;
                // The position is stored on the widget and reused for the listener below.
                int index = publicationWidget.index = this.position;
                publicationWidget.title.setText(publication.title);
                publicationWidget.image.setImageURI(publication.imageUrl);
                // The root view's clicks pass through the same 1000 ms debouncer, with router code
                // 11 and this widget.
                ClickDebouncer.setDebouncedClickListener(publicationWidget.root, 1000L, new TaskRouter(11, publicationWidget));
                publicationWidget.listener = new ClickListener(checker, publication, index);
                return;
            }
        }

        QuizResultItem item = (QuizResultItem) this.data;
        AsyncTaskChain chain = (AsyncTaskChain) this.widget;
        QuizResultWidget resultWidget = (QuizResultWidget) boundWidget;
        resultWidget.position = this.position;
        resultWidget.bindViews();
        SimpleDraweeView image = resultWidget.image;
        // A colour value of 0 is transparent. The title and action backgrounds are also removed
        // below.
        image.setBackgroundColor(0);
        resultWidget.root.setOnClickListener(new ClickHandler(5, resultWidget));
        TextView title = resultWidget.title;
        title.setBackground(null);
        QuizResultDetails details = item.details;
        title.setText(details.title);
        TextView action = resultWidget.action;
        action.setBackground(null);
        Number count = details.count;
        String actionText;
        // A null count uses the plain string. Otherwise the count is both the plural quantity and
        // the format argument, so 3 picks the plural form for 3 and inserts 3. If the delegate
        // returns null, the code falls back to the plain string.
        if(count != null) {
            int value = count.intValue();
            TaggedDelegate delegate = resultWidget.delegate;
            Object[] args = new Object[1];
            args[0] = Integer.valueOf(value);
            actionText = delegate.getPluralString(R.plurals.quiz_result_open_drom_counted, value, args);
            if(actionText == null) {
                actionText = resultWidget.context.getString(R.string.quiz_result_open_drom);
            }
        }
        else {
            actionText = resultWidget.context.getString(R.string.quiz_result_open_drom);
        }

        action.setText(actionText);
        // The drawable goes only at the start (left) position, and the other three sides get 0,
        // meaning none.
        action.setCompoundDrawablesWithIntrinsicBounds(R.drawable.quiz_external_app_24, 0, 0, 0);
        String description = details.description;
        // An empty or null description clears the previous text, so a recycled view shows no
        // stale text.
        if(description != null && description.length() != 0) {
            resultWidget.description.setText(description);
        }
        else {
            resultWidget.description.setText("");
        }

        String subtitle = details.subtitle;
        TextView subtitleView = resultWidget.subtitle;
        if(subtitle != null && subtitle.length() != 0) {
            // 0 is VISIBLE and 8 is GONE, so an empty or null subtitle takes no space in the
            // layout.
            subtitleView.setVisibility(0);
            subtitleView.setText(subtitle);
        }
        else {
            subtitleView.setVisibility(8);
        }

        Uri uri = Uri.parse(details.url);
        com.facebook.imagepipeline.request.ImageRequestBuilder requestBuilder = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri);
        // Disk caching is turned off for this request, so the result image is not written to
        // Fresco's disk cache.
        requestBuilder.disableDiskCache();
        com.facebook.imagepipeline.request.ImageRequest request = requestBuilder.build();
        com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder controllerBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(request);
        // Passing the current controller lets Fresco reuse it for the new request instead of
        // allocating another.
        controllerBuilder.setOldController(image.getController());
        controllerBuilder.setControllerListener(new ControllerListener(3, resultWidget));
        image.setController(controllerBuilder.build());
        // The dispatch task is built last, from the chain, code 13 and the item.
        resultWidget.dispatchTask = new DispatchTask(chain, 13, item);
    }
}
