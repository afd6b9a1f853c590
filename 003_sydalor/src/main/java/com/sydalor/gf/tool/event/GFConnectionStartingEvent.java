package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.connect.GFPlug;
import com.sydalor.gf.tool.GFConnectionHandle;
import com.sydalor.gf.tool.GFTool;

import java.util.Vector;

/** 
 * An event that provides useful information about the start of the drawing operation, specifically the
 * connection handle being used at the start and the state of the connection.
 * <p>
 * The creation of the new connection can be vetoed through vetoConnection().
 */
public class GFConnectionStartingEvent extends GFConnectionToolEvent
{
   static final long serialVersionUID = 7439977349172508992L;
   
   protected GFConnectionHandle connectionStartHandle;
   protected GFHandle creationHandle;
   protected GFPlug plug;

   /**
    * Return the GFConnectionHandle used as the starting location for this connection.
    */
   public GFConnectionHandle getConnectionStartHandle()
   {
      return connectionStartHandle;
   }

   /**
    * Return the GFPlug to which the new connection will be attached at the start.
    */
   public GFPlug getStartPlug()
   {
      return this.plug;
   }
   
   /**
    * Change the plug to which the new connection will be attached at the start.
    */
   public void setStartPlug(GFPlug newVal)
   {
      plug = newVal;
   }
      
   /**
    * Only connectingGO decides. A null start handle or plug does not count as a veto here.
    */
   public boolean isConnectionVetoed()
   {
      return (connectingGO == null);
   }
   

   /**
    * Veto the connection. This essentially means that the connection will 
    * be cancelled.
    */   
   public void vetoConnection()
   {
      setConnectingGO(null);
   }

   /**
    * Passing null has the same effect as vetoConnection.
    */
   public void setConnectingGO(GFGO newVal)
   {
      connectingGO = newVal;
   }

   /**
    * This handle identifies the creation handle on which the user clicked to initiate
    * this connection, if any.
    */
   public GFHandle getCreationHandle()
   {
    return creationHandle;
   }

   /**
    * Change the creation handle property. This handle identifies the type of handle on 
    * which the user clicked to initiate the creation.
    */
   public void setCreationHandle(GFHandle cH)
   {
    creationHandle = cH;
   }   

   /**
    * This method fetches the existing source connectors of the graphic object
    * from which the connection is being started.
    */
   public Vector getExistingStartGOConnectors()
   {
      // Unlike the ending event, the list is returned without removing any connector.
      GFGO start = getStartGO();
      return start.getSourceConnectors();
   }

   /**
    * This method fetches the existing connectors located at the
    * connection start handle.
    */
   public Vector getExistingStartConnectors()
   {
      // Requires a non-null start handle. Looks up by the locator itself, not its point.
      GFHandle h = getConnectionStartHandle();
      GFGO parent = h.getOwner();
      return parent.getConnectors(h.getLocator());
   }

   /**
    * This methods returns the graphic object at which the connection is being made. 
    */
   public GFGO getStartGO()
   {
      // Requires a non-null start handle.
      return getConnectionStartHandle().getOwner();
   }

   /**
    * Constructor for creating an instance of this event. You can query the target of the tool
    * event for a reference to the tool that fired the event.
    *
    * @param target - the tool as the target of this event
    * @param mouse_event a GFDrawingMouseEvent containing the mouse information associated with this event
    * @param start_conn_handle the GFConnectionHandle specifying where the connection is being made
    * @param go the connecting graphic object
    * @param creationHandle the creation handle under the cursor, if any
    * @param plug the plug to attach the connection to at the start
    */
   public GFConnectionStartingEvent(GFTool target, GFDrawingMouseEvent mouse_event, GFConnectionHandle start_conn_handle, GFGO go, GFHandle creationHandle, GFPlug plug)
   {
      super(target, mouse_event, go);

      this.connectionStartHandle = start_conn_handle;
      this.creationHandle = creationHandle;
      this.plug = plug;
   }
}
