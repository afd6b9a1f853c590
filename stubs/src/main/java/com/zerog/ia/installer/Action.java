// Stand-in for the installer builder's Action: a piece that does something at install time.
package com.zerog.ia.installer;

public class Action extends InstallPiece
{
  public void setShouldUninstall(boolean b) { set("ShouldUninstall", b); }
}
