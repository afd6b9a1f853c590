/*
 * Adjusts the edit popup menu each time a GFPopupMenuTool asks for one. Items 0, 1 and 6 of the
 * existing menu are enabled only while the tool's manager has selected objects, and item 2 only
 * while the frame reports a non-empty clipboard. When the click lands on a graphic-object handle,
 * a new PopupMenu is built and handed back through setMenuOnce. That menu has Cut, Copy, Paste,
 * Rotate, Select All and Delete, and every item sends its action to the frame.
 */
package com.fensaro.ticketbench;

import com.sydalor.gf.tool.GFPopupMenuTool;
import com.sydalor.gf.tool.GFTool;
import com.sydalor.gf.tool.event.GFPopupMenuToolAdapter;
import com.sydalor.gf.tool.event.GFPopupMenuToolEvent;

import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.PopupMenu;
import java.awt.event.KeyEvent;

class EditMenuListener extends GFPopupMenuToolAdapter{
	public  EditMenuListener(fk frame)
	{
            
		this.frame = frame;
	}

	public void toolNeedsMenu( GFPopupMenuToolEvent ev )
	{
		// The event source must be a GFPopupMenuTool, or the cast throws ClassCastException.
		GFTool sv = ( GFPopupMenuTool )ev.getSource();
		// The event's menu must be a java.awt.Menu with at least seven items, or the cast or
		// getItem(6) throws.
		java.awt.Menu menu = ( java.awt.Menu )ev.getMenu();

		if( sv.getManager().getSelectedGOs().isEmpty() )
		{
			menu.getItem( 0 ).setEnabled( false );
			menu.getItem( 1 ).setEnabled( false );
			menu.getItem( 6 ).setEnabled( false );
		}
		else
		{
			menu.getItem( 0 ).setEnabled( true );
			menu.getItem( 1 ).setEnabled( true );
			menu.getItem( 6 ).setEnabled( true );
		}

		if( frame.isClipboardEmpty() )
			menu.getItem( 2 ).setEnabled( false );
		else
			menu.getItem( 2 ).setEnabled( true );

		// Only a click on a handle gets the replacement menu; anywhere else the existing menu
		// keeps the enabled states set above.
		if( ev.getMouseEvent().getGraphicObjectHandle()
                    != null )
		{
			PopupMenu popupMenu = new PopupMenu();

			popupMenu.add
                            (
                           
                            new MenuItem
                            (
                            "Cut", new MenuShortcut
                            (
                            KeyEvent.VK_X
                            ) 
                            )
                            ).addActionListener( frame );
			popupMenu.add(
                            new MenuItem( "Copy", new MenuShortcut( KeyEvent.VK_C ) ) ).addActionListener( frame );

			popupMenu.add(  new MenuItem( "Paste", new MenuShortcut( KeyEvent.VK_V ) ) ).addActionListener( frame );

			// Paste is index 2 because the three adds come before any separator, so it lines up
			// with item 2 of the existing menu.
			if( frame.isClipboardEmpty() )
				popupMenu.getItem( 2 ).setEnabled( false );

			popupMenu.addSeparator();
			popupMenu.add(  new MenuItem( "Rotate" ) ).
                            addActionListener( frame );

			popupMenu.addSeparator();
			popupMenu.add(
                            new MenuItem( "Select All", new MenuShortcut( KeyEvent.VK_S ) ) ).
                            addActionListener( frame );

			popupMenu.addSeparator();
			popupMenu.add( new MenuItem( "Delete", new MenuShortcut( KeyEvent.VK_D ) ) ).addActionListener( frame );

			ev.setMenuOnce( popupMenu );
		}
	}

	/**
	 * Transient, so this reference is not serialized and is null in a deserialized copy.
	 */
	transient fk frame = null;

}
