package com.sydalor.gf.base.exception;

/**
 * The class for checked exceptions. 
 */
public class GfException extends Exception{
   /**
    * A checked exception, so callers must catch or declare it.
    */
   public GfException() {
      super();
   }

   public GfException(String error) {
      super(error);
   }
}
