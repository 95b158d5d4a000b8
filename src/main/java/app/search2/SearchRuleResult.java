package app.search2;

import java.util.ArrayList;

import jalmero.Rule;

import xq.j;

/**
 * One search hit on a Rule: the rule, an optional parent title, and the list of phrase locations
 * found in it, compared by value.
 */
public final class SearchRuleResult {
    public final Rule rule;
    public final String parentTitle;
    public final ArrayList phraseLocations;

    public SearchRuleResult(Rule rule, String parentTitle, ArrayList phraseLocations) {
        this.rule = rule;
        this.parentTitle = parentTitle;
        this.phraseLocations = phraseLocations;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SearchRuleResult)) {
            return false;
        }

        SearchRuleResult that = (SearchRuleResult) other;
        // rule and phraseLocations must be non-null, since their own equals is called. ArrayList
        // equality is order-sensitive, so the same locations in a different order compare unequal.
        return this.rule.equals(that.rule)
               && j.a(this.parentTitle, that.parentTitle)
               && this.phraseLocations.equals(that.phraseLocations);
    }

    @Override
    public int hashCode() {
        int hash = rule.hashCode();
        // A null parentTitle adds 0; the rule and the list must be non-null.
        hash = (hash * 31) + ((parentTitle == null) ? 0 : parentTitle.hashCode());
        hash = (hash * 31) + phraseLocations.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "SearchRuleResult(rule=" + rule + ", parentTitle=" + parentTitle + ", phraseLocations=" + phraseLocations + ')';
    }
}
