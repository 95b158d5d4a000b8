/*
 * Wraps a ChatThreadRef together with a joined flag that callers toggle through setJoined. equals
 * and hashCode look only at threadRef, so two rooms for the same thread are equal whatever their
 * joined state. The flag can change while a room sits in a hash set without moving it. fromJson
 * and toString convert to and from a "/threads/<type>/<name>" path.
 */
package com.norlavia.android.comments.chat.socket;

import android.util.Log;

import com.norlavia.android.comments.chat.ChatThreadRef;

import org.json.JSONObject;

public class SocketRoom {

    private final ChatThreadRef threadRef;
    private boolean isJoined;

    public SocketRoom(ChatThreadRef threadRef) {
        this.threadRef = threadRef;
    }

    /**
     * Any failure, such as a missing key or a path with fewer than four slash-separated parts, is
     * logged and becomes a null return, so callers must check for null.
     */
    public static SocketRoom fromJson(JSONObject json) {
        try {
            String room = json.getString("room");
            String[] roomParts = room.split("/");
            return new SocketRoom(new ChatThreadRef(roomParts[2], roomParts[3]));
        } catch (Exception e) {
            Log.e("CmtSocket", "This should never happen!", e);
            return null;
        }
    }

    public void setJoined(boolean joined) {
        isJoined = joined;
    }

    public boolean isJoined() {
        return isJoined;
    }

    public ChatThreadRef threadRef() {
        return threadRef;
    }

    @Override
    public int hashCode() {
        return threadRef.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SocketRoom)) {
            return false;
        }
        SocketRoom another = (SocketRoom) o;
        return threadRef.equals(another.threadRef);
    }

    @Override
    public String toString() {
        return "/threads/" + threadRef.type + "/" + threadRef.name;
    }
}
