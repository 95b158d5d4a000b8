/*
 * Turns a layout resource id and an inflated root view into the matching generated data binding
 * object. The static table first maps each resource id to a local number from 1 to 57.
 * getDataBinder then switches on that number, checks that the root view's tag equals the string
 * expected for that layout, and builds the binding on the view. Ids missing from the table yield
 * null, and collectDependencies lists the three library mappers that cover layouts from other
 * modules. Lookup by tag string and naming of binding variable ids are not supported: those two
 * methods return 0 and null for every input.
 */
package ru.mibevia.pdd.android.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ru.mibevia.pdd.android.app.databinding.ActivityMarathonTopBindingImpl;
import ru.mibevia.pdd.android.app.databinding.ActivityQuestionsRangeBindingImpl;
import ru.mibevia.pdd.android.app.databinding.ActivitySchoolSelectBindingImpl;
import ru.mibevia.pdd.android.app.databinding.AnswerItemBindingImpl;
import ru.mibevia.pdd.android.app.databinding.DromAutoAppInfoBindingImpl;
import ru.mibevia.pdd.android.app.databinding.DromBannerBindingImpl;
import ru.mibevia.pdd.android.app.databinding.FavoriteActivityBindingImpl;
import ru.mibevia.pdd.android.app.databinding.ItemPaperEmptyBindingImpl;
import ru.mibevia.pdd.android.app.databinding.ItemPaperMistakesBindingImpl;
import ru.mibevia.pdd.android.app.databinding.ItemPaperSuccessBindingImpl;
import ru.mibevia.pdd.android.app.databinding.ItemPapersProgressBindingImpl;
import ru.mibevia.pdd.android.app.databinding.ItemSchoolBindingImpl;
import ru.mibevia.pdd.android.app.databinding.MainAppbarBindingImpl;
import ru.mibevia.pdd.android.app.databinding.MarathonParticipantResultItemBindingImpl;
import ru.mibevia.pdd.android.app.databinding.MarathonResultActivityBindingImpl;
import ru.mibevia.pdd.android.app.databinding.MarathonTopButtonBindingImpl;
import ru.mibevia.pdd.android.app.databinding.MistakeFragmentBindingImpl;
import ru.mibevia.pdd.android.app.databinding.MistakeQuestionTabBindingImpl;
import ru.mibevia.pdd.android.app.databinding.MistakesActivityBindingImpl;
import ru.mibevia.pdd.android.app.databinding.NotificationSettingsActivityBindingImpl;
import ru.mibevia.pdd.android.app.databinding.QuestionTabBindingImpl;
import ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBindingImpl;
import ru.mibevia.pdd.android.app.databinding.RecyclerTabLayoutBindingImpl;
import ru.mibevia.pdd.android.app.databinding.RefQuestionsActivityBindingImpl;
import ru.mibevia.pdd.android.app.databinding.StartMarathonActivityBindingImpl;
import ru.mibevia.pdd.android.app.databinding.ThemeDialogViewBindingImpl;
import ru.mibevia.pdd.android.app.databinding.TimerViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * An id missing from this table reads back as 0, which getDataBinder treats as "not handled
   * here". The 26 given to the constructor is only the starting capacity, and the array grows as
   * the later entries are added.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(26);

  static {
    // Each local number appears once and must match a case label in getDataBinder. A new layout
    // needs both an entry here and a case that builds its binding, or its views fall through to
    // null.
    LAYOUT_IDS.put(R.layout.activity_marathon_top, 1);
    LAYOUT_IDS.put(R.layout.activity_questions_range, 2);
    LAYOUT_IDS.put(R.layout.activity_school_select, 3);
    LAYOUT_IDS.put(R.layout.answer_item, 4);
    LAYOUT_IDS.put(R.layout.drom_auto_app_info, 5);
    LAYOUT_IDS.put(R.layout.drom_banner, 6);
    LAYOUT_IDS.put(R.layout.favorite_activity, 7);
    LAYOUT_IDS.put(R.layout.item_paper_empty, 8);
    LAYOUT_IDS.put(R.layout.item_paper_mistakes, 9);
    LAYOUT_IDS.put(R.layout.item_paper_success, 10);
    LAYOUT_IDS.put(R.layout.item_papers_progress, 11);
    LAYOUT_IDS.put(R.layout.item_school, 12);
    LAYOUT_IDS.put(R.layout.marathon_participant_result_item, 13);
    LAYOUT_IDS.put(R.layout.marathon_result_activity, 14);
    LAYOUT_IDS.put(R.layout.marathon_top_button, 15);
    LAYOUT_IDS.put(R.layout.mistake_fragment, 16);
    LAYOUT_IDS.put(R.layout.mistake_question_tab, 17);
    LAYOUT_IDS.put(R.layout.mistakes_activity, 18);
    LAYOUT_IDS.put(R.layout.notification_settings_activity, 19);
    LAYOUT_IDS.put(R.layout.question_tab, 20);
    LAYOUT_IDS.put(R.layout.questions_tab_layout, 21);
    LAYOUT_IDS.put(R.layout.recycler_tab_layout, 22);
    LAYOUT_IDS.put(R.layout.ref_questions_activity, 23);
    LAYOUT_IDS.put(R.layout.start_marathon_activity, 24);
    LAYOUT_IDS.put(R.layout.theme_dialog_view, 25);
    LAYOUT_IDS.put(R.layout.timer_view, 26);
    // The shared app bar, bound when an activity layout includes it.
    LAYOUT_IDS.put(R.layout.main_appbar, 27);
    // The rules web page screen (PddActivity).
    LAYOUT_IDS.put(R.layout.pdd_activity, 28);
    // The legacy profile screen (ProfileActivity).
    LAYOUT_IDS.put(R.layout.activity_profile, 29);
    // The city and school rows the profile screen includes.
    LAYOUT_IDS.put(R.layout.view_text_info, 30);
    // The chat's change-name screen (ChangeNameActivity).
    LAYOUT_IDS.put(R.layout.change_name_activity, 31);
    // The legacy tutorial screen (TutorialActivity) and its pages (TutorialPageFragment).
    LAYOUT_IDS.put(R.layout.tutorial_activity, 32);
    // The two tutorial layouts need separate numbers. If both used 32, a tutorial_fragment view
    // would reach case 32, fail the comparison with layout/tutorial_activity_0, and throw.
    LAYOUT_IDS.put(R.layout.tutorial_fragment, 33);
    // The legacy school-review screen (RalvoZoActivity).
    LAYOUT_IDS.put(R.layout.school_review_activity, 34);
    // The other layouts that have a binding class (dashboard_activity stays out: the bindings of
    // its included dashboard_buttons and dashboard_bottom_panel have no implementation).
    LAYOUT_IDS.put(R.layout.arc_layout, 35);
    LAYOUT_IDS.put(R.layout.auth_activity, 36);
    LAYOUT_IDS.put(R.layout.chat_activity, 37);
    LAYOUT_IDS.put(R.layout.dashboard_ad, 38);
    LAYOUT_IDS.put(R.layout.dashboard_ad_stats_container, 39);
    LAYOUT_IDS.put(R.layout.dictation_result_activity, 40);
    LAYOUT_IDS.put(R.layout.embedded_webview_fragment, 41);
    LAYOUT_IDS.put(R.layout.favorite_result_fail_activity, 42);
    LAYOUT_IDS.put(R.layout.favorite_result_success_activity, 43);
    LAYOUT_IDS.put(R.layout.item_questions_range, 44);
    LAYOUT_IDS.put(R.layout.paper_activity, 45);
    LAYOUT_IDS.put(R.layout.paper_item, 46);
    LAYOUT_IDS.put(R.layout.question_fragment, 47);
    LAYOUT_IDS.put(R.layout.questions_activity, 48);
    LAYOUT_IDS.put(R.layout.result_activity, 49);
    LAYOUT_IDS.put(R.layout.result_content, 50);
    LAYOUT_IDS.put(R.layout.result_content_button_container, 51);
    LAYOUT_IDS.put(R.layout.result_content_choose_auto, 52);
    LAYOUT_IDS.put(R.layout.settings_activity, 53);
    LAYOUT_IDS.put(R.layout.stat_activity, 54);
    LAYOUT_IDS.put(R.layout.stat_item, 55);
    LAYOUT_IDS.put(R.layout.theme_item, 56);
    // 57 is the highest number in use, so a layout added after this one takes 58 and needs a case
    // 58 in getDataBinder.
    LAYOUT_IDS.put(R.layout.themes_activity, 57);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The dependency mappers are the data binding library's base adapters, the rvutils module and
    // the solving module, so their layouts resolve through their own tables rather than this one.
    // The capacity of 3 equals the number of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norlavia.android.rvutils.DataBinderMapperImpl());
    result.add(new ru.mibevia.pdd.solving.DataBinderMapperImpl());
    return result;
  }

  /**
   * For example, R.layout.answer_item reads back 4, so case 4 accepts only the tag
   * layout/answer_item_0 and returns a new AnswerItemBindingImpl for the view. A layout id outside
   * the table skips the tag check entirely and returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and every table entry uses 1 or more, so a
    // value above 0 always means this mapper owns the layout.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled, so views of layouts outside the
      // table are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A handled layout whose root view has no tag fails here with an unchecked exception,
        // before any case runs.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal with the tag as argument. A tag that is not a
      // String therefore compares as unequal and leads to the IllegalArgumentException rather than
      // a ClassCastException.
      switch(localizedLayoutId) {
        // Cases 1 to 27 build binding classes imported at the top of the file, and cases from 28
        // on name their classes with the full package. The tag rule is the same in both groups.
        case  1: {
          if ("layout/activity_marathon_top_0".equals(tag)) {
            // Every binding here is constructed with a null component, and the component argument
            // of this method is not passed on to any of them.
            return new ActivityMarathonTopBindingImpl(null, view);
          }
          // A handled layout whose tag does not match throws, with the received tag in the
          // message, instead of returning null.
          throw new IllegalArgumentException("The tag for activity_marathon_top is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_questions_range_0".equals(tag)) {
            return new ActivityQuestionsRangeBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_questions_range is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_school_select_0".equals(tag)) {
            return new ActivitySchoolSelectBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_select is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/answer_item_0".equals(tag)) {
            return new AnswerItemBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for answer_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/drom_auto_app_info_0".equals(tag)) {
            return new DromAutoAppInfoBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for drom_auto_app_info is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/drom_banner_0".equals(tag)) {
            return new DromBannerBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for drom_banner is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/favorite_activity_0".equals(tag)) {
            return new FavoriteActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for favorite_activity is invalid. Received: " + tag);
        }
        // Cases 8 to 11 are four separate paper item layouts, each with its own number, so a
        // view's tag has to name the exact layout that its id maps to.
        case  8: {
          if ("layout/item_paper_empty_0".equals(tag)) {
            return new ItemPaperEmptyBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_paper_empty is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_paper_mistakes_0".equals(tag)) {
            return new ItemPaperMistakesBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_paper_mistakes is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_paper_success_0".equals(tag)) {
            return new ItemPaperSuccessBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_paper_success is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_papers_progress_0".equals(tag)) {
            return new ItemPapersProgressBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_papers_progress is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_school_0".equals(tag)) {
            return new ItemSchoolBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_school is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/marathon_participant_result_item_0".equals(tag)) {
            return new MarathonParticipantResultItemBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for marathon_participant_result_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/marathon_result_activity_0".equals(tag)) {
            return new MarathonResultActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for marathon_result_activity is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/marathon_top_button_0".equals(tag)) {
            return new MarathonTopButtonBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for marathon_top_button is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/mistake_fragment_0".equals(tag)) {
            return new MistakeFragmentBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for mistake_fragment is invalid. Received: " + tag);
        }
        // mistake_question_tab (17) and question_tab (20) are distinct layouts. A view tagged
        // layout/mistake_question_tab_0 passed with the question_tab id reaches case 20, fails its
        // comparison and throws.
        case  17: {
          if ("layout/mistake_question_tab_0".equals(tag)) {
            return new MistakeQuestionTabBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for mistake_question_tab is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/mistakes_activity_0".equals(tag)) {
            return new MistakesActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for mistakes_activity is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/notification_settings_activity_0".equals(tag)) {
            return new NotificationSettingsActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_activity is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/question_tab_0".equals(tag)) {
            return new QuestionTabBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for question_tab is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/questions_tab_layout_0".equals(tag)) {
            return new QuestionsTabLayoutBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for questions_tab_layout is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/recycler_tab_layout_0".equals(tag)) {
            return new RecyclerTabLayoutBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for recycler_tab_layout is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/ref_questions_activity_0".equals(tag)) {
            return new RefQuestionsActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for ref_questions_activity is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/start_marathon_activity_0".equals(tag)) {
            return new StartMarathonActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for start_marathon_activity is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/theme_dialog_view_0".equals(tag)) {
            return new ThemeDialogViewBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for theme_dialog_view is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/timer_view_0".equals(tag)) {
            return new TimerViewBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for timer_view is invalid. Received: " + tag);
        }
        // main_appbar is the only layout numbered after 26 whose binding class comes from the
        // import list.
        case  27: {
          if ("layout/main_appbar_0".equals(tag)) {
            return new MainAppbarBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for main_appbar is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/pdd_activity_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.PddActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for pdd_activity is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.ActivityProfileBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/view_text_info_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.ViewTextInfoBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for view_text_info is invalid. Received: " + tag);
        }
        // This case, case 46 and case 48 build classes without the Impl suffix. The tag check
        // works exactly as it does in the other cases.
        case  31: {
          if ("layout/change_name_activity_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.ChangeNameActivityBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for change_name_activity is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/tutorial_activity_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.TutorialActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_activity is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/tutorial_fragment_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.TutorialFragmentBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_fragment is invalid. Received: " + tag);
        }
        // The layout here is school_review_activity, but the class built is
        // RalvoZoActivityBindingImpl. The tag must still name the layout, not the class.
        case  34: {
          if ("layout/school_review_activity_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.RalvoZoActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for school_review_activity is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/arc_layout_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.ArcLayoutBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for arc_layout is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/auth_activity_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.AuthActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for auth_activity is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/chat_activity_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.ChatActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
        }
        // dashboard_ad and its stats container have separate numbers, 38 and 39, so each is bound
        // on its own root view with its own tag.
        case  38: {
          if ("layout/dashboard_ad_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.DashboardAdBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_ad is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/dashboard_ad_stats_container_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.DashboardAdStatsContainerBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_ad_stats_container is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/dictation_result_activity_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.DictationResultActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for dictation_result_activity is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/embedded_webview_fragment_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.EmbeddedWebviewFragmentBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for embedded_webview_fragment is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/favorite_result_fail_activity_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.FavoriteResultFailActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for favorite_result_fail_activity is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/favorite_result_success_activity_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.FavoriteResultSuccessActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for favorite_result_success_activity is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_questions_range_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.ItemQuestionsRangeBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_questions_range is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/paper_activity_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.PaperActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for paper_activity is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/paper_item_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.PaperItemBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for paper_item is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/question_fragment_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.QuestionFragmentBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for question_fragment is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/questions_activity_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.QuestionsActivityBinding(null, view);
          }
          throw new IllegalArgumentException("The tag for questions_activity is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/result_activity_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.ResultActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for result_activity is invalid. Received: " + tag);
        }
        // The three result_content layouts, 50 to 52, differ only in their local number, their tag
        // string and the binding class each case builds.
        case  50: {
          if ("layout/result_content_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.ResultContentBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for result_content is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/result_content_button_container_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.ResultContentButtonContainerBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for result_content_button_container is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/result_content_choose_auto_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.ResultContentChooseAutoBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for result_content_choose_auto is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/settings_activity_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.SettingsActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/stat_activity_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.StatActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for stat_activity is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/stat_item_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.StatItemBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for stat_item is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/theme_item_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.ThemeItemBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for theme_item is invalid. Received: " + tag);
        }
        // Case 57 is the last case. A table number with no case here falls out of the switch and
        // returns null, even though the table lists it.
        case  57: {
          if ("layout/themes_activity_0".equals(tag)) {
            return new ru.mibevia.pdd.android.app.databinding.ThemesActivityBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for themes_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids that are absent from the table and for any table number that has no case.
    return null;
  }

  /**
   * Handles layouts bound from several root views at once. The first view goes through the same
   * table lookup and null-tag check, but no case builds a binding here, so even a handled layout
   * with a tagged first view gets null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns here, before views[0] is read; reading it would throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Layouts are found by their view tag only; no lookup by name is kept.
    return 0;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding variable ids.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
