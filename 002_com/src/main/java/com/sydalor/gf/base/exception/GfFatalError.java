package com.sydalor.gf.base.exception;

/**
 * The class for fatal errors. 
 */
public class GfFatalError extends GfError{
   /**
    * A subclass of GfError, so handlers catching GfError also catch this.
    */
   public GfFatalError() {
      super();
   }

   public GfFatalError(String error) {
      super(error);
   }
}
