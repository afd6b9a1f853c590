package com.sydalor.gf.example.howto.connectiontraversal;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.example.howto.connectiontools.ConnectionTools;

import java.awt.Panel;
import java.awt.TextArea;

/**
 * Simple connector demo creates a line, and then knows
 * how to display connectable shape that are attached to
 * it.
 */
public class ConnectionTraversal extends ConnectionTools {

  protected TextArea statusText;

  /**
   * A ConnectionPrinter is installed to monitor selection and
   * to display descriptions of the selected shapes connectivity
   * patterns.                               <P>
   */
  protected ConnectionPrinter connectionPrinter;

  /**
   * The printer keeps the TextArea given here, so statusText must already be created by
   * initBottomControls.
   */
  protected void postInit(GFDrawingManager manager) {
    // Finally, add the selection listener
    connectionPrinter = new ConnectionPrinter(statusText);
    getManager().addSelectionListener(connectionPrinter);
  }

  protected void initBottomControls(Panel bottomControls) {
    // Add status text area:
    statusText = new TextArea(10, 55);
    // Read-only for the user; all text comes from the ConnectionPrinter.
    statusText.setEditable(false);
    bottomControls.add(statusText);
  }

  protected String getHowtoPath() {
    // Return the path to the artwork used for this demo
    return  "../";
  }

  public static void main(String[] args) {
    ConnectionTraversal howTo = new ConnectionTraversal();
    // Opens the demo in a 550 by 350 frame titled with the class name.
    new OSIExampleFrame(howTo, howTo.getClass().getName(), 550, 350);
  }

}
