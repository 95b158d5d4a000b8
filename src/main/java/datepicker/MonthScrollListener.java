/*
 * A RecyclerView scroll listener with two modes, chosen by the constructor and recorded in kind.
 * Kind 1 is built from an l_2 and a u_2. On each scroll it works out a month offset from a
 * layout-manager position, sets that month on l_2, rewrites l_2's header label and passes the
 * result to l_2.g0. Kind 0 is built from a FlowCollector and a LifecycleCoroutineScope. On every
 * scroll callback it calls CoroutineUtil.observe with them and the shared action. The owner and
 * source fields hold different types per kind and are cast back in onScrolled.
 */
package datepicker;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.b_2;
import com.google.android.material.datepicker.l_2;
import com.google.android.material.datepicker.q_2;
import com.google.android.material.datepicker.u_2;
import com.google.android.material.datepicker.y_2;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import app.action.Action;
import coroutines.CoroutineUtil;
import kotlinx.coroutines.flow.FlowCollector;

import scrolling.ScrollListener;

public final class MonthScrollListener extends ScrollListener {
    /**
     * Set to 1 by the l_2 constructor and to 0 by the flow constructor; any nonzero value takes
     * the month branch in onScrolled.
     */
    public final int kind;
    /**
     * Typed Object because its class depends on kind, so the casts in onScrolled only hold when
     * kind matches the constructor that filled it.
     */
    public final Object owner;
    public final Object source;

    public MonthScrollListener(l_2 owner, u_2 source) {
        super();
        this.kind = 1;
        this.owner = owner;
        this.source = source;
    }

    @Override // scrolling.ScrollListener
    public final void onScrolled(RecyclerView rv, int overscroll, int dy) {

        if (this.kind != 0) {

            l_2 l2 = (l_2) this.owner;
            b_2 calendarConstraints = ((u_2) this.source).d;


            int n;
            // A negative second argument reads T0 from the layout manager; zero or positive reads
            // U0. Either result is used as a month offset n.
            if (overscroll < 0) {
                n = ((LinearLayoutManager) l2.v0.getLayoutManager()).T0();
            } else {
                n = ((LinearLayoutManager) l2.v0.getLayoutManager()).U0();
            }
            Calendar current = y_2.a(calendarConstraints.start.firstOfMonth);
            // This advances n months past the constraint start. For example, a start in January with
            // n = 3 gives April.
            current.add(Calendar.MONTH, n);

            // The new month is stored on l2.r0 and also kept locally for the call to g0 below.
            q_2 month = l2.r0 = new q_2(current);

            TextView textView = l2.A0;
            // The label uses a second calendar with the same offset n, set to day 1 so the
            // formatted instant falls inside the target month.
            Calendar calendar = y_2.a(calendarConstraints.start.firstOfMonth);
            calendar.add(Calendar.MONTH, n);
            // The label is built from the first day of that month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Calendar calendar2 = y_2.a(calendar);
            calendar2.get(Calendar.MONTH);
            calendar2.get(Calendar.YEAR);
            calendar2.getMaximum(Calendar.DAY_OF_WEEK);
            calendar2.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar2.getTimeInMillis();
            long timeInMillis = calendar2.getTimeInMillis();
            Locale locale = Locale.getDefault();
            AtomicReference atomicReference = y_2.a;
            // The skeleton yMMMM asks for the year with the full month name, in the device's
            // default locale.
            DateFormat dateInstance
                    = DateFormat.getInstanceForSkeleton("yMMMM", locale);
            // The formatter is fixed to UTC rather than the device zone, and standalone
            // capitalization formats the month name for a label shown on its own.
            dateInstance.setTimeZone(TimeZone.getTimeZone("UTC"));
            dateInstance.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
            textView.setText(dateInstance.format(new Date(timeInMillis)));


            // Hands l2.g0 the value that calendarConstraints.start.d computes for the newly chosen
            // month.
            l2.g0(calendarConstraints.start.d(month));
        } else {


            // Scroll arguments are ignored here: every scroll callback, of any size, repeats the
            // observe call with the same collector, scope and action.
            FlowCollector effect = (FlowCollector) this.source;
            LifecycleCoroutineScope owner = (LifecycleCoroutineScope) this.owner;
            Action action = SharedAction.INSTANCE;

            CoroutineUtil.observe(effect, owner, action);

        }

    }


    /**
     * Arguments arrive as (effect, owner) but are stored as source and owner, which is the layout
     * the kind 0 branch casts back.
     */
    public MonthScrollListener(FlowCollector storeEffect, LifecycleCoroutineScope owner) {
        super();
        this.kind = 0;
        this.source = storeEffect;
        this.owner = owner;
    }


}
