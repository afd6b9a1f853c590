/*
 * Applies the listener chain to image listeners. Combine and remove wrap the generic tree
 * operations with casts, and imageUpdated forwards each event to the first child and then to the
 * second.
 */
package com.sydalor.base.image.event;

import com.sydalor.base.event.ListenerChain;

import java.util.EventListener;

public class ImageListenerChain
        extends ListenerChain
        implements ImageListener {

  public ImageListenerChain() {}

  public ImageListenerChain(EventListener a, EventListener b) {
    super(a, b);
  }

  static public ImageListener combine(ImageListener a, ImageListener b) {
    // Reduce returns a or b directly when the other is null.
    return (ImageListener)(new ImageListenerChain(a, b)).reduce();
  }

  public void imageUpdated(ImageEvent e) {
    ((ImageListener)first).imageUpdated(e);
    ((ImageListener)second).imageUpdated(e);
  }

  static public ImageListener remove(ImageListener l, ImageListener oldl) {
    return (ImageListener)ListenerChain.remove(l, oldl);
  }

}
