/*
 * Acts as a two-argument callback whose behaviour is picked by kind. Kind 0 rebuilds the widget
 * list for one rules section: it clears the registry and adds the title, the rule's images and its
 * text, highlighting the search phrase in whichever field holds it. It then lists the child rules
 * and ends with a footer. Any other kind treats its arguments as a publication list and an int,
 * and emits them as a PublicationsUpdate into a StateStore from the given coroutine scope. data
 * and context hold the captured values that each kind casts to its own types.
 */
package app.rules2;

import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.search3.WidgetBinder;
import coroutines.CoroutineUtil;
import feed.PublicationsUpdate;
import app.images2.AppDatabase;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.learning.lesson.LessonItemBinder;
import app.publication2.PublicationList;
import app.search2.SearchField;
import ui.widget2.WidgetRegistry;
import rulesui.HighlightBinder;
import app.search4.SearchPhraseLocation;
import sections.Section;
import jalmero.Rule;
import jalmero.JalmeRo;
import ui.widget.WidgetFactory;

public final class SectionRenderer implements Function2 {
    public final int kind;
    public final Object data;
    public final Object context;

    /**
     * data comes before kind and context comes after it. For kind 0, data is the Section and
     * context the RulesPresenter; for other kinds, they are the StateStore and the
     * LifecycleCoroutineScope.
     */
    public SectionRenderer(Object data, int kind, Object context) {
        this.kind = kind;
        this.data = data;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Section section = (Section) this.data;
                RulesPresenter rulesPresenter = (RulesPresenter) this.context;
                app.rules3.RulesPresenter rulesView = (app.rules3.RulesPresenter) obj;
                WidgetRegistry widgetRegistry = (WidgetRegistry) obj2;
                Intrinsics.checkNotNullParameter(rulesView, "$this$renderSection");
                WidgetFactory footerFactory = rulesView.sectionFooterItems;
                WidgetFactory textFactory = rulesView.textItems;
                WidgetFactory titleFactory = rulesView.titleItems;
                Intrinsics.checkNotNullParameter(widgetRegistry, "updater");
                widgetRegistry.clear();
                Rule rule = section.rule;
                List childRules = section.children;
                String title = rulesPresenter.titleFor(rule);
                AppDatabase appDatabase = rulesPresenter.imagesMapper;
                SearchPhraseLocation searchPhraseLocation = rulesPresenter.searchPhraseLocation;
                CharSequence text = null;
                List imageIds;
                List images;
                // images stays null when there is no rule or the rule has no image list, and
                // addImages is then called with null.
                if (rule != null && (imageIds = rule.images) != null) {
                    images = appDatabase.mapImages(imageIds);
                } else {
                    images = null;
                }
                // With no search phrase location, or one without a field, the plain layout is
                // used: title, then images, then text only when it is non-empty.
                SearchField field = searchPhraseLocation != null ? searchPhraseLocation.field : null;
                if (field == null) {
                    if (rule != null) {
                        text = rule.displayText;
                    }
                    widgetRegistry.createWidget(titleFactory).parent = new WidgetBinder(9, title);
                    rulesView.addImages(widgetRegistry, images);
                    if (text != null && text.length() != 0) {
                        widgetRegistry.createWidget(textFactory).parent = new WidgetBinder(9, text);
                    }
                } else {
                    switch (field) {
                        // The phrase lies in the title, so its startIndex..endIndex range is
                        // highlighted in the title while the text is shown plain.
                        case TITLE: {
                            if (rule != null) {
                                text = rule.displayText;
                            }
                            int startIndex = searchPhraseLocation.startIndex;
                            int endIndex = searchPhraseLocation.endIndex;
                            widgetRegistry.createWidget(titleFactory).parent = new HighlightBinder(startIndex, endIndex, 0, title);
                            rulesView.addImages(widgetRegistry, images);
                            if (text != null && text.length() != 0) {
                                widgetRegistry.createWidget(textFactory).parent = new WidgetBinder(9, text);
                            }
                            break;
                        }
                        // The phrase lies in the text, so the title stays plain and the range is
                        // highlighted in the text. Empty text is skipped, and the highlight is
                        // then dropped.
                        case TEXT: {
                            if (rule != null) {
                                text = rule.displayText;
                            }
                            int startIndex = searchPhraseLocation.startIndex;
                            int endIndex = searchPhraseLocation.endIndex;
                            widgetRegistry.createWidget(titleFactory).parent = new WidgetBinder(9, title);
                            rulesView.addImages(widgetRegistry, images);
                            if (text != null && text.length() != 0) {
                                widgetRegistry.createWidget(textFactory).parent = new HighlightBinder(startIndex, endIndex, 1, text);
                            }
                            break;
                        }
                        default:
                            // Any other field value has no layout here and raises
                            // NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                    }
                }
                Iterable children = (Iterable) childRules;
                // Children that have their own children are shown as sections, otherwise as rules.
                withSubsections: {
                    // The scan stops at the first child whose childCount is above 0, and that one
                    // child is enough to render every child as a section item. For child counts
                    // [0, 2, 0], all three become sections. An empty collection skips the scan and
                    // takes the rule path, which then adds only the footer.
                    if (!(children instanceof Collection) || !((Collection) children).isEmpty()) {
                        Iterator it = children.iterator();
                        do {
                            if (!it.hasNext()) {
                                break withSubsections;
                            }
                        } while (((Rule) it.next()).childCount <= 0);
                        for (Rule lessonItem : (Iterable<Rule>) children) {
                            widgetRegistry.createWidget(rulesView.sectionItems).parent = new LessonItemBinder(lessonItem, 10, rulesView);
                        }
                        widgetRegistry.createWidget(footerFactory).parent = new WidgetBinder(8, rulesView);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Each child is copied into a JalmeRo with its image ids mapped through the image
                // database. Each one is then shown as its images followed by its rule item.
                ArrayList arrayList = new ArrayList<>(jq.l_2.b0(children, 10));
                for (Rule child : (Iterable<Rule>) children) {
                    arrayList.add(new JalmeRo(child.ruleId, child.parentId, child.title, child.displayText, child.url, child.childCount, appDatabase.mapImages(child.images)));
                }
                for (JalmeRo jalmeRo : (ArrayList<JalmeRo>) arrayList) {
                    rulesView.addImages(widgetRegistry, jalmeRo.images);
                    widgetRegistry.createWidget(rulesView.ruleItems).parent = new WidgetBinder(7, jalmeRo);
                }
                // Both paths end with the same footer widget, added last.
                widgetRegistry.createWidget(footerFactory).parent = new WidgetBinder(8, rulesView);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // obj must be the PublicationList and obj2 an Integer. Both are wrapped in one
                // PublicationsUpdate and emitted through CoroutineUtil.emit on the given scope.
                coroutines.flow.StateStore scope = (coroutines.flow.StateStore) this.data;
                LifecycleCoroutineScope owner = (LifecycleCoroutineScope) this.context;
                PublicationList publications = (PublicationList) obj;
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(publications, "publications");
                CoroutineUtil.emit(scope, owner, new PublicationsUpdate(publications, intValue));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
