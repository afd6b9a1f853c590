// Stand-in for the installer builder's FileAction: an action that places a file or folder. It
// records where it comes from and goes to, and whether a folder's contents were restored.
package com.zerog.ia.installer;

public class FileAction extends Action
{
  public void setSourceName(String name) { set("SourceName", name); }

  public void setSourcePath(String path) { set("SourcePath", path); }

  public void setDestinationName(String name) { set("DestinationName", name); }

  public void setUnixPermissions(String mode) { set("UnixPermissions", mode); }

  public void setOverrideUnixPermissions(boolean b) { set("OverrideUnixPermissions", b); }

  /** Marks the folder to take its contents from its source folder when the installer is built. */
  public void restoreContents() { set("ContentsRestored", true); }
}
