package app.di7;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import marathon.ui.ChatBotScreen;
import scheduling.WorkScheduler;

/**
 * The chat history list (the twin's MessageListWidget): the RecyclerView that shows the chat
 * messages, newest at the bottom. Written from its builder (PapersActivity) and the twin's
 * MessageController (addMessage / refresh). Messages are the core .kt type
 * ru.mibevia.pdd.chatbot.data.model.Message (not compiled by javac yet), so they are held as Object
 * and shown as their text (toString) in a plain TextView row.
 */
public final class ChatHistoryList implements widgets.LabelWidget {
    public final RecyclerView recyclerView;
    public final ChatBotScreen screen;
    public final WorkScheduler scheduler;
    public final List<Object> messages = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public ChatHistoryList(RecyclerView recyclerView, ChatBotScreen screen, WorkScheduler scheduler) {
        this.recyclerView = recyclerView;
        this.screen = screen;
        this.scheduler = scheduler;
        LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
        manager.setStackFromEnd(true);
        recyclerView.setLayoutManager(manager);
        this.adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(String.valueOf(messages.get(position)));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /** Adds one message at the bottom and scrolls to it. */
    public void addMessage(Object message) {
        messages.add(message);
        adapter.notifyItemInserted(messages.size() - 1);
        recyclerView.scrollToPosition(messages.size() - 1);
    }

    /** Replaces the shown messages (history restore). */
    public void setMessages(List<?> history) {
        messages.clear();
        messages.addAll(history);
        adapter.notifyDataSetChanged();
    }

    /** Redraws the list. */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /** A text row (the user's chat answer, e.g. the rating's "N ★"): shown as one more message. */
    @Override
    public void setText(CharSequence text) {
        addMessage(text);
    }
}
