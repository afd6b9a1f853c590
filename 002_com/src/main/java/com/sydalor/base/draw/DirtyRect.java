/*
 * Collects a bounding area from points and rectangles. The valid flag says whether the rectangle
 * holds any area, so the first add after a clear replaces the old position instead of joining it.
 */
package com.sydalor.base.draw;

import java.awt.Rectangle;

public class DirtyRect extends Rectangle
{
  protected boolean valid;


  public DirtyRect() {
    clear();
  }

  public void add(int x, int y) {
    // While the rectangle is invalid, a union would stretch it back to the old x,y, so the first
    // point starts a fresh 1x1 box.
    if (valid)
      super.add(x, y);
    else
      reshape(x, y, 1, 1);
  }

  public void add(Rectangle r) {
    // An empty rectangle adds no area and leaves validity unchanged.
    if (r.isEmpty())
      return;

    if (valid)
      super.add(r);
    else
      reshape(r.x, r.y, r.width, r.height);
  }

  protected void updateValid() {
    valid = !isEmpty();
  }

  public void intersectWith(Rectangle r) {
    // An empty clip always clears; an invalid rectangle stays as it is.
    if (r.isEmpty())
      clear();
    else if (valid) {
      Rectangle i = intersection(r);
      reshape(i.x, i.y, i.width, i.height);
    }
  }

  public void clear() {
    width = 0;
    height = 0;
    valid = false;
  }

  public boolean isValid() {
    return valid;
  }

  public void reshape(int x, int y, int width, int height) {
    super.reshape(x, y, width, height);
    // Keeps valid in step with the new size, so a zero width or height marks the rectangle
    // invalid.
    updateValid();
  }

  public String toString() {
    return new StringBuffer(getClass().getName()).
        append("[valid=").append(valid).
        append(",x=").append(x).
        append(",y=").append(y).
        append(",width=").append(width).
        append(",height=").append(height).
        append("]").toString();
  }
}
