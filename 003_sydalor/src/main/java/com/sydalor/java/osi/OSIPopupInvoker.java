/*
 * Shows a popup menu on an OSIContainer, replacing any menu added earlier, as a Runnable that
 * OSIContainer.show runs inline or on a new thread.
 */
package com.sydalor.java.osi;

import java.awt.Point;
import java.awt.PopupMenu;

public class OSIPopupInvoker implements Runnable {

        PopupMenu menu;
        OSIContainer component;
        Point location;

        public void run() {
            // Locks the container, the same monitor OSIContainer.show holds, so one invoker's menu
            // swap and show can't interleave with another's.
            synchronized (component) {
                if (component.popupMenu != null) {
                    component.remove(component.popupMenu);
                }
                component.popupMenu = menu;
                component.add(menu);
                menu.show(component, location.x, location.y);
            }
        }

    OSIPopupInvoker(OSIContainer component, 
                        PopupMenu   menu,
                        Point location) {
            this.component = component;
            this.menu = menu;
            this.location = location;
        }
}
