/*
 * A handle that tracks a dragged rectangle. A mouse down fixes anchor and corner at the world
 * location, and each drag moves only the corner. The rectangle between them is computed lazily and
 * cached in rubberbandRect until a drag, mouse down or translation clears it. When the handle is
 * built with an aspect ratio, the rectangle is enlarged about its center to match that ratio.
 * display outlines it in lineColor and displayShape draws nothing.
 */
package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Color;

public class GFRubberHandle extends GFHandle 
{
   static final long serialVersionUID = 7298122959504449321L;
   protected Color defaultLineColor = new Color (192, 0, 64); 
   protected Color defaultXORColor = Color.white;

   /**
    * Opposite points of the drag in world coordinates; both start at the origin until the first
    * mouse down.
    */
   protected GF2DPoint anchor = new GF2DPoint (0.0f, 0.0f);
   protected GF2DPoint corner = new GF2DPoint (0.0f, 0.0f);

   /**
    * Cached result of calculateRubberbandRect; null means stale, and every change to anchor or
    * corner sets it back to null.
    */
   protected GF2DRectangle rubberbandRect = null;

   protected Color lineColor = defaultLineColor;
   protected Color xorColor = defaultXORColor;

   /**
    * Only the float constructor turns this on; aspectRatio is width divided by height.
    */
   protected boolean constrainAspectRatio = false;
   protected float aspectRatio = 1.0f;


public GF2DRectangle displayBox () 
{
   if (rubberbandRect == null) {
      rubberbandRect = calculateRubberbandRect();
   }

   return rubberbandRect;
}





public void processMouseDrag (GFDrawingMouseEvent event) {
   super.processMouseDrag (event);

   beginDamage();
   // The corner change and cache reset happen between beginDamage and endDamage; without the
   // reset, displayBox would keep returning the old rectangle.
   corner = new GF2DPoint (event.getWorldLocation());
   rubberbandRect = null;
   endDamage();

   event.setHandled (true);
}



public GF2DDimension displayExtent () {
   return displayBox().extent();
}




public void processMouseDown (GFDrawingMouseEvent event) {
   super.processMouseDown (event);

   anchor = new GF2DPoint (event.getWorldLocation());
   // Corner shares the anchor instance, so the first box has zero extent; later drags replace
   // corner with a new point rather than changing this one.
   corner = anchor;
   rubberbandRect = null;

   event.setHandled (true);
}



public GFRubberHandle (float aspectRatio) {
   super (null, defaultDescription, defaultHandleExtent, defaultLimit, defaultSnapToGrid);

   this.aspectRatio = aspectRatio;
   this.constrainAspectRatio = true;
}



public GFRubberHandle (boolean limit, boolean snapToGrid) {
   super (null, defaultDescription, defaultHandleExtent, limit, snapToGrid);
}




public void displayShape (GFGraphics g) {
}



protected GFHandle copyForOwnerInto (GFHandle target) {
   GFRubberHandle t = (GFRubberHandle)target;
   super.copyForOwnerInto (target);

   // Colors are rebuilt from their packed RGB value, so the copy gets its own Color objects.
   t.lineColor = new Color (lineColor.getRGB());
   t.xorColor = new Color (xorColor.getRGB());
   t.constrainAspectRatio = constrainAspectRatio;
   t.aspectRatio = aspectRatio;

   return target;
}



public GFRubberHandle () {
   this (defaultLimit, defaultSnapToGrid);
}



public void display (GFGraphics g) {
   g.setLineWidth (0.0f);
   g.setColor (lineColor);
   g.drawRect (displayBox());
}



public GFHandle copyForOwner (GFGO owner) {
   return copyForOwnerInto (new GFRubberHandle(), owner);
}




protected GF2DRectangle calculateRubberbandRect () {
   // Built from the anchor and corner through leftMostAndHighest and absExtent, so dragging in any
   // direction gives a box with non-negative width and height.
   GF2DRectangle r = new GF2DRectangle (anchor.leftMostAndHighest(corner), anchor.absExtent(corner));

   if (constrainAspectRatio) {
      // With ratio 2, a 100x20 box gives 5 > 2, so the height becomes 50 and y moves up by 15 to
      // keep the center. A zero height gives an infinite quotient and takes this branch; zero
      // width and height give NaN, which takes the else branch and leaves the box empty.
      if (r.width / r.height > aspectRatio) {
         float newHeight = r.width / aspectRatio;
         r.y -= (newHeight - r.height) / 2.0f;
         r.height = newHeight;
      } else {
         // With ratio 2, a 10x20 box gives 0.5, so the width becomes 40 and x moves left by 15.
         float newWidth = r.height * aspectRatio;
         r.x -= (newWidth - r.width) / 2.0f;
         r.width = newWidth;
      }
   }

   return r;
}

  public boolean basicTranslate (float dx, float dy) 
{
   // Both points move by the same amount, so the box shifts without resizing; the cache is dropped
   // so displayBox recomputes it.
   anchor = anchor.translateBy (dx, dy);
   corner = corner.translateBy (dx, dy);
   rubberbandRect = null;

   return true;
}

}
