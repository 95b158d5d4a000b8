/*
 * Single-method callback that receives a WorkSpec together with a c_2 value.
 */
package solmetor;

import androidx.work.impl.model.WorkSpec;

public interface f_2 {
    void e(WorkSpec workSpec, c_2 state);
}
