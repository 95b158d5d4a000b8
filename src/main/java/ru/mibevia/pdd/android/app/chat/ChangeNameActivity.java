/*
 * Lets the signed-in user edit their chat nickname. onCreate fills the field with the current
 * nickname, or the profile's default name when that is empty, and keeps the binding's nameLength
 * in step with every edit. Tapping the ready menu item submits a ChangeNameRequest through the
 * background manager under the CHANGE_NAME event. requestListener is subscribed only from onResume
 * to onPause and reports the outcome with a toast before closing the screen.
 */
package ru.mibevia.pdd.android.app.chat;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.widget.Toast;

import com.norlavia.android.bg.BackgroundError;
import com.norlavia.android.bg.BackgroundExecutors;
import com.norlavia.android.bg.BackgroundManager;
import com.norlavia.android.bg.callback.BackgroundCallback;

import logging.Logger;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.events.EventTypes;
import ru.mibevia.pdd.android.app.core.mvp.base.BaseActivity;
import ru.mibevia.pdd.android.app.databinding.ChangeNameActivityBinding;

public class ChangeNameActivity extends BaseActivity {

  protected ChangeNameActivityBinding binding;

  private BackgroundManager bgClient;

  /**
   * Both outcomes show a long toast and then leave the screen through onBackPressed, whether the
   * rename worked or not.
   */
  private final BackgroundCallback<ChangeNameRequest, Void> requestListener = new BackgroundCallback<ChangeNameRequest, Void>() {

    @Override
    public void onLoading(ChangeNameRequest request) {
      // do nothing
    }

    @Override
    public void onSuccess(ChangeNameRequest request, Void result) {
      showSuccess(request, result);
    }

    @Override
    public void onError(ChangeNameRequest request, BackgroundError bgError) {
      showFailure(request, bgError);
    }

    private void showSuccess(ChangeNameRequest request, Void result) {
      Toast.makeText(App.getInstance(), R.string.change_name_success, Toast.LENGTH_LONG).show();
      onBackPressed();
    }

    private void showFailure(ChangeNameRequest request, BackgroundError bgError) {
      Toast.makeText(App.getInstance(), R.string.change_name_fail, Toast.LENGTH_LONG).show();
      // Only the failure path logs, writing the error's text under the chat tag.
      Logger.error("chat", bgError.toString(), null);
      onBackPressed();
    }
  };

  public static Intent createIntent(final Context context) {
    return new Intent(context, ChangeNameActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.change_name_activity);
    // The watcher is attached before the setText call below so that the prefilled name already
    // updates nameLength.
    binding.name.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        binding.setNameLength(binding.name.length());
      }
    });
    binding.name.setText(getInitialName());
    binding.name.requestFocus();
    setupToolbar(toolbarTitle);
    // Must be assigned here because onResume subscribes on it right after the first onCreate.
    bgClient = BackgroundExecutors.getInstance().getListeners();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The subscription lasts only while the activity is resumed, and onPause removes it, so the
    // listener is not left registered after the screen goes away.
    bgClient.subscribe(EventTypes.CHANGE_NAME, requestListener);
  }

  @Override
  protected void onPause() {
    super.onPause();
    bgClient.unsubscribe(EventTypes.CHANGE_NAME, requestListener);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.change_name_menu, menu);
    menu.findItem(R.id.ready).setOnMenuItemClickListener(item -> {
      Editable editable = binding.name.getText();
      int length = editable.length();
      // An empty field is rejected with a toast and nothing is sent. Text made only of spaces
      // still has a non-zero length and is submitted.
      if (length == 0) {
        Toast.makeText(this, R.string.change_name_empty, Toast.LENGTH_LONG).show();
      } else {
        bgClient.execute(new ChangeNameRequest(editable.toString()), EventTypes.CHANGE_NAME);
      }
      // Returning false leaves the click unconsumed, so the usual menu handling still runs after
      // this listener.
      return false;
    });
    return super.onCreateOptionsMenu(menu);
  }

  private String getInitialName() {
    String name = currentUser.getUser().getNickname();
    // TextUtils.isEmpty treats both null and "" as absent, so either one falls back to the
    // profile's defaultName.
    return TextUtils.isEmpty(name) ? currentUser.getProfile().defaultName : name;
  }
}
