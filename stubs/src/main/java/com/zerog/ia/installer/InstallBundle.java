// Stand-in for the installer builder's InstallBundle: a group of actions (its install children).
package com.zerog.ia.installer;

public class InstallBundle extends InstallPiece
{
  public void setBundleName(String name) { set("BundleName", name); }

  public void setShortName(String name) { set("ShortName", name); }

  public void setDescriptionIsText(boolean b) { set("DescriptionIsText", b); }

  public void setDescriptionIsImage(boolean b) { set("DescriptionIsImage", b); }
}
