package answers;

/**
 * Placeholder: the app graph names this type; no caller uses a member.
 */
public class AnswerStore {

}
