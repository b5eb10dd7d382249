package unnamed;

/**
 * An event handed to a consumer.
 */
public final class ConsumerEvent {
}
