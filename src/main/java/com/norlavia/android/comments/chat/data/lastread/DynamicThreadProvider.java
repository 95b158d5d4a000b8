/*
 * Mutable holder for one ChatThreadRef, which background update tasks read and replace between
 * runs.
 */
package com.norlavia.android.comments.chat.data.lastread;

import com.norlavia.android.comments.chat.ChatThreadRef;

public class DynamicThreadProvider {

    private ChatThreadRef ref;

    public ChatThreadRef getRef() {
        return ref;
    }

    public void setRef(final ChatThreadRef ref) {
        this.ref = ref;
    }

}
