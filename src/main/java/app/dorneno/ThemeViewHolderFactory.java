/*
 * Creates the view holder for a list row from its inflated item view, picking the holder type by
 * variant. Variant 0 builds a paid-theme row, 1 a lesson theme row, 2 a learning-days widget, and
 * any other value a quiz result car card. Each branch looks up its views by id, checks each is
 * present, casts it to the widget type the holder needs, and passes the shared quantity-string
 * helper into the holder so plural texts can be built later.
 */
package app.dorneno;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.delegates.TaggedDelegate;
import app.learning.lesson.LessonThemeHolder;
import app.learningstats.LearningDaysWidget;
import app.quiz.ui.AnswerViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.R;

import ui.widget.Widget;
import ui.widget.WidgetFinder;

/**
 * One factory instance always builds the same holder type, since the variant is fixed at
 * construction.
 */
public final class ThemeViewHolderFactory implements WidgetFinder {
    /**
     * Values other than 0, 1 and 2 all select the quiz result card.
     */
    public final int variant;
    /**
     * The same helper instance is handed to every holder this factory creates.
     */
    public final TaggedDelegate quantityStringParser;

    public ThemeViewHolderFactory(TaggedDelegate quantityStringParser, int variant) {
        this.variant = variant;
        this.quantityStringParser = quantityStringParser;
    }

    @Override
    public final Widget findWidget(View itemView) {
        switch (this.variant) {
            case 0: {
                // A missing id makes the null check throw NullPointerException, and a view of the
                // wrong type makes a cast throw ClassCastException; both happen before any holder
                // is built.
                View rootView = itemView.findViewById(R.id.paid_theme_root);
                Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(...)");
                View nameView = itemView.findViewById(R.id.paid_theme_name);
                Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
                TextView nameText = (TextView) nameView;
                View dividerView = itemView.findViewById(R.id.paid_theme_divider);
                Intrinsics.checkNotNullExpressionValue(dividerView, "findViewById(...)");
                View statusView = itemView.findViewById(R.id.paid_theme_status_image_view);
                Intrinsics.checkNotNullExpressionValue(statusView, "findViewById(...)");
                ImageView statusImage = (ImageView) statusView;
                View countView = itemView.findViewById(R.id.paid_theme_questions_count);
                Intrinsics.checkNotNullExpressionValue(countView, "findViewById(...)");
                TextView countText = (TextView) countView;
                View infoView = itemView.findViewById(R.id.container_info);
                Intrinsics.checkNotNullExpressionValue(infoView, "findViewById(...)");
                // The info container is cast to ViewGroup here, while the root and divider stay
                // plain Views, matching what CalriBexViewHolder declares.
                return new CalriBexViewHolder(rootView, nameText, countText, dividerView, statusImage, (ViewGroup) infoView, this.quantityStringParser);
            }
            case 1: {
                View nameView = itemView.findViewById(R.id.name);
                Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
                TextView nameText = (TextView) nameView;
                View countView = itemView.findViewById(R.id.count);
                Intrinsics.checkNotNullExpressionValue(countView, "findViewById(...)");
                // The item view itself serves as the lesson holder's root; only the name and count
                // views are looked up.
                return new LessonThemeHolder(itemView, nameText, (TextView) countView, this.quantityStringParser);
            }
            case 2: {
                View totalView = itemView.findViewById(R.id.total_learning_days);
                Intrinsics.checkNotNullExpressionValue(totalView, "findViewById(...)");
                TextView totalText = (TextView) totalView;
                View monthView = itemView.findViewById(R.id.month_learning_days);
                Intrinsics.checkNotNullExpressionValue(monthView, "findViewById(...)");
                // The learning-days widget keeps no root view, only the total and month texts.
                return new LearningDaysWidget(totalText, (TextView) monthView, this.quantityStringParser);
            }
            default: {
                View carView = itemView.findViewById(R.id.quiz_result_car);
                Intrinsics.checkNotNullExpressionValue(carView, "findViewById(...)");
                View carImageView = itemView.findViewById(R.id.quiz_result_car_image);
                Intrinsics.checkNotNullExpressionValue(carImageView, "findViewById(...)");
                // The car image must be a SimpleDraweeView (Fresco), so the layout has to use that
                // view class for this id.
                SimpleDraweeView carImage = (SimpleDraweeView) carImageView;
                View carNameView = itemView.findViewById(R.id.quiz_result_car_name);
                Intrinsics.checkNotNullExpressionValue(carNameView, "findViewById(...)");
                TextView carNameText = (TextView) carNameView;
                View minPriceView = itemView.findViewById(R.id.quiz_result_car_min_price);
                Intrinsics.checkNotNullExpressionValue(minPriceView, "findViewById(...)");
                TextView minPriceText = (TextView) minPriceView;
                View descriptionView = itemView.findViewById(R.id.quiz_result_car_description);
                Intrinsics.checkNotNullExpressionValue(descriptionView, "findViewById(...)");
                TextView descriptionText = (TextView) descriptionView;
                View openSiteView = itemView.findViewById(R.id.quiz_result_open_drom);
                Intrinsics.checkNotNullExpressionValue(openSiteView, "findViewById(...)");
                // The open-site view is cast to TextView and passed last, after the three other
                // texts, in the order AnswerViewHolder takes them.
                return new AnswerViewHolder(carView, carImage, carNameText, minPriceText, descriptionText, (TextView) openSiteView, this.quantityStringParser);
            }
        }
    }
}
