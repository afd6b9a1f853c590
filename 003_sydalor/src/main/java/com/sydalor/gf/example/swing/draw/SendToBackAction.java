package com.sydalor.gf.example.swing.draw;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.tool.GFGOAction;

/**
 * Test ability for a custom action to trigger when a
 * tool is pressed.
 */
public class SendToBackAction implements GFGOAction {
   public void performAction(GFDrawingManager m, GFGO go, GFDrawingMouseEvent e) { 
     // Objects that are not GF2DGO are ignored, because sendToBack takes only 2D objects.
     if (go instanceof GF2DGO) {
       m.sendToBack((GF2DGO)go);
     }
   }
}
