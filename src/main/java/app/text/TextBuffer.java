/*
 * Holds either a growing piece of text or a small set of injected collaborators, with the role
 * chosen by the constructor and recorded in kind. Both roles share the two untyped fields text and
 * builder. In the text role, text holds a single String until a second append moves everything
 * into a pooled StringBuilder from jsoup's StringUtil. takeText or clear hand that builder back to
 * the pool. In the other roles, each method casts the fields to the types it expects, so calling a
 * method on a buffer built for another role throws ClassCastException.
 */
package app.text;

import android.view.MenuItem;
import android.widget.EditText;

import androidx.room.util.DBUtil;
import app.analytics6.ErrorTracker;
import app.db.result.DbQueryTask;
import app.db.rules.DBRule;
import app.db.rules.DBRuleImage;
import app.di8.DashboardLogger;
import app.search3.SearchMenuListener;
import app.form.FormTextWatcher;
import cache.HandleCache;
import clicks.ClickListenerRegistry;
import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;
import com.norlavia.android.pushclient.PushSubscription;
import db.holder.QuestionHolder;
import db.holder.ThemeHolder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.internal.Intrinsics;
import notification.ChannelNotifier;
import question.model.QuestionBlock;
import question.model.QuestionItem;
import sections.Section;
import ui.widget.Widget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jsoup.internal.StringUtil;

public final class TextBuffer implements Widget {

    /**
     * Only toString reads this; kind 0 renders the buffered text, and every other kind falls back
     * to Object.toString.
     */
    public final int kind;

    // Contents depend on kind: pending text or a StringBuilder, or the dependencies passed to the constructor.
    public Object builder;
    public Object text;

    /**
     * Kind 3 keeps the EditText in text, focuses it and registers a watcher that is given this
     * buffer.
     */
    public TextBuffer(EditText editText) {
        kind = 3;
        text = editText;
        editText.requestFocus();
        editText.addTextChangedListener(new FormTextWatcher(4, this));
    }

    public TextBuffer(int kind) {
        this.kind = kind;
    }

    public TextBuffer(Object text, int kind, Object builder) {
        this.kind = kind;
        this.text = text;
        this.builder = builder;
    }

    public TextBuffer(QuestionHolder rulesDao, ThemeHolder ruleImageDao) {
        kind = 7;
        Intrinsics.checkNotNullParameter(rulesDao, "rulesDao");
        Intrinsics.checkNotNullParameter(ruleImageDao, "ruleImageDao");
        text = rulesDao;
        builder = ruleImageDao;
    }

    public TextBuffer(HandleCache handleCache, AlrevioNotificationManager alrevioNotificationManager, DashboardLogger logger) {
        kind = 8;
        Intrinsics.checkNotNullParameter(alrevioNotificationManager, "alrevioNotificationManager");
        Intrinsics.checkNotNullParameter(logger, "logger");
        text = alrevioNotificationManager;
        builder = logger;
    }

    /**
     * Kind 5 keeps the menu item and registry, then installs an expand listener that is given this
     * buffer.
     */
    public TextBuffer(MenuItem menuItem, ClickListenerRegistry clickListenerRegistry) {
        kind = 5;
        Intrinsics.checkNotNullParameter(clickListenerRegistry, "clickListenerRegistry");
        text = menuItem;
        builder = clickListenerRegistry;
        menuItem.setOnActionExpandListener(new SearchMenuListener(1, this));
    }

    /**
     * Moves through three states: empty, then a single String, then a borrowed builder. For
     * example, appending 'a' then 'b' first sets text to "a", and then borrows a builder holding
     * "ab" and nulls text.
     */
    public void appendChar(char c) {
        if (builder != null) {
            ((StringBuilder) builder).append(c);
        } else if (text != null) {
            builder = StringUtil.borrowBuilder();
            ((StringBuilder) builder).append((String) text);
            text = null;
            ((StringBuilder) builder).append(c);
        } else {
            text = String.valueOf(c);
        }
    }

    /**
     * Follows the same state steps as appendChar, but a first append stores the given String
     * itself in text.
     */
    public void appendString(String value) {
        if (builder != null) {
            ((StringBuilder) builder).append(value);
        } else if (text != null) {
            builder = StringUtil.borrowBuilder();
            ((StringBuilder) builder).append((String) text);
            text = null;
            ((StringBuilder) builder).append(value);
        } else {
            text = value;
        }
    }

    /**
     * Needs the kind 7 fields, since builder must be the ThemeHolder whose source is queried on
     * the calling thread for this rule's image rows.
     */
    public app.db.rules.RuleRecord buildRecord(DBRule dbRule) {
        List all = (List) DBUtil.performBlocking(((ThemeHolder) builder).source, true, false, new DbQueryTask(dbRule.id, 28));
        // Sized to the row count, because the query result is a List and collectionSizeOrDefault
        // returns its size.
        List<String> uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(all, 10));
        Iterator iterator = all.iterator();
        while (iterator.hasNext()) {
            // Keeps the query's row order in the uris list.
            uris.add(((DBRuleImage) iterator.next()).image);
        }
        return new app.db.rules.RuleRecord(dbRule.id, dbRule.parentId, dbRule.title, dbRule.text, dbRule.textRaw, dbRule.url, dbRule.childCount, uris);
    }

    /**
     * Needs the kind 8 fields. It starts from two fixed subscriptions and keeps each one that has
     * no channel IDs or at least one enabled channel, returning their channel names as a set.
     */
    public Set getEnabledChannelNames() {
        SetBuilder subscriptionSet = new SetBuilder();
        subscriptionSet.add(new PushSubscription("APPLICATION_BROADCAST"));
        subscriptionSet.add(new PushSubscription("DROMPDD_BROADCAST", "new_apps"));
        Set filtered = SetsKt.build(subscriptionSet);
        ArrayList<PushSubscription> filterResult = new ArrayList<>();
        for (Object obj : filtered) {
            PushSubscription subscription = (PushSubscription) obj;
            DashboardLogger logger = (DashboardLogger) builder;
            // A subscription that lists no channel IDs is kept without any check.
            if (!subscription.getNotificationChannelsIds().isEmpty()) {
                boolean hasEnabledChannels = false;
                for (String channelId : subscription.getNotificationChannelsIds()) {
                    ChannelNotifier channel = (ChannelNotifier) ((AlrevioNotificationManager) text).channels.get(channelId);
                    // A channel ID missing from the manager is logged and never counts as enabled,
                    // so a subscription whose IDs are all missing is skipped.
                    if (channel == null) {
                        logger.log("!!![WARNING]!!! AlrevioNotificationChannel for " + channelId + " not found");
                    } else if (channel.isEnabled()) {
                        hasEnabledChannels = true;
                        // The first enabled channel is enough, so the remaining IDs are not looked
                        // up.
                        break;
                    }
                }
                if (hasEnabledChannels) {
                    filterResult.add(subscription);
                } else {
                    logger.log("Push channel *" + subscription.getChannelName() + "* is skipped since no android channels are enabled");
                }
            } else {
                filterResult.add(subscription);
            }
        }
        Collection<String> targetCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterResult, 10));
        for (PushSubscription subscription : filterResult) {
            targetCollection.add(subscription.getChannelName());
        }
        return CollectionsKt.toSet(targetCollection);
    }

    /**
     * This is also true after appendString(""), since the empty String is still stored in text.
     */
    public boolean hasContent() {
        return builder != null || text != null;
    }

    public void clear() {
        if (builder != null) {
            // The builder goes back to the pool, so the field is nulled at once to stop later
            // appends from writing into a shared instance.
            StringUtil.releaseBuilder((StringBuilder) builder);
            builder = null;
        }
        text = null;
    }

    /**
     * Needs builder to be an ErrorTracker. A report is sent only when the array is empty or its
     * first slot is null, and later null slots are not checked.
     */
    public void reportEmptyQuestions(Integer sessionId, int category, QuestionBlock questionBlock) {
        QuestionItem[] questions = questionBlock.questions;
        if (questions.length == 0 || questions[0] == null) {
            StringBuilder message = new StringBuilder("\u0421\u043f\u0438\u0441\u043e\u043a \u0432\u043e\u043f\u0440\u043e\u0441\u043e\u0432 \u043f\u0443\u0441\u0442 \u043f\u0440\u0438 \u0444\u043e\u0440\u043c\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0438 \u043c\u0430\u0440\u0430\u0444\u043e\u043d\u0430:  sessionId=");
            message.append(sessionId).append(", \u043a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u044f=");
            // Category 1 gives "CD", and any other value gives "AB".
            String categoryName = category == 1 ? "cd" : "ab";
            StringBuilder fullMessage = message.append(categoryName.toUpperCase()).append(".");
            ((ErrorTracker) builder).logError(new IllegalStateException(fullMessage.toString()));
        }
    }

    public String takeText() {
        if (builder != null) {
            // The result is kept in text, so a later append borrows a fresh builder and copies it
            // back in.
            text = builder.toString();
            StringUtil.releaseBuilder((StringBuilder) builder);
            builder = null;
            return (String) text;
        } else if (text != null) {
            return (String) text;
        } else {
            // An empty buffer returns "" without storing it, so hasContent stays false.
            return "";
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // Unlike takeText, this keeps the builder borrowed and leaves the state unchanged.
                if (builder != null) {
                    return builder.toString();
                }
                return text != null ? (String) text : "";
            default:
                return super.toString();
        }
    }

    /**
     * Rules-list role (messaging.DialogState.getCachedList): one row of the rules table as a
     * sections.RuleItem, with no images yet.
     */
    public sections.RuleItem convert(app.db.rules.DBRule row) {
        // The image list starts as a new empty list; unlike buildRecord, no image query is made.
        return new sections.RuleItem(row.id, row.parentId, row.title, row.text, row.url, row.childCount, new java.util.ArrayList());
    }
}
