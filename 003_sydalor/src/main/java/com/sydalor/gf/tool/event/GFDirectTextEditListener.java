/*
 * Two direct-text-edit callbacks: one fires before editing starts, one when editing completes.
 */
package com.sydalor.gf.tool.event;

import java.util.EventListener;

public interface GFDirectTextEditListener extends EventListener
{
  public void aboutToDirectTextEdit(GFAboutToDirectTextEditEvent event);
  public void directTextEditComplete(GFDirectTextEditCompleteEvent event);
}
