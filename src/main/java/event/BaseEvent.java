package event;

/**
 * Common type of the app's EventBus events, so that one subscriber can take all of them.
 */
public class BaseEvent {
}
