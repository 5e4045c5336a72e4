package base;

/**
 * Marker for the model layer of an MVP screen; every XxxContract.Model extends it.
 */
public interface BaseModel {
}
