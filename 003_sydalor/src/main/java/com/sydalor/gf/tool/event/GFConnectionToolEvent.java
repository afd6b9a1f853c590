package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.connect.GF2DConnector;
import com.sydalor.gf.connect.GFConnector;
import com.sydalor.gf.tool.GFConnectionHandle;
import com.sydalor.gf.tool.GFTool;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This event tracks the usage of a connection tool in the drawing.
 */
public class GFConnectionToolEvent extends GFToolEvent
{
   static final long serialVersionUID = -5144881027306963397L;
   
   protected GFGO connectingGO;
   protected GFDrawingMouseEvent mouseEvent;
   
   /**
    * Return the opposite connector for the one specified: the first other connector
    * of the specified connector's target. Returns null if no opposite.
    */
   public GF2DConnector getOppositeConnector(GFConnector conn)
   {
    // Compares by identity and returns the first other connector of conn's target. A target
    // holding only conn gives null. Each element is cast to GF2DConnector, so a connector of
    // another type throws ClassCastException.
    GF2DConnector c;

    // Get all connectors
    Vector allConns = conn.getTarget().getConnectors();

   for (int i = 0; i < allConns.size(); i++)
    {
      c = (GF2DConnector)allConns.elementAt(i);
      if (c != conn)
        return c;
    }
    return null;
   }
   
   /**
    * Assist shortcut method to get the graphic object under the cursor tip.
    * If there are no graphic objects, then null is returned, otherwise a reference
    * to the top most graphic object is returned.
    */
   public GFGO getGraphicObjectUnderCursor()
   {
    GFGOArray gos = getGraphicObjectsUnderCursor();
    
    // The last element is taken as the top-most object.
    if (gos.size() > 0)
       return gos.elementAt(gos.size()-1);
    else
       return null;
   }   
   
   /**
    * Returns a connecion handle at the current cursor location. Returns null if there is
    * none.
    */
   public GFConnectionHandle getConnectionHandleUnderCursor()
   {
    return getConnectionHandleAt(getMouseEvent().getWorldLocation());  
   }
   
   
   /**
    * This method returns the connection handles that lie on any graphic objects under the
    * cursor at the cursor location.
    */
   public GFGOArray getConnectionHandlesUnderCursor()
   {
    return getConnectionHandlesAt(getMouseEvent().getWorldLocation());
   }   

   /**
    * Return the last connection handle found at the specified
    * location. Returns null if no handle is located at the point.
    */
   public GFConnectionHandle getConnectionHandleAt(GF2DPoint loc)
   {
    GFGOArray gos = getConnectionHandlesAt(loc);
    
    // The last match wins. Each object's end handles are appended after its start handles, so on
    // one object an end handle at the same point is preferred over a start handle.
    if (gos.size() > 0)
       return (GFConnectionHandle)gos.elementAt(gos.size()-1);
    else
       return null;
   }

   /**
    * Return the last connection handle found at the location of the specified
    * connector. Returns null if no handle is located at the point.
    */
   public GFConnectionHandle getConnectionHandleAt(GFConnector c)
   {
    return getConnectionHandleAt(c.getLocation());
   }
   
   /**
    * Return the graphic objects under the cursor from the mouse event,
    * excluding the connectingGO.
    */
   public GFGOArray getGraphicObjectsUnderCursor()
   {
      // remove changes the array returned by the mouse event. Dropping connectingGO keeps its own
      // handles from being found as candidates.
      GFGOArray gos = mouseEvent.getGraphicObjects();
      if (connectingGO != null)
         gos.remove(connectingGO);
      return gos;
   }   
   
   /**
    * Checks to see if there are any handles colocated with the specified
    * connector. If so, return an combined array of the handles  
    * colocated with the graphic objects under the cursor.  
    */
   public GFGOArray getConnectionHandlesAt(GFConnector conn)
   {
    return getConnectionHandlesAt(conn.getLocation());
   }   
   
   /**
    * Checks to see if there are any handles colocated with the specified
    * point on the graphic objects retrieved from the
    * getGraphicObjectsUnderCursor() method. The returned array is
    * limited to only those handles at the point and
    * will return ALL located handles.
    */
   public GFGOArray getConnectionHandlesAt(GF2DPoint pt)
   {
      // Candidates always come from the objects under the cursor, even when pt comes from a
      // connector. A handle at pt on an object not under the cursor is therefore never found.
      GFGOArray gos = getGraphicObjectsUnderCursor();

      GFConnectionHandle handle;
      GFUnsortedGOArray foundGos = new GFUnsortedGOArray();
      
      for (int i = 0; i < gos.size(); i++)
      {
       GFGO go = gos.elementAt(i);

       // Search for start connection handles
       GFGOArray handles = go.getStartConnectionHandles();
       for (int h = 0; h < handles.size(); h++)
       {
         handle = (GFConnectionHandle)handles.elementAt(h);
         // Exact point equality, with no tolerance around pt.
         if (handle.getLocator().toPoint().equals(pt))
            foundGos.add(handle);
       }

       // Search for end connection handles
       handles = go.getEndConnectionHandles();
       for (int h = 0; h < handles.size(); h++)
       {
         handle = (GFConnectionHandle)handles.elementAt(h);
         if (handle.getLocator().toPoint().equals(pt))
            foundGos.add(handle);
       }
      }
      return foundGos;
   } 
   

   /**
    * Return an existing connector at the specified handle, preferring one whose
    * target is selected, otherwise the first one. If none is found, null is returned.
    */
   public GFConnector getExistingConnector(GFHandle h)
   {
    Vector connectors = getExistingConnectors(h);

    GFConnector c;

    if (connectors.size() > 0)
     {
      for (Enumeration e = connectors.elements(); e.hasMoreElements();)
       {
        c = (GFConnector)e.nextElement();
        // A connector whose target is selected is preferred; otherwise the first one in the list
        // is used.
        if (c.getTarget().isSelected())
           return c;
       }
      return (GFConnector)connectors.elementAt(0); 
     }
    else
       return null;
   }
   
   /**
    * Assist routine that returns a Vector of already existing connectors on the specified handle (prior to connecting).
    */
   public Vector getExistingConnectors(GFHandle h)
   {
    GFGO parent = h.getOwner();

    // Looks up by the locator's point, unlike the ending and starting events, which pass the
    // locator itself.
    Vector gf2DConnectors = parent.getConnectors(h.getLocator().toPoint());
    
    return gf2DConnectors;
   } 
   
   /**
    * This method returns the graphic object that is currently being connected (if any),
    * or null if there is none.
    */
   public GFGO getConnectingGO()
   {
      return connectingGO;
   }   

   /**
    * This method returns the mouse event associated with this event.
    */
   public GFDrawingMouseEvent getMouseEvent()
   {
      return mouseEvent;
   }   
   
   
   /**
    * Constructor for creating an instance of this event. You can query the target of the tool
    * event for a reference to the tool that fired the event.
    */
   public GFConnectionToolEvent(GFTool target, GFDrawingMouseEvent mouse_event, GFGO connectingGO)
   {
      // connectingGO may be null; the subclasses treat that as a veto.
      super(target);

      this.connectingGO = connectingGO;
      this.mouseEvent = mouse_event;
   }
}
