// Example that does the installer builder's part for 001_part's InstallScript: it loads the script
// (by reflection, since stubs is built before 001_part), runs loadScript() and prints the installer
// the script configured on the stand-ins. Run with stubs and 001_part classes on the class path.
package example;

import com.zerog.ia.installer.FileAction;
import com.zerog.ia.installer.GhostDirectory;
import com.zerog.ia.installer.InstallPiece;
import com.zerog.ia.installer.Installer;
import com.zerog.ia.installer.Step;
import com.zerog.ia.installer.actions.CreateShortcut;
import com.zerog.ia.installer.actions.MakeExecutable;
import com.zerog.ia.installer.util.ProgressMonitor;
import com.zerog.ia.installer.util.PropertyData;

public class ShowInstallScript
{
  public static void main(String[] args) throws Exception
  {
    Installer installer = (Installer) Class.forName("InstallScript").getMethod("loadScript").invoke(null);
    if (installer == null)
    {
      System.out.println("The script built no installer.");
      System.exit(1);
    }
    System.out.println("Script " + ProgressMonitor.getScriptIdentifier() + ", " + Installer.getScriptBuildInfo()
        + ", progress " + ProgressMonitor.getScriptIncrement() + " of " + ProgressMonitor.getScriptNumIncrements());
    System.out.println("Product: " + installer.get("ProductName"));
    System.out.println("Destination: " + installer.get("InstallationDestinationPath") + " (relative to folder "
        + installer.get("InstallationDestinationRelativeTo") + ")");

    System.out.println("Install sets:");
    int index = 0;
    for (InstallPiece set : installer.getInstallChildren())
    {
      boolean isDefault = installer.get("DefaultInstallSetIndex").equals(index++);
      System.out.println("  " + set.get("InstallSetName") + (isDefault ? " (default)" : ""));
      for (InstallPiece bundle : set.getInstallChildren())
      {
        System.out.println("    bundle " + bundle.get("BundleName") + ":");
        for (InstallPiece action : bundle.getInstallChildren())
          System.out.println("      " + describe(action));
      }
    }

    System.out.println("Visual folders:");
    for (InstallPiece piece : installer.getVisualChildren())
      if (piece instanceof GhostDirectory)
        showFolder(piece, "  ");

    System.out.println("Enabled steps:");
    for (InstallPiece piece : installer.getVisualChildren())
      if (piece instanceof Step && Boolean.TRUE.equals(piece.get("Enabled")))
        System.out.println("  " + piece.get("Title"));

    MakeExecutable launcher = (MakeExecutable) installer.get("WizardME");
    System.out.println("Launcher " + describe(launcher) + ":");
    for (Object entry : (Iterable<?>) launcher.get("PropertyList"))
    {
      PropertyData property = (PropertyData) entry;
      if (property.getPropertyName().startsWith("lax."))
        System.out.println("  " + property.getPropertyName() + "=" + property.getPropertyValue());
    }
  }

  private static void showFolder(InstallPiece folder, String indent)
  {
    System.out.println(indent + describe(folder));
    for (InstallPiece child : folder.getVisualChildren())
      if (child.getVisualChildren().isEmpty())
        System.out.println(indent + "  " + describe(child));
      else
        showFolder(child, indent + "  ");
  }

  /** Names a piece by its kind and what the script set on it to tell it apart. */
  private static String describe(InstallPiece piece)
  {
    String text = piece.getClass().getSimpleName();
    if (piece instanceof GhostDirectory)
      return text + " (folder " + piece.get("DestinationFolder") + ")";
    if (piece instanceof FileAction)
      text += " \"" + piece.get("DestinationName") + "\"";
    else if (piece.get("ImageName") != null)
      text += " " + piece.get("ImageName");
    if (Boolean.TRUE.equals(piece.get("ContentsRestored")))
      text += " (contents restored from " + piece.get("SourcePath") + piece.get("SourceName") + ")";
    if (piece instanceof CreateShortcut)
      text += " -> " + describe((InstallPiece) piece.get("TargetAction"));
    return text;
  }
}
