package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.connect.GFConnector;
import com.sydalor.gf.tool.GFConnectionHandle;
import com.sydalor.gf.tool.GFTool;

/**
 * Sent before a connection starts. The veto state is just whether a start handle is set, so
 * listeners veto or redirect the connection by changing that handle.
 */
public class GFConnectionPreStartEvent extends GFConnectionToolEvent
{
   static final long serialVersionUID = -5740433802532568485L;
   
   protected GFConnectionHandle connectionStartHandle;

   /**
    * Veto the connection. This essentially means that the connection will 
    * be cancelled.
    */   
   public void vetoConnection()
   {
      setConnectionStartHandle(null);
   }

   /**
    * Change the value of the connection start handle. If the value is set to
    * null, then the connection is vetoed.
    */
   public void setConnectionStartHandle(GFConnectionHandle handle)
   {
    connectionStartHandle = handle;
   }

   /**
    * Return the handle used to calculate the starting position of the connection (GFConnector).
    */
   public GFConnectionHandle getConnectionStartHandle()
   {
    return connectionStartHandle;
   }
   
   /**
    * Returns without changing anything when no start handle or handle under the cursor is found.
    * It does the same when that handle has no existing connector, the connector's target has no
    * opposite connector, or no handle lies at the opposite connector's location.
    */
   public void replaceExistingConnection()
   {
    // User wants to move an existing connection. This is done as follows:
    //  a) Delete the existing connection and note the handle at its opposite end
    //  b) Configure the start handle of this event with that handle.
    
    // Use the start handle, or the handle under the cursor if there is none
    GFConnectionHandle handle = getConnectionStartHandle();
    if (handle == null)
      {
      handle = getConnectionHandleUnderCursor();
      if (handle == null)
        return;
      } 
      
    GFConnector existingConnector = getExistingConnector(handle);
    if (existingConnector == null)
      return;

    // Now see if there is a connector on that thing!
    GFConnector existingOpposite = getOppositeConnector(existingConnector);
    if (existingOpposite == null)
      return;
      
    GFConnectionHandle oppositeHandle = getConnectionHandleFor(existingOpposite);
    // The connection is removed only after the opposite handle is found, so a failed lookup never
    // deletes it.
    if (oppositeHandle != null)
      {
      // Remove the existing connection and start from the opposite handle
      existingOpposite.getTarget().remove();
      setConnectionStartHandle(oppositeHandle);
      }
   }   
   

   /**
    * Only the start handle decides; a null connectingGO does not veto at this stage.
    */
   public boolean isConnectionVetoed()
   {
      if (getConnectionStartHandle() == null)
         return true;
      else
         return false;
   }

   /**
    * Matches handles by exact equality of the locator point with the connector's location. Start
    * handles are searched before end handles and the first match wins; null means no handle sits
    * there.
    */
   public GFConnectionHandle getConnectionHandleFor(GFConnector conn)
   {
    GF2DPoint point = conn.getLocation();

    GFGOArray startHandles = conn.getSource().getStartConnectionHandles();
    
    // First see which start handle matches the connector location. If it so happens
    // that there is no match, then try end handles
    for (int i = 0; i < startHandles.size(); i++)
   {
      GFConnectionHandle h = (GFConnectionHandle)startHandles.elementAt(i);
      if (h.getLocator().toPoint().equals(point))
      {
       return h;
      }
   }

   // Try the end handles
   GFGOArray endHandles = conn.getSource().getEndConnectionHandles();
   for (int i = 0; i < endHandles.size(); i++)
     {
      GFConnectionHandle h = (GFConnectionHandle)endHandles.elementAt(i);
      if (h.getLocator().toPoint().equals(point))
          return h;
     }      
     
    return null;
   }

   /**
    * This methods returns the graphic object at which the connection is being made. 
    */
   public GFGO getStartGO()
   {
      GFHandle h = getConnectionStartHandle();

      if (h == null)
         return null;
      else
         return h.getOwner();
   }

   /**
    * Constructor for creating an instance of this event. You can query the target of the tool
    * event for a reference to the tool that fired the event.
    *
    * @param target - the connection tool as the target of this event
    * @param mouse_event a GFDrawingMouseEvent containing the mouse information associated with this event
    * @param start_conn_handle the GFConnectionHandle specifying where the connection is being made
    * @param go the connecting graphic object
    */
   public GFConnectionPreStartEvent(GFTool target, GFDrawingMouseEvent mouse_event, GFConnectionHandle start_conn_handle, GFGO go)
   {
      super(target, mouse_event, go);

      this.connectionStartHandle = start_conn_handle;
   }
}
