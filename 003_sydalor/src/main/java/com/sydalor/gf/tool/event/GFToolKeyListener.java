package com.sydalor.gf.tool.event;

import java.util.EventListener;

/**
*<p>The GFToolKeyListener allows tools to communicate when key stroke
*          events occur in the document.<p>
*
*@see GFToolKeyEvent
*/
public interface GFToolKeyListener extends EventListener {
  /**
  *@param ev GFToolKeyEvent contains the key stroke.
  */
  public void toolKeyTyped(GFToolKeyEvent ev);
  /**
  * On a down stroke of the key.
  *@param ev GFToolKeyEvent contains the key stroke.
  */
  public void toolKeyDown(GFToolKeyEvent ev);
  /**
  *
  *@param ev GFToolKeyEvent contains the key stroke.
  */
  public void toolKeyUp(GFToolKeyEvent ev);
}
