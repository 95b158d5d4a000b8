/*
 * Serves two separate roles depending on the constructor arguments it gets. As a ResultBinder it
 * rebuilds a widget list from a page of bulletins, and as a Task Continuation it reacts to an
 * integer result code. The constructor only stores its three arguments, and each method casts them
 * to the types its own role needs, so an instance built for one role throws ClassCastException if
 * used in the other. When binding, withResult decides whether a trailing loader widget is
 * appended; in the continuation it is passed on to the messaging bind call.
 */
package app.dashboard.recommendation;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.autoupdate.MultiTypeFactory;
import app.bulletin.ui.WidgetBinder;
import app.list.WidgetList;

import binding.ItemBinding;
import binding.ListBinder;

import bulletins.Bulletin;
import bulletin.Bulletins;

import chain.AsyncTaskChain;

import listwidget.BindableWidget;
import listwidget.ResultBinder;

import com.google.android.gms.tasks.Continuation;
import com.google.firebase.messaging.MessagingTasks;
import com.google.android.gms.tasks.Task;

import ui.widget.WidgetFactory;

public final class BulletinsListHandler implements ResultBinder, Continuation {
    public final Object context;     // AsyncTaskChain when binding, Context when launching
    public final Parcelable intent;  // Bulletins when binding, Intent when launching
    public final boolean withResult;

    public BulletinsListHandler(Object obj, Parcelable parcelable, boolean z) {
        this.context = obj;
        this.intent = parcelable;
        this.withResult = z;
    }

    @Override
    public Object then(Task consentTaskResult) {
        Context context = (Context) this.context;
        Intent intent = (Intent) this.intent;
        // A result of 402 starts a bind to the messaging service, and that task's continuation
        // runs on the calling thread because Runnable::run executes work directly. Any other
        // result passes the original task through unchanged.
        return ((Integer) consentTaskResult.getResult()).intValue() == 402
                ? MessagingTasks.bindToMessagingService(context, intent, this.withResult)
                .continueWith(Runnable::run,
                        new MultiTypeFactory(2))
                : consentTaskResult;
    }

    @Override
    public void bind(Object obj, ItemBinding bindableWidget) {
        AsyncTaskChain asyncTaskChain = (AsyncTaskChain) this.context;
        Bulletins bulletinsPage = (Bulletins) this.intent;
        WidgetList widgetList = (WidgetList) obj;
        ListBinder listBinder = (ListBinder) bindableWidget;
        // The list is cleared first so that a repeated bind replaces the content instead of
        // appending to it. Widgets then go in this order: header, one row per bulletin, then the
        // optional loader.
        widgetList.clear();
        // The recommendations chain (di8.ServiceProvider.get10) holds the header, row and loader
        // factories as itemFactory, widgetFactory and spanProvider.
        widgetList.addWidget((WidgetFactory) asyncTaskChain.itemFactory);
        int i = 0;
        for (Object obj2 : bulletinsPage.items) {
            int i2 = i + 1;
            // Guards the running index against int overflow, which can only happen with more than
            // Integer.MAX_VALUE items.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Bulletin bulletin = (Bulletin) obj2;
            // Each row gets a WidgetBinder with its bulletin and the index i, so three bulletins
            // receive positions 0, 1 and 2.
            widgetList.addWidget((WidgetFactory) asyncTaskChain.widgetFactory).parent = new WidgetBinder(bulletin, i, asyncTaskChain, 1);
            i = i2;
        }
        // The loader row goes last, and only when the handler was created with withResult set to
        // true.
        if (this.withResult) {
            widgetList.addWidget((WidgetFactory) asyncTaskChain.spanProvider);
        }
    }
}
