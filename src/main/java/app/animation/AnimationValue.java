package app.animation;

/**
 * One frame of the indicator's selection animation: the x where the selected dot is drawn while it
 * moves to its new place.
 */
public class AnimationValue {
    private final int coordinate;

    public AnimationValue(int coordinate) {
        this.coordinate = coordinate;
    }

    public int getCoordinate() {
        return coordinate;
    }
}
