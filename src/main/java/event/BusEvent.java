package event;

/**
 * EventBus event of the charts: type says what data holds (type 1: an EventPayload).
 */
public class BusEvent {
    public int type;
    public Object data;

    public BusEvent(int type) {
        this.type = type;
    }
}
