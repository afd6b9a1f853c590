/*
 * Builds a complete installer object model in one static call and hands it back for the installer
 * library to run. loadScript first primes ProgressMonitor with the shared numIncrements and
 * scriptID fields. It then constructs every install set, bundle, file action, launcher, shortcut,
 * wizard step and billboard, and configures each one. Next it links them into two trees: a visual
 * tree of which folder or step holds what, and an install tree of which set and bundle selects
 * which actions. Last it restores three directories' contents and stamps build info. Any Throwable
 * turns into a null return, so callers must check for null before using the result.
 */
import com.zerog.ia.installer.Action;
import com.zerog.ia.installer.Billboard;
import com.zerog.ia.installer.FileAction;
import com.zerog.ia.installer.GhostDirectory;
import com.zerog.ia.installer.InstallBundle;
import com.zerog.ia.installer.InstallPiece;
import com.zerog.ia.installer.InstallSet;
import com.zerog.ia.installer.Installer;
import com.zerog.ia.installer.Step;
import com.zerog.ia.installer.actions.CreateShortcut;
import com.zerog.ia.installer.actions.InstallDirectory;
import com.zerog.ia.installer.actions.InstallFile;
import com.zerog.ia.installer.actions.InstallUninstaller;
import com.zerog.ia.installer.actions.InstallZipfile;
import com.zerog.ia.installer.actions.MakeExecutable;
import com.zerog.ia.installer.steps.ChooseInstallSet;
import com.zerog.ia.installer.steps.ChooseJavaVM;
import com.zerog.ia.installer.steps.ImportantNote;
import com.zerog.ia.installer.steps.InstallComplete;
import com.zerog.ia.installer.steps.InstallDir;
import com.zerog.ia.installer.steps.InstallProgress;
import com.zerog.ia.installer.steps.Intro;
import com.zerog.ia.installer.steps.LicenseAgr;
import com.zerog.ia.installer.steps.ShortcutLoc;
import com.zerog.ia.installer.util.BindingWin32;
import com.zerog.ia.installer.util.ProgressMonitor;
import com.zerog.ia.installer.util.PropertyData;

import java.util.Vector;

/**
 * Holds the script metadata as static fields plus the single factory method, so nothing needs an
 * instance.
 */
public class InstallScript
{

  /**
   * Feeds the build-info string set near the end of loadScript, where " Build 488" is appended to
   * it.
   */
  public static String scriptVersion = "2.5.5 Standard Edition";
  /**
   * These three numbers repeat the dotted number at the start of scriptVersion; changing one
   * without the others leaves them out of step.
   */
  public static int majorVersion     = 2;
  public static int minorVersion     = 5;
  public static int revisionVersion  = 5;

  /**
   * Returns a new Installer on each call, with a fresh object graph. Returns null if any step
   * throws, after printing the error.
   */
  public static Installer loadScript()
  {
    // Catches Throwable rather than Exception, so Errors such as a missing library class also end
    // in the null return instead of propagating.
    try
    {
      // Must run before any updateScriptIncrement call below. The two static fields it reads are
      // initialised when the class loads, so their position at the bottom of the class does not
      // matter.
      ProgressMonitor.setScriptNumIncrements( InstallScript.numIncrements );
      ProgressMonitor.setScriptIdentifier( InstallScript.scriptID );

      // Every piece is declared up front and set to null. The pieces refer to one another, for
      // example shortcuts point at their targets and the classpath holds the jar action, so all of
      // them must exist before wiring starts.
      InstallSet Installer_InstallSet0 = null;
      InstallSet Installer_InstallSet1 = null;
      InstallBundle Installer_Bundle2 = null;
      InstallBundle Installer_Bundle3 = null;
      GhostDirectory Installer_Directory4 = null;
      InstallDirectory Installer_Directory5 = null;
      InstallZipfile Installer_Zipfile6 = null;
      InstallUninstaller Installer_Uninstaller7 = null;
      InstallDirectory Installer_Directory8 = null;
      InstallDirectory Installer_Directory9 = null;
      InstallFile Installer_File10 = null;
      InstallDirectory Installer_Directory11 = null;
      InstallFile Installer_File12 = null;
      InstallFile Installer_File13 = null;
      InstallFile Installer_File14 = null;
      InstallFile Installer_File15 = null;
      InstallFile Installer_File16 = null;
      InstallFile Installer_File17 = null;
      InstallFile Installer_File18 = null;
      InstallFile Installer_File19 = null;
      InstallFile Installer_File20 = null;
      InstallFile Installer_File21 = null;
      InstallFile Installer_File22 = null;
      InstallDirectory Installer_Directory28 = null;
      MakeExecutable Installer_MakeExecutable30 = null;
      GhostDirectory Installer_GhostDirectory31 = null;
      CreateShortcut Installer_CreateShortcut32 = null;
      CreateShortcut Installer_CreateShortcut33 = null;
      CreateShortcut Installer_CreateShortcut34 = null;
      Intro Installer_Intro35 = null;
      LicenseAgr Installer_LicenseAgr36 = null;
      ImportantNote Installer_ImportantNote37 = null;
      InstallDir Installer_InstallDir38 = null;
      ShortcutLoc Installer_ShortcutLoc39 = null;
      ChooseJavaVM Installer_ChooseJavaVM40 = null;
      ChooseInstallSet Installer_ChooseInstallSet41 = null;
      InstallProgress Installer_InstallProgress42 = null;
      InstallComplete Installer_InstallComplete43 = null;
      Billboard Installer_Billboard44 = null;

      // Constructs the whole graph before any setter runs. That lets a later setter reference any
      // object, such as setWizardME at the next step or setTargetAction on the shortcuts, whatever
      // the declaration order.
      Installer installer = new Installer();
      Installer_InstallSet0 = new InstallSet();
      Installer_InstallSet1 = new InstallSet();
      Installer_Bundle2 = new InstallBundle();
      Installer_Bundle3 = new InstallBundle();
      Installer_Directory4 = new GhostDirectory();
      Installer_Directory5 = new InstallDirectory();
      Installer_Uninstaller7 = new InstallUninstaller();
      Installer_Directory8 = new InstallDirectory();
      Installer_Directory9 = new InstallDirectory();
      Installer_File10 = new InstallFile();
      Installer_Directory11 = new InstallDirectory();
      Installer_File12 = new InstallFile();
      Installer_File13 = new InstallFile();
      Installer_File14 = new InstallFile();
      Installer_File15 = new InstallFile();
      Installer_File16 = new InstallFile();
      Installer_File17 = new InstallFile();
      Installer_File18 = new InstallFile();
      Installer_File19 = new InstallFile();
      Installer_File20 = new InstallFile();
      Installer_File21 = new InstallFile();
      Installer_File22 = new InstallFile();
      Installer_Directory28 = new InstallDirectory();
      Installer_Zipfile6 = new InstallZipfile();
      Installer_MakeExecutable30 = new MakeExecutable();
      Installer_GhostDirectory31 = new GhostDirectory();
      Installer_CreateShortcut32 = new CreateShortcut();
      Installer_CreateShortcut33 = new CreateShortcut();
      Installer_CreateShortcut34 = new CreateShortcut();
      Installer_Intro35 = new Intro();
      Installer_LicenseAgr36 = new LicenseAgr();
      Installer_ImportantNote37 = new ImportantNote();
      Installer_InstallDir38 = new InstallDir();
      Installer_ShortcutLoc39 = new ShortcutLoc();
      Installer_ChooseJavaVM40 = new ChooseJavaVM();
      Installer_ChooseInstallSet41 = new ChooseInstallSet();
      Installer_InstallProgress42 = new InstallProgress();
      Installer_InstallComplete43 = new InstallComplete();
      Installer_Billboard44 = new Billboard();

      // The launcher action and, further down, the first shortcut (setWizardSC) are registered on
      // the installer itself as well as being placed in the trees.
      installer.setWizardME(Installer_MakeExecutable30);
      installer.setWantWindows(true);
      installer.setWantCdRom(false);
      // The classpath holds one entry, the jar action configured below. The launcher's
      // lax.class.path property carries the $IA_CLASSPATH$ token rather than a literal path.
      Vector vectorORInstallerClasspath = new Vector();
      vectorORInstallerClasspath.addElement(Installer_Zipfile6);
      installer.setClasspath( vectorORInstallerClasspath );
      // This is a relative path, because absolute destination is turned off a few lines down. The
      // folder it is relative to is given by the numeric code passed to
      // setInstallationDestinationRelativeTo.
      installer.setInstallationDestinationPath("TicketBenchEval");
      installer.setWantSolaris(true);
      installer.setInstallerName("TicketBenchEval");
      installer.setProductName("TicketBenchEval");
      // Each platform gets its own relative-to code and path. The numeric codes are passed through
      // to the library as they stand.
      installer.setShortcutDestinationRelativeToSolaris(994);
      installer.setInstallationDestinationAbsoluteSolaris(false);
      installer.setWantWeb(true);
      installer.setShortcutDestinationRelativeToMacOS(0x10);
      installer.setInstallationDestinationAbsolute(false);
      installer.setShortcutDestinationRelativeToOS2(0x10);
      // Text shown when the installer's configuration rules reject the current system, just before
      // it quits.
      installer.setRulesFailedMessage("The installer has determined that it cannot run on your configuration. It will now quit.");
      installer.setShortcutDestinationPathWin32("TicketBenchEval");
      installer.setWantPureJava(false);
      installer.setShortcutDestinationAbsoluteOS2(false);
      installer.setShortcutDestinationRelativeToWin32(2);
      // Combined with setUserSplashName further down, this names the splash image as a resource
      // path, not a file-system path.
      installer.setUserSplashPath("com/zerog/ia/installer/images/");
      installer.setWantUnInstaller(false);
      installer.setShortcutDestinationAbsoluteWin32(false);
      installer.setDisplayProductName(false);
      installer.setShortcutDestinationAbsoluteMacOS(false);
      installer.setWantOS2NoVM(false);
      installer.setMungeNamesSolaris(true);
      // Only the English locale is built, so any localized text must exist in "en".
      Vector vectorOfInstallerLocalesToBuild = new Vector();
      vectorOfInstallerLocalesToBuild.addElement("en");
      installer.setLocalesToBuild( vectorOfInstallerLocalesToBuild );
      installer.setWantMacOSNoVM(false);
      installer.setWantMacOS(true);
      installer.setShortcutDestinationPathMacOS("");
      installer.setUserSplashName("Splash.jpg");
      installer.setShortcutDestinationPathOS2("");
      // Customizing install sets is off, and the ChooseInstallSet step is disabled below. The set
      // chosen by setDefaultInstallSetIndex is therefore the one the configuration relies on.
      installer.setAllowCustomizeInstallSets(false);
      // The Windows icon binding is tied back to this installer and points at icon resources under
      // the library's image path.
      BindingWin32 Installer_BindingWin3246 = new BindingWin32();
      Installer_BindingWin3246.setInstaller(installer);
      Installer_BindingWin3246.setSmallIconName("installIconSmall.gif");
      Installer_BindingWin3246.setLargeIconName("installIcon.gif");
      Installer_BindingWin3246.setSmallIconPath("com/zerog/ia/installer/images/");
      Installer_BindingWin3246.setLargeIconPath("com/zerog/ia/installer/images/");
      installer.setInstallerIcon(Installer_BindingWin3246);
      installer.setShortcutDestinationAbsoluteSolaris(false);
      installer.setWantWindowsNoVM(false);
      installer.setShortcutDestinationPathSolaris("");
      // Index 0 matches Installer_InstallSet0, "Typical", which is the first set attached to the
      // installer in the install tree below.
      installer.setDefaultInstallSetIndex(0);
      installer.setWizardSC(Installer_CreateShortcut32);
      installer.setWantUnixNoVM(false);
      installer.setInstallationDestinationRelativeTo(159);
      installer.setInstallerWindowName("9909201Eval");
      // The umask "002" goes with the "775" directory and "664" file permission strings used
      // throughout. Group write is kept and only write for others is masked.
      installer.setUnixUmask("002");
      ( (InstallPiece)installer ).setExternalID("Installer.2");

      // In the install tree, Typical receives both bundles, Application and Help.
      Installer_InstallSet0.setImagePath("com/zerog/ia/installer/images/");
      ( (InstallPiece)Installer_InstallSet0 ).setDescription("This will install all files for this application.");
      Installer_InstallSet0.setShortName("Typical");
      Installer_InstallSet0.setImageName("typicalIcon.gif");
      Installer_InstallSet0.setInstallSetName("Typical Install");
      ( (InstallPiece)Installer_InstallSet0 ).setExternalID("InstallSet.3");

      // In the install tree, Minimal receives only the Application bundle.
      Installer_InstallSet1.setImagePath("com/zerog/ia/installer/images/");
      ( (InstallPiece)Installer_InstallSet1 ).setDescription("This will only install the required files for this application.");
      Installer_InstallSet1.setShortName("Minimal");
      Installer_InstallSet1.setImageName("minimalIcon.gif");
      Installer_InstallSet1.setInstallSetName("Minimal Install");
      ( (InstallPiece)Installer_InstallSet1 ).setExternalID("InstallSet.4");

      // Both bundles use a text description, with image descriptions switched off. In the install
      // tree, Bundle2 and Bundle3 are given the same children in the same order. Adding an action
      // to one bundle without the other makes Typical and Minimal install different files.
      Installer_Bundle2.setBundleName("Application");
      ( (InstallPiece)Installer_Bundle2 ).setDescription("This installs the application");
      Installer_Bundle2.setShortName("Appl.");
      Installer_Bundle2.setDescriptionIsText(true);
      Installer_Bundle2.setDescriptionIsImage(false);
      ( (InstallPiece)Installer_Bundle2 ).setExternalID("InstallBundle.5");

      Installer_Bundle3.setBundleName("Help");
      ( (InstallPiece)Installer_Bundle3 ).setDescription("This installs the help files");
      Installer_Bundle3.setShortName("Help");
      Installer_Bundle3.setDescriptionIsText(true);
      Installer_Bundle3.setDescriptionIsImage(false);
      ( (InstallPiece)Installer_Bundle3 ).setExternalID("InstallBundle.6");

      // This ghost directory is the root of the visual file tree for the install folder. It is
      // never added to a bundle; only its descendants are, through the install tree.
      Installer_Directory4.setDestinationFolder(155);
      ( (FileAction)Installer_Directory4 ).setUnixPermissions("775");
      ( (FileAction)Installer_Directory4 ).setOverrideUnixPermissions(false);
      ( (Action)Installer_Directory4 ).setShouldUninstall(true);

      // Has no source name, so it is created as a new folder, "UninstallerData", to hold the
      // uninstaller action.
      Installer_Directory5.setUnixPermissions("775");
      ( (FileAction)Installer_Directory5 ).setOverrideUnixPermissions(false);
      ( (Action)Installer_Directory5 ).setShouldUninstall(true);
      ( (FileAction)Installer_Directory5 ).setDestinationName("UninstallerData");

      // Marked as the default uninstaller and told not to remove other files. Its permissions are
      // "777", unlike the "664" used for plain files.
      Installer_Uninstaller7.setIsDefault(true);
      Installer_Uninstaller7.setUninstallOtherFiles(false);
      ( (FileAction)Installer_Uninstaller7 ).setUnixPermissions("777");
      ( (FileAction)Installer_Uninstaller7 ).setOverrideUnixPermissions(false);
      ( (Action)Installer_Uninstaller7 ).setShouldUninstall(true);
      ( (FileAction)Installer_Uninstaller7 ).setDestinationName("Uninstall 9909201Eval");

      // Copies a whole source folder. Its contents are read into the action by restoreContents
      // after the trees are built.
      Installer_Directory8.setUnixPermissions("775");
      ( (FileAction)Installer_Directory8 ).setSourceName("projects");
      ( (FileAction)Installer_Directory8 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_Directory8 ).setSourcePath("D:\\Builds\\CommonFullandEval\\");
      ( (Action)Installer_Directory8 ).setShouldUninstall(true);
      ( (FileAction)Installer_Directory8 ).setDestinationName("projects");

      // Parent folder in the visual tree for the help files and the hlpfiles subfolder. Unlike
      // projects, hlpfiles and com, it is not restored later, because its files are listed one by
      // one.
      Installer_Directory9.setUnixPermissions("775");
      ( (FileAction)Installer_Directory9 ).setSourceName("help");
      ( (FileAction)Installer_Directory9 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_Directory9 ).setSourcePath("D:\\Builds\\CommonFullandEval\\");
      ( (Action)Installer_Directory9 ).setShouldUninstall(true);
      ( (FileAction)Installer_Directory9 ).setDestinationName("help");

      // Every plain file action follows this pattern: permissions "664", overrides off, uninstall
      // on, and a destination name equal to the source name, so the file keeps its name.
      Installer_File10.setUnixPermissions("664");
      ( (FileAction)Installer_File10 ).setSourceName("helpReadme.txt");
      ( (FileAction)Installer_File10 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_File10 ).setSourcePath("D:\\Builds\\CommonFullandEval\\help\\");
      ( (Action)Installer_File10 ).setShouldUninstall(true);
      ( (FileAction)Installer_File10 ).setDestinationName("helpReadme.txt");

      // A folder nested inside help. Its whole contents come from restoreContents, called later in
      // loadScript.
      Installer_Directory11.setUnixPermissions("775");
      ( (FileAction)Installer_Directory11 ).setSourceName("hlpfiles");
      ( (FileAction)Installer_Directory11 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_Directory11 ).setSourcePath("D:\\Builds\\CommonFullandEval\\help\\");
      ( (Action)Installer_Directory11 ).setShouldUninstall(true);
      ( (FileAction)Installer_Directory11 ).setDestinationName("hlpfiles");

      // Installed as one of three forms of the license text: this doc file, License.html and
      // license.txt.
      Installer_File12.setUnixPermissions("664");
      ( (FileAction)Installer_File12 ).setSourceName("license.doc");
      ( (FileAction)Installer_File12 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_File12 ).setSourcePath("D:\\Builds\\CommonFullandEval\\help\\");
      ( (Action)Installer_File12 ).setShouldUninstall(true);
      ( (FileAction)Installer_File12 ).setDestinationName("license.doc");

      Installer_File13.setUnixPermissions("664");
      ( (FileAction)Installer_File13 ).setSourceName("License.html");
      ( (FileAction)Installer_File13 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_File13 ).setSourcePath("D:\\Builds\\CommonFullandEval\\help\\");
      ( (Action)Installer_File13 ).setShouldUninstall(true);
      ( (FileAction)Installer_File13 ).setDestinationName("License.html");

      // The same license.txt is read directly from the build folder by the LicenseAgr step, not
      // from this installed copy.
      Installer_File14.setUnixPermissions("664");
      ( (FileAction)Installer_File14 ).setSourceName("license.txt");
      ( (FileAction)Installer_File14 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_File14 ).setSourcePath("D:\\Builds\\CommonFullandEval\\help\\");
      ( (Action)Installer_File14 ).setShouldUninstall(true);
      ( (FileAction)Installer_File14 ).setDestinationName("license.txt");

      // One of three formats of the order form installed into help: txt here, doc and html below.
      Installer_File15.setUnixPermissions("664");
      ( (FileAction)Installer_File15 ).setSourceName("ordrform.txt");
      ( (FileAction)Installer_File15 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_File15 ).setSourcePath("D:\\Builds\\CommonFullandEval\\help\\");
      ( (Action)Installer_File15 ).setShouldUninstall(true);
      ( (FileAction)Installer_File15 ).setDestinationName("ordrform.txt");

      // Target of the UserGuide shortcut (Installer_CreateShortcut33), so renaming its destination
      // changes what that shortcut opens.
      Installer_File16.setUnixPermissions("664");
      ( (FileAction)Installer_File16 ).setSourceName("UserGuide.htm");
      ( (FileAction)Installer_File16 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_File16 ).setSourcePath("D:\\Builds\\CommonFullandEval\\help\\");
      ( (Action)Installer_File16 ).setShouldUninstall(true);
      ( (FileAction)Installer_File16 ).setDestinationName("UserGuide.htm");

      // Its source path differs from its siblings only in the letter case of the drive letter.
      Installer_File17.setUnixPermissions("664");
      ( (FileAction)Installer_File17 ).setSourceName("ordrform.doc");
      ( (FileAction)Installer_File17 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_File17 ).setSourcePath("d:\\Builds\\CommonFullandEval\\help\\");
      ( (Action)Installer_File17 ).setShouldUninstall(true);
      ( (FileAction)Installer_File17 ).setDestinationName("ordrform.doc");

      Installer_File18.setUnixPermissions("664");
      ( (FileAction)Installer_File18 ).setSourceName("ordrform.html");
      ( (FileAction)Installer_File18 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_File18 ).setSourcePath("d:\\Builds\\CommonFullandEval\\help\\");
      ( (Action)Installer_File18 ).setShouldUninstall(true);
      ( (FileAction)Installer_File18 ).setDestinationName("ordrform.html");

      // This file and largeTB.gif share a source folder with the launcher's icon binding. They are
      // also installed at the top of the install folder.
      Installer_File19.setUnixPermissions("664");
      ( (FileAction)Installer_File19 ).setSourceName("smalltb.gif");
      ( (FileAction)Installer_File19 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_File19 ).setSourcePath("D:\\Builds\\CommonFullandEval\\");
      ( (Action)Installer_File19 ).setShouldUninstall(true);
      ( (FileAction)Installer_File19 ).setDestinationName("smalltb.gif");

      Installer_File20.setUnixPermissions("664");
      ( (FileAction)Installer_File20 ).setSourceName("largeTB.gif");
      ( (FileAction)Installer_File20 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_File20 ).setSourcePath("D:\\Builds\\CommonFullandEval\\");
      ( (Action)Installer_File20 ).setShouldUninstall(true);
      ( (FileAction)Installer_File20 ).setDestinationName("largeTB.gif");

      // The same readme.txt from the build folder is shown by the ImportantNote step during the
      // wizard.
      Installer_File21.setUnixPermissions("664");
      ( (FileAction)Installer_File21 ).setSourceName("readme.txt");
      ( (FileAction)Installer_File21 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_File21 ).setSourcePath("D:\\Builds\\CommonFullandEval\\");
      ( (Action)Installer_File21 ).setShouldUninstall(true);
      ( (FileAction)Installer_File21 ).setDestinationName("readme.txt");

      // This image is also used as both the small and the large icon of the uninstall shortcut.
      Installer_File22.setUnixPermissions("664");
      ( (FileAction)Installer_File22 ).setSourceName("uninstalltb.gif");
      ( (FileAction)Installer_File22 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_File22 ).setSourcePath("D:\\Builds\\CommonFullandEval\\");
      ( (Action)Installer_File22 ).setShouldUninstall(true);
      ( (FileAction)Installer_File22 ).setDestinationName("uninstalltb.gif");

      // Copies the "com" folder tree. Its contents are filled in by restoreContents near the end.
      Installer_Directory28.setUnixPermissions("775");
      ( (FileAction)Installer_Directory28 ).setSourceName("com");
      ( (FileAction)Installer_Directory28 ).setOverrideUnixPermissions(false);
      ( (FileAction)Installer_Directory28 ).setSourcePath("D:\\Builds\\CommonFullandEval\\");
      ( (Action)Installer_Directory28 ).setShouldUninstall(true);
      ( (FileAction)Installer_Directory28 ).setDestinationName("com");

      // Installs the application jar through a zip-file action. The same action object is the
      // single classpath entry set on the installer.
      Installer_Zipfile6.setUnixPermissions("664");
      ( (FileAction)Installer_Zipfile6 ).setSourceName("otb990920_1_Eval.jar");
      ( (FileAction)Installer_Zipfile6 ).setOverrideUnixPermissions(false);
      // The single-item flag is false for this archive action.
      Installer_Zipfile6.setSingleItem(false);
      ( (FileAction)Installer_Zipfile6 ).setSourcePath("D:\\Builds\\990920_1_Eval\\obfuscated\\");
      ( (Action)Installer_Zipfile6 ).setShouldUninstall(true);
      ( (FileAction)Installer_Zipfile6 ).setDestinationName("otb990920_1_Eval.jar");

      // Configures the native launcher. Its property list below becomes the lax.* settings the
      // launcher reads at start-up. Its permissions are "777" because it must be executable.
      Installer_MakeExecutable30.setUnixPermissions("777");
      ( (FileAction)Installer_MakeExecutable30 ).setOverrideUnixPermissions(false);
      // Properties are added one at a time and attached in one call after the last one, so a new
      // property must be added before setPropertyList.
      Vector vectorORInstaller_MakeExecutable30propertyList = new Vector();
      PropertyData PropertyData46 = new PropertyData();
      // A version number for the Microsoft VM, kept as a string as every property value here is.
      PropertyData46.setPropertyValue("2750");
      PropertyData46.setPropertyName("lax.nl.win32.microsoftvm.min.version");
      PropertyData46.setPropertyComment("The minimum version of Microsoft's VM this launcher will run with");
      vectorORInstaller_MakeExecutable30propertyList.addElement(PropertyData46);

      PropertyData PropertyData47 = new PropertyData();
      // Values wrapped in dollar signs are installer variables, passed here as literal text.
      PropertyData47.setPropertyValue("$USER_INSTALL_DIR$");
      PropertyData47.setPropertyName("lax.root.install.dir");
      PropertyData47.setPropertyComment("path to the installdir magic folder");
      vectorORInstaller_MakeExecutable30propertyList.addElement(PropertyData47);

      PropertyData PropertyData48 = new PropertyData();
      // Message text for the case where no suitable VM is found; the versions it names should stay
      // in line with lax.nl.valid.vm.list and the VM minimum above.
      PropertyData48.setPropertyValue("The application either could not find a Java VM, or the Java VM on this system is too old. The application requires Java 1.1.5, Microsoft Java version 2750, or Mac OS Runtime for Java 2.0. These can be downloaded from http://java.sun.com/products/jdk/1.1/jre/ or http://www.microsoft.com/java or http://www.apple.com/java");
      PropertyData48.setPropertyName("lax.nl.message.vm.not.loaded");
      PropertyData48.setPropertyComment("text to show the user in a dialog if NO VM can be found.");
      vectorORInstaller_MakeExecutable30propertyList.addElement(PropertyData48);

      PropertyData PropertyData49 = new PropertyData();
      // Uses the classpath variable rather than the jar name, so it tracks whatever the installer
      // classpath holds.
      PropertyData49.setPropertyValue("$IA_CLASSPATH$");
      PropertyData49.setPropertyName("lax.class.path");
      PropertyData49.setPropertyComment("the Java classpath necessary to run this application\nCan be separated by colons or semicolons");
      vectorORInstaller_MakeExecutable30propertyList.addElement(PropertyData49);

      PropertyData PropertyData50 = new PropertyData();
      PropertyData50.setPropertyValue("2.5");
      PropertyData50.setPropertyName("lax.version");
      PropertyData50.setPropertyComment("version of LaunchAnywhere that created this properties file");
      vectorORInstaller_MakeExecutable30propertyList.addElement(PropertyData50);

      PropertyData PropertyData51 = new PropertyData();
      // Lists four VM kinds separated by spaces, while the ChooseJavaVM step below turns Microsoft
      // VMs off.
      PropertyData51.setPropertyValue("JDK JRE MSJ MRJ");
      PropertyData51.setPropertyName("lax.nl.valid.vm.list");
      PropertyData51.setPropertyComment("a string containing one or more of JDK JRE MSJ MRJ delimited by spaces or commas.\nif the native launcher cannot find the current vm,\nit will search for ones in this list");
      vectorORInstaller_MakeExecutable30propertyList.addElement(PropertyData51);

      PropertyData PropertyData52 = new PropertyData();
      PropertyData52.setPropertyValue("");
      PropertyData52.setPropertyName("lax.stderr.redirect");
      PropertyData52.setPropertyComment("leave blank for no output, \"console\" to send to a console window,\nand any path to a file to save to a file");
      vectorORInstaller_MakeExecutable30propertyList.addElement(PropertyData52);

      PropertyData PropertyData53 = new PropertyData();
      // Set to "." rather than left blank, so the working directory becomes the launcher's own
      // folder, which is the install folder where the launcher sits.
      PropertyData53.setPropertyValue(".");
      PropertyData53.setPropertyName("lax.user.dir");
      PropertyData53.setPropertyComment("left blank, this property will cause the native launcher to not\nalter the platform default behavior for setting the user dir.\nTo override this you may set this property to a relative or absolute path.\nRelative paths are relative to the launcher.");
      vectorORInstaller_MakeExecutable30propertyList.addElement(PropertyData53);

      PropertyData PropertyData54 = new PropertyData();
      // Together with lax.main.method set to "main", this names the entry point the launcher
      // invokes.
      PropertyData54.setPropertyValue("com.fensaro.ticketbench.fk");
      PropertyData54.setPropertyName("lax.main.class");
      PropertyData54.setPropertyComment("the class that contains the main method for the application");
      vectorORInstaller_MakeExecutable30propertyList.addElement(PropertyData54);

      PropertyData PropertyData55 = new PropertyData();
      // Passes the user's command-line arguments through to main.
      PropertyData55.setPropertyValue("$CMD_LINE_ARGUMENTS$");
      PropertyData55.setPropertyName("lax.command.line.args");
      PropertyData55.setPropertyComment("what will be passed to the main method -- be sure to quote arguments with spaces in them");
      vectorORInstaller_MakeExecutable30propertyList.addElement(PropertyData55);

      PropertyData PropertyData56 = new PropertyData();
      PropertyData56.setPropertyValue("");
      PropertyData56.setPropertyName("lax.stdout.redirect");
      PropertyData56.setPropertyComment("leave blank for no output, \"console\" to send to a console window,\nand any any path to a file to save to a file");
      vectorORInstaller_MakeExecutable30propertyList.addElement(PropertyData56);

      PropertyData PropertyData57 = new PropertyData();
      PropertyData57.setPropertyValue("main");
      PropertyData57.setPropertyName("lax.main.method");
      PropertyData57.setPropertyComment("the method in the main class that will be invoked");
      vectorORInstaller_MakeExecutable30propertyList.addElement(PropertyData57);

      // Attaches the completed property list, then names the launcher and sets its Windows icon.
      Installer_MakeExecutable30.setPropertyList( vectorORInstaller_MakeExecutable30propertyList );
      ( (Action)Installer_MakeExecutable30 ).setShouldUninstall(true);
      ( (FileAction)Installer_MakeExecutable30 ).setDestinationName("TicketBench Evaluation");
      // A separate icon binding for the launcher, using smalltb.gif and largeTB.gif from the build
      // folder, the same images that File19 and File20 install.
      BindingWin32 Installer_BindingWin3258 = new BindingWin32();
      Installer_BindingWin3258.setInstaller(installer);
      Installer_BindingWin3258.setSmallIconName("smalltb.gif");
      Installer_BindingWin3258.setLargeIconName("largeTB.gif");
      Installer_BindingWin3258.setSmallIconPath("D:\\Builds\\CommonFullandEval\\");
      Installer_BindingWin3258.setLargeIconPath("D:\\Builds\\CommonFullandEval\\");
      Installer_MakeExecutable30.setExecutableIcon(Installer_BindingWin3258);
      ( (InstallPiece)Installer_MakeExecutable30 ).setExternalID("MakeExecutable.16");

      // A second ghost folder, identified by its own numeric code, that holds the three shortcuts
      // in the visual tree.
      Installer_GhostDirectory31.setDestinationFolder(158);
      ( (FileAction)Installer_GhostDirectory31 ).setUnixPermissions("775");
      ( (FileAction)Installer_GhostDirectory31 ).setOverrideUnixPermissions(false);
      ( (Action)Installer_GhostDirectory31 ).setShouldUninstall(true);

      // Points this shortcut at the launcher action, so it starts the installed application. This
      // is also the shortcut registered with setWizardSC.
      Installer_CreateShortcut32.setTargetAction(Installer_MakeExecutable30);
      ( (FileAction)Installer_CreateShortcut32 ).setUnixPermissions("777");
      // The working directory and arguments are empty strings, so the shortcut adds neither.
      Installer_CreateShortcut32.setWorkingDir("");
      ( (FileAction)Installer_CreateShortcut32 ).setOverrideUnixPermissions(false);
      ( (Action)Installer_CreateShortcut32 ).setShouldUninstall(true);
      ( (FileAction)Installer_CreateShortcut32 ).setDestinationName("TicketBench Evaluation");
      Installer_CreateShortcut32.setArgs("");
      ( (InstallPiece)Installer_CreateShortcut32 ).setExternalID("CreateShortcut.17");

      // Opens the installed user guide, the action Installer_File16.
      Installer_CreateShortcut33.setTargetAction(Installer_File16);
      ( (FileAction)Installer_CreateShortcut33 ).setUnixPermissions("777");
      Installer_CreateShortcut33.setWorkingDir("");
      ( (FileAction)Installer_CreateShortcut33 ).setOverrideUnixPermissions(false);
      ( (Action)Installer_CreateShortcut33 ).setShouldUninstall(true);
      ( (FileAction)Installer_CreateShortcut33 ).setDestinationName("UserGuide");
      Installer_CreateShortcut33.setArgs("");
      ( (InstallPiece)Installer_CreateShortcut33 ).setExternalID("CreateShortcut.18");

      // Starts the uninstaller action. Unlike the other two shortcuts, it carries its own icon
      // binding.
      Installer_CreateShortcut34.setTargetAction(Installer_Uninstaller7);
      ( (FileAction)Installer_CreateShortcut34 ).setUnixPermissions("777");
      Installer_CreateShortcut34.setWorkingDir("");
      BindingWin32 Installer_BindingWin3259 = new BindingWin32();
      Installer_BindingWin3259.setInstaller(installer);
      Installer_BindingWin3259.setSmallIconName("uninstalltb.gif");
      Installer_BindingWin3259.setLargeIconName("uninstalltb.gif");
      Installer_BindingWin3259.setSmallIconPath("D:\\Builds\\CommonFullandEval\\");
      Installer_BindingWin3259.setLargeIconPath("D:\\Builds\\CommonFullandEval\\");
      Installer_CreateShortcut34.setShortcutIcon(Installer_BindingWin3259);
      ( (FileAction)Installer_CreateShortcut34 ).setOverrideUnixPermissions(false);
      ( (Action)Installer_CreateShortcut34 ).setShouldUninstall(true);
      ( (FileAction)Installer_CreateShortcut34 ).setDestinationName("Uninstall TicketBenchEval");
      Installer_CreateShortcut34.setArgs("");
      ( (InstallPiece)Installer_CreateShortcut34 ).setExternalID("CreateShortcut.19");

      ( (Step)Installer_Intro35 ).setEnabled(true);
      ( (Step)Installer_Intro35 ).setTitle("Introduction");
      // Body text of the first wizard screen. Quotes are escaped and blank lines come from the
      // "\n" pairs.
      Installer_Intro35.setDisplayText("InstallAnywhere will guide you through the installation of your application.\n\nUse the \"Next\" button to proceed to the next screen. If you want to change something in a previous screen, click the \"Previous\" button. You may quit the installer at any time by clicking the \"Exit Install\" button.");
      ( (InstallPiece)Installer_Intro35 ).setExternalID("Intro.7");

      // Agreement is preselected, so the user can pass this step without ticking anything.
      Installer_LicenseAgr36.setPath("D:\\Builds\\CommonFullandEval\\help\\");
      Installer_LicenseAgr36.setAgreeWithLicenseByDefault(true);
      ( (Step)Installer_LicenseAgr36 ).setEnabled(true);
      ( (Step)Installer_LicenseAgr36 ).setTitle("License Agreement");
      Installer_LicenseAgr36.setFileName("license.txt");
      ( (InstallPiece)Installer_LicenseAgr36 ).setExternalID("LicenseAgr.8");

      // Shows readme.txt straight from the build folder.
      Installer_ImportantNote37.setPath("D:\\Builds\\CommonFullandEval\\");
      ( (Step)Installer_ImportantNote37 ).setEnabled(true);
      ( (Step)Installer_ImportantNote37 ).setTitle("Important Information");
      Installer_ImportantNote37.setFileName("readme.txt");
      ( (InstallPiece)Installer_ImportantNote37 ).setExternalID("ImportantNote.9");

      ( (Step)Installer_InstallDir38 ).setEnabled(true);
      ( (Step)Installer_InstallDir38 ).setTitle("Choose Install Folder");
      ( (InstallPiece)Installer_InstallDir38 ).setExternalID("InstallDir.10");

      // This step is disabled, so the per-platform titles set here only take effect if it is
      // enabled again.
      Installer_ShortcutLoc39.setOs2Title("Choose Shadow Location");
      ( (Step)Installer_ShortcutLoc39 ).setEnabled(false);
      Installer_ShortcutLoc39.setSolarisTitle("Choose Link Location");
      ( (Step)Installer_ShortcutLoc39 ).setTitle("Choose Shortcut Location");
      Installer_ShortcutLoc39.setWin32Title("Choose Shortcut Location");
      Installer_ShortcutLoc39.setMacOSTitle("Choose Alias Location");
      ( (InstallPiece)Installer_ShortcutLoc39 ).setExternalID("ShortcutLoc.11");

      ( (Step)Installer_ChooseJavaVM40 ).setEnabled(false);
      // This step is disabled. If enabled, it would allow JRE and JDK and exclude Microsoft VMs.
      Installer_ChooseJavaVM40.setUserHasVMChoice(true);
      ( (Step)Installer_ChooseJavaVM40 ).setTitle("Choose Java Virtual Machine");
      Installer_ChooseJavaVM40.setCanUseJRE(true);
      Installer_ChooseJavaVM40.setCanUseMicrosoft(false);
      Installer_ChooseJavaVM40.setCanUseJDK(true);
      ( (InstallPiece)Installer_ChooseJavaVM40 ).setExternalID("ChooseJavaVM.12");

      ( (Step)Installer_ChooseInstallSet41 ).setEnabled(false);
      ( (Step)Installer_ChooseInstallSet41 ).setTitle("Choose Install Set");
      ( (InstallPiece)Installer_ChooseInstallSet41 ).setExternalID("ChooseInstallSet.13");

      ( (Step)Installer_InstallProgress42 ).setEnabled(true);
      ( (Step)Installer_InstallProgress42 ).setTitle("TicketBenchEval");
      // Takes a minimum time per billboard and a numeric strategy code, passed as they stand.
      Installer_InstallProgress42.setMinTimePerBillboard(2);
      Installer_InstallProgress42.setBillboardStrategy(0);

      ( (Step)Installer_InstallComplete43 ).setEnabled(true);
      ( (Step)Installer_InstallComplete43 ).setTitle("Install Complete");
      // Closing text. It refers the user to the program menu entry created by the shortcuts.
      Installer_InstallComplete43.setDisplayText("Congratulations! The installation is complete. \n\nRun TicketBench Eval from the TicketBenchEval \nMenu found in your system Program Menu.\n\nPress \"Done\" to quit the installer.");
      ( (InstallPiece)Installer_InstallComplete43 ).setExternalID("InstallComplete.14");

      // The only billboard. It is attached to both bundles in the install tree.
      Installer_Billboard44.setImagePath("com/zerog/ia/installer/images/");
      Installer_Billboard44.setImageName("BillboardGen.jpg");
      ( (InstallPiece)Installer_Billboard44 ).setExternalID("Billboard.15");

      // Builds the visual tree: sets, bundles, the two ghost folders, the wizard steps in sequence
      // from Intro to Install Complete, and the billboard. The unnumbered addInstallChild block
      // after the visual children builds the separate install tree, which decides what each set
      // and bundle actually installs.
      installer.addVisualChild(Installer_InstallSet0);
      installer.addVisualChild(Installer_InstallSet1);
      installer.addVisualChild(Installer_Bundle2);
      installer.addVisualChild(Installer_Bundle3);
      installer.addVisualChild(Installer_Directory4);
      installer.addVisualChild(Installer_GhostDirectory31);
      installer.addVisualChild(Installer_Intro35);
      installer.addVisualChild(Installer_LicenseAgr36);
      installer.addVisualChild(Installer_ImportantNote37);
      installer.addVisualChild(Installer_InstallDir38);
      installer.addVisualChild(Installer_ShortcutLoc39);
      installer.addVisualChild(Installer_ChooseJavaVM40);
      installer.addVisualChild(Installer_ChooseInstallSet41);
      installer.addVisualChild(Installer_InstallProgress42);
      installer.addVisualChild(Installer_InstallComplete43);
      installer.addVisualChild(Installer_Billboard44);
      // Children of the install-folder root, which decides where each file and folder lands. The
      // help files sit one level down under Installer_Directory9.
      Installer_Directory4.addVisualChild(Installer_Directory5);
      Installer_Directory4.addVisualChild(Installer_Directory8);
      Installer_Directory4.addVisualChild(Installer_Directory9);
      Installer_Directory4.addVisualChild(Installer_File19);
      Installer_Directory4.addVisualChild(Installer_File20);
      Installer_Directory4.addVisualChild(Installer_File21);
      Installer_Directory4.addVisualChild(Installer_File22);
      Installer_Directory4.addVisualChild(Installer_Directory28);
      Installer_Directory4.addVisualChild(Installer_Zipfile6);
      Installer_Directory4.addVisualChild(Installer_MakeExecutable30);
      // The uninstaller goes inside the UninstallerData folder rather than at the top level.
      Installer_Directory5.addVisualChild(Installer_Uninstaller7);
      // The nine help items, including the hlpfiles subfolder, nest under help. Their order here
      // matches the order in which they were configured.
      Installer_Directory9.addVisualChild(Installer_File10);
      Installer_Directory9.addVisualChild(Installer_Directory11);
      Installer_Directory9.addVisualChild(Installer_File12);
      Installer_Directory9.addVisualChild(Installer_File13);
      Installer_Directory9.addVisualChild(Installer_File14);
      Installer_Directory9.addVisualChild(Installer_File15);
      Installer_Directory9.addVisualChild(Installer_File16);
      Installer_Directory9.addVisualChild(Installer_File17);
      Installer_Directory9.addVisualChild(Installer_File18);
      // All three shortcuts go into the shortcut ghost folder.
      Installer_GhostDirectory31.addVisualChild(Installer_CreateShortcut32);
      Installer_GhostDirectory31.addVisualChild(Installer_CreateShortcut33);
      Installer_GhostDirectory31.addVisualChild(Installer_CreateShortcut34);
      ( (InstallPiece)installer ).addInstallChild(Installer_InstallSet0);
      ( (InstallPiece)installer ).addInstallChild(Installer_InstallSet1);
      ( (InstallPiece)Installer_InstallSet0 ).addInstallChild(Installer_Bundle2);
      ( (InstallPiece)Installer_InstallSet0 ).addInstallChild(Installer_Bundle3);
      ( (InstallPiece)Installer_InstallSet1 ).addInstallChild(Installer_Bundle2);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_Billboard44);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_Directory5);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_Uninstaller7);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_Directory8);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_Directory9);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_File10);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_Directory11);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_File12);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_File13);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_File14);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_File15);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_File16);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_File19);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_File20);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_File21);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_File22);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_Directory28);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_Zipfile6);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_CreateShortcut32);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_MakeExecutable30);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_CreateShortcut33);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_CreateShortcut34);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_File17);
      ( (InstallPiece)Installer_Bundle2 ).addInstallChild(Installer_File18);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_Billboard44);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_Directory5);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_Uninstaller7);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_Directory8);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_Directory9);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_File10);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_Directory11);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_File12);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_File13);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_File14);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_File15);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_File16);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_File19);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_File20);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_File21);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_File22);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_Directory28);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_Zipfile6);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_CreateShortcut32);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_MakeExecutable30);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_CreateShortcut33);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_CreateShortcut34);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_File17);
      ( (InstallPiece)Installer_Bundle3 ).addInstallChild(Installer_File18);

      // Each increment advances the progress bar primed with numIncrements. It is followed by
      // restoreContents on a folder action that copies a whole source directory: projects,
      // hlpfiles and then com.
      ProgressMonitor.updateScriptIncrement();
      ( (FileAction)Installer_Directory8 ).restoreContents();

      ProgressMonitor.updateScriptIncrement();
      ( (FileAction)Installer_Directory11 ).restoreContents();

      ProgressMonitor.updateScriptIncrement();
      ( (FileAction)Installer_Directory28 ).restoreContents();

      // The last increment precedes the authorization and build-info settings.
      ProgressMonitor.updateScriptIncrement();
      // product authorization key
      installer.setAuthorization(new byte[]{0,0,0,0});
      // String.valueOf on a non-null String returns that same string, so the result is
      // scriptVersion followed by " Build 488", for example "2.5.5 Standard Edition Build 488".
      com.zerog.ia.installer.Installer.setScriptBuildInfo(String.valueOf(InstallScript.scriptVersion).concat(String.valueOf(" Build 488")));

      // Sets a numeric ID on the installer's external property loader, passed as given.
      installer.getExternalPropertyLoader().setID(19);

      // Reached only when every step above succeeded. The caller receives the fully wired
      // installer.
      return installer;

    }
    catch ( Throwable error )
    {
      // The label goes to standard output while the stack trace goes to standard error, so the two
      // may appear apart.
      System.out.println( "Error or exception in the Script: ");
      error.printStackTrace();
      return null;
    }
  }

  /**
   * Read once at the start of loadScript as the progress total.
   */
  public static int numIncrements = 10;
  /**
   * Passed to ProgressMonitor as this script's identifier before any object is built.
   */
  public static String scriptID = "Z2207C227ZH25";

}
