package com.sydalor.gf.example.swing.draw;

import com.sydalor.java.osi.wrapper.ContainerOSIWrapper;

import java.awt.Component;

import javax.swing.RootPaneContainer;

/**
 * Wrap a RootPaneContainer in an OSIContainer, using its content pane
 * as the container.
 */
public class RootPaneContainerOSIWrapper extends ContainerOSIWrapper {

  /**
   * Create with a component.
   * @param comp  the RootPaneContainer component to wrap
   */
  public RootPaneContainerOSIWrapper(Component comp) {
    // comp must implement RootPaneContainer, or the cast below throws ClassCastException.
    super(comp);
    // children go into the content pane
    container = ((RootPaneContainer)comp).getContentPane();
  }
  /**
   * Always reports the wrapped object as lightweight.
   * 
   * @return true
   */
  public boolean isLightweightComponent() { return true; }
}
