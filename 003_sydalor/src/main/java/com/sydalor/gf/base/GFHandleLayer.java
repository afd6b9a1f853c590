package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.tool.GFConnectionHandle;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Drawing layer for handles that caches the handles of each owner GraphicObject
 */
public class GFHandleLayer extends GFDrawingLayer {
static final long serialVersionUID = 2710183024990611965L;
/**
 * This is a count, not a flag: hide and show calls nest, and handles show only when the count is
 * back to 0.
 */
protected int hideHandles = 0; /* Not zero => hide handles */

/* Cache of handles associated with a graphicObject, as a hashtable of handle sets */
protected Hashtable handleTable = new Hashtable(25);

/**
 * Return graphic object at given world view location
 * @param GFGO
 */
public GFGO graphicObjectContaining (GF2DPoint gfp) {
    // While handles are hidden they cannot be hit.
    if (hideHandles > 0)
        return null;
    else
        return super.graphicObjectContaining(gfp);
}

/**
 * Return all graphic objects who have handles assuming no duplicates and thread safe
 * @return GFGOArray with all graphic objects with handles
 */
public synchronized GFGOArray	getAllOwners() {
    // The table has one key per owner, so the result has no duplicates.
    int c = handleTable.size();
    GFGOArray result = new GFUnsortedGOArray(c);
    for (Enumeration e = handleTable.keys();e.hasMoreElements();)
        result.add((GFGO)e.nextElement());
    return result;
}

/*Handles */
protected void addToTable (GFHandle aHandle) {
    GFGO target = aHandle.getOwner();
    // Handles without an owner are kept in the layer but never in the table.
    if (target == null)
        return;
    Object set = handleTable.get(target);
    if (set == null) {
        // The inner Hashtable is used as a set of handles. The empty string is only a placeholder
        // value, since Hashtable rejects null values.
        Hashtable newSet = new Hashtable(5);
        newSet.put(aHandle,"");
        handleTable.put(target,newSet);
    } else
        ((Hashtable)set).put(aHandle,"");
}

/**
 * Show handles
 */
public void resetShow() {
    hideHandles = 0;
    damaged();
}

/*Damage the handles for the given GO
 */
protected void damageHandlesFor (GFGO go) {
    /* Cache of handles associated with a graphicObject  */
    Object set = handleTable.get(go);
    if (set != null)
        for (Enumeration e = ((Hashtable)set).keys();e.hasMoreElements();)
            ((GFHandle)e.nextElement()).damaged();
}

/**
 * Hide handles
 */
public void hide () {
    // Only the first of nested hides needs a repaint.
    if (++hideHandles == 1)
       damaged();
}

/**
 * Add go before existing go
 * Handles are also registered in the handle table under their owner
 */
public synchronized void addBefore (GFGO goToAdd,GFGO goExisting) {
    // The owner at add time is the key, and removeFromTable looks the owner up again, so a
    // handle's owner must not change while it is in this layer.
    if (goToAdd instanceof GFHandle)
        addToTable((GFHandle)goToAdd);
    super.addBefore(goToAdd,goExisting);
}

/**
 * Remove handle for handle layer
 */
public synchronized boolean basicRemove (GFGO go) {
    if (go instanceof GFHandle) {
       // The handle is removed from the layer first and then from the table, whatever the layer
       // result.
       boolean result = super.basicRemove(go);
       removeFromTable((GFHandle)go);
       return result;
   } else
       return super.basicRemove(go);
}

/**
 * Remove all connection handles for given graphicObjects (works through ownership)
 */
public synchronized void removeAllConnectionFor (GFGOArray gos) {
    for (int i = 0;i < gos.size();i++)
        removeAllConnectionFor(gos.elementAt(i));
}

/**
 * Remove all handles associated with given graphicObject
 */
public synchronized void removeAllFor (GFGO go) {
    Object set = handleTable.get(go);
    if (set != null) {
        Hashtable handles = (Hashtable)((Hashtable)set).clone(); /* Clone so dont modify while enumerating*/
        for (Enumeration e = handles.keys();e.hasMoreElements();)
            remove((GFHandle)e.nextElement());
    }
}

/**
 * Return a copy for creation
 * @return com.sydalor.gf.base.GFGO
 */
public GFGO copyForCreation () {
    return copyForCreationInto(new GFHandleLayer());
}

/**
 * Show handles
 */
    public void show() {
        // A show without a matching hide is ignored, so the count never goes below 0; the repaint
        // happens only when the count reaches 0.
        if (hideHandles > 0 && --hideHandles == 0) {
            damaged();
        }
    }

/**
* Return graphic objects who are contained in a given world coordinate GF2DRectangle
* @param r GF2DRectangle
*/
  public GFGOArray graphicObjectsContainedBy (GF2DRectangle r) {
      if (hideHandles > 0)
          return new GFUnsortedGOArray(0);
      else
          return super.graphicObjectsContainedBy(r);
  }

/**
* Return graphic objects who contain a given world coordinate GF2DPoint
* @param gfp GF2DPoint
*/
public GFGOArray	graphicObjectsContaining (GF2DPoint gfp) {
  if (hideHandles > 0)
      return new GFUnsortedGOArray(0);
  else
      return super.graphicObjectsContaining(gfp);
}

/**
 * Return thread safe all handles
 * @return GFGOArray with handles in it
 */
public synchronized GFGOArray	getAllFor (GFGO target) {
    GFGOArray result = new GFUnsortedGOArray();
    Object set = handleTable.get(target);
    if (set != null)
        for (Enumeration e =((Hashtable) set).keys();e.hasMoreElements();)
                result.add((GFHandle)e.nextElement());
    return result;
}

/*
 * Remove all handles for given graphicObjects (works through ownership)
 */
    public synchronized void removeAllFor (GFGOArray gos) {
        for (int i = 0;i < gos.size();i++)
            removeAllFor(gos.elementAt(i));
    }
/**
 * Add go after existing go
 * Handles are also registered in the handle table under their owner
 */
    public synchronized void addAfter (GFGO goToAdd,GFGO goExisting) {
        if (goToAdd instanceof GFHandle)
            addToTable((GFHandle)goToAdd);
        super.addAfter(goToAdd,goExisting);
    }

    /**
 * Return thread safe all handles
 * @return GFGOArray with handles in it
 */
    public synchronized GFGOArray	getAllFor (GFGOArray targets) {
        GFGOArray result = new GFUnsortedGOArray();
        for (int i = 0;i < targets.size();i++)
            result.addAllOnce(getAllFor(targets.elementAt(i)));
        return result;
   }

/**
 * Add given go last at end back
 * @param GFGO
 */
    public synchronized void addLast (GFGO aGO) {
        if (aGO instanceof GFHandle)
            addToTable((GFHandle)aGO);
        super.addLast(aGO);
    }

/**
 * Add given go first at front
 * @param GFGO
 */
    public synchronized void addFirst (GFGO aGO) {
        if (aGO instanceof GFHandle)
            addToTable((GFHandle)aGO);
        super.addFirst(aGO);
    }

/**
 * Return graphic objects who intersect this GF2DRectangle
 * @param GFGOArray
 */
    public GFGOArray graphicObjectsIntersecting (GF2DRectangle rect) {
        if (hideHandles > 0)
            return new GFUnsortedGOArray(0);
        else
            return super.graphicObjectsIntersecting(rect);
    }

/**
 * Return all connection handles ownerTargets
 * @return Connectionclient GFGOArray
 */
    public GFGOArray	getAllConnectionOwners () {
       GFGOArray result = new GFUnsortedGOArray();
       // Walks the layer list itself rather than the handle table.
       for (GF2DGO go = firstGO();go != null;go = go.getNextGO())
           if (go instanceof GFConnectionHandle)
               result.addOnce(((GFConnectionHandle)go).getOwner());
       return result;
    }

/**
 * Display layer if not hiding handles
 * @param g GFGraphics
 */
public void display (GFGraphics g) {
    // While handles are hidden, the layer draws nothing.
    if (hideHandles == 0)
        super.display(g);
}


/**
 * Remove all handles for given graphicObject that are connection handles
 */
public synchronized void removeAllConnectionFor (GFGO go) {
    Object set = handleTable.get(go);
    if (set != null) {
        Hashtable handles = (Hashtable)((Hashtable)set).clone(); /* Clone so dont modify while enumerating*/
        for (Enumeration e = handles.keys();e.hasMoreElements();) {
            GFHandle handle = (GFHandle)e.nextElement();
            // The owner's other handles stay in place.
            if (handle instanceof GFConnectionHandle)
                remove(handle);
        }
    }
}

protected void removeFromTable(GFHandle aHandle) {
    GFGO target = aHandle.getOwner();
    // A handle without an owner was never put in the table.
    if (target == null) return;
    Object set = handleTable.get(target);
    if (set != null) {
        Hashtable aSet = (Hashtable)set;
        aSet.remove(aHandle); /* Remove handle */
        // Empty sets are dropped so getAllOwners lists only owners that still have handles.
        if (aSet.isEmpty())
        	handleTable.remove(target); /* Unregister from hashtable when no handles*/
    }
}
}
