/*
 * Shows a dark overlay for connection problems, with one of two child views for "offline" and
 * "connecting". setStatus maps the three public constants to visibility: online hides the whole
 * overlay, and the other two show it with exactly one child visible. The current status is saved
 * in a parcelable State and reapplied through setStatus on restore.
 */
package com.norlavia.android.comments.chat.ui.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.norlavia.android.comments.chat.R;

/**
 * Вью, показываемая при проблемах подключения
 *
 * @see #STATUS_ONLINE
 * @see #STATUS_CONNECTING
 * @see #STATUS_OFFLINE
 */
public class ConnectionStatusView extends FrameLayout {
    public static final int STATUS_OFFLINE = 0;
    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_ONLINE = 2;

    private View offline;
    private View connecting;

    /**
     * Starts at -1, which matches no constant, so the constructor's setStatus(STATUS_ONLINE) is
     * not skipped by the equality check.
     */
    private int status = -1;

    public ConnectionStatusView(Context context) {
        this(context, null);
    }

    public ConnectionStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConnectionStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.cmt_view_connection_status, this);
        setBackgroundColor(0xc0000000);

        offline = findViewById(R.id.offline);
        connecting = findViewById(R.id.connecting);

        setStatus(STATUS_ONLINE);
    }

    public void setStatus(int status) {
        // A repeated status does nothing, so callers can report status on every network event
        // without redundant visibility changes.
        if (this.status == status) {
            return;
        }
        this.status = status;

        switch (status) {
            case STATUS_ONLINE:
                setVisibility(GONE);
                break;
            case STATUS_CONNECTING:
                setVisibility(VISIBLE);
                offline.setVisibility(GONE);
                connecting.setVisibility(VISIBLE);
                break;
            case STATUS_OFFLINE:
                setVisibility(VISIBLE);
                offline.setVisibility(VISIBLE);
                connecting.setVisibility(GONE);
                break;
            default:
                // Any value other than the three constants is rejected.
                throw new IllegalArgumentException("unknown status: " + status);
        }
    }

    public int getStatus() {
        return status;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return new State(super.onSaveInstanceState(), status);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        State ownState = (State) state;
        super.onRestoreInstanceState(ownState.getSuperState());
        // Restoring goes through setStatus, so a saved online status is a no-op after the
        // constructor has already applied it.
        setStatus(ownState.status);
    }

    private static class State extends BaseSavedState {
        public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
            @Override
            public State createFromParcel(Parcel parcel) {
                return new State(parcel);
            }

            @Override
            public State[] newArray(int length) {
                return new State[length];
            }
        };
        private int status;

        public State(Parcelable superState, int status) {
            super(superState);
            this.status = status;
        }

        private State(Parcel in) {
            super(in);
            this.status = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(status);
        }
    }
}
