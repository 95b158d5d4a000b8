/*
 * A single class that plays several callback roles, and its viewType picks the branch taken in
 * most of them. navigate chooses a screen, findWidget builds a view holder from a layout root, and
 * bind clears a widget list. The rest use no viewType: then handles the outcome of enqueuing a
 * crash report, create builds the installations component, onFailure reports a settings fetch
 * error, and onValue rejects every value. One instance uses the same viewType for every role, so a
 * value listed in one switch falls to the default branch in the others.
 */
package app.ui.delegate;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.installations.InstallationsComponents;

import io.sentry.android.core.g0_2;
import io.sentry.internal.debugmeta.c_2;

import java.io.File;
import java.time.LocalDate;

import quiz.text.AnswerViewHolder;
import listwidget.ResultBinder;
import app.autoupdate.ChangelogHeaderView;
import app.autoupdate.ChangelogLogView;
import checks.Intrinsics;
import app.background.DebouncedClickAction;
import cookies.CookieStore;
import app.links.NoUnderlineClickSpan;
import ui.gallery.ActionClickListener;
import logging.Logger;
import navigation.AnalyticsConfig;
import navigation.NavigationAction;
import navigation.Navigator;
import progress.ProgressViewHolder;
import app.quiz3.QuizViewBinder;
import range.RangeCallback;
import ranges.RangeData;
import dashboard.recommend.RecommendBullModel;
import dashboard.recommend.RecommendBullViewHolder;
import app.dashboard.recommendation.DismissEvent;
import app.dashboard.recommendation.EmptyMessageEvent;
import report.ReportEntry;
import app.rules3.ImagePresenterHolder;
import app.rules3.ViewTextWidget;
import com.google.android.gms.tasks.Task;
import tasks.ResultHandler;
import tasks.TaskContinuation;
import ui.text.TextViewWrapper;
import dashboard.themes.ThemeViewHolder;
import quiz2.TitleTextBinder;
import toggles.ToggleItemHolder;
import value.ValueHolder;
import value.ValueListener;
import ui.widget.Widget;
import ui.widget.WidgetFinder;
import app.list.WidgetList;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.TricolorProgress;

public final class UniversalDelegate implements ResultHandler, com.google.firebase.components.ComponentFactory, WidgetFinder, ValueListener, ResultBinder, TaskContinuation {
   /**
    * Set only in the constructors. For example, 8 gives a TitleTextBinder in findWidget but
    * openMain in navigate, because navigate lists only 3 to 6.
    */
   public final int viewType;

   /**
    * The store argument is never read. This constructor always sets viewType to 25, which no
    * switch lists, so findWidget returns the changelog header holder and navigate opens the main
    * screen.
    */
   public UniversalDelegate(CookieStore store) {
      this.viewType = 25;
   }

   public UniversalDelegate(int viewType) {
      this.viewType = viewType;
   }

   public static LocalDate today() {
      LocalDate now = LocalDate.now();
      // The platform value is checked before it is returned.
      Intrinsics.checkExpressionValue(now, "now(...)");
      return now;
   }

   public void navigate(Navigator navigator, AnalyticsConfig config) {
   // Only 3 to 6 pick a specific screen, and every other value opens the main screen. The config
   // is forwarded for details, list and settings, but not for goBack or openMain.
   switch (this.viewType) {
      case 3:
         navigator.openDetails(config);
         break;
      case 4:
         navigator.openList(config);
         break;
      case 5:
         navigator.openSettings(config);
         break;
      case 6:
         navigator.goBack();
         break;

      default:
         navigator.openMain();
         break;
   }
   }

   @Override
   public Widget findWidget(View root) {
   // Each case looks up child views by id, checks each lookup, and casts it to the type the layout
   // is expected to hold. A view of another type makes the cast throw ClassCastException.
   switch (this.viewType) {
      case 8:
         // Cases 8 and 13 treat the root itself as the TextView, so the root must be a TextView
         // for these types.
         return new TitleTextBinder((TextView) root);
      case 10:
         {
            View findViewById = root.findViewById(R.id.theme_name);
            Intrinsics.checkExpressionValue(findViewById, "findViewById(...)");
            TextView nameText = (TextView) findViewById;
            View findViewById2 = root.findViewById(R.id.theme_image);
            Intrinsics.checkExpressionValue(findViewById2, "findViewById(...)");
            return new ThemeViewHolder(nameText, (ImageView) findViewById2);
         }
      case 12:
         {
            View findViewById3 = root.findViewById(R.id.toggleButton);
            Intrinsics.checkExpressionValue(findViewById3, "findViewById(...)");
            ToggleButton toggleBtn = (ToggleButton) findViewById3;
            View findViewById4 = root.findViewById(R.id.title);
            Intrinsics.checkExpressionValue(findViewById4, "findViewById(...)");
            TextView titleText = (TextView) findViewById4;
            View findViewById5 = root.findViewById(R.id.description);
            Intrinsics.checkExpressionValue(findViewById5, "findViewById(...)");
            return new ToggleItemHolder(root, titleText, (TextView) findViewById5, toggleBtn);
         }
      case 13:
         return new TextViewWrapper((TextView) root);
      case 14:
         {
            View findViewById6 = root.findViewById(R.id.child_rule_name);
            Intrinsics.checkExpressionValue(findViewById6, "findViewById(...)");
            TextView ruleName = (TextView) findViewById6;
            return new ViewTextWidget(root, ruleName);
         }
      case 15:
         {
            View findViewById7 = root.findViewById(R.id.footer_text_view);
            Intrinsics.checkExpressionValue(findViewById7, "findViewById(...)");
            TextView textView = (TextView) findViewById7;
            // The holder is created first because the link's click action is built around it. The
            // returned holder is that same object, so a caller using it reaches the link's
            // handler.
            ImagePresenterHolder imagePresenterHolder = new ImagePresenterHolder();
            // Without this movement method, the click span on the link part would not receive
            // taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // The footer is built as part 1, a separator, part 2 and part 3. Parts 1 and 3 get the
            // default colour, and part 2 gets the link colour plus the click span.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            CharSequence charSequenceExtra = textView.getContext().getText(R.string.rules_footer_text_part1);
            Intrinsics.checkExpressionValue(charSequenceExtra, "getText(...)");
            c_2 firstPart = new c_2(charSequenceExtra);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(textView.getContext().getColor(R.color.rules_footer_default_text_color));
            int length = firstPart.F().length();
            // The span covers the whole part, from 0 to its length, so the colour applies to every
            // character of part 1.
            firstPart.F().setSpan(foregroundColorSpan, 0, length, 17);
            SpannableStringBuilder append = spannableStringBuilder.append(firstPart.F());
            // A non-breaking space without a span, which stops a line break between part 1 and the
            // link.
            c_2 separator = new c_2((CharSequence)"\u00A0");
            append.append(separator.F());
            String string = textView.getContext().getString(R.string.rules_footer_text_part2);
            Intrinsics.checkExpressionValue(string, "getString(...)");
            c_2 linkPart = new c_2((CharSequence)string);
            DebouncedClickAction debouncedClickAction = new DebouncedClickAction(9, imagePresenterHolder);
            NoUnderlineClickSpan noUnderlineClickSpan = new NoUnderlineClickSpan(debouncedClickAction);
            int length2 = linkPart.F().length();
            linkPart.F().setSpan(noUnderlineClickSpan, 0, length2, 17);
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(textView.getContext().getColor(R.color.rules_footer_link_text_color));
            int length3 = linkPart.F().length();
            linkPart.F().setSpan(foregroundColorSpan2, 0, length3, 17);
            SpannableStringBuilder append2 = spannableStringBuilder.append(linkPart.F());
            CharSequence charSequenceExtra2 = textView.getContext().getText(R.string.rules_footer_text_part3);
            Intrinsics.checkExpressionValue(charSequenceExtra2, "getText(...)");
            c_2 lastPart = new c_2(charSequenceExtra2);
            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(textView.getContext().getColor(R.color.rules_footer_default_text_color));
            int length4 = lastPart.F().length();
            lastPart.F().setSpan(foregroundColorSpan3, 0, length4, 17);
            // append2 is the same builder as spannableStringBuilder, because append returns its
            // receiver, so part 3 lands after the link.
            SpannableStringBuilder append3 = append2.append(lastPart.F());
            // The built text is copied into a SpannableString before it is set, so later changes
            // to the builder do not reach the view.
            SpannableString valueOf = SpannableString.valueOf(append3);
            Intrinsics.checkExpressionValue(valueOf, "valueOf(...)");
            textView.setText(valueOf);
            return imagePresenterHolder;
         }
      case 18:
         {
            View findViewById8 = root.findViewById(R.id.thumbnail_image);
            Intrinsics.checkExpressionValue(findViewById8, "findViewById(...)");
            SimpleDraweeView themeImage = (SimpleDraweeView) findViewById8;
            View findViewById9 = root.findViewById(R.id.like_control);
            Intrinsics.checkExpressionValue(findViewById9, "findViewById(...)");
            ToggleButton likeControl = (ToggleButton) findViewById9;
            View findViewById10 = root.findViewById(R.id.thumbnail_name);
            Intrinsics.checkExpressionValue(findViewById10, "findViewById(...)");
            TextView answerText = (TextView) findViewById10;
            // The binder shares the image and the like toggle with the holder it is passed to, so
            // both act on the same views.
            QuizViewBinder quizBinder = new QuizViewBinder(themeImage, likeControl);
            return new AnswerViewHolder(themeImage, answerText, likeControl, quizBinder);
         }
      case 19:
         // Cases 19 and 21 ignore the root and return a fresh object with no view lookups.
         return new DismissEvent();
      case 21:
         return new EmptyMessageEvent();
      case 23:
         {
            View findViewById11 = root.findViewById(R.id.theme_name_text);
            Intrinsics.checkExpressionValue(findViewById11, "findViewById(...)");
            TextView nameText = (TextView) findViewById11;
            View findViewById12 = root.findViewById(R.id.solved);
            Intrinsics.checkExpressionValue(findViewById12, "findViewById(...)");
            TextView solved = (TextView) findViewById12;
            View findViewById13 = root.findViewById(R.id.total);
            Intrinsics.checkExpressionValue(findViewById13, "findViewById(...)");
            TextView total = (TextView) findViewById13;
            View findViewById14 = root.findViewById(R.id.progress);
            Intrinsics.checkExpressionValue(findViewById14, "findViewById(...)");
            return new ProgressViewHolder(nameText, solved, total, (TricolorProgress) findViewById14);
         }
      case 26:
         {
            Context context = root.getContext();
            Intrinsics.checkExpressionValue(context, "getContext(...)");
            View findViewById15 = root.findViewById(R.id.recommend_car_container);
            Intrinsics.checkExpressionValue(findViewById15, "findViewById(...)");
            View findViewById16 = root.findViewById(R.id.recommend_car_image);
            Intrinsics.checkExpressionValue(findViewById16, "findViewById(...)");
            SimpleDraweeView carImage = (SimpleDraweeView) findViewById16;
            View findViewById17 = root.findViewById(R.id.recommend_car_name);
            Intrinsics.checkExpressionValue(findViewById17, "findViewById(...)");
            TextView carName = (TextView) findViewById17;
            View findViewById18 = root.findViewById(R.id.recommend_car_price);
            Intrinsics.checkExpressionValue(findViewById18, "findViewById(...)");
            TextView carPrice = (TextView) findViewById18;
            // The container is passed as a plain View without a cast, together with the root's
            // context.
            return new RecommendBullViewHolder(findViewById15, context, carImage, carName, carPrice);
         }
      case 27:
         {
            View findViewById19 = root.findViewById(R.id.more_cars_container);
            Intrinsics.checkExpressionValue(findViewById19, "findViewById(...)");
            RecommendBullModel recommendBullModel = new RecommendBullModel();
            // The listener is wired to the same model that is returned, so clicks on the container
            // reach the object the caller gets.
            findViewById19.setOnClickListener(new ActionClickListener(19, recommendBullModel));
            return recommendBullModel;
         }
      case 28:
         {
            View findViewById20 = root.findViewById(R.id.changes_title);
            Intrinsics.checkExpressionValue(findViewById20, "findViewById(...)");
            TextView titleText = (TextView) findViewById20;
            return new ChangelogLogView(titleText);
         }
   }
      // Every viewType not listed above ends here, for example 25 from the CookieStore
      // constructor, and also 3 to 6.
      View findViewById21 = root.findViewById(R.id.changes_header);
   Intrinsics.checkExpressionValue(findViewById21, "findViewById(...)");
   TextView headerText = (TextView) findViewById21;
   return new ChangelogHeaderView(headerText);
   }

   @Override
   public Object then(Task task) {
      // On success the result must be a ReportEntry, or the cast throws. A failed file delete is
      // only warned about and still returns true, so the result reflects the enqueue, not the
      // cleanup.
      if (task.isSuccessful()) {
         ReportEntry saveResult = (ReportEntry) task.getResult();
         Logger logger = Logger.instance;
         logger.debug("Crashlytics report successfully enqueued to DataTransport: " + saveResult.reportId);
         File reportFile = saveResult.file;
         if (reportFile.delete()) {
            logger.debug("Deleted report file: " + reportFile.getPath());
         } else {
            logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
         }
         return Boolean.valueOf(true);
      }
      // On failure, the task's exception goes to g0_2.q with the message, and false is returned.
      g0_2.q("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
      return Boolean.valueOf(false);
   }

   /** The firebase-installations component factory role (FirebaseInstallationsRegistrar's lambda). */
   @Override
   public Object create(ComponentContainer container) {
      // viewType plays no part here. The result is whatever InstallationsComponents builds from
      // the given container.
      return InstallationsComponents.create(container);
   }

   @Override
   public void onFailure(Exception exception) {
      // Reports the error and returns; viewType is not consulted.
      g0_2.d("FirebaseCrashlytics", "Error fetching settings.", exception);
   }

   @Override
   public void bind(Object view, binding.ItemBinding callback) {
      // Both casts run before the switch, so a view that is not a WidgetList, or a callback that
      // is not a BindingNode, throws ClassCastException. Every branch clears the list, so the
      // outcome is the same for any viewType.
      WidgetList widgetList = (WidgetList) view;
      // The section's binding is the dashboard list's BindingNode.
      node.BindingNode quizMode = (node.BindingNode) callback;
   switch (viewType) {
      case 11:
         widgetList.clear();
         break;
      case 20:
         widgetList.clear();
         break;
      case 22:
         widgetList.clear();
         break;
      default:
         widgetList.clear();
         break;
   }
   }

   @Override
   public void onValue(ValueHolder fetchResult) {
      // Any delivered value is rejected.
      fetchResult.get().getClass();
      // If get() returns null, the getClass call throws NullPointerException before this line is
      // reached.
      throw new ClassCastException();
   }
}
