// Stand-in for the installer builder's Installer: the root piece. It records the installer's
// properties; its install children are the install sets, its visual children the sets, bundles,
// folders, steps and billboards. The script's build info is recorded for all installers.
package com.zerog.ia.installer;

import com.zerog.ia.installer.actions.CreateShortcut;
import com.zerog.ia.installer.actions.MakeExecutable;
import com.zerog.ia.installer.util.BindingWin32;

import java.util.Vector;

public class Installer extends InstallPiece
{
  private static String scriptBuildInfo;
  private final ExternalPropertyLoader externalPropertyLoader = new ExternalPropertyLoader();

  public static void setScriptBuildInfo(String info) { scriptBuildInfo = info; }

  public static String getScriptBuildInfo() { return scriptBuildInfo; }

  public ExternalPropertyLoader getExternalPropertyLoader() { return externalPropertyLoader; }

  public void setProductName(String name) { set("ProductName", name); }
  public void setInstallerName(String name) { set("InstallerName", name); }
  public void setInstallerWindowName(String name) { set("InstallerWindowName", name); }
  public void setDisplayProductName(boolean b) { set("DisplayProductName", b); }
  public void setInstallationDestinationPath(String path) { set("InstallationDestinationPath", path); }
  public void setInstallationDestinationRelativeTo(int folder) { set("InstallationDestinationRelativeTo", folder); }
  public void setInstallationDestinationAbsolute(boolean b) { set("InstallationDestinationAbsolute", b); }
  public void setInstallationDestinationAbsoluteSolaris(boolean b) { set("InstallationDestinationAbsoluteSolaris", b); }
  public void setShortcutDestinationPathWin32(String path) { set("ShortcutDestinationPathWin32", path); }
  public void setShortcutDestinationPathMacOS(String path) { set("ShortcutDestinationPathMacOS", path); }
  public void setShortcutDestinationPathOS2(String path) { set("ShortcutDestinationPathOS2", path); }
  public void setShortcutDestinationPathSolaris(String path) { set("ShortcutDestinationPathSolaris", path); }
  public void setShortcutDestinationRelativeToWin32(int folder) { set("ShortcutDestinationRelativeToWin32", folder); }
  public void setShortcutDestinationRelativeToMacOS(int folder) { set("ShortcutDestinationRelativeToMacOS", folder); }
  public void setShortcutDestinationRelativeToOS2(int folder) { set("ShortcutDestinationRelativeToOS2", folder); }
  public void setShortcutDestinationRelativeToSolaris(int folder) { set("ShortcutDestinationRelativeToSolaris", folder); }
  public void setShortcutDestinationAbsoluteWin32(boolean b) { set("ShortcutDestinationAbsoluteWin32", b); }
  public void setShortcutDestinationAbsoluteMacOS(boolean b) { set("ShortcutDestinationAbsoluteMacOS", b); }
  public void setShortcutDestinationAbsoluteOS2(boolean b) { set("ShortcutDestinationAbsoluteOS2", b); }
  public void setShortcutDestinationAbsoluteSolaris(boolean b) { set("ShortcutDestinationAbsoluteSolaris", b); }
  public void setWantWindows(boolean b) { set("WantWindows", b); }
  public void setWantWindowsNoVM(boolean b) { set("WantWindowsNoVM", b); }
  public void setWantMacOS(boolean b) { set("WantMacOS", b); }
  public void setWantMacOSNoVM(boolean b) { set("WantMacOSNoVM", b); }
  public void setWantOS2NoVM(boolean b) { set("WantOS2NoVM", b); }
  public void setWantSolaris(boolean b) { set("WantSolaris", b); }
  public void setWantUnixNoVM(boolean b) { set("WantUnixNoVM", b); }
  public void setWantPureJava(boolean b) { set("WantPureJava", b); }
  public void setWantWeb(boolean b) { set("WantWeb", b); }
  public void setWantCdRom(boolean b) { set("WantCdRom", b); }
  public void setWantUnInstaller(boolean b) { set("WantUnInstaller", b); }
  public void setMungeNamesSolaris(boolean b) { set("MungeNamesSolaris", b); }
  public void setAllowCustomizeInstallSets(boolean b) { set("AllowCustomizeInstallSets", b); }
  public void setDefaultInstallSetIndex(int index) { set("DefaultInstallSetIndex", index); }
  public void setRulesFailedMessage(String message) { set("RulesFailedMessage", message); }
  public void setUserSplashPath(String path) { set("UserSplashPath", path); }
  public void setUserSplashName(String name) { set("UserSplashName", name); }
  public void setUnixUmask(String umask) { set("UnixUmask", umask); }
  public void setLocalesToBuild(Vector locales) { set("LocalesToBuild", locales); }
  public void setClasspath(Vector classpath) { set("Classpath", classpath); }
  public void setInstallerIcon(BindingWin32 icon) { set("InstallerIcon", icon); }
  public void setWizardME(MakeExecutable launcher) { set("WizardME", launcher); }
  public void setWizardSC(CreateShortcut shortcut) { set("WizardSC", shortcut); }
  public void setAuthorization(byte[] key) { set("Authorization", key); }

  /** Holds the id under which the installer's external properties are loaded. */
  public static class ExternalPropertyLoader
  {
    private int id;

    public void setID(int id) { this.id = id; }
  }
}
