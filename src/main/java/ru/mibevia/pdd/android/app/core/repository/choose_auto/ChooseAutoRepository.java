/*
 * Keeps the user's chosen car and a few counters in a private preferences file, and decides when
 * car-related prompts appear. The choice is stored as Gson JSON. onNewSession, called through
 * SessionListener, bumps a session count that the two show checks compare against. The success and
 * fail texts each rotate through two string resources using a stored index, and each embeds a
 * display name built from the dictionary's firm and model titles.
 */
package ru.mibevia.pdd.android.app.core.repository.choose_auto;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.norlavia.android.dictionary.Dictionaries;
import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.DictionaryBulls;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.session.SessionListener;

@Keep
@Singleton
public class ChooseAutoRepository implements SessionListener {
    private static final String PREF_FILE = "choose_auto";
    private static final String CHOOSE_AUTO = "CHOOSE_AUTO";
    private static final String COUNT_SESSION = "COUNT_SESSION";
    private static final String SUCCESS_TEXT_NUMBER = "SUCCESS_TEXT_NUMBER";
    private static final String FAIL_TEXT_NUMBER = "FAIL_TEXT_NUMBER";
    /**
     * Rotation length: the stored index for each text kind cycles 0, 1, 0, 1.
     */
    private static final int SUCCESS_TEXT_MAX_COUNT = 2;
    private static final int FAIL_TEXT_MAX_COUNT = 2;

    private final SharedPreferences prefs;
    private final Context context;
    private final Gson gson;

    @Inject
    public ChooseAutoRepository(Context context, Gson gson) {
        prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        this.context = context;
        this.gson = gson;
    }

    /**
     * Needs no saved choice and at least three counted sessions; isShowDromAuto instead needs a
     * saved choice and at least eleven.
     */
    public boolean isShowChooseAuto() {
        return getChooseAuto() == null && getCountSession() > 2;
    }

    public boolean isShowDromAuto() {
        return getChooseAuto() != null && getCountSession() > 10;
    }

    /**
     * A choice whose firm or model equals -1 is dropped without notice, so any earlier saved
     * choice stays.
     */
    public void saveChooseAuto(ChooseAuto chooseAuto) {
        if (chooseAuto.firmId != -1 && chooseAuto.modelId != -1) {
            prefs.edit().putString(CHOOSE_AUTO, gson.toJson(chooseAuto)).apply();
        }
    }

    public ChooseAuto getChooseAuto() {
        String s = prefs.getString(CHOOSE_AUTO, "");
        ChooseAuto chooseAuto = gson.fromJson(s, ChooseAuto.class);
        return chooseAuto;
    }

    /**
     * Looks up the firm title and the model in the dictionary and joins them with a space, giving
     * "Firm Model". A missing saved choice, a missing model or an empty title yields null.
     */
    public String getChooseAutoName() {
        ChooseAuto chooseAuto = getChooseAuto();
        if (chooseAuto != null) {
            DictionaryBulls dictionaryBulls = Dictionaries.get(DictionaryBulls.class);
            String firmName = dictionaryBulls.firms.get(chooseAuto.firmId).title;
            Child child = dictionaryBulls.getModel(chooseAuto.firmId, chooseAuto.modelId);
            if (child != null) {
                String modelName = child.title;

                if (!TextUtils.isEmpty(firmName) && !TextUtils.isEmpty(modelName)) {
                    return firmName + " " + modelName;
                }
            }
        }

        return null;
    }

    public String getSuccessText() {
        String chooseAutoName = getChooseAutoName();
        int number = getSuccessTextNumber();
        // The next index is saved before the text is chosen. With 0 stored, this call uses text
        // one and stores 1; the next call uses text two and stores 0. The embedded name may be
        // null.
        setSuccessTextNumber((number + 1) % SUCCESS_TEXT_MAX_COUNT);

        switch (number) {
            case 0:
                return context.getString(R.string.choose_auto_success_text_one, chooseAutoName);
            default:
                return context.getString(R.string.choose_auto_success_text_two, chooseAutoName);
        }
    }

    public String getFailText() {
        String chooseAutoName = getChooseAutoName();
        int number = getFailTextNumber();
        // Same rotation as the success text, with its own independent index.
        setFailTextNumber((number + 1) % FAIL_TEXT_MAX_COUNT);

        switch (number) {
            case 0:
                return context.getString(R.string.choose_auto_fail_text_one, chooseAutoName);
            default:
                return context.getString(R.string.choose_auto_fail_text_two, chooseAutoName);
        }
    }

    public void setCountSession(int count) {
        prefs.edit().putInt(COUNT_SESSION, count).apply();
    }

    private int getCountSession() {
        return prefs.getInt(COUNT_SESSION, 0);
    }

    private int getSuccessTextNumber() {
        return prefs.getInt(SUCCESS_TEXT_NUMBER, 0);
    }

    private void setSuccessTextNumber(int number) {
        prefs.edit().putInt(SUCCESS_TEXT_NUMBER, number).apply();
    }

    private int getFailTextNumber() {
        return prefs.getInt(FAIL_TEXT_NUMBER, 0);
    }

    private void setFailTextNumber(int number) {
        prefs.edit().putInt(FAIL_TEXT_NUMBER, number).apply();
    }

    @Override
    public void onNewSession() {
        setCountSession(getCountSession() + 1);
    }
}
