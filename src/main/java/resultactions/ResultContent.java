package resultactions;

/** What a result screen shows: its caption and the texts of its two buttons. */
public interface ResultContent {

    CharSequence getCaption();

    CharSequence getPrimaryText();

    CharSequence getSecondaryText();
}
