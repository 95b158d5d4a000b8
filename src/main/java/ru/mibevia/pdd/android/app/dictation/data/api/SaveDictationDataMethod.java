/*
 * Declares a POST to the dictation path that sends deviceId as a form field and appends both the
 * dictation result request and the questionnaire request to the same form.
 */
package ru.mibevia.pdd.android.app.dictation.data.api;

import com.norlavia.android.httpbox.annotation.AppendToForm;
import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

import app.questionnaire.QuestionnaireRequest;

import app.api.ApiConfig;

import dictation.data.DictationResultRequest;

@POST("/v1.3/pdd/dictation")
public final class SaveDictationDataMethod implements ApiConfig {
  @FormParam
  private String deviceId;

  @AppendToForm
  private DictationResultRequest dictationResultRequest;

  @AppendToForm
  private QuestionnaireRequest questionnaireRequest;
}
