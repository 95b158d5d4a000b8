/*
 * Groups a screen's root view with its navigator and view state, plus a renderer and a dispatch
 * listener that the constructor leaves unset.
 */
package app.chatbot.screen;

import android.view.View;

import app.dashboard.MultiActionFunction;

import quiz3.DispatchTask;

import app.sync.SharedTaskHolder;

import ui.widget.Widget;

public final class ChatBotViewHolder implements Widget {
   public final View view;
   public final SharedTaskHolder navigator;
   public final ChatBotViewState state;
   public MultiActionFunction renderer;
   public DispatchTask listener;

   public ChatBotViewHolder(View view, SharedTaskHolder navigator, ChatBotViewState state) {
      this.view = view;
      this.navigator = navigator;
      this.state = state;
   }
}
