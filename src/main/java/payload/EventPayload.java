package payload;

/**
 * Screen position of a chart point, carried by a BusEvent.
 */
public class EventPayload {
    public float x;
    public float y;
}
