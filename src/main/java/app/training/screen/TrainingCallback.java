package app.training.screen;

import app.callback.ValueHandler;
import app.result.screen.DeviceStatsCollector;
import app.rules.RuleByPositionTask;
import app.tasks.BgTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sections.Section;

/**
 * A task callback whose role depends on kind; each constructor argument is kept as given and cast
 * back by the role that reads it. Kind 1 receives the section a rule load produced: a section
 * with its rule goes to the section consumer, and one whose rule could not be loaded is reported
 * as missing before the first action runs.
 */
public final class TrainingCallback implements ValueHandler {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public TrainingCallback(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onValue(BgTask task, Object value) {
        RuleByPositionTask ruleTask = (RuleByPositionTask) task;
        Intrinsics.checkNotNullParameter(ruleTask, "task");
        Section section = (Section) value;
        Intrinsics.checkNotNullParameter(section, "section");
        // A null id asks for the top level, which has no rule of its own; only a requested rule
        // that did not load counts as missing.
        if (ruleTask.id != null && section.rule == null) {
            ((DeviceStatsCollector) owner).reportMissingRule();
            ((Function0) first).invoke();
            return;
        }
        ((Function1) second).invoke(section);
    }
}
