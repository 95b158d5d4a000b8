package messaging;

import java.util.regex.Pattern;

/**
 * One queued topic operation of the messaging topics store, as stored: "operation!topic"
 * ("S" subscribe, "U" unsubscribe). {@link #pattern} is the valid topic name.
 */
public final class PendingSubscription {

    public static final String SUBSCRIBE = "S";
    public static final String UNSUBSCRIBE = "U";
    public static final Pattern pattern = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String operation;
    public final String topic;
    /** The stored form, "operation!topic". */
    public final String serialized;

    public PendingSubscription(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.serialized = operation + "!" + topic;
    }

    public boolean isSubscribe() {
        return SUBSCRIBE.equals(operation);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PendingSubscription)) {
            return false;
        }
        PendingSubscription that = (PendingSubscription) other;
        return operation.equals(that.operation) && topic.equals(that.topic);
    }

    @Override
    public int hashCode() {
        return serialized.hashCode();
    }
}
