// Stand-in for the installer builder's ProgressMonitor: counts a script's progress increments
// against the number the script announces, and records the script's identifier.
package com.zerog.ia.installer.util;

public class ProgressMonitor
{
  private static int scriptNumIncrements;
  private static int scriptIncrement;
  private static String scriptIdentifier;

  /** Announces how many increments a script takes; counting starts again from none. */
  public static void setScriptNumIncrements(int increments)
  {
    scriptNumIncrements = increments;
    scriptIncrement = 0;
  }

  public static int getScriptNumIncrements() { return scriptNumIncrements; }

  public static void updateScriptIncrement() { scriptIncrement++; }

  public static int getScriptIncrement() { return scriptIncrement; }

  public static void setScriptIdentifier(String id) { scriptIdentifier = id; }

  public static String getScriptIdentifier() { return scriptIdentifier; }
}
