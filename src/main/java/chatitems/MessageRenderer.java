package chatitems;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemRenderer;

import listitems.ItemClickHandler;

import ru.mibevia.pdd.chatbot.data.model.Message;

/**
 * Makes and fills the row of one chat message in the chat list (app.holder.ComponentHolder kind 12,
 * which keeps one renderer per kind and picks it in addMessage). Kinds: 0 = a bot message (text on
 * the start side), 1 = a button message (REVIEW_LINK_BUTTON / DROM_AD_BUTTON: a button with the
 * message text that tells the click handler), 2 = the default message (the user's, on the end side).
 */
public final class MessageRenderer implements ItemRenderer {
    public final ItemClickHandler clickHandler;
    public final int kind;

    public MessageRenderer(ItemClickHandler clickHandler, int kind) {
        this.clickHandler = clickHandler;
        this.kind = kind;
    }

    @Override
    public View createView(ViewGroup parent) {
        TextView view = kind == 1 ? new Button(parent.getContext()) : new TextView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(2 * padding, padding, 2 * padding, padding);
        if (kind == 0) {
            view.setGravity(Gravity.START);
        } else if (kind == 2) {
            view.setGravity(Gravity.END);
        }
        return view;
    }

    @Override
    public void bind(View view, final Object item) {
        Message message = (Message) item;
        ((TextView) view).setText(message.getText());
        if (kind == 1) {
            view.setOnClickListener(v -> {
                if (clickHandler != null) {
                    clickHandler.onItemClick(item);
                }
            });
        }
    }
}
