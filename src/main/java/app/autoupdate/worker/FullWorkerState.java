/*
 * Pairs the internal update state for papers with the one for rules in an immutable value whose
 * equality, hash and text form cover exactly those two fields. Either field may be null, and
 * hashCode counts a null field as 0.
 */
package app.autoupdate.worker;

import contentupdate.ContentUpdateInternalState;

import xq.j;

public final class FullWorkerState {
    public final ContentUpdateInternalState papers;
    public final ContentUpdateInternalState rules;

    public FullWorkerState(ContentUpdateInternalState contentUpdateInternalState, ContentUpdateInternalState contentUpdateInternalState2) {
        this.papers = contentUpdateInternalState;
        this.rules = contentUpdateInternalState2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullWorkerState)) {
            return false;
        }
        FullWorkerState fullWorkerState = (FullWorkerState) obj;
        return j.a(this.papers, fullWorkerState.papers) && j.a(this.rules, fullWorkerState.rules);
    }

    public final int hashCode() {
        ContentUpdateInternalState contentUpdateInternalState = this.papers;
        // Papers is weighted by 31 before rules is added, so swapping the two states normally
        // changes the hash; for example, papers null and a rules hash of 5 give 0 * 31 + 5 = 5.
        int hashCode = (contentUpdateInternalState == null ? 0 : contentUpdateInternalState.hashCode()) * 31;
        ContentUpdateInternalState contentUpdateInternalState2 = this.rules;
        return hashCode + (contentUpdateInternalState2 != null ? contentUpdateInternalState2.hashCode() : 0);
    }

    public final String toString() {
        return "FullWorkerState(papers=" + this.papers + ", rules=" + this.rules + ")";
    }
}
