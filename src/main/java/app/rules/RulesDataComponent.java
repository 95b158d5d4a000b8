package app.rules;

import app.sync.SharedTaskHolder;

/**
 * The rules data component: the pair of the rules database version store (first) and the file
 * storage the rules files live in (second).
 */
public class RulesDataComponent implements app.delegates2.Component {
    public final SharedTaskHolder taskHolder;

    public RulesDataComponent(SharedTaskHolder taskHolder) {
        this.taskHolder = taskHolder;
    }

    public SharedTaskHolder getTaskHolder() {
        return taskHolder;
    }
}
