/*
 * Gives the first, second and third text strings for a position.
 */
package picker;

public interface TextFormatter {

    String getFirstText(int pos);

    String getSecondText(int pos);

    String getThirdText(int pos);

}
