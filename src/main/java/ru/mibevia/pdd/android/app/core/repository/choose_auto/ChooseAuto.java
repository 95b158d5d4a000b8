package ru.mibevia.pdd.android.app.core.repository.choose_auto;

import androidx.annotation.Keep;

/**
 * The car the user chose (a firm and one of its models from the bulls dictionary), stored as JSON
 * by {@link ChooseAutoRepository}; -1 stands for "not chosen".
 */
@Keep
public class ChooseAuto {
    public int firmId = -1;
    public int modelId = -1;

    public ChooseAuto() {
    }

    public ChooseAuto(int firmId, int modelId) {
        this.firmId = firmId;
        this.modelId = modelId;
    }
}
