/*
 * One TextWatcher class serves several edit fields; kind decides how holder is cast and what each
 * of the three callbacks does. Kind 0 hands the finished text to the view state's text callback.
 * Kind 1 records the cursor before each change, then trims overlong nickname input and stores the
 * text in a state value. Kind 3 forwards afterTextChanged to the Nps view's own watcher. Kind 4
 * passes each changed sequence to the text buffer's function. Any kind outside 0 to 4 adds or
 * removes a photo description keyed by the uri of the selected media entry. A holder that does not
 * match its kind makes the casts throw ClassCastException.
 */
package app.form;

import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.u_2;

import autocomplete.AutoCompleteListener;
import autocomplete.AutoCompletePresenter;
import description.PhotoDescription;

import com.norlavia.android.alrevio.widget.form.DromEditTextView;

import nps.NpsTextWatcher;
import nps.NpsView;

import java.util.ArrayList;

import media.MediaServices;


import ru.mibevia.pdd.android.app.R;

import app.text.TextBuffer;

import state.StateValue;

import description.ImageDescriptionsStorage;

import viewstate.ViewStateHolder;

public final class FormTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * This is typed as Object because its real type depends on kind, and each branch casts it to
     * the type that branch expects.
     */
    public final Object holder;

    public FormTextWatcher(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    private final void clearSuggestions(Editable editable) {
    }

    private final void resetNickname(Editable editable) {
    }

    private final void validateInput(Editable editable) {
    }

    private final void onBeforeChangedRange(int start, int before, int count, CharSequence text) {
    }

    private final void onCountChanged(int start, int before, int count, CharSequence text) {
    }

    private final void onSpanRemoved(int start, int before, int count, CharSequence text) {
    }

    private final void onTextReplaced(int start, int before, int count, CharSequence text) {
    }

    private final void onRangeSelected(int start, int before, int count, CharSequence text) {
    }

    private final void onSequenceInserted(int start, int before, int count, CharSequence text) {
    }

    private final void onSequenceDeleted(int start, int before, int count, CharSequence text) {
    }

    private final void onSequenceSet(int start, int before, int count, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0: {
                // String.valueOf turns a null Editable into the text "null" instead of throwing,
                // so the callback always gets a String.
                CallbackMapper callback = (CallbackMapper) ((ViewStateHolder) holder).textCallback;
                if (callback != null) {
                    callback.invoke(String.valueOf(editable));
                }
                break;
            }
            case 1: {
                u_2 binding = (u_2) holder;
                // Nicknames are limited to 20 characters; the character typed at the cursor is dropped.
                if (editable.length() > 20) {
                    // binding.b holds the selection end that beforeTextChanged stored, which is
                    // where the new character went in. For example, with 20 characters and the
                    // cursor at 5, typing one more gives length 21, and delete(5, 6) removes that
                    // character.
                    int cursorPos = binding.b;
                    editable.delete(cursorPos, cursorPos + 1);
                    ((EditText) binding.g_3).setText(editable.toString());
                    ((EditText) binding.g_3).setSelection(binding.b);
                    // The error is set only when text was trimmed, after the cursor is put back at
                    // the recorded position.
                    EditText input = (EditText) binding.g_3;
                    input.setError(input.getContext().getResources().getString(R.string.nickname_max_length));
                }
                ((StateValue) binding.c).value = editable.toString();
                break;
            }
            // Kind 2 needs no work after a change.
            case 2:
                break;
            case 3: {
                // Only afterTextChanged is forwarded. The before and on callbacks of kind 3 do
                // nothing here, so the view's watcher never receives them.
                NpsTextWatcher presenter = ((NpsView) holder).textWatcher;
                if (presenter != null) {
                    presenter.afterTextChanged(editable);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        switch (kind) {
            case 0: {
                return;
            }
            case 1: {
                u_2 binding = (u_2) holder;
                // This stores the cursor position before the edit, so afterTextChanged knows which
                // character to delete when the nickname becomes too long.
                binding.b = ((EditText) binding.g_3).getSelectionEnd();
                return;
            }
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        switch (kind) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                DromEditTextView editText = (DromEditTextView) holder;
                int ignored = DromEditTextView.DEFAULT_VALUE;
                editText.getClass();
                break;
            }
            case 3: {
                break;
            }
            case 4: {
                // A null sequence is skipped. Otherwise the buffer's function gets the sequence on
                // each change, before afterTextChanged runs.
                if (sequence != null) {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) ((TextBuffer) holder).builder;
                    if (callback != null) {
                        callback.invoke(sequence);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Nothing happens unless the view state has an autocomplete listener.
                AutoCompleteListener autoComplete = (AutoCompleteListener) ((ViewStateHolder) holder).autoCompleteListener;
                if (autoComplete != null) {
                    AutoCompletePresenter autoCompletePresenter = autoComplete.presenter;
                    String query = sequence.toString().trim();
                    ImageDescriptionsStorage selectedCarStorage = autoCompletePresenter.storage;
                    MediaServices mediaServices = autoCompletePresenter.mediaServices;
                    StateValue selectedCarPreferences = autoCompletePresenter.selectedId;

                    // getOrDefault is given the state's initial value as its fallback. The
                    // resulting id picks the media entry whose uri keys the description.
                    Uri host = mediaServices.get((Integer) selectedCarPreferences.getOrDefault(selectedCarPreferences.initial)).uri;
                    String trimmedQuery = query.trim();
                    // An empty text removes the stored suggestion for this uri.
                    if (trimmedQuery.isEmpty()) {
                        StateValue entries = (StateValue) selectedCarStorage.entries;
                        // The list is changed in place and then assigned back to the state's
                        // value.
                        ArrayList suggestions = (ArrayList) entries.getOrDefault(entries.initial);
                        // Only the first description with a matching uri is removed. The method
                        // returns right after the removal, so removing during the loop never skips
                        // an element.
                        for (int index = 0; index < suggestions.size(); index++) {
                            if (((PhotoDescription) suggestions.get(index)).uri.equals(host)) {
                                suggestions.remove(index);
                                entries.value = suggestions;
                                return;
                            }
                        }
                        // When no description has this uri, there is nothing to remove.
                        return;
                    }
                    // A non-empty query adds a description that pairs the uri with the trimmed
                    // text. For example, "  red sedan " is stored as "red sedan".
                    selectedCarStorage.add(new PhotoDescription(host, trimmedQuery));
                }
            }
        }
    }
}
