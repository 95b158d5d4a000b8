package solmetor;

import app.database.work.p_2;

public interface f_2 {
    /**
     * Receives the constraint state computed for a work spec.
     */
    void e(p_2 workSpec, c_2 state);
}
