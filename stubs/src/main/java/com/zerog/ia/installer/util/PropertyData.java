// Stand-in for the installer builder's PropertyData: one launcher property (name, value, comment).
package com.zerog.ia.installer.util;

public class PropertyData
{
  private String propertyName;
  private String propertyValue;
  private String propertyComment;

  public void setPropertyName(String name) { propertyName = name; }

  public String getPropertyName() { return propertyName; }

  public void setPropertyValue(String value) { propertyValue = value; }

  public String getPropertyValue() { return propertyValue; }

  public void setPropertyComment(String comment) { propertyComment = comment; }
}
