package com.sydalor.base.image.event;

import com.sydalor.base.image.oe;

import java.awt.Image;
import java.util.EventObject;

public class ImageEvent extends EventObject {

  /**
   * Distinct bits so they can be ORed, e.g. IMAGE_WIDTH | IMAGE_HEIGHT is 3.
   */
  public static final int IMAGE_WIDTH = 1;
  public static final int IMAGE_HEIGHT = 2;
  public static final int IMAGE_PROPERTIES = 4;
  public static final int IMAGE_SOMEBITS = 8;
  public static final int IMAGE_FRAMEBITS = 16;

  protected int flags;

  public ImageEvent(oe img, int flags) {
    super(img);
    this.flags = flags;
  }

  public Image getImage() {
    return getImageSource().getImage();
  }

  public oe getImageSource() {
    // The constructor only takes an oe source, so this cast holds.
    return (oe)getSource();
  }

  /**
    * Returns the aggregated status of the image
    * producer id loading. The value of this status is
    * the result of ORing one or more of the following values:
    * {@link ImageEvent#IMAGE_WIDTH},
    * {@link ImageEvent#IMAGE_HEIGHT},
    * {@link ImageEvent#IMAGE_PROPERTIES},
    * {@link ImageEvent#IMAGE_SOMEBITS},
    * {@link ImageEvent#IMAGE_FRAMEBITS},
  */

  public int getFlags() {
    return flags;
  }
}
