// Stand-in for the installer builder's GhostDirectory: a folder of the target system (by its
// folder number) that holds other actions in the visual tree without being installed itself.
package com.zerog.ia.installer;

public class GhostDirectory extends FileAction
{
  public void setDestinationFolder(int folder) { set("DestinationFolder", folder); }
}
