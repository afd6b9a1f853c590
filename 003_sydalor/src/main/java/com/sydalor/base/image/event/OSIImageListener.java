package com.sydalor.base.image.event;

import java.util.EventListener;

public interface OSIImageListener extends EventListener {

  /**
   * Receives events whose getStatus holds the ORed LOADING, ABORT, ERROR and COMPLETE bits.
   */
  public void osiImageLoading(OSIImageEvent evt);

}
