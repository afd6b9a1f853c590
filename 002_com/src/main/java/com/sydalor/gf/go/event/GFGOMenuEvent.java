package com.sydalor.gf.go.event;

import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;

import java.awt.PopupMenu;

/**
 * [See <code>GFGOEvent</code>]
 * <br><br>
 * This class is a more specialized subclass of the regular
 * graphic object event, <code>GFGOEvent</code>. It
 * helps the graphic objects ascertain whether or not a
 * <code>PopupMenu</code> should be presented on the screen
 * for the user to use.
 */
public class GFGOMenuEvent extends GFGOEvent {
	
	/** The Pop up <code>PopupMenu</code> of a <code>gf</code>. */
	protected PopupMenu menu;
	
	/** The <code>xi</code> that might have signaled the <code>PopupMenu</code> to be put forth. */
	protected xi mouseEvent;
	
	/**
	 * Instantiates a new GFGO menu event.
	 *
	 * @param gf the gf
	 * @param e the e
	 */
	public GFGOMenuEvent(gf gf, xi e){
		// A null gf fails here in EventObject with IllegalArgumentException, before gf.а() is
		// reached.
		super(gf);
		mouseEvent = e;
		// The menu starts as whatever gf.а() returns; if that is null, the event is vetoed from
		// the start.
		menu = gf.а();
	}
	
	/**
	 * Gets the <code>PopupMenu</code>, which defaults to the
	 * <code>PopupMenu</code> of the <code>gf</code>.
	 * 
	 * @return a Pop up <code>PopupMenu</code>
	 */
	public PopupMenu getMenu(){
		return menu;
	}
	
	/**
	 * Gets the mouse event that asked for the menu.
	 *
	 * @return a value of type 'xi'
	 */
	public xi getMouseEvent(){
		return mouseEvent;
	}
	
	/**
	 * This tells you if a <code>GFGOMenuEvent</code> has had its
	 * <code>PopupMenu</code> vetoed, i.e. the menu is null.
	 *
	 * @return true, if vetoed
	 */
	public boolean isVetoed(){
		// A veto is only a null menu. setMenu(null) or setMenuOnce(null) also vetoes, and setting
		// a non-null menu after veto() lifts the veto.
		if(menu == null) return true;
		return false;
	}
	
	/**
	 * Sets the menu of this event and also sets it on the
	 * <code>gf</code> for future use.
	 *
	 * @param menu the new menu
	 */
	public void setMenu(PopupMenu menu){
		this.menu = menu;
		// Unlike setMenuOnce, this also passes the menu to the graphic object's Ж.
		getGraphicObject().Ж(menu);
	}
	
	/**
	 * Sets the menu of this event only; the <code>gf</code>
	 * keeps its own <code>PopupMenu</code>.
	 * 
	 * @param menu a value of type 'PopupMenu'
	 */
	public void setMenuOnce(PopupMenu menu){
		this.menu = menu;	}
	
	/**
	 * This sets the <code>PopupMenu</code> to null.
	 */
	public void veto(){
		menu = null;
	}
}
