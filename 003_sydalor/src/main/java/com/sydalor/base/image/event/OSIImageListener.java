package com.sydalor.base.image.event;

import java.util.EventListener;

public interface ImageListener extends EventListener {

  /**
   * Receives events whose getFlags holds the ORed IMAGE_ bits.
   */
  public void imageUpdated(ImageEvent e);

}
