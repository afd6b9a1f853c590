/*
 * Routes mouse input to whatever lies under the pointer. A press on a handle goes to that handle.
 * A press on a graphic object selects it and then passes the press to the position handles of all
 * selected objects, so they move together. A double click on an object calls its doubleClicked.
 */
package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.tool.event.GFToolDelegate;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class GFSelectionTool extends GFTool 
{
   static final long serialVersionUID = 2449727759139095812L;
public GFSelectionTool () 
{
   super();
}


protected void basicProcessMouseDown (GFDrawingMouseEvent event) 
{
   GFHandle h = event.getHandle();

   // Handles are checked before objects, so a handle over an object takes the press.
   if (h != null) {
      processMouseDownInDelegate (h, event);
      event.setHandled (true);
      return;
   }

   GFGO go = event.getGraphicObject();

   if (go != null) {
      processMouseDownInGO (go, event);
      event.setHandled (true);
      return;
   }
}



/**
 * Collects each element's non-null position handle in iteration order. Returns null when no
 * element has one, and returns the working array uncopied when every element has one. With 3
 * elements and 2 handles, the first 2 slots are copied into a new array of length 2.
 */
public GFToolDelegate[] translationHandlesFor (Collection elements) 
{
   int size = elements.size();
   GFToolDelegate[] delegates = new GFToolDelegate[size];
   int nDelegates = 0;
   Iterator iterator = elements.iterator();

   while (iterator.hasNext()) { 
      Object element = iterator.next();
      GFHandle h = ((GFGO)element).getPositionHandle();
      if (h == null) {
         continue;
      }

      delegates[nDelegates++] = h;
   }

   if (nDelegates == 0) {
      return null;
   }

   if (nDelegates == size) {
      return delegates;
   }

   GFToolDelegate[] result = new GFToolDelegate[nDelegates];
   System.arraycopy (delegates, 0, result, 0, nDelegates);
   return result;
}



/**
 * Unlike the Collection version, this has no null case. For an empty or handle-less array it
 * returns an empty array, because the size check or the copy yields length 0.
 */
public GFToolDelegate[] translationHandlesFor (GFGOArray elements) 
{
   int size = elements.size();
   GFToolDelegate[] delegates = new GFToolDelegate[size];
   int nDelegates = 0;

   for (int i = 0; i < size; i++) {
      GFHandle h = elements.elementAt (i).getPositionHandle();
      if (h == null) {
         continue;
      }

      delegates[nDelegates++] = h;
   }

   if (nDelegates == size) {
      return delegates;
   }

   GFToolDelegate[] result = new GFToolDelegate[nDelegates];
   System.arraycopy (delegates, 0, result, 0, nDelegates);
   return result;
}



public void processMouseClickInGO (GFGO go, GFDrawingMouseEvent event) 
{
   // Only a click count of exactly 2 calls doubleClicked; single and triple clicks do nothing
   // here.
   if (event.getClickCount() == 2) {
      go.doubleClicked();
   }
}



protected void basicProcessMouseClick (GFDrawingMouseEvent event) 
{
   GFGO go = event.getGraphicObject();

   if (go == null) {
      return;
   }

   processMouseClickInGO (go, event);
   event.setHandled (true);
}




protected void processMouseDownInGO (GFGO go, GFDrawingMouseEvent event) 
{
   // The selection is updated before the selected set is read, so handles are gathered for the
   // selection as it stands after this press.
   selectGO (go, event);
   GFToolDelegate[] translationHandles;
   Set s = manager.getSelectedGOs();
   translationHandles = translationHandlesFor (s);
   // A null result means no selected object has a position handle, so the press goes to no
   // delegate.
   if (translationHandles != null) {
      processMouseDownInDelegates (translationHandles, event);
   }
}



}
