/*
 * Supplies full, short and detail label text for a given position.
 */
package picker;

public interface LabelProvider {

    String getLabel(int pos);

    String getShortLabel(int pos);

    String getDetailLabel(int pos);
}
