/*
 * Selects graphic objects by dragging a rubber band over empty space. A left-button press that
 * hits no handle or object adds a GFRubberHandle to the manager and passes the press to it. On
 * each drag, and when the tool completes, the manager's selection is set to the kept objects plus
 * those the band intersects, or fully contains when intersectSelect is false. Completion then
 * removes the band from the manager.
 */
package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;

import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class GFRubberSelectionTool extends GFTool {
   static final long serialVersionUID = -5450099099382441605L;
   public static boolean defaultIntersectSelect = true;
 
   public boolean intersectSelect = defaultIntersectSelect;

   protected GFRubberHandle rubberband;
   /**
    * Objects that stay selected whatever the band covers: the prior selection when shift was held
    * at the press, otherwise empty.
    */
   protected Set maintainedSelection;

public void selectAllInRubberband () 
{
   GFDrawingManager m = getManager();
   // Only the difference is applied. With {A,B} selected, {A} maintained and the band over C, all
   // is {A,C}, so B is unselected and C selected.
   Set toRemove = m.getSelectedGOs();
   HashSet all = new HashSet (maintainedSelection);
   GFGOArray inRubberband;

   if (intersectSelect) {
      inRubberband = m.graphicObjectsIntersecting (rubberband.displayBox());
   } else {
      inRubberband = m.graphicObjectsContainedBy (rubberband.displayBox());
   }

   for (int i = 0; i < inRubberband.size(); i++) {
      all.add (inRubberband.elementAt (i));
   }

   Iterator toRemoveIterator = toRemove.iterator();

   while (toRemoveIterator.hasNext()) {
      Object o = toRemoveIterator.next ();
      if (!all.contains (o)) {
         m.unselect ((GFGO)o);
      }
   }

   Iterator allIterator = all.iterator();

   while (allIterator.hasNext()) { 
      Object o = allIterator.next ();
      if (toRemove.contains (o) == false) {
         m.select ((GFGO)o);
      }
   }
}



protected void completed () 
{
   GFDrawingManager m = getManager();

   // If the band is missing or no longer in the manager, it is just forgotten and the selection is
   // left alone.
   if (rubberband == null || !m.includes (rubberband)) {
      rubberband = null;
      return;
   }

   // A last update before the band leaves the manager, so the final drag position is applied.
   selectAllInRubberband();
   m.remove (rubberband);
   rubberband = null;
}



public void basicProcessMouseDrag (GFDrawingMouseEvent event) {
   GFDrawingManager m = getManager();

   if (rubberband == null || !m.includes (rubberband)) {
      return;
   }

   selectAllInRubberband();
   event.setHandled (true);
}



protected void basicProcessMouseDown (GFDrawingMouseEvent event) {
   if (event.getButton() != MouseEvent.BUTTON1) {
      return;
   }

   // Presses on a handle or graphic object are left alone by this tool.
   if (event.getHandle() != null || event.getGraphicObject() != null) {
      return;
   }

   GFDrawingManager m = getManager();

   if (event.isShiftDown()) {     
      // The cast requires the manager's selected set to be a HashSet.
      maintainedSelection = (HashSet)m.getSelectedGOs();
   } else {
      maintainedSelection = new HashSet ();
      m.unselectAll();
   }

   rubberband = new GFRubberHandle();
   m.add (rubberband);
   // The band receives the press as its delegate, so its later drags move the corner from this
   // point.
   processMouseDownInDelegate (rubberband, event);

   event.setHandled (true);
}



}
