/*
 * Describes the POST request that saves a dictation. The device id is sent as a form field, and
 * the questionnaire and result objects carry @AppendToForm, so their fields are added to the same
 * request form.
 */
package ru.mibevia.pdd.android.app.dictation.result.api;

import com.norlavia.android.httpbox.annotation.AppendToForm;
import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod;

@POST(value = "v1.2/pdd/dictation")
public class SaveDictationDataMethod extends ApiMethod {

    @FormParam
    public final String deviceId;

    @AppendToForm
    public final DictationQuestionnaireData questionnaireData;

    @AppendToForm
    public final DictationResultData resultData;

    public SaveDictationDataMethod(String deviceId, DictationQuestionnaireData questionnaireData, DictationResultData resultData) {
        this.deviceId = deviceId;
        this.questionnaireData = questionnaireData;
        this.resultData = resultData;
    }

}
