/*
 * Checks that the installer built by InstallScript.loadScript() has the expected install sets,
 * bundles, launcher and shortcuts, and that its parts agree with one another and with the script's
 * version fields. Each test reads the installer tree from fields built per test instance, with the
 * launcher looked up under "WizardME". Helpers walk the first bundle's actions, the launcher's
 * property list and the visual tree.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zerog.ia.installer.InstallPiece;
import com.zerog.ia.installer.Installer;
import com.zerog.ia.installer.actions.CreateShortcut;
import com.zerog.ia.installer.actions.InstallDirectory;
import com.zerog.ia.installer.actions.InstallFile;
import com.zerog.ia.installer.actions.InstallUninstaller;
import com.zerog.ia.installer.actions.MakeExecutable;
import com.zerog.ia.installer.steps.ImportantNote;
import com.zerog.ia.installer.steps.LicenseAgr;
import com.zerog.ia.installer.util.ProgressMonitor;
import com.zerog.ia.installer.util.PropertyData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class InstallScriptTest
{
  /**
   * JUnit builds a new instance for each test method, so loadScript runs once per test.
   */
  private final Installer installer = InstallScript.loadScript();
  private final MakeExecutable launcher = (MakeExecutable) installer.get("WizardME");

  @Test
  public void loadScriptConfiguresTheTicketBenchInstaller()
  {
    List<InstallPiece> sets = installer.getInstallChildren();
    // Order matters: index 0 must be the typical set, since installedActions() and the bundle
    // checks use positions.
    assertEquals(List.of("Typical Install", "Minimal Install"), names(sets, "InstallSetName"));
    assertEquals(List.of("Application", "Help"), names(sets.get(0).getInstallChildren(), "BundleName"));
    assertEquals(List.of("Application"), names(sets.get(1).getInstallChildren(), "BundleName"));
    // lax returns null when the property is absent, so a missing entry fails here as a mismatch.
    assertEquals("com.fensaro.ticketbench.fk", lax("lax.main.class"));

    List<Object> targets = new ArrayList<>();
    // Targets keep install order, so positions 0, 1 and 2 are the launcher, the user guide file
    // and the uninstaller.
    for (InstallPiece action : installedActions())
      if (action instanceof CreateShortcut)
        targets.add(action.get("TargetAction"));
    assertEquals(3, targets.size());
    assertSame(launcher, targets.get(0));
    // This shortcut is looked up by key, so it need not be one of the three shortcuts listed
    // above.
    assertSame(launcher, ((CreateShortcut) installer.get("WizardSC")).get("TargetAction"));
    assertEquals("UserGuide.htm", ((InstallFile) targets.get(1)).get("DestinationName"));
    assertTrue(targets.get(2) instanceof InstallUninstaller);
  }

  /** The default index picks Typical; both bundles hold the same actions, each placed in a folder,
   *  and a folder's contents are restored exactly when it lists none. */
  @Test
  public void installAndVisualTreesAgree()
  {
    // The cast requires the index to be stored as an Integer; it selects from the same list
    // checked by position above.
    InstallPiece typical = installer.getInstallChildren().get((Integer) installer.get("DefaultInstallSetIndex"));
    assertEquals("Typical Install", typical.get("InstallSetName"));
    List<InstallPiece> bundles = typical.getInstallChildren();
    // List equality compares element by element in order, so both bundles must list the same
    // actions in the same sequence.
    assertEquals(bundles.get(0).getInstallChildren(), bundles.get(1).getInstallChildren());

    Set<InstallPiece> placed = new HashSet<>();
    // Recursion collects every descendant, not only direct children, so an action nested in a
    // subfolder counts as placed.
    collectVisual(installer, placed);
    for (InstallPiece action : installedActions())
    {
      assertTrue(action.get("DestinationName") + " has no folder", placed.contains(action));
      // Boolean.TRUE.equals treats a missing property as false, so such a directory must have
      // visual children.
      if (action instanceof InstallDirectory)
        assertEquals(action.getVisualChildren().isEmpty(), Boolean.TRUE.equals(action.get("ContentsRestored")));
    }
  }

  /** Version numbers, build info and progress follow the script's fields; the license and note
   *  screens and the launcher's and shortcuts' icons are files that are installed. */
  @Test
  public void versionsProgressAndSharedFilesStayInStep()
  {
    String majorMinor = InstallScript.majorVersion + "." + InstallScript.minorVersion;
    // With major 3, minor 1 and revision 2 the version must start with "3.1.2 "; the trailing
    // space requires text after the revision.
    assertTrue(InstallScript.scriptVersion.startsWith(majorMinor + "." + InstallScript.revisionVersion + " "));
    assertEquals(majorMinor, lax("lax.version"));
    assertEquals(InstallScript.scriptVersion + " Build 488", Installer.getScriptBuildInfo());
    assertEquals(InstallScript.scriptID, ProgressMonitor.getScriptIdentifier());
    assertEquals(InstallScript.numIncrements, ProgressMonitor.getScriptNumIncrements());
    assertTrue(ProgressMonitor.getScriptIncrement() <= InstallScript.numIncrements);

    for (InstallPiece screen : installer.getVisualChildren())
      if (screen instanceof LicenseAgr || screen instanceof ImportantNote)
        assertInstalled(screen.get("Path"), screen.get("FileName"));
    // List.of builds an immutable list, hence the copy before shortcut icons are added.
    List<InstallPiece> icons = new ArrayList<>(List.of((InstallPiece) launcher.get("ExecutableIcon")));
    for (InstallPiece action : installedActions())
      if (action.get("ShortcutIcon") != null)
        icons.add((InstallPiece) action.get("ShortcutIcon"));
    for (InstallPiece icon : icons)
    {
      assertInstalled(icon.get("SmallIconPath"), icon.get("SmallIconName"));
      assertInstalled(icon.get("LargeIconPath"), icon.get("LargeIconName"));
    }
  }

  private List<InstallPiece> installedActions()
  {
    // Only the first bundle of the first set is read; the bundle check above shows the second
    // bundle lists the same actions.
    return installer.getInstallChildren().get(0).getInstallChildren().get(0).getInstallChildren();
  }

  private void assertInstalled(Object path, Object name)
  {
    // A match needs both the source path and the source name to be equal.
    for (InstallPiece action : installedActions())
      if (action instanceof InstallFile && path.equals(action.get("SourcePath")) && name.equals(action.get("SourceName")))
        return;
    fail(path + "" + name + " is not installed");
  }

  private Object lax(String name)
  {
    // Returns the first property with that name; later duplicates are ignored.
    for (Object entry : (List<?>) launcher.get("PropertyList"))
      if (((PropertyData) entry).getPropertyName().equals(name))
        return ((PropertyData) entry).getPropertyValue();
    return null;
  }

  private static List<Object> names(List<InstallPiece> pieces, String property)
  {
    List<Object> names = new ArrayList<>();
    for (InstallPiece piece : pieces)
      names.add(piece.get(property));
    return names;
  }

  private static void collectVisual(InstallPiece parent, Set<InstallPiece> into)
  {
    for (InstallPiece child : parent.getVisualChildren())
    {
      into.add(child);
      collectVisual(child, into);
    }
  }
}
