package app.util;

/**
 * Keeps the last range it was told of.
 */
public class DefaultRangeListener implements RangeListener {

  /**
   * Both stay -1 until the first range is reported.
   */
  public int first = -1;
  public int last = -1;

  public void notifyRange(final int first, final int last) {
    this.first = first;
    this.last = last;
  }
}
