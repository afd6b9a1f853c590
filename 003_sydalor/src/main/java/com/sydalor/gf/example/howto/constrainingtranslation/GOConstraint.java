package com.sydalor.gf.example.howto.constrainingtranslation;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.adapter.GF2DRectangleConstraint;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolEvent;
import com.sydalor.gf.tool.event.GFCreationToolListener;

/**
 * The GOConstraint object prevents graphic objects from being
 * located outside of a specified rectangle.  The rect is
 * specified during construction of a new GOConstraint object.
 */
class GOConstraint extends        GF2DRectangleConstraint
                   implements     GFCreationToolListener {

  protected GOConstraint(GF2DRectangle rect) {
    super(rect);
  }

  public void toolGOCreationCompleted(GFCreationToolEvent e) {
    // Ignore; we have nothing to process
  }

  public void toolCreatingGO(GFCreatingGOEvent e) {
    // Creation is vetoed whenever the mouse world location lies outside the constraint rect.
    if (getConstraintRect().inside(e.getMouseEvent().getWorldLocation()) == false)
      e.veto();
  }

  /**
   * The cast throws if a tool creates a GO that is not 2D. Registering as a location listener lets
   * the inherited rectangle constraint act on later moves.
   */
  public void toolCreatedGO(GFCreationToolEvent e) {
    // Assume all created GOs are 2D
    GF2DGO go = (GF2DGO) e.getGraphicObject();
    // Now add ourself as a listener:
    go.addLocationListener(this);
  }
}
