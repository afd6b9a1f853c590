/*
 * Float width and height pair whose arithmetic methods each return a new SizeF and leave this one
 * unchanged. The ol overloads use the point's ց and ւ as the width and height amounts.
 */
package com.sydalor.gf.base.geometry;

import java.awt.Dimension;
import java.io.Serializable;

/** Float counterpart of java.awt.Dimension **/
public class SizeF implements Serializable {
  public float width;
  public float height;

  /** Size of (0,0) */
  public SizeF() {
    this(0, 0);
  }

  public SizeF(float width, float height) {
    this.width = width;
    this.height = height;
  }

  public SizeF(SizeF r) {
    this(r.width, r.height);
  }

  public SizeF(Dimension d) {
    this(d.width, d.height);
  }

  public SizeF add(float w, float h) {
    return new SizeF(width + w, height + h);
  }

  public SizeF add(SizeF s) {
    return add(s.width, s.height);
  }

  public SizeF add(ol p) {
    return add(p.ց, p.ւ);
  }

  /**
   * Float division, so a zero divisor gives infinity or NaN instead of throwing.
   */
  public SizeF divide(float f) {
    return divide(f, f);
  }

  public SizeF divide(float w, float h) {
    return new SizeF(width / w, height / h);
  }

  public SizeF multiply(float f) {
    return multiply(f, f);
  }

  public SizeF multiply(float w, float h) {
    return new SizeF(width * w, height * h);
  }

  public SizeF subtract(float w, float h) {
    return new SizeF(width - w, height - h);
  }

  public SizeF subtract(SizeF s) {
    return subtract(s.width, s.height);
  }

  public SizeF subtract(ol p) {
    return subtract(p.ց, p.ւ);
  }

  /**
   * Rounds each side to the nearest int with halves going up: 2.5 becomes 3 and -2.5 becomes -2.
   */
  public Dimension toDimension() {
    return new Dimension(Math.round(width), Math.round(height));
  }

  public String toString() {
    return getClass().getName() + "[width=" + width + ",height=" + height + "]";
  }

}
