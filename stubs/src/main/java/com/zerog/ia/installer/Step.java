// Stand-in for the installer builder's Step: one screen of the install wizard.
package com.zerog.ia.installer;

public class Step extends InstallPiece
{
  public void setEnabled(boolean b) { set("Enabled", b); }

  public void setTitle(String title) { set("Title", title); }
}
