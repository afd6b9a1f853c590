// Stand-in for the installer builder's InstallPiece, the base of every piece of an installer. It
// records what a script sets: each property under its setter's name less "set", and the piece's
// children in the visual tree (addVisualChild) and in the install tree (addInstallChild).
package com.zerog.ia.installer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public class InstallPiece
{
  private final Map<String, Object> properties = new LinkedHashMap<>();
  private final Vector<InstallPiece> visualChildren = new Vector<>();
  private final Vector<InstallPiece> installChildren = new Vector<>();

  protected void set(String name, Object value) { properties.put(name, value); }

  public Object get(String name) { return properties.get(name); }

  public void setExternalID(String id) { set("ExternalID", id); }

  public void setDescription(String description) { set("Description", description); }

  public void addVisualChild(InstallPiece child) { visualChildren.addElement(child); }

  public Vector<InstallPiece> getVisualChildren() { return visualChildren; }

  public void addInstallChild(InstallPiece child) { installChildren.addElement(child); }

  public Vector<InstallPiece> getInstallChildren() { return installChildren; }
}
