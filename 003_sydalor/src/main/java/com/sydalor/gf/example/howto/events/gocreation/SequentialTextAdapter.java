package com.sydalor.gf.example.howto.events.gocreation;

import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolAdapter;

/**
 * Example of an adapter class with one method.  Each time the
 * event is received, a new text object is assigned to the
 * passed GFCreatingGOEvent object.          <P>
 */
class SequentialTextAdapter extends GFCreationToolAdapter {

  protected int count = 0;

  public void toolCreatingGO(GFCreatingGOEvent e) {
    // Incremented before use, so the first text is "1"; the count is never reset.
    count++;
    e.setGraphicObject(new GFTextGO(Integer.toString(count)));
  }
}
