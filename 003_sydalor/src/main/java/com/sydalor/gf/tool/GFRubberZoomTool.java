/*
 * Zooms or pans the view to a rectangle dragged out with a GFRubberHandle. Mouse down adds the
 * band to the manager, fixed to the world port's width-to-height ratio when
 * constrainRubberbandAspectRatio is set. On mouse up, a shift-drag zooms out by zoomOutRatio about
 * the band's center. A band smaller on screen than panZoomThreshold only recenters the view, and
 * any other band becomes the new visible area. constrainXYScales chooses one shared scale or
 * separate x and y scales; Escape calls complete while a band exists.
 */
package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.event.GFDrawingKeyEvent;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Dimension;

public class GFRubberZoomTool extends GFTool 
{
   static final long serialVersionUID = 3700090652626152665L;
 
   protected boolean constrainRubberbandAspectRatio;
   protected boolean constrainXYScales;
   /**
    * Minimum band size in view units; below it on either axis, mouse up pans instead of zooming.
    */
   protected Dimension panZoomThreshold = new Dimension (5, 5);
   /**
    * Factor applied to the world-to-view scales when zooming out.
    */
   protected float zoomOutRatio = 1.25f;

   protected GFRubberHandle rubberband;

protected void zoomOutConstrained (GF2DRectangle rubberband) 
{
   GFDrawingManager m = getManager();
   // The two scales are averaged after scaling: x 2 and y 4 sum to 6, times 1.25 gives 7.5, halved
   // gives 3.75 for both axes.
   float newScale = m.getWorld2ViewXScale() + m.getWorld2ViewYScale();
   newScale *= zoomOutRatio;
   newScale /= 2.0f;

   m.setWorld2ViewCentered (rubberband.center(), newScale, newScale);
}




protected void basicProcessMouseUp (GFDrawingMouseEvent event) 
{
   // No band means no mouse down has gone through this tool.
   if (rubberband == null) {
      return;
   }

   GFDrawingManager m = getManager();

   GF2DRectangle rubberbandRect = rubberband.displayBox();

   if (event.isShiftDown()) {
      if (constrainXYScales) {
         zoomOutConstrained (rubberbandRect);
      } else {
         zoomOutUnconstrained (rubberbandRect);
      }
   } else {
      // The band's world extent is converted to view size. A 4x20 result with the 5x5 threshold
      // fails on width, so the view only recenters.
      Dimension d = m.getWorldViewTransform().world2View (rubberbandRect.extent());

      if (d.width < panZoomThreshold.width || d.height < panZoomThreshold.height) {
         m.setWorldPortCenter (rubberbandRect.center());
      } else if (constrainXYScales) {
         zoomInConstrained (rubberbandRect);
      } else {
         zoomInUnconstrained (rubberbandRect);
      }
   }

   event.setHandled (true);
}



public GFRubberZoomTool (boolean constrainRubberbandAspectRatio, boolean constrainXYScales) 
{
   setConstrainRubberbandAspectRatio (constrainRubberbandAspectRatio);
   setConstrainXYScales (constrainXYScales);
}




public boolean getConstrainRubberbandAspectRatio () {
   return constrainRubberbandAspectRatio;
}



protected void zoomOutUnconstrained (GF2DRectangle rubberband) 
{
   GFDrawingManager m = getManager();
   // Each axis keeps its own scale: 2 and 4 become 2.5 and 5 at ratio 1.25.
   float xScale = m.getWorld2ViewXScale() * zoomOutRatio;
   float yScale = m.getWorld2ViewYScale() * zoomOutRatio;

   m.setWorld2ViewCentered (rubberband.center(), xScale, yScale);
}



protected void completed () 
{
   GFDrawingManager m = getManager();

   // A band that is absent or already gone from the manager is simply forgotten.
   if (rubberband == null || !m.includes (rubberband)) {
      rubberband = null;
      return;
   }

   m.remove (rubberband);
   rubberband = null;
}




protected void zoomInUnconstrained (GF2DRectangle rubberband) {
   // The band becomes the world port directly, so the x and y scales may differ.
   getManager().setWorldPort (rubberband);
}



public boolean getConstrainXYScales () {
   return constrainXYScales;
}



public float getZoomOutRatio () {
   return zoomOutRatio;
}



public Dimension getPanZoomThreshold () {
   // Returns a copy, so callers cannot change the threshold through it.
   return new Dimension (panZoomThreshold);
}



public void setPanZoomThreshold (Dimension newZoomThreshold) 
{
   // Values are copied in, so the caller's Dimension is not kept.
   panZoomThreshold.width = newZoomThreshold.width;
   panZoomThreshold.height = newZoomThreshold.height;
}



public GFRubberZoomTool () {
   this (true, true);
}



protected void zoomInConstrained (GF2DRectangle rubberband) 
{
   GFDrawingManager m = getManager();

   // A 200x100 band in a 400x300 viewport gives 0.5 and about 0.333, averaged to about 0.417 and
   // used on both axes.
   float newXScale = rubberband.width / m.getViewPort().width;
   float newYScale = rubberband.height / m.getViewPort().height;
   float newScale = (newXScale + newYScale) / 2.0f;

   m.setWorld2ViewCentered (rubberband.center(), newScale, newScale);
}



public void setZoomOutRatio (float newZoomOutRatio) {
   zoomOutRatio = newZoomOutRatio;
}



public void setConstrainXYScales (boolean newConstrainXYScales) {
   this.constrainXYScales = newConstrainXYScales;
}



public void basicProcessKeyDown (GFDrawingKeyEvent event) {
   // Keys are ignored unless a band exists and the key is Escape.
   if (rubberband == null || event.isEscapeKey() == false) {
      return;
   }

   complete();
   event.setHandled (true);
}



public void setConstrainRubberbandAspectRatio (boolean constrainRubberbandAspectRatio) {
   this.constrainRubberbandAspectRatio = constrainRubberbandAspectRatio;
}



protected void basicProcessMouseDown (GFDrawingMouseEvent event) 
{
   GFDrawingManager m = getManager();

   if (constrainRubberbandAspectRatio) {
      // The band's ratio is the world port's width over height, so a constrained band has the
      // visible area's shape.
      GF2DDimension d = m.getWorldPort().extent();
      rubberband = new GFRubberHandle (d.width / d.height);
   } else {
      rubberband = new GFRubberHandle();
   }

   m.add (rubberband);
   processMouseDownInDelegate (rubberband, event);

   event.setHandled (true);
}



}
