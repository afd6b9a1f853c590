package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.connect.GFConnector;
import com.sydalor.gf.connect.GFPlug;
import com.sydalor.gf.tool.GFConnectionHandle;
import com.sydalor.gf.tool.GFTool;

import java.util.Enumeration;
import java.util.Vector;

/** 
 * An event passed to listeners of the connection tool that provides useful information
 * about the end of the drawing operation, specifically the connector being used at the start,
 * the handle and plug being used at the end and the state of the connection.
 *
 * @see GFConnectionStartingEvent
 */
public class GFConnectionEndingEvent extends GFConnectionToolEvent
{
   static final long serialVersionUID = -8496750403772387669L;
   
   protected GFConnector startConnector;
   protected GFConnectionHandle connectionEndHandle;
   protected GFPlug plug;
   protected boolean vetoOnDenial;

   /**
    * If this flag is set to true, then any occurrence of a connection denial
    * will result in the connection being vetoed. This is true by default.
    */
   public void setVetoOnDenial(boolean newVal)
   {
      vetoOnDenial = newVal;
   } 
   

   
   /**
    * Returns whether or not we are configured to veto on a connection denial.
    */
   public boolean getVetoOnDenial()
   {
      return vetoOnDenial;
   }


   /**
    * Test to see if the start and end connection locations are the same. If the locations are
    * the same, then it is highly unlikely that the connection will be made.
    */
   public boolean isEqualStartEnd()
   {
      // Without an end handle there is nothing to compare, so the answer is false. Otherwise a
      // non-null start connector is required.
      if (getConnectionEndHandle() == null)
         return false;

      return getConnectionEndHandle().getLocator().equals(getStartConnector().getLocator());
   }
   
   /**
    * Method to see whether or not the start and end of the connection have the same
    * owner, in other words, the same graphic object. It is highly unlikely
    * that this is desired and the connection may be vetoed in that case.
    * 
    */
   public boolean isEqualStartEndGO()
   {
      // Compares by identity. With no end handle getEndGO is null, so this is false unless the
      // start object is also null.
      return getStartGO() == getEndGO();
   }

   /**
    * Return the GFPlug used to plug in the connection at the end of the drawing.
    */
   public GFPlug getEndPlug()
   {
      return plug;
   }

   /**
    * This method sets the new end plug. If you specify null, the connection
    * is denied. If you specify a plug, the plug will be used for the
    * ending connection.
    */
   public void setEndPlug(GFPlug newval)
   {
      plug = newval;
   }   


   /**
    * Returns the connection denial status for the ending connection. If the connection is
    * denied, then this event returns a boolean value of true.
    */   
   public boolean isConnectionDenied()
   {
      // Either a missing end handle or a missing plug counts as denied, so denyConnection and
      // setEndPlug(null) have the same effect here.
      if (connectionEndHandle == null || plug == null)
         return true;
      else
         return false;
   }   

   public boolean isConnectionVetoed()
   {
      // A cleared connectingGO always vetoes. A denial vetoes only while vetoOnDenial is set,
      // which the constructor turns on. Turning it off lets a denied connection report as not
      // vetoed.
      return (connectingGO == null || (vetoOnDenial && isConnectionDenied()));
   }
   

   /**
    * Veto the connection. This essentially means that the connection will 
    * be cancelled.
    */   
   public void vetoConnection()
   {
      // After this isConnectionVetoed is true whatever vetoOnDenial holds.
      setConnectingGO(null);
   }

   /**
    * Deny the connection by clearing the connection handle at the ending location.
    */
   public void denyConnection()
   {
      // Clearing the end handle also makes getEndGO null and both end connector lists empty.
      setConnectionEndHandle(null);
   }
  
   /**
    * Return the connector used at the start of the connection.
    */
   public GFConnector getStartConnector()
   {
    return startConnector;
   }
   
   /**
    * Return the GFConnectionHandle used as the ending location for this connection.
    */
   public GFConnectionHandle getConnectionEndHandle()
   {
    return connectionEndHandle;
   }

   /**
    * Change the connection handle used as the ending location for this connection.
    */
   public void setConnectionEndHandle(GFConnectionHandle newVal)
   {
    connectionEndHandle = newVal;
   }

   /**
    * Return the graphic object connected to at the end of the drawing.
    * <p>
    * This method returns the owner of the connection handle associated
    * with the GFConnectionEndingEvent.
    */
   public GFGO getEndGO()
   {
    GFHandle h = getConnectionEndHandle();

    if (h == null)
      return null;

    return h.getOwner();
   }
   
   /**
    * Returns the existing connectors of the end graphic object located at the
    * end connection handle. Returns an empty Vector if there is no end handle.
    */
   public Vector getExistingEndConnectors()
   {
      GFHandle h = getConnectionEndHandle();

      if (h == null)
         return new Vector();

      GFGO parent = h.getOwner();

      // Looks up by the locator itself, not its point.
      return parent.getConnectors(h.getLocator());
   }

   /**
    * Return the number of existing connections between the start and end locations
    * of the connection. This method is equivalent to 
    * getExistingConnections().size().
    */
   public int getNumExistingConnections()
   {
      return getExistingConnections().size();
   }
   
   /**
    * Return a GFGOArray of the connection graphic objects that are targets of both
    * the existing start connectors and the existing end connectors.
    */
   public GFGOArray getExistingConnections()
   {
      // Get the lists of end points
      Vector startConn = getExistingStartConnectors();
      Vector endConn = getExistingEndConnectors();

      // Compile a list of end points
      GFGOArray connectedTo = new GFUnsortedGOArray();
      GFConnector startC, endC;
      
      // Keeps a target only when some end connector and some start connector share it, compared by
      // identity. addOnce stores each target once even when several pairs match. Without an end
      // handle the end list is empty, so the result is empty.
      for (Enumeration e = endConn.elements(); e.hasMoreElements();) 
      {
         endC = (GFConnector)e.nextElement();
         GFGO go = endC.getTarget();

         for (Enumeration f = startConn.elements(); f.hasMoreElements();) 
         {
            startC = (GFConnector)f.nextElement();
            
            if (startC.getTarget() == go)
               connectedTo.addOnce(go);
         }
      }

      return connectedTo;
   }

      
   /**
    * Return the number of existing connections between the start and end graphic
    * objects of the connection. This method is equivalent to 
    * getExistingGOConnections().size().
    */
   public int getNumExistingGOConnections()
   {
      return getExistingGOConnections().size();
   }
   
   /**
    * Return a GFGOArray of the connection graphic objects that are targets of both
    * the existing start graphic object connectors and the end graphic object connectors.
    */
   public GFGOArray getExistingGOConnections()
   {
      // Get the lists of end points
      Vector startConn = getExistingStartGOConnectors();
      Vector endConn = getExistingEndGOConnectors();

      // Compile a list of end points
      GFGOArray connectedTo = new GFUnsortedGOArray();
      GFConnector startC, endC;
      
      // Same intersection as getExistingConnections, but over all source connectors of the two
      // objects rather than only those at the two locations.
      for (Enumeration e = endConn.elements(); e.hasMoreElements();) 
      {
         endC = (GFConnector)e.nextElement();
         GFGO go = endC.getTarget();

         for (Enumeration f = startConn.elements(); f.hasMoreElements();) 
         {
            startC = (GFConnector)f.nextElement();
            
            if (startC.getTarget() == go)
               connectedTo.addOnce(go);
         }
      }

      return connectedTo;
   }

   /**
    * This method fetches the source connectors of the start graphic object,
    * excluding the start connector itself.
    */
   public Vector getExistingStartGOConnectors()
   {
    GFGO start = getStartGO();
    Vector existingSourceConnectors = start.getSourceConnectors();
    // removeElement changes the Vector returned by getSourceConnectors. The start connector is
    // dropped so it is not counted as an existing connection of its own object.
    existingSourceConnectors.removeElement(getStartConnector());
    return existingSourceConnectors;
   }

   /**
    * This method fetches the source connectors colocated with the start connector.
    */
   public Vector getExistingStartConnectors()
   {
      // Requires a non-null start connector.
      return getStartConnector().getColocatedSourceConnectors();
   } 
   
   /**
    * This method returns the source connectors of the graphic object to which the
    * connection is being made, or an empty Vector if there is none.
    */
   public Vector getExistingEndGOConnectors()
   {
      GFGO go = getEndGO();
      if (go == null)
         return new Vector();
      else
         return go.getSourceConnectors();
   }

   /**
    * Passing null has the same effect as vetoConnection.
    */
   public void setConnectingGO(GFGO newVal)
   {
      connectingGO = newVal;
   }

   /**
    * This method returns the graphic object at which the connection was started.
    */
   public GFGO getStartGO()
   {
      // The start object is the start connector's source, so a null start connector fails here.
      return getStartConnector().getSource();
   }
   


   /**
    * Constructor for creating an instance of this event. You can query the target of the tool
    * event for a reference to the tool that fired the event.
    */
   public GFConnectionEndingEvent(GFTool target, GFDrawingMouseEvent mouse_event, GFConnector startConnector, GFGO connectingGO, GFConnectionHandle connectionEndHandle, GFPlug plug)
   {
      super(target, mouse_event, connectingGO);

      // Denials veto by default; listeners can opt out with setVetoOnDenial(false).
      this.vetoOnDenial = true;
      this.startConnector = startConnector;
      this.connectionEndHandle = connectionEndHandle;
      this.plug = plug;
   }
}
